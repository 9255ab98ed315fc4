/*
 * Declares how a paged list of purchased coupons is driven. The presenter starts the history,
 * fetches a list and loads more on request. The view receives each result as PageInfoData together
 * with a page number. It is then told whether loading more is allowed, whether the list is empty,
 * and when loading has finished. As an interface, the outer type only groups View and Presenter.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CouponShopPurchaseHistoryContract {
    /**
     * Members marked override restate BaseView signatures. The unmarked showAlert and
     * showErrorAlert overloads are added here and take single-button callbacks, two-button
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
         * The page number travels with each PageInfoData, so the view knows which page it has
         * received.
         */
        fun setPurchasedCouponList(pageInfoData: PageInfoData, page: Int)

        fun loadingCompleted()
        fun enableLoadMore(enable: Boolean)
        fun setEmptyView(visible: Boolean)

        /**
         * The caller supplies the click listener, so the error view itself does not decide what a
         * tap does.
         */
        fun setNetworkErrorView(isError: Boolean, text: String, clickListener: android.view.View.OnClickListener)

        fun refresh()
    }

    interface Presenter {
        fun detachView()

        /**
         * initPurchaseHistory, loadMore and getPurchasedCouponList take no arguments and return
         * nothing. Outcomes reach the screen through View calls such as setPurchasedCouponList,
         * enableLoadMore, setEmptyView and loadingCompleted.
         */
        fun initPurchaseHistory()
        fun loadMore()

        fun getPurchasedCouponList()
    }
}
