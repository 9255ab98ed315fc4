package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.jackson.TaxiUrgentPopupData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PassengerRestrictData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.renvenix.networklibrary.PromptError

/**
 * taxi 메인
 */
interface TaxiSplashContract {
    /**
     * Presenter
     */
    interface Presenter {
        /**
         * 사용자 정보 요청
         */
        fun getUserInfo()

        /**
         * 탑승자 제한 조회
         */
        fun getUserInfoRestrict()

        /**
         * 탑승자 정보 조회
         */
        fun getPassengerInfo()

        /**
         * 서비스 정책(기본) 조회
         */
        fun getServicePolicy(kaId: String)


        /**
         * [android.app.Activity.onDestroy] 호출시, 이벤트 핸들링 해제
         */
        fun detachView()

        /**
         * 약관 정보 요청 (구조체는 driver 사용)
         */
        fun getTermAndCondition()

        /**
         * 즐겨찾기 목록 조회 및 운전자 스타일(운전자 매너) 조회
         */
        fun getTaxiFavoritesAndDrivingPreference()

        /**
         * 공지사항 조회
         */
        fun getTaxiUrgentPopup()
    }

    /**
     * View
     */
    interface View: BaseView {
        /**
         * 사용자 정보 응답 후 처리
         * @param data
         */
        fun setUserInfo(data: UserInfoData)

        /**
         * 탑승자 정보 응답 후 처리
         * @param data
         */
        fun setPassengerInfo(data: PassengerEntityData)

        /**
         * Receives the result of getUserInfoRestrict. data may be null.
         */
        fun setUserInfoRestrict(data: PassengerRestrictData?)

        /**
         * 서비스 정책(기본) 정보 응답 후 처리
         * @param data
         */
        fun setServicePolicy(data: ServicePolicyEntityData)

        /**
         * 즐겨찾기 목록 및 운전자 스타일(운전자 매너) 정보 응답 후 처리
         * @param data
         * @param isPreference
         */
        fun setTaxiFavorites(favoritesData: List<FavoritesData>, isPreference: Boolean)

        /**
         * Typed as DriverTCInfoListData because getTermAndCondition reuses the driver structure.
         */
        fun setTermAndCondition(data: DriverTCInfoListData)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * visible toggles the error view. text and listener may be null.
         */
        fun setNetworkErrorView(visible: Boolean, text: String, listener: android.view.View.OnClickListener)

        /**
         * Members marked override come from BaseView, and the others are declared only for this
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
         * Same values as the five-argument overload below, with the listener placed before the
         * button texts. Position selects the overload.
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
         * Has no callback. The three-argument versions differ only in listener type, so a bare
         * null listener is ambiguous.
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
         * Single-button callback variant. Keep it distinguishable from the OnDialogCallback
         * overload above.
         */
        override fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, listener: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

        /**
         * Receives the result of getTaxiUrgentPopup. data may be null.
         */
        fun setTaxiUrgentPopup(data: TaxiUrgentPopupData)
    }
}
