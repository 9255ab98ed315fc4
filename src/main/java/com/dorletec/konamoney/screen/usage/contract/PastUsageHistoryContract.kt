/*
 * Defines the view and presenter sides of a past-usage screen in a model-view-presenter split. The
 * presenter's getPastUsage takes no arguments and returns nothing, so its results can reach the
 * screen only through the view's getPastUsage, which receives a list of history records. The view
 * extends BaseView and restates several of its alert, toast and loading members with override. It
 * also adds overloads that take button labels, single or two-button callbacks, or a numeric code.
 * detachView is the presenter's only other member.
 */
package com.dorletec.konamoney.screen.usage.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData
import kr.co.renvenix.networklibrary.PromptError

interface PastUsageHistoryContract {
    interface View : BaseView {
        /**
         * Named like a getter but works as a push: it receives the loaded history list to display
         * and returns nothing.
         */
        fun getPastUsage(extTxHistoryHistoryData: List<ExtTxHistoryHistoryData>)

        /**
         * Reports loading-dialog state as a Boolean, while isDialogShowing below reports general
         * dialog state.
         */
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        fun showAlert(title: String, message: String, buttonText: String, callback: OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, singleCallback: OnDialogSingleCallback)

        /**
         * Takes the same five values as the override further down, but with the callback last, so
         * argument order alone decides which overload a call binds to.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        /**
         * 네트워크 타입 오류 시 화면 처리
         * @param isShow 오류뷰 출력 여부
         * @param message 오류 메시지
         * @param listener 재시도 클릭 시 리스너
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        /**
         * Takes a numeric code in place of a title, so the type of the first argument separates it
         * from the String-title overload above.
         */
        fun showErrorAlert(code: Int, message: String, callback: OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()

        fun getPastUsage()
    }
}
