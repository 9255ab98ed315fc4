/*
 * Declares the view and presenter pair for a screen that looks up merchant data for a given kaId
 * string. The presenter takes the kaId in getMerchantInfoByUser, and detachView ends its life. The
 * view receives a DeliveryStaffMerchantInfo through checkUser. It also reports whether a loading
 * dialog or another dialog is up, so callers can check before showing another one.
 */
package com.dorletec.konamoney.screen.pay.onlinepay.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo
import kr.co.renvenix.networklibrary.PromptError

interface IcrFoodMallCheckContract {

    interface View : BaseView {

        fun checkUser(merchantInfo: DeliveryStaffMerchantInfo)

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        /**
         * Title and listener are nullable here, so implementations must accept a call that passes
         * neither.
         */
        fun setNetworkErrorView(isError: Boolean, title: String?, listener: android.view.View.OnClickListener?)

        /**
         * Members marked override redeclare BaseView methods. The unmarked showAlert and
         * showErrorAlert overloads exist only on this view and add button titles, an API code or a
         * nullable callback.
         */
        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonTitle: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback, positiveButtonText: String, negativeButtonText: String)

        fun showAlert(title: String, message: String, buttonTitle: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveButtonText: String, negativeButtonText: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

        override fun showLoadingDialog(isLoading: Boolean)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(apiCode: Int, message: String, onDialogCallback: DefaultDialog.OnDialogCallback?)
        fun showErrorAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback?)
        override fun showErrorAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(onDialogCallback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {

        /**
         * Takes the kaId as given; the only view entry that accepts merchant data is checkUser.
         */
        fun getMerchantInfoByUser(kaId: String)

        fun detachView()
    }
}
