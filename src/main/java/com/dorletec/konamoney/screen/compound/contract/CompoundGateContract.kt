/*
 * Declares the view/presenter pair for the compound gate screen. View extends BaseView and
 * re-declares its alert, error, loading, network-error and toast methods. It adds overloads that
 * reorder the button labels or swap in the other dialog callback type, two dialog-state queries,
 * and two data hooks: setReservationPar for PrepaidCardDetailInfoData and checkRemainRedeemTime
 * for RemainTimeV2Data. Presenter takes a par string to fetch a prepaid card or its remaining
 * redeem time, and cancelRedeemTime reports through a callback.
 */
package com.dorletec.konamoney.screen.compound.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import kr.co.renvenix.networklibrary.PromptError

interface CompoundGateContract {
    interface View: BaseView {
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        /**
         * Unlike the BaseView overload above it, the positive label comes before the callback, so
         * overloads are told apart by parameter order as well as by type.
         */
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * Same title and message shape as the BaseView overload, but it takes
         * OnDialogSingleCallback, so Kotlin picks between them by the callback's type.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setReservationPar(data: PrepaidCardDetailInfoData)
        /**
         * The listener is written as android.view.View.OnClickListener because the nested View
         * interface shadows android.view.View inside this contract.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun checkRemainRedeemTime(remainTimeV2Data: RemainTimeV2Data)
    }

    interface Presenter {
        fun detachView()
        fun getPrepaidCard(par: String)
        fun getRemainRedeemTime(par: String)
        /**
         * The callback takes no arguments, so it cannot pass a success or failure result to the
         * caller.
         */
        fun cancelRedeemTime(callback: () -> Unit)
    }
}
