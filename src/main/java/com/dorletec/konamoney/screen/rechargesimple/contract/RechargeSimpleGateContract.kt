package com.dorletec.konamoney.screen.rechargesimple.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData

/**
 * 간편 충전 입구 화면의 MVP 계약
 *
 * 카드 목록 및 충전 한도 조회 기능을 정의합니다.
 */
interface RechargeSimpleGateContract {
    /**
     * 화면(Activity)이 구현해야 하는 인터페이스입니다.
     *
     * Presenter(비즈니스 로직)로부터 전달받은 데이터를 실제 화면(Layout)에 바인딩하고,
     * 에러 팝업 노출 등 UI 처리를 담당합니다.
     */
    interface View : BaseView {
        /**
         * UI에 조회된 충전 한도(Limit) 정보와 특정 카드의 정보를 바인딩(매핑)합니다.
         *
         * @param prepaidCardData 현재 화면에서 선택된 카드 데이터
         * @param chargeLimitUserData 사용자의 충전 한도 데이터
         */
        fun setRechargeData(
            prepaidCardData: PrepaidCardLiteData,
            chargeLimitUserData: ChargeLimitUserData,
        )

        /**
         * UI에 조회된 사용자의 간편 충전 카드 목록을 바인딩(매핑)합니다.
         *
         * @param data 사용자의 카드 리스트
         */
        fun setSimpleCardList(data: List<PrepaidCardLiteData>)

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
            action: android.view.View.OnClickListener
        )

        /**
         * Reports whether the loading dialog is currently shown. Every screen that implements this
         * contract has to answer it, since the interface gives it no default.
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
            callback: DefaultDialog.OnDialogSingleCallback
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
    }

    /**
     * Presenter(비즈니스 로직)가 외부(Activity 등)로부터 제공받아야 하는 인터페이스입니다.
     */
    interface Presenter {
        /**
         * 화면과의 연결을 해제합니다.
         */
        fun detachView()

        /**
         * 사용자의 간편 충전 카드 목록 데이터를 요청하여 가져옵니다.
         */
        fun getSimpleCardList()

        /**
         * 선택한 카드에 대한 충전 한도 정보를 요청합니다.
         *
         * @param data 사용자가 선택한 충전 지정 카드 정보
         */
        fun getRechargeData(data: PrepaidCardLiteData)
    }
}
