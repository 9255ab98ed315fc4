/*
 * Defines the contract for a screen that lists merchants of a special benefit, split into a view,
 * a presenter and a search callback. The presenter takes a request keyed by kaId, an optional
 * discountNo, a search key and a load-more flag, and is released through detachView. The view
 * receives a SpecialBenefitMerchantRoot with an isNew flag and owns all user feedback: loading
 * state, an error panel with a click handler, and many alert, error-alert and toast variants,
 * several overriding BaseView. OnSearch carries a typed search key from the list's search row to
 * its handler.
 */
package com.dorletec.konamoney.screen.product.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchantRoot
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import kr.co.renvenix.networklibrary.PromptError

interface SpecialBenefitMerchantListContract {
    interface View : BaseView {
        override fun showLoadingDialog(isShow: Boolean)
        fun getBenefitMerchant(isNew: Boolean, rootData: SpecialBenefitMerchantRoot)
        /**
         * Toggles the network error panel, showing message and wiring onClick into it.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, onClick: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showAlert(
            title: String,
            message: String,
            positiveButton: String,
            callback: OnDialogCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            singleCallback: OnDialogCallback,
            positiveButton: String,
            negativeButton: String
        )

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, callback: OnDialogSingleCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveButton: String,
            callback: OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String,
            callback: OnDialogCallback
        )


        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(
            title: String,
            message: String,
            callback: OnDialogSingleCallback,
        )

        override fun showErrorAlert(error: PromptError, callback: OnDialogSingleCallback)

        /**
         * Unlike the other error alerts, this one takes a numeric status code in place of a title.
         */
        fun showErrorAlert(
            statusCode: Int,
            message: String,
            callback: OnDialogCallback
        )

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

    }

    interface Presenter {
        /**
         * searchKey defaults to an empty string, so callers that are not searching can omit it,
         * and discountNo may be null.
         */
        fun getBenefitMerchant(
            kaId: String,
            discountNo: String?,
            searchKey: String = "",
            isLoadMore: Boolean
        )

        fun detachView()
    }

    interface OnSearch {
        fun onSearchEvent(searchKey: String)
    }
}
