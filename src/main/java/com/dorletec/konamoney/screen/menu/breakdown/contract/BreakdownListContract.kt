package com.dorletec.konamoney.screen.menu.breakdown.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * Groups the presenter and view interfaces for the prepaid card list in the breakdown menu.
 */
interface BreakdownListContract {

    /**
     * getPrepaidCardList returns nothing. Its card list can reach the screen only through
     * View.setPrepaidCardList, the sole use-case callback on View.
     */
    interface Presenter {
        /**
         * Prepaid Card List 데이터 요청
         */
        fun getPrepaidCardList()

        /**
         * 리소스 초기화
         */
        fun detachView()
    }

    /**
     * Members marked override redeclare BaseView methods. setNetworkErrorView, the overloads
     * without override, isLoadingDialog, isDialogShowing and setPrepaidCardList are added here.
     * Unlike the complete contract, the two dialog states are functions, not properties.
     * setPrepaidCardList hands over a read-only List, while BreakdownListAdapter.addItems takes a
     * MutableList, so the list must be converted before it is passed on.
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
        override fun showAlert(
            title: String, message: String,
            delegate: DefaultDialog.OnDialogCallback
        )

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
        fun showAlert(
            title: String, message: String,
            delegate: DefaultDialog.OnDialogSingleCallback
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

        // UseCase

        fun setPrepaidCardList(cardList: List<PrepaidCardDetailInfoData>)
    }
}
