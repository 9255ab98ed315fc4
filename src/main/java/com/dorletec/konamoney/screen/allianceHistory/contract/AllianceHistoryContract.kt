/*
 * Declares the view–presenter pair for the alliance point history screen. The View handles alerts,
 * the loading dialog, empty and network-error views, list paging and scrolling, and showing card
 * and point data. The Presenter takes AffiliatePointHistoryReqData to load the first page, more
 * pages and term changes, and also loads accumulated history, user points and the card summary.
 * Members marked override come from BaseView, and the rest exist only on this screen.
 */
package com.dorletec.konamoney.screen.allianceHistory.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AccumulatedPointData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import com.dorletec.konaprepaysdk.model.data.ExpirePointData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.renvenix.networklibrary.PromptError

interface AllianceHistoryContract {
    interface View : BaseView {
        override fun showToast(message: String)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Adds a single-button callback variant next to the two-button one inherited above.
         */
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This BaseView overload puts the callback before the button texts, while the next one
         * puts it last, so argument order picks the overload.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric code in place of a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun closeOpenedMenu()      //스와이프 메뉴가 열려 있는경우 닫는다.
        fun setEmptyView(show: Boolean)
        /**
         * The message defaults to an empty string, but the listener has no default, so callers
         * that skip the message must name the listener argument.
         */
        fun setNetworkErrorView(show: Boolean, message: String = "", listener: android.view.View.OnClickListener)
        fun loadingCompleted()      //로딩 완료 후에 처리
        fun getKonaCardSummary()    //콘페이 요약정보 재조회
        /**
         * mPage is passed along with the PageInfoData describing the page to fetch.
         */
        fun getAllianceTransactionData(mPage: Int, data: PageInfoData)
        fun getAllianceTransactionAccuData(data: PageInfoData)
        fun setData(prepaidCardData: PrepaidCardData?)
        /**
         * All three point objects are passed together, so callers need accumulated, expiring and
         * policy data before calling.
         */
        fun setUserPoint(accumulatedPointData: AccumulatedPointData, expirePointData: ExpirePointData, pointPolicyData: UserPointPolicyData)
        fun startMainActivity()
        fun enableLoadMore(enable: Boolean)
        fun refresh()
        fun smoothScrollToPosition()
    }

    interface Presenter {
        /**
         * Releases the presenter's hold on the View.
         */
        fun detachView()
        /**
         * Takes the full request object, so a term change carries every filter field and not only
         * the new term.
         */
        fun termValueChanged(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
        fun getPrepaidCardData(): PrepaidCardData?
        fun setPrepaidCardData(prepaidCardData: PrepaidCardData?)
        fun initData(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
        fun initTransactionHistory(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
        fun initTransactionHistoryAccu()
        /**
         * Uses the same request type as initTransactionHistory, so the filters for further pages
         * come from the caller.
         */
        fun loadMore(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
        fun getUserPoint()
        fun getKonaCardSummary()
    }
}
