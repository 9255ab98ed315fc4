/*
 * Sets out the presenter and view pair for a delivery address screen. The presenter takes an
 * address string, an existing DeliveryAddressData and an optional flag for a location lookup. The
 * view receives the result through kakaoResult as a DeliveryAddressData. The view extends
 * BaseView, restating several of its dialog, toast and loading methods, and adds overloads that
 * take a status code, a single-button callback or a different argument order.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface OrderAddrContract {

    interface Presenter {
        /**
         * isJibun is nullable, so callers may pass no choice as well as true or false.
         */
        fun getKakaoLocation(addr: String, addressData: DeliveryAddressData, isJibun: Boolean?)
        fun detachView()
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(visible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(status: Int, msg: String, callback: DefaultDialog.OnDialogCallback)

        fun kakaoResult(addressData: DeliveryAddressData)

        override fun showToast(resId: String)
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showAlert(
            title: String,
            msg: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Takes the same four values as the showAlert above, but with the callback last, so the
         * argument order decides which overload is called.
         */
        fun showAlert(
            title: String,
            msg: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, msg: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

    }
}
