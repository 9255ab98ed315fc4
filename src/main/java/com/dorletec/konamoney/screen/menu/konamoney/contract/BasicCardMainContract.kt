/*
 * Declares the view and presenter of the basic card main screen. getAspInfoData,
 * getBasicCardFromServer, getBasicCardFromMemory and getUserHoldingLimit hand their results to a
 * callback. getRefundFeeInfo and requestRefund take the card and no callback, and the view side
 * has showWithdrawDialog and successWithdraw.
 */
package com.dorletec.konamoney.screen.menu.konamoney.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserHoldingLimitInfo

/**
 * 기본카드 (코나머니) 메인: 잔액, 보유 한도, 잔액 출금.
 */
interface BasicCardMainContract {

    interface View : BaseView {
        /**
         * Button texts come negative first, then positive.
         */
        fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showWithdrawDialog(data: RefundFeeData, account: RegisteredAccountData)
        fun successWithdraw()
    }

    interface Presenter {
        fun detachView()
        fun getAspInfoData(func: (AspInfoData) -> Unit)
        fun getBasicCardFromServer(func: (PrepaidCardDetailInfoData) -> Unit)
        fun getBasicCardFromMemory(func: (PrepaidCardDetailInfoData) -> Unit)
        fun getRefundFeeInfo(cardData: PrepaidCardDetailInfoData)
        fun getUserHoldingLimit(func: (UserHoldingLimitInfo) -> Unit)
        fun requestRefund(cardData: PrepaidCardDetailInfoData)
    }
}
