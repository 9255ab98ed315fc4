/*
 * Declares the contracts for the benefits list: a model that takes delivery statistics, benefit
 * totals, partner info and point logs in one call, and a listener through which the header view
 * holder reports month changes, tab choice and taps.
 */
package com.dorletec.konamoney.screen.main.benefit

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData

interface MyBenefitsAdapterContract {

    interface View

    interface Model {
        fun addItems(
            deliveryInfo: LopMyStatisticsData, userBenefitInfoData: UserBenefitInfoData,
            aspInfo: AspInfoDataRoot,
            accumulateInfoList: MutableList<PointTxLogData>
        )
    }

    interface OnMyBenefitListener {

        fun onMonthChange(month: String, monthMinData: String, monthMaxData: String)
        /**
         * currentTab arrives as 0 for the first tab and 1 for the second, as sent by the header
         * view holder.
         */
        fun onTabClick(currentTab: Int)
        fun onDeliveryClick()
        fun onBenefitInfoClick()
        fun onEtcClick()
    }
}
