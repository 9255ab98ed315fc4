package com.dorletec.konamoney.screen.account.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Contract between the account registration screen and its presenter. The View receives results
 * and shows dialogs, and the Presenter issues the requests.
 */
interface RegistrationAccountContract {

    /**
     * Several showAlert overloads share the same String parameters and differ only in callback
     * type (OnDialogCallback or OnDialogSingleCallback). The declared type of the callback
     * therefore decides which overload runs.
     */
    interface View : BaseView {
        /**
         * 계좌등록에서 사용하는 mvp용의 데이터르 초기화하는 메서드
         */
        fun resetAccountInfo()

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
         * Aml 체크를 진행해서 통과된 경우에 대한 처리를 하는 메소드
         */
        fun setAml(cddResultData: CddResultData)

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
         * Takes a numeric responseCode where the sibling overload takes a String title. Only the
         * type of the first argument tells the two apart.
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
         * 서비스 가입할 수 있는 계좌를 가지고 있는 경우에 대한 응답 값을 처리하는 메서드
         */
        fun setValidAccount(arsAuthNumber: String, phoneNumber: String)

        /**
         * 계좌 등록이 가능한지 확인하는 메서드
         */
        fun checkArsAuthentication(arsStatusData: ArsStatus)

        /**
         * ars 응답이 성공한 경우의 처리를 하는 메서드
         */
        fun setValidArs()

        /**
         * ars 응답이 실패한 경우의 처리를 하는 메서드
         */
        fun setFailArs()

        /**
         * ARS 전화 연결 해제 메서드
         */
        fun closePhoneCallDialog()

        /**
         * 본 화면을 종료하는 메서드
         */
        fun finishActivity()

        /**
         * Declared separately from finishActivity, so implementations may handle the end of
         * registration differently from simply closing the screen.
         */
        fun finishRegistration()
    }

    /**
     * Requests are fire-and-forget: every method returns Unit, and results come back only through
     * View callbacks or userInfoData.
     */
    interface Presenter {

        /**
         * Declared non-null, so an implementation must yield a value whenever this is read.
         * RegistrationAccountOpContract declares the same property as nullable.
         */
        fun getUserInfoData(): UserInfoData

        /**
         * Presenter 를 종료하면서 이용한 리소스를 반환하는 메서드
         */
        fun detachView()

        /**
         * Returns nothing. The fetched user info has to reach callers through userInfoData or the
         * View.
         */
        fun getUserInfo()

        /**
         * 계좌 등록을 위해 필요한 등록 은행 및 계좌번호를 설정함
         *
         * @param bankCode 은행 코드
         * @param bankName 은행 이름
         */
        fun setRegisterBankInfo(bankCode: String, bankName: String)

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
         * ARS 인증을 진행하는 메서드
         */
        fun startArs()

        /**
         * ARS 인증 가능한 지 Check 하는 메서드
         */
        fun checkArsAuthentication()
    }
}
