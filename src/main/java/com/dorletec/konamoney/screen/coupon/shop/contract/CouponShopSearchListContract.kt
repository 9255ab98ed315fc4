/*
 * Declares the contract for a paged list of coupons fetched for a MerchantReqData. The presenter
 * uses that request either to start the list or to fetch a page. The view receives each page as
 * PageInfoData. It is then told whether loading more is allowed, that a load succeeded, flagged as
 * a load-more or not, and whether to show an empty view. As an interface, the outer type only
 * groups View and Presenter.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import kr.co.renvenix.networklibrary.PromptError

interface CouponShopSearchListContract {

    /**
     * Members marked override restate BaseView signatures. The unmarked showAlert and
     * showErrorAlert overloads are additions that take single-button callbacks, two-button
     * callbacks or custom button text.
     */
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * The click listener is supplied by the caller, so the action behind the error view is
         * decided outside the view.
         */
        fun setNetworkErrorView(isError: Boolean, text: String, clickListener: android.view.View.OnClickListener)

        fun setAvailableCouponList(pageInfoData: PageInfoData)
        fun enableLoadMore(loadmore: Boolean)
        /**
         * Reports a finished load together with a loadMore flag, so the view can treat a first
         * load and an appended load differently.
         */
        fun successLoad(loadMore: Boolean)
        fun showEmptyView(show: Boolean)
    }

    interface Presenter {
        fun detachView()

        /**
         * Both calls take a non-null MerchantReqData and return nothing. Results arrive only
         * through setAvailableCouponList, enableLoadMore, successLoad and showEmptyView.
         */
        fun initAvailableCouponList(merchantReqData: MerchantReqData)
        fun getAvailableCouponList(merchantReqData: MerchantReqData)
    }
}
