package com.dorletec.konamoney.screen.rechargesimple.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo

/**
 * 간편 충전 보통 화면(충전 수단: 내 계좌) 의 MVP 계약
 */
interface RechargeSimpleNormalContract {

    /**
     * 화면(Activity)이 구현해야 하는 인터페이스입니다.
     */
    interface View : BaseView {

        /**
         * 수수료 정보를 화면에 표시합니다.
         */
        fun setRechargeFee(info: RechargeFeeInfo)

        /**
         * 충전이 완료되었을 때 호출됩니다.
         */
        fun rechargeCompleted()

        /**
         * 네트워크 요청 실패 등 데이터 로드에 실패했을 경우 노출할 에러 뷰를 세팅합니다.
         *
         * @param visible 에러 뷰의 노출 여부
         * @param message 유저에게 보여줄 에러 메시지
         * @param action 에러 뷰의 버튼 클릭 리스너
         */
        fun setNetworkErrorView(
            visible: Boolean,
            message: String,
            action: android.view.View.OnClickListener,
        )

        /**
         * Reports whether the loading dialog is currently shown. It matches the same query in the
         * gate contract.
         */
        fun isLoadingDialog(): Boolean
        /**
         * Reports whether a dialog is currently shown. This is a separate check from the
         * loading-dialog query above.
         */
        fun isDialogShowing(): Boolean

        /**
         * 사용자의 공통 기본 확인 다이얼로그입니다.
         *
         * @param title 다이얼로그 제목
         * @param message 다이얼로그 메시지 내용
         * @param positiveText 긍정 버튼의 커스텀 텍스트
         * @param callback "확인" 등 긍정 버튼 클릭 시 실행될 콜백
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * 긍정/부정 버튼이 모두 있는 선택 팝업을 띄웁니다.
         *
         * @param title 다이얼로그 제목
         * @param message 다이얼로그 메시지 내용
         * @param positiveText 긍정 버튼의 커스텀 텍스트
         * @param negativeText 부정 버튼의 커스텀 텍스트
         * @param callback 버튼 클릭 시 실행될 콜백
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * 에러 메시지를 알림으로 보여줍니다.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * 부정 버튼 클릭 리스너가 없이, 확인(Positive) 버튼만 있는 팝업을 띄웁니다.
         */
        fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback,
        )

        /**
         * 긍정 버튼의 커스텀 텍스트를 지원하는 알럿 팝업을 띄웁니다.
         *
         * @param positiveText 긍정 버튼에 표시할 커스텀 텍스트
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * 에러 팝업을 노출합니다.
         */
        fun showErrorAlert(
            titleId: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /** 충전 확인 Dialog 노출 */
        fun showRechargeConfirmDialog()
    }

    /**
     * Presenter(비즈니스 로직)가 외부(Activity 등)로부터 제공받아야 하는 인터페이스입니다.
     */
    interface Presenter {
        /**
         * Releases the view, as the gate contract's detachView does. Results that arrive after
         * this call have no screen to bind to.
         */
        fun detachView()

        /**
         * 특정 카드에 대해 충전을 요청하고 응답받은 결과값을 처리합니다.
         *
         * @param prepaidCardData 사용자가 충전을 진행할 선택된 카드 정보
         * @param amount 충전 금액
         * @param rechargeFeeInfo 수수료 정보
         */
        fun rechargeCardFromMyAccount(
            prepaidCardData: PrepaidCardLiteData,
            amount: Double,
            rechargeFeeInfo: RechargeFeeInfo
        )

        /**
         * 사용자가 선택한 카드와 충전액에 대응하는 수수료 정보를 갱신합니다.
         */
        fun getRechargeFee(
            prepaidCardData: PrepaidCardLiteData,
            amount: Double,
        )
    }
}
