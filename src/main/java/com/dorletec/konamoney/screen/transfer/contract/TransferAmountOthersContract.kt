package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import app.transfer.TransferData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Contract for sending an amount to another user. The View renders the screen, and the Presenter
 * holds the amount, gift money use and policy state.
 */
interface TransferAmountOthersContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        // 버튼 enabled
        fun updateNextBtnState(enabled: Boolean)

        // 화면 입력값 업데이트
        fun updateInput()

        // 화면 푸터 업데이트
        fun updateFromDataInfo(transferData: TransferData)

        //화면 네트워크 에러 리스너
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, listener: android.view.View.OnClickListener)

        // 송금하기 버튼 선택 - 확인 다이얼로그
        fun showTransferConfirmOhtersDialog(transferData: TransferData, transferAmt: Long, policyDataList: List<PolicyData>)

        // Alert Dialog
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        /**
         * The overloads marked override come from BaseView. The rest are added here and differ by
         * argument order and by callback type (OnDialogCallback vs OnDialogSingleCallback).
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog-에러처리
        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * This variant takes a numeric code instead of a title, and uses the two-button callback
         * type.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog-네트워크 에러
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        // Toast
        override fun showToast(message: String)

        // Progress Dialog
        override fun showLoadingDialog(isShow: Boolean)

    }

    interface Presenter {
        // 초기값 설정
        fun getInitData()

        // 송금 데이터 정보 저장
        var transferData: TransferData


        // 송금 가능 여부 (다음버튼 활성화)
        fun isTransferAvailable(): Boolean

        // amountOthers - 키패드 입력금액 저장
        var txtInputAmt: String

        /**
         * Paired with setTxtInputAmt, which stores the keypad text as a String. getNumInputAmt
         * returns a Long instead.
         */

        fun getNumInputAmt(): Long

        // amountOthers - 기프트머니 사용 정보 저장
        var giftMoneyUseData: GiftMoneyUseData?

        /**
         * Nullable on both set and get, so callers must handle the case where no gift money use
         * data is held.
         */

        val plusButtonList: List<Long>

        //약관 정보 전달
        fun getAcceptedRegistrationPolicy()

        //약관 정보 업데이트
        fun updateTermsAndConditions(policyDataList: List<PolicyData>)

        val tooltipText: String

        // 키패드 입력 또는 금액 추가 버튼 입력 반영
        fun setInput(isKeypad: Boolean, keypadText: String, plusValue: Long, isAll: Boolean)

        //출금 가능금액 계산
        fun getRemainFromAmt(): Long

        //1회 송금한도 계산
        fun getRemainTransferLimitAmt(): Long

        fun sendGiftMoney()

        // amountOthers-기프트머니로 송금하기 리스트 데이터 전송
        fun sendGiftUserPoint()

        // 데이터 유지 함수 - 마지막 데이터
        fun init(savedInstanceState: Bundle?)

        /**
         * outState is nullable, so implementations must handle a null Bundle. init receives a
         * nullable Bundle on restore as well.
         */
        fun onSaveInstanceState(outState: Bundle)

        /**
         * detach view
         */
        fun detachView()

    }
}
