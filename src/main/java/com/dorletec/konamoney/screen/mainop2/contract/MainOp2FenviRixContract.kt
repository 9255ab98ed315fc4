/*
 * Declares the view and presenter pair for the merchant search screen. The presenter exposes only
 * the search call and detachView. The view extends BaseView and re-declares several of its alert,
 * toast and loading methods with override. It also adds alert overloads that differ by button
 * text, callback type and argument order, so which one runs depends on the argument types and
 * positions at the call site.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * 가맹점조회 검색화면 contract
 * */
interface MainOp2FenviRixContract {

    interface View : BaseView {
        /**
         * The retry action is a plain View.OnClickListener, so it is bound to a view click rather
         * than to a dialog callback.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        /**
         * Overload choice depends on the callback type: an OnDialogSingleCallback selects this
         * method, and an OnDialogCallback selects the overridden three-argument one above.
         */
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * This has the same parameters as the overridden five-argument showAlert above, but the
         * button texts come before the callback, so positional callers must match the order they
         * mean.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * This takes an Int code in place of a title; a String first argument resolves to the
         * title-based overloads below.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
    }

    interface Presenter {

        fun getPayableMerchant(searchKey: String)

        fun detachView()
    }


}
