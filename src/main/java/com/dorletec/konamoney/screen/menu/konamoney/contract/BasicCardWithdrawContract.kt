/*
 * Declares the view, presenter, model and item-click listener of a paged withdrawal-history
 * screen. getRefresh and getLoadMore take a date range, and getWithdraw adds a page number and
 * page size. The view receives rows through setWithdrawList and whether more can load through
 * setEnableLoadMore. Unlike the main-screen contract, getRefundFeeInfo and requestRefund here take
 * no card argument.
 */
package com.dorletec.konamoney.screen.menu.konamoney.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

/**
 * 기본카드 잔액 출금 (환불) 내역 / 출금 요청.
 */
interface BasicCardWithdrawContract {

    interface View : BaseView {
        /**
         * Button texts come negative first, then positive.
         */
        fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun setBasicCard(data: PrepaidCardDetailInfoData)
        fun setEnableLoadMore(enable: Boolean)
        fun setWithdrawList(list: MutableList<RefundHistoryData>)
        fun showWithdrawDialog(data: RefundFeeData, account: RegisteredAccountData)
        fun successWithdraw()
    }

    interface Presenter {
        fun detachView()
        fun getInitData()
        fun getRefresh(startDate: String, endDate: String)
        fun getLoadMore(startDate: String, endDate: String)
        fun getWithdraw(page: Int, size: Int, startDate: String, endDate: String)
        fun getRefundFeeInfo()
        fun requestRefund()
    }

    interface Model {
        fun clearItem()
    }

    interface Listener {
        fun onItemClick(data: RefundHistoryData)
    }
}
