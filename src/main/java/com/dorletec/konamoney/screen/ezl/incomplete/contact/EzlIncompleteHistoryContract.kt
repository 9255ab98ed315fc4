/*
 * Declares the two sides of a screen that lists EzlHistoryTrData items. View extends BaseView with
 * dialog, toast, loading, network-error and list-update calls. Presenter takes lifecycle calls
 * (init with saved state, save state, detach) plus three parameterless requests. The interfaces
 * hold no state and enforce no call order.
 */
package com.dorletec.konamoney.screen.ezl.incomplete.contact

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.EzlHistoryTrData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface EzlIncompleteHistoryContract {
    /**
     * Members marked override re-declare BaseView members, and the rest are added here, so an
     * implementer must supply both sets.
     */
    interface View : BaseView {
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        /**
         * This differs from the next overload only in callback type (OnDialogCallback here,
         * OnDialogSingleCallback there), so Kotlin picks between them by the argument's static
         * type.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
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
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String
        )

        /**
         * The texts come before the callback here, while the earlier override takes the callback
         * first, so both parameter orders must be implemented.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String
        )

        override fun showLoadingDialog(
            show: Boolean
        )

        override fun showNetworkErrorAlert(
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)

        /**
         * Only button lacks a default, so a caller can pass just a listener and get show = true
         * with an empty message.
         */
        fun setNetworkErrorView(
            show: Boolean = true,
            message: String = "",
            button: android.view.View.OnClickListener
        )

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        fun updateList(
            ezlIncompleteList: List<EzlHistoryTrData>
        )

        /**
         * This overload takes an Int error code instead of a title, beside the PromptError
         * overload above.
         */
        fun showErrorAlert(errorCode: Int, message: String, dialogCallback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        /**
         * savedInstanceState is nullable, so init must handle the case where no Bundle was saved.
         */
        fun init(
            savedInstanceState: Bundle?
        )

        fun detachView()

        fun checkIncompleteMobTr()

        fun iniEzlSdk()

        fun getMobTrStatus()

        /**
         * outState is non-null, so the presenter can write into it without a null check.
         */
        fun onSaveInstanceState(
            outState: Bundle
        )
    }
}
