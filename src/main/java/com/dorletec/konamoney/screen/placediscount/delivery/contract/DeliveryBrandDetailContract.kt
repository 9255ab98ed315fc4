/*
 * MVP contract for the delivery brand detail screen. The Presenter takes category, brand shop and
 * coupon ids. The View receives categories, brand detail together with its coupons, coupon
 * download success and a brand error. getCouponData hands its result to a caller-supplied function
 * instead of to the View. View extends BaseView, redeclares its alert, toast and loading members,
 * and adds further overloads.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import kr.co.renvenix.networklibrary.PromptError
import java.util.ArrayList

interface DeliveryBrandDetailContract {

    /**
     * Callback that carries a group id as a String.
     */
    interface OnGroupListener{
        fun onGroup(groupId: String)
    }

    interface Presenter{
        fun getCategory(kaId: String)
        fun detachView()
        fun getBrandData(brandShopId: String)
        fun downloadCoupon(couponId: String)
        /**
         * Delivers the brand's coupon list to func rather than through a View method.
         */
        fun getCouponData(brandShopId: String, func: (List<BrandCouponData>) -> Unit)
    }

    interface View : BaseView{
        fun getCategory(data: ArrayList<DeliveryCategory>)
        /**
         * Toggles the error view for the given activity tag, with the listener wired to the error
         * view.
         */
        fun setNetworkErrorView(isErrorVisible: Boolean, activityTag: String, listener: android.view.View.OnClickListener)
        fun brandError()
        /**
         * Brand detail and its coupon list arrive together in one call.
         */
        fun getBrandData(brandDetailInfoData: BrandDetailInfoData, couponData: List<BrandCouponData>)
        fun successDownloadCoupon()
        /**
         * Nullable, so a View may expose no group listener.
         */
        val listener: OnGroupListener?
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Members marked override redeclare BaseView's, and the unmarked alert variants exist only
         * on this View.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
