/*
 * MVP contract for sending a gift coupon. The presenter's sendGiftCoupon takes the coupon item,
 * the recipient's number and name, and reports back through successSendGiftCoupon or one of the
 * alert methods. As in the main screen contract, the override methods redeclare BaseView members
 * and the others add overloads and screen-state checks.
 */
package com.dorletec.konamoney.screen.coupon.gift.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.renvenix.networklibrary.PromptError

interface GiftCouponSendContract {
    interface View : BaseView {
        /**
         * Called once the send request succeeds, so the screen can close or refresh.
         */
        fun successSendGiftCoupon()

        /**
         * Lets the presenter check whether a dialog or loading indicator is already on screen
         * before it shows another.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(
            isVisible: Boolean,
            message: String,
            listener: android.view.View.OnClickListener
        )

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * The number is expected in the digits-only form built by GiftInputContactDialog, and
         * recipientName is the name typed there.
         */
        fun sendGiftCoupon(data: CouponBoxItemData, number: String, recipientName: String)
    }
}
