/*
 * Declares the presenter and view contract for the final sign-up step. The presenter checks a
 * recommend code together with a promotion code and fetches recommend state. The view receives
 * that state as a boolean, can clear a text field or switch page by integer position, and can
 * navigate to the main screen. The shared dialog members come from BaseView, along with this
 * view's extra alert overloads.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface SignupCompleteContract {
    interface Presenter {
        fun detachView()
        /**
         * Both codes are sent together in one call, so a check always covers the pair.
         */
        fun checkRecommendCode(
            recommendCode: String,
            promotionCode: String
        )

        fun getRecommend()
    }

    /**
     * The override members restate BaseView functions without bodies.
     */
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun setNetworkErrorView(visibile: Boolean, message: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, subTitle: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, yes: String, no: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, subTitle: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, yes: String, no: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(singleCallback: DefaultDialog.OnDialogCallback)
        fun setRecommend(isRecommend: Boolean)
        /**
         * Positions are plain integers; this contract defines no range, so the implementation
         * decides which field or page each one maps to.
         */
        fun clearText(position: Int)
        fun goMainActivity()
        fun setPage(position: Int)
    }
}
