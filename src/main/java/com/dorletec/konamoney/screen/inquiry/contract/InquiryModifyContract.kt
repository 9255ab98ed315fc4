/*
 * Declares the presenter and view pair for editing an existing inquiry. The presenter loads
 * categories, then subcategories for a chosen sclasCd. It then checks status or submits the edit
 * with the same five arguments. The view receives both category levels as ManToManCategoryDataRoot
 * and is told through setResult when the edit is finished.
 */
package com.dorletec.konamoney.screen.inquiry.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface InquiryModifyContract {
    interface Presenter {
        fun detachView()

        /**
         * sclasCd and subSclasCd are nullable here, so an edit may be sent without one or both
         * category codes.
         */
        fun modifyAskManToMan(inquiryNo: Int, sclasCd: String?, subSclasCd: String?, subject: String, contents: String)
        fun requestCategoryData()
        /**
         * Unlike the two codes above, sclasCd is non-null here, so a first-level code must be
         * known before subcategories can be asked for.
         */
        fun requestSubcategoryData(sclasCd: String)
        /**
         * Has exactly the same parameters as modifyAskManToMan, so the values checked can be
         * passed on unchanged to the edit call.
         */
        fun checkInquiryStatus(inquiryNo: Int, sclasCd: String?, subSclasCd: String?, subject: String, contents: String)
    }

    interface View: BaseView {
        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(isVisible: Boolean, url: String, retryAction: android.view.View.OnClickListener)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        /**
         * The first and second category levels arrive in the same root type. Which method is
         * called is the only thing that tells them apart.
         */
        fun receiveCategoryData(inquiryCategory: ManToManCategoryDataRoot)
        fun setSecondCategories(inquiryCategory: ManToManCategoryDataRoot)

        /**
         * Takes no arguments; it only marks that the edit has ended.
         */
        fun setResult()

        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(isVisible: Boolean)
        /**
         * From here down the overloads are new to this view; the overrides above restate BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
    }
}
