/*
 * Sets out a coupon-book screen. The presenter loads a coupon book by id and downloads single
 * coupons. The view shows a list, dialogs, a loading state and a network-error state. Listener
 * passes a tapped coupon from a list row back out. View extends BaseView, so it restates inherited
 * alert methods with override and adds overloads of its own.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopCouponBookData
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryMyTierContract {
    interface Model {
        fun addItems(list: List<Any>)
        fun notifyDataAll()


    }

    interface View : BaseView {
        /**
         * Items are typed Any, so rows of different kinds can share one list.
         */
        fun setData(list: List<Any>)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
        fun setNetworkErrorView(isNetworkError: Boolean, divisionId :String , ClickListener: android.view.View.OnClickListener )
        /**
         * These overloads differ in callback type (OnDialogSingleCallback or OnDialogCallback) and
         * in whether positive and negative button texts are passed.
         */
        fun showAlert(title : String, desc : String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title : String, desc : String, singleCallback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, desc: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorcode: Int, desc: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, desc: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, desc: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, desc: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, desc: String)
        override fun showAlert(title: String, desc: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, desc: String)
        override fun showErrorAlert(title: String, desc: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun couponBookList(couponBookId : String)

        /**
         * Takes both the coupon id and the id of the book it belongs to.
         */
        fun downloadCoupon(couponId: String, couponBookId: String)


        fun detachView()


    }
    interface Listener {

        /**
         * DeliveryLankBenefitCouponViewHolder calls this with the LopCouponBookData of the tapped
         * row.
         */
        fun onItemClickCoupon(data: LopCouponBookData)
    }
}
