package com.dorletec.konamoney.screen.menu.breakdown.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

/**
 * Groups the presenter and view interfaces of the breakdown complete screen. Unlike the list and
 * request contracts, it declares no use-case callbacks.
 */
interface BreakdownCompleteContract {

    /**
     * detachView is the only call the view can make on this presenter, so no data request goes
     * through this contract.
     */
    interface Presenter {
        fun detachView()
    }

    /**
     * Members marked override redeclare BaseView methods with the same signatures; the others are
     * added here. isLoadingDialog and isDialogShowing are functions, as in the list and request
     * contracts (BaseFunctionActivity supplies them). The showAlert overloads differ only in parameter order and callback type, so
     * arguments must match one signature exactly.
     */
    interface View : BaseView {

        // UI

        /**
         * Loading Dialog 생성
         * Loading Dialog 가 생성되었으면 생성하지 않음
         * @param show
         */
        override fun showLoadingDialog(show: Boolean)

        /**
         * 토스트 메세지 출력
         * @param message [String] 메세지
         */
        override fun showToast(message: String)

        /**
         * 네트워크 오류창 레이어
         * @param show 표시유무
         * @param code
         * @param listener
         */
        fun setNetworkErrorView(show: Boolean, code: String, listener: OnClickListener)

        /**
         * 알림창
         * @param title
         * @param message
         */
        override fun showAlert(title: String, message: String)

        /**
         * 알림창
         * @param title
         * @param message
         * @param delegate
         */
        override fun showAlert(title: String, message: String, delegate: DefaultDialog.OnDialogCallback)

        /**
         * 알림창
         * @param title
         * @param message
         * @param delegate
         * @param okButtonText
         * @param cancelButtonText
         */
        override fun showAlert(
            title: String,
            message: String,
            delegate: DefaultDialog.OnDialogCallback,
            okButtonText: String,
            cancelButtonText: String
        )

        /**
         * 알림창
         * @param title
         * @param message
         * @param delegate
         */
        fun showAlert(title: String, message: String, delegate: DefaultDialog.OnDialogSingleCallback)

        /**
         * 알림창
         * @param title
         * @param message
         * @param okButtonText
         * @param delegate
         */
        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            delegate: DefaultDialog.OnDialogCallback
        )

        /**
         * 알림창
         * @param title
         * @param message
         * @param okButtonText
         * @param delegate
         */
        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            delegate: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * 알림창
         * @param title
         * @param message
         * @param okButtonText
         * @param cancelButtonText
         * @param delegate
         */
        fun showAlert(
            title: String,
            message: String,
            okButtonText: String,
            cancelButtonText: String,
            delegate: DefaultDialog.OnDialogCallback
        )

        /**
         * 오류창
         * @param code
         * @param message
         * @param delegate
         */
        fun showErrorAlert(code: Int, message: String, delegate: DefaultDialog.OnDialogCallback)

        /**
         * 오류창
         * @param title
         * @param message
         */
        override fun showErrorAlert(title: String, message: String)

        /**
         * 오류창
         * @param title
         * @param message
         * @param delegate
         */
        fun showErrorAlert(title: String, message: String, delegate: DefaultDialog.OnDialogCallback)

        /**
         * 오류창
         * @param title
         * @param message
         * @param delegate
         */
        override fun showErrorAlert(title: String, message: String, delegate: DefaultDialog.OnDialogSingleCallback)

        /**
         * 오류창
         * @param error
         * @param delegate
         */
        fun showErrorAlert(error: NetworkError, delegate: DefaultDialog.OnDialogSingleCallback)

        /**
         * 네트워크 오류창
         * @param delegate
         */
        override fun showNetworkErrorAlert(delegate: DefaultDialog.OnDialogCallback)

        /**
         * Loading Dialog 표시상태
         * @return true / false
         */
        fun isLoadingDialog(): Boolean

        /**
         * Dialog 표시상태
         * @return true / false
         */
        fun isDialogShowing(): Boolean
    }
}
