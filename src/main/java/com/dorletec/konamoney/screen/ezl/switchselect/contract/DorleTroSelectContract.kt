/*
 * Pairs a presenter with a view for the DorleTroSelect card-selection screen. The presenter holds
 * the card list and the current selection, and the view receives the list and a network-error
 * state. The view also exposes a wide set of dialog, loading and toast calls, several of them
 * redeclared from BaseView.
 */
package com.dorletec.konamoney.screen.ezl.switchselect.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface DorleTroSelectContract {

    interface Presenter {
        /**
         * Declared as a mutable var, so implementers may change the list in place or replace the
         * whole reference; the View receives it through a read-only List.
         */
        var listCard:MutableList<DisplayCardInfoData>
        var selectCardDataPar : String
        var selectIdx:Int

        fun reqCardList()

        fun updateCardList()

        fun detachView()
    }

    interface View : BaseView {
        fun updateCardList(listCard: List<DisplayCardInfoData>)

        fun setNetworkErrorView(visible: Boolean, text: String, listener: OnClickListener)

        /**
         * Redeclared without a body, so every implementer must supply it even if BaseView already
         * has an implementation.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okButtonText: String,
            cancelButtonText: String
        )

        /**
         * Differs from the overload above only in the order and number of parameters, so Kotlin
         * picks the overload from the argument order at the call site.
         */
        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            cancelButtonText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Same parameters as the overload at 161 apart from the callback type: an
         * OnDialogSingleCallback argument selects this one.
         */
        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String
        )

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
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

        /**
         * Takes a NetworkError object instead of a title and message; the overload below takes an
         * Int code in its place.
         */
        fun showErrorAlert(
            error: NetworkError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showErrorAlert(
            code: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showNetworkErrorAlert(
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Declared separately from isDialogShowing, so implementers answer the two queries
         * independently.
         */
        fun isLoadingDialog() : Boolean

        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(isSuccess: Boolean)
        override fun showToast(message: String)

    }
}
