package com.dorletec.konamoney.screen.menu.breakdown.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.TrHistoryDocumentType
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * Groups the presenter and view interfaces for requesting a transaction history report on one
 * prepaid card.
 */
interface BreakdownRequestContract {

    /**
     * Presenter calls return Unit, so outcomes can reach the screen only through the View
     * callbacks resultTransactionHistoryReport and setServerDateTime. Every report parameter is
     * non-null, so a card, an email and both dates must exist before the call. startDate and
     * endDate are plain strings with no format or order fixed by the contract, so the presenter
     * and its callers must agree on both. reportType and documentType use separate SDK enums and
     * are passed on as given.
     */
    interface Presenter {
        /**
         * 거래내역 리포트 요청
         * @param prepaidCardData
         * @param email
         * @param reportType
         * @param documentType
         * @param startDate
         * @param endDate
         */
        fun requestTransactionHistoryReport(
            prepaidCardData: PrepaidCardDetailInfoData?,
            email: String,
            reportType: TrHistoryReportType,
            documentType: TrHistoryDocumentType,
            startDate: String,
            endDate: String,
        )

        /**
         * The server time is not returned here. It arrives as UserInfoData through
         * View.setServerDateTime.
         */
        fun getServerDateTime()

        /**
         * 리소스 초기화
         */
        fun detachView()
    }

    /**
     * This is the same view surface as the list contract, with the dialog states as functions.
     * Members marked override redeclare BaseView methods. The use-case callbacks
     * resultTransactionHistoryReport and setServerDateTime take the place of setPrepaidCardList,
     * and each takes a non-null SDK result object.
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

        // 조회/반환 요청 완료
        fun resultTransactionHistoryReport(trHistoryResult: TrHistoryResult)

        // 서버 시간
        fun setServerDateTime(userInfo: UserInfoData)
    }
}
