package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * taxi 설정 탈퇴
 */
interface TaxiSettingWithdrawContract {
    /**
     * Presenter
     */
    interface Presenter {

        /**
         * [android.app.Activity.onDestroy] 호출시, 이벤트 핸들링 해제
         */
        fun detachView()

        /**
         * 회원 탈퇴
         */
        fun setWithdrawal()
    }


    /**
     * View
     */
    interface View: BaseView {
        /** 회원 탈퇴 성공 **/
        fun completed()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * visible toggles the error view. text and listener may both be null.
         */
        fun setNetworkErrorView(visible: Boolean, text: String, listener: android.view.View.OnClickListener)

        /**
         * Members marked override come from BaseView, and the rest are declared only for this
         * screen.
         */
        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)

        /**
         * 알림팝업
         * @param title
         * @param message
         * @param buttonText
         * @param listener
         */
        fun showAlert(title: String, message: String, buttonText: String, listener: DefaultDialog.OnDialogSingleCallback)

        /**
         * Alert 다이얼로그
         * @param title
         * @param message
         * @param listener
         */
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)

        /**
         * Same values as the five-argument overload below, but with the listener before the button
         * texts. Argument order selects the overload.
         */
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback, buttonText1: String, buttonText2: String)

        /**
         * Alert 다이얼로그
         * @param title
         * @param message
         * @param buttonText1
         * @param buttonText2
         * @param listener
         */
        fun showAlert(title: String, message: String, buttonText1: String, buttonText2: String, listener: DefaultDialog.OnDialogCallback)

        /**
         * 확인팝업
         * @param title
         * @param message
         * @param buttonText
         * @param listener
         */
        fun showAlert(title: String, message: String, buttonText: String, listener: DefaultDialog.OnDialogCallback)

        /**
         * 네트워크 통신 오류코드와 message 팝업
         * @param errorCode
         * @param errorMessage
         * @param listener
         */
        fun showErrorAlert(errorCode: Int, errorMessage: String, listener: DefaultDialog.OnDialogCallback)

        /**
         * The two-argument form has no callback. The three-argument forms differ only in listener
         * type, so a bare null listener is ambiguous there.
         */
        override fun showErrorAlert(title: String, message: String)

        /**
         * 에러팝업(확인)
         * @param title
         * @param message
         * @param listener
         */
        fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)

        /**
         * Single-button callback variant. It must stay distinguishable from the OnDialogCallback
         * overload above.
         */
        override fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes the network error object directly instead of a title and message.
         */
        override fun showErrorAlert(error: PromptError, listener: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }
}
