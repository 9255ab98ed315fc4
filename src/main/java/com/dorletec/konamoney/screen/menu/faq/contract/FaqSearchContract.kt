/*
 * Defines the FAQ search screen's view/presenter pair. The Presenter's getSearchResult takes a
 * category, an exposure flag, a keyword and a page. The View gets the whole result in one
 * setSearchResult call, along with the categories and a list of Int positions. Its dialog, toast
 * and loading members match FaqContract.View one for one. It also declares its own OnFaqListener
 * with the same signature as the search adapter's.
 */
package com.dorletec.konamoney.screen.menu.faq.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface FaqSearchContract {
    interface View : BaseView{
        override fun showLoadingDialog(show: Boolean)
        /**
         * The Int list gives item positions, named as the first item of each category, so they
         * have to index the same FaqDataRoot passed alongside them.
         */
        fun setSearchResult(faqDataRoot: FaqDataRoot, faqCategoryDataRoot : List<FaqCategoryData>, firstItemPositionOfCategory: List<Int>)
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
         * As in FaqContract, 347 and 348 differ only in callback type, so a bare null callback
         * makes the call ambiguous.
         */
        fun showAlert(title: String?, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback?)
        fun showAlert(title: String?, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback?)
        fun showAlert(title: String?, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback?)
        fun showErrorAlert(messageId: Int, message: String, callback: DefaultDialog.OnDialogCallback?)
        /**
         * Both title and message may be null here, unlike in the other showErrorAlert overloads.
         */
        fun showErrorAlert(title: String?, message: String?, callback: DefaultDialog.OnDialogCallback?)
        fun isDialogShowing(): Boolean
        override fun showToast(message: String)
        fun isLoadingDialog() : Boolean
    }

    interface Presenter{
        /**
         * Takes the same four arguments as FaqContract's getFAQList, with the keyword named
         * searchKeyWard.
         */
        fun getSearchResult(categoryId: String, exPoseYn: String, searchKeyWard: String, pageNum: Int)
        fun detachView()
    }

    /**
     * This is a separate type from FaqSearchAdapterContract.OnFaqListener despite the identical
     * method, so a class that implements one does not satisfy the other.
     */
    interface OnFaqListener{
        fun onOpenSelected(position : Int, isUpdateView : Boolean)
    }
}
