/*
 * Pairs a view that gets a Long balance or an error code and message with a presenter started once
 * from a benefit type, coupon, card, point info and point log id.
 */
package com.dorletec.konamoney.custom.contract

import com.dorletec.konamoney.enums.BenefitType2
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

object CustomReservePointContract {
    interface View {
        fun onSuccess(balance : Long,)
        fun showErrorAlert(errorCode: String, errorMsg: String)
    }

    interface Presenter {
        fun detachView()
        fun start(type: BenefitType2, couponBoxItemData: CouponBoxItemData, cardInfo: CardBasicModel, konaPointInfoData: KonaPointInfoData, pointLogId: Int)
    }
}
