/*
 * Declares the MVP pair for the coupon shop main screen. The Presenter loads the list and banner,
 * or restarts the list for a search text. The View receives a page of results, banner data,
 * network-error state and dialogs. Members marked override restate BaseView declarations, and the
 * rest are additions each implementer must provide.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.ProductDashboardRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * 쿠폰샵 > 메인 컨트랙트
 */

interface CouponShopListContract {
    interface Presenter {
        fun getCouponShopList()
        fun getBanner()
        fun initCouponShopList(search:String)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Carries the page data together with the search text and page number, so one call holds
         * both the result and the query and page it was made for.
         */
        fun setCouponShopList(pageInfoData: PageInfoData,search:String, page:Int)
        /**
         * kotlin.Boolean is the same type as Boolean. OnClickListener is fully qualified because
         * the nested View shadows android.view.View.
         */
        fun setNetworkErrorView(visible:kotlin.Boolean, productID:String, clickListener: android.view.View.OnClickListener)
        fun setBanner(data: ProductDashboardRoot.ProductDashBoardData)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /** Alert 커스텀*/
        override fun showErrorAlert(title: String, message: String)
        /**
         * Overloads without override are not in BaseView and must be implemented here.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(msg:String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
