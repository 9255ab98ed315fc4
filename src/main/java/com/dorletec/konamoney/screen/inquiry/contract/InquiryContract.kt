/*
 * Declares the presenter and view pair for the inquiry list screen. The presenter exposes init,
 * getMore and detachView. The view takes ConsultsInquiryData lists through two separate entry
 * points, setData and setMore. The View also carries BaseView's dialog and toast members plus
 * extra overloads of its own.
 */
package com.dorletec.konamoney.screen.inquiry.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface InquiryContract {
    /**
     * Calls the view makes into its presenter; none of them take arguments or return values.
     */
    interface Presenter {
        fun init()
        fun detachView()
        fun getMore()
    }

    /**
     * Members marked override restate ones BaseView already declares, and the unmarked ones are
     * new here. An implementing class must therefore supply both sets.
     */
    interface View: BaseView {
        fun setData(items: List<ConsultsInquiryData>)
        fun setMore(items: List<ConsultsInquiryData>)
        
        fun isDialogShowing() : Boolean
        /**
         * retryAction is handed to the error view as a plain click listener, so whatever it runs
         * happens on the view's click.
         */
        fun setNetworkErrorView(isVisible: Boolean, url: String, retryAction: android.view.View.OnClickListener)

        fun isLoadingDialog(): Boolean

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * Not in BaseView; this overload is told apart from the title-based one by its leading Int
         * code.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(message: String)
        /**
         * These unmarked showAlert overloads differ only in which optional texts come before the
         * callback and in the callback type. Kotlin picks one by argument position and type.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Takes the same parameters as the override above but with the callback last rather than
         * before the button texts. Passing the callback first or last selects a different member.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(title: String, message: String)

        /**
         * Differs from the BaseView showErrorAlert overload above only in taking an
         * OnDialogCallback instead of an OnDialogSingleCallback.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(isVisible: Boolean)
    }
}
