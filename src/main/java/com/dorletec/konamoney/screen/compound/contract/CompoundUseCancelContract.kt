/*
 * Declares the view/presenter pair for the compound-use cancel screen. View extends BaseView,
 * re-declares its dialog, loading, network-error and toast methods, and adds overloads with
 * label-first ordering or the other callback type. It also adds dialog-state queries, a network
 * error view, and checkRemainRedeemTime for RemainTimeV2Data. Presenter has no card fetch and no
 * par argument, only a remaining-time fetch and a cancel that signals completion through a
 * no-argument callback.
 */
package com.dorletec.konamoney.screen.compound.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import kr.co.renvenix.networklibrary.PromptError

interface CompoundUseCancelContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positive: String,
            negative: String
        )

        /**
         * The positive label precedes the callback here, the reverse of the inherited
         * five-argument overload.
         */
        fun showAlert(
            title: String,
            message: String,
            positive: String,
            callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positive: String,
            negative: String,
            callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The nested View interface hides android.view.View, so the click listener type has to be
         * written out in full.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun checkRemainRedeemTime(remainTimePointData: RemainTimeV2Data)
    }

    interface Presenter {
        fun detachView()
        /**
         * Takes no arguments, unlike the gate contract's getRemainRedeemTime(par).
         */
        fun getRemainRedeemTime()
        /**
         * The callback has no parameters, so the caller learns only that the call finished, not
         * how it ended.
         */
        fun cancelRedeemTime(callback: () -> Unit)
    }
}
