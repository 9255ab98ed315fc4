/*
 * Defines the FAQ screen's view/presenter pair. The Presenter fetches categories and paged FAQ
 * lists, and has detachView for ending the pairing. The View receives categories through
 * setCategory and each page through setFAQList together with its page number. It can show a
 * network error view with a click listener, and it exposes dialog, toast and loading state.
 * Several BaseView members are redeclared with override, and overloads that differ only in
 * nullable titles or callback type are added beside them.
 */
package com.dorletec.konamoney.screen.menu.faq.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface FaqContract {
    interface View : BaseView {
        override fun showLoadingDialog(show: Boolean)
        fun setCategory(data : List<FaqCategoryData>)
        /**
         * The page number comes back with the data, so the view can tell a first page from a later
         * one.
         */
        fun setFAQList(data: FaqDataRoot, pageNum: Int)

        fun setNetworkErrorView(show: Boolean, message: String, clickListener: android.view.View.OnClickListener)

        // BaseView
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positive: String,
            negative: String
        )
        /**
         * This differs from the override above only by a nullable title and a single-button
         * callback type.
         */
        fun showAlert(
            title: String?,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback?
        )
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * Since 255 and 256 differ only in callback type, a call passing a bare null callback is
         * ambiguous in Kotlin and must state the null's type.
         */
        fun showAlert(title: String?, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback?)
        fun showAlert(title: String?, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback?)
        fun showAlert(title: String?, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback?)
        /**
         * This overload takes an Int message id plus a message string, not a title.
         */
        fun showErrorAlert(messageId: Int, message: String, callback: DefaultDialog.OnDialogCallback?)
        fun showErrorAlert(title: String?, message: String?, callback: DefaultDialog.OnDialogCallback?)
        /**
         * These two queries let callers check dialog and loading state before showing another one.
         */
        fun isDialogShowing(): Boolean
        override fun showToast(message: String)
        fun isLoadingDialog() : Boolean
    }

    interface Presenter{
        fun getCategory()
        /**
         * The search key and exposure flag are passed as strings, and the page number is the same
         * one later handed to setFAQList.
         */
        fun getFAQList(categoryId: String, exPoseYn: String, searchKey: String, pageNum: Int)
        fun detachView()
    }
}
