/*
 * Declares contracts for the compound-use list adapter. View takes card and incentive
 * PayPointInfo2Data lists plus a user point group, then is told to refresh. Model exposes only
 * clear. OnCompoundUseListener carries tooltip taps, policyId-to-position mapping, saved amounts,
 * field alerts and border checks back to the adapter's owner.
 */
package com.dorletec.konamoney.screen.compound.contract

import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.point.model.PayPointInfo2Data

interface CompoundUseAdapterContract {

    interface View {
        // card 및 incentive 리스트의 add 처리
        fun addItems(list: MutableList<PayPointInfo2Data>, incentiveList: MutableList<PayPointInfo2Data>)

        // user point 처리
        fun addUserCashItems(userPointGroupData: UserPointGroupData)

        fun notifyDataAll()
    }

    interface Model {
        fun clear()
    }

    interface OnCompoundUseListener {
        fun onClickCardToolTip(position: Int, userPointPolicyData: CardPointPolicyData)
        fun onClickUserToolTip(position: Int, userPointPolicyData: UserPointPolicyData)
        fun setPolicyIdPosition(policyId: String, position: Int, compositePayType: CompositePayType)
        /**
         * The amount is a Long keyed by policyId, not by list position.
         */
        fun onSavePoint(policyId: String, currentAmount: Long)
        fun setFieldAlert(position: Int)
        fun checkUserBorder(): Boolean
        /**
         * Unlike checkUserBorder, this check receives the specific card item it is asked about.
         */
        fun checkCardBorder(pointData: PayPointInfo2Data): Boolean
    }
}
