/*
 * Declares the presenter and view pair for writing a new inquiry. The presenter loads FAQs for a
 * category id, the first and second category levels, and submits a ManToManListReqData built by
 * the caller. The view gets categories and a FaqData list back. Along with the shared alert and
 * loading-dialog members, it exposes an OS version check.
 */
package com.dorletec.konamoney.screen.inquiry.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData
import kr.co.renvenix.networklibrary.PromptError

interface InquiryRequestContract {
    interface Presenter {
        fun detachView()

        /**
         * categoryId is a String, not the Int used for inquiry numbers elsewhere.
         */
        fun getFaqList(categoryId: String)

        fun requestCategoryData()

        /**
         * Needs a non-null first-level code, so the category list has to be loaded and a choice
         * made first.
         */
        fun requestSubcategoryData(sclasCd: String)
        /**
         * The whole request arrives as one SDK data object, so the presenter does not assemble
         * fields itself.
         */
        fun requestAskManToMan(reqData: ManToManListReqData)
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
        fun receiveCategoryData(inquiryCategory: ManToManCategoryDataRoot)
        /**
         * Uses the same root type as receiveCategoryData, so the method name alone tells which
         * level was loaded.
         */
        fun setSecondCategories(inquiryCategory: ManToManCategoryDataRoot)

        /**
         * Delivers the result of getFaqList.
         */
        fun setFaqList(list: List<FaqData>)

        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(isVisible: Boolean)
        /**
         * The unmarked overloads below are new to this view and sit beside the BaseView overrides
         * above.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Only this view among the inquiry contracts declares this call.
         */
        fun checkOSVersion()
    }
}
