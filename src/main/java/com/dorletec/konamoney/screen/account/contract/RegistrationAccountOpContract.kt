package com.dorletec.konamoney.screen.account.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Variant of RegistrationAccountContract that adds bank search suggestions, bank policy retrieval
 * and policy updates. Its View has no resetAccountInfo, finishActivity or finishRegistration, and
 * its setValidArs takes ChargeLimitUserData instead of no arguments.
 */
interface RegistrationAccountOpContract {

    /**
     * As in RegistrationAccountContract, overloads with identical String parameters differ only in
     * callback type, and the callback's declared type selects the overload. Bank list, policy and
     * charge-limit results arrive through the set* methods below.
     */
    interface View : BaseView {

        /**
         * 현재 Activity 내에 Loading 중인 여부를 반환하는 메서드
         *
         * @return 로딩중인 지 여부
         */
        fun isLoadingDialog(): Boolean

        /**
         * 현재 Activity 내에 Dialog 가 보여지는 중인지 여부를 반환하는 메서드
         *
         * @return Dialog 를 보여주는 지 여부
         */
        fun isDialogShowing(): Boolean

        /**
         * NetworkErrorView 영역 설정하는 메소드
         *
         * @param isVisible 해당 View 보일지 설정하는 boolean
         * @param msg       설정할 메시지 String
         * @param listener  Button Click Listener
         */
        fun setNetworkErrorView(
            isVisible: Boolean,
            msg: String,
            listener: android.view.View.OnClickListener
        )

        /**
         * Dialog 를 나타내는 메서드
         *
         * title, message callback 만 설정해서 사용
         *
         * @param title    title
         * @param message  message
         * @param callback Click Callback
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Dialog 를 나타내는 메서드
         *
         * title, message 만 설정해서 사용
         *
         * @param title   title
         * @param message message
         */
        override fun showAlert(
            title: String,
            message: String,
        )

        /**
         * Dialog 를 나타내는 메서드
         *
         * title, message,callback, positiveText, negativeText 만 설정해서 사용
         *
         * @param title        title
         * @param message      message
         * @param callback     Click Callback
         * @param positiveText positiveText
         * @param negativeText negativeText
         */
        override fun showAlert(
            title: String, message: String, callback: DefaultDialog.OnDialogCallback,
            positiveText: String, negativeText: String
        )

        /**
         * Alert Dialog 보여주는 메서드
         *
         * title, message, callback 만 설정해서 보여주는 메서드
         *
         * @param title    Alert Dialog Title
         * @param message  Alert Dialog Message
         * @param callback Alert Dialog 클릭 콜백
         */
        fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Alert Dialog 보여주는 메서드
         *
         * title, message, positiveText, callback 만 설정해서 보여주는 메서드
         *
         * @param title        Alert Dialog Title
         * @param message      Alert Dialog Message
         * @param positiveText Alert Dialog OK Button Text
         * @param callback     Alert Dialog 클릭 콜백
         */
        fun showAlert(
            title: String, message: String,
            positiveText: String, callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Alert Dialog 보여주는 메서드
         *
         * title, message, positiveText, negativeText, callback 만 설정해서 보여주는 메서드
         *
         * @param title        Alert Dialog Title
         * @param message      Alert Dialog Message
         * @param positiveText Alert Dialog Positive Button Text
         * @param negativeText Alert Dialog Negative Button Text
         * @param callback     Alert Dialog 클릭 콜백
         */
        fun showAlert(
            title: String, message: String,
            positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Alert Dialog 보여주는 메서드
         *
         * title, message, positiveText, callback 만 설정해서 보여주는 메서드
         *
         * @param title        Alert Dialog Title
         * @param message      Alert Dialog Message
         * @param positiveText Alert Dialog Positive Button Text
         * @param callback     Alert Dialog 클릭 콜백
         */
        fun showAlert(
            title: String, message: String,
            positiveText: String, callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * 에러 Alert Dialog 를 나타내는 메서드
         *
         * title, message 셋팅해서 사용
         *
         * @param title   Alert Dialog Title
         * @param message Alert Dialog Message
         */
        override fun showErrorAlert(title: String, message: String)

        /**
         * 에러 Alert Dialog 를 나타내는 메서드
         *
         * title, message, singleCallback 을 설정해서 사용
         *
         * @param title          Alert Dialog Title
         * @param message        Alert Dialog Message
         * @param singleCallback Alert Dialog Button Click Callback
         */
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * 에러 Alert Dialog 를 나타내는 메서드
         *
         * title, message, callback 을 설정해서 사용
         *
         * @param title    Alert Dialog Title
         * @param message  Alert Dialog Message
         * @param callback Alert Dialog Button Click Callback
         */
        fun showErrorAlert(
            title: String, message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Same responseCode-based overload as in RegistrationAccountContract. The Int first
         * argument distinguishes it from the title-based showErrorAlert.
         */
        fun showErrorAlert(
            responseCode: Int, message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * 네트워크 오류 나타내는 메서드
         *
         * @param callback Alert Dialog Button Click Callback
         */
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * Toast 보여주는 메소드
         *
         * @param content toast message
         */
        override fun showToast(content: String)

        /**
         * 에러 객체를 받아서 Alert 를 나타내주는 메서드
         *
         * @param error          에러 객체
         * @param singleCallback Alert Dialog Button Click Callback
         */
        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * 기존 로딩 화면을 보여주거나 사라지게 하는 메서드
         *
         * @param show 보여줄 지 여부
         */
        override fun showLoadingDialog(show: Boolean)

        /**
         * 금융 기관 리스트를 받아와서 설정하기 위한 메서드
         */
        fun setBankSuggestList(suggestBankInfoList: List<BankInfoData>)

        /**
         * 등록된 금융 기관의 Policy 를 받아와서 이용함.
         */
        fun setBankPolicy(isFirmBank: Boolean, policyList: List<PolicyData>)

        /**
         * ARS 사용 가능한 한도 금액 및 등급에 따른 동의항목을 받아오는 메서드
         */
        fun setValidArs(chargeLimitUserData: ChargeLimitUserData)

        /**
         * 계좌 등록이 가능한지 확인하는 메서드
         */
        fun checkArsAuthentication(arsStatusData: ArsStatus)

        /**
         * ars 응답이 실패한 경우의 처리를 하는 메서드
         */
        fun setFailArs()

        /**
         * Aml 체크를 진행해서 통과된 경우에 대한 처리를 하는 메소드
         */
        fun setAml(cddResultData: CddResultData)

        /**
         * 서비스 가입할 수 있는 계좌를 가지고 있는 경우에 대한 응답 값을 처리하는 메서드
         */
        fun setValidAccount(arsAuthNumber: String, phoneNumber: String)

        /**
         * ARS 전화 연결 해제 메서드
         */
        fun closePhoneCallDialog()

    }

    /**
     * Unlike RegistrationAccountContract.Presenter, this one has no getUserInfo. Initial data is
     * requested through getInitData, and suggestion, policy and policy-update requests are added.
     */
    interface Presenter {

        /**
         * 계좌 등록 화면에서 필요한 초기 정보를 받아오기 위한 메서드
         */
        fun getInitData()

        /**
         * getUserInfoData throws until the user info has loaded. A null isHaveBankAccount is a
         * third state, distinct from false.
         */
        fun getUserInfoData(): UserInfoData
        fun isHaveBankAccount(): Boolean?

        /**
         * Presenter 를 종료하면서 이용한 리소스를 반환하는 메서드
         */
        fun detachView()

        /**
         * 계좌 등록을 위해 필요한 등록 은행 및 계좌번호를 설정함
         *
         * @param bankCode 은행 코드
         * @param bankName 은행 이름
         */
        fun setRegisterBankInfo(bankCode: String, bankName: String)

        /**
         * 금융 기관 검색창에 유저가 입력한 구간에 대한 금융 기관 리스트를 요청하는 메소드
         */
        fun getAccountSuggest(accountPrefix: String)

        /**
         * 금융기관 등록을 위한 선언된 문구 표시 및 펌 약관 정보를 받아오기 위한 메서드
         */
        fun getBankAccountPolicy(bankCode: String)

        /**
         * 입력받은 계좌번호로 계좌 확인을 요청하는 메서드
         */
        fun requestVerificationAccount(bankAccount: String)

        /**
         * 계좌 등록 요청
         */
        fun registerBankAccount(regNo: String)

        /**
         * AML 정보를 받아오는 메서드
         */
        fun checkAml()

        /**
         * ARS 계좌 등록을 위한 ARS 인증 번호를 요청하는 메서드
         */
        fun requestVerificationArs()

        /**
         * 사용자가 약관 내용을 갱신하는 경우의 메서드
         *
         * @param policyList 갱신된 약관정보 List
         * @param func       갱신된 약관을 받으면서 진행할 callback
         */
        fun updatePolicy(policyList: List<PolicyData>, func: () -> Unit)

        /**
         * ARS 인증을 진행하는 메서드
         */
        fun startArs()

        /**
         * ARS 인증 가능한 지 Check 하는 메서드
         */
        fun checkArsAuthentication()
    }
}
