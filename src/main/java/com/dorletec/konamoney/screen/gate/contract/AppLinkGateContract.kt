package com.dorletec.konamoney.screen.gate.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import service.error.ServiceException
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Pairs the view and presenter roles for the app link gate screen; the presenter reaches the view
 * only through these methods.
 */
interface AppLinkGateContract {

    /**
     * Redeclares several BaseView alert, loading and toast members with override, and adds
     * overloads that take custom button text or a single-button callback.
     */
    interface View : BaseView {
        /**
         * 공통 에러 알럿 호출
         * @param title 제목
         * @param errorCode 에러코드
         * @param callback 클릭콜백
         */
        fun showErrorAlert(errorCode: Int,title:String,callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Unlike the overload two lines below, this one accepts a null single-button callback.
         */
        fun showAlert(title:String, message: String, positiveText:String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title:String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(
            title:String, message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun isLoadingDialog(): Boolean

        /**
         * 네트워크 연결 상태 에러처리 뷰 셋팅
         * @param isVisible 에러뷰 표시여부
         * @param message 에러 메세지
         * @param listener 클릭이벤트리스너
         */
        fun setNetworkErrorView(isVisible: Boolean, message:String, listener: android.view.View.OnClickListener)

        fun isDialogShowing() : Boolean

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }

    /**
     * errorType defaults to 1, which means the default error popup is shown; pass 0 to suppress
     * it. errorFunc defaults to an empty lambda, so callers handle failures only when they pass
     * one. Every callback receives a ServiceException.
     */
    interface Presenter {

        /**
         * 서버에서 회원정보 얻어오기
         * @param func 성공시 스네이크바 출력 등 추가적인 처리시나리오
         * @param errorType 기본팝업필요할시1 아니면 0 셋팅
         */
        fun getUserInfoFromServer(func: ((UserInfoData) -> Unit), errorType: Int = 1, errorFunc: ((ServiceException) -> Unit)={})

        /**
         * 서버에서 배달 가맹점 포털 URL 얻어오기
         * @param func 성공콜백
         */
        fun getDeliveryMerchantPortalUrl(func: ((String) -> Unit))

        /**
         * 서버에서 펼침 리스트 얻어오기
         * @param func 성공콜백
         * @param errorType 기본팝업필요할시1 아니면 0 셋팅
         * @param errorFunc 재정의
         */
        fun getExpandableCardList(func: ((List<ExpandableCardData>) -> Unit), errorType: Int = 1, errorFunc: ((ServiceException) -> Unit)={})

        /**
         * 관리카드 리스트 정보 불러오는 다건 조회 호출
         * @param func 성공콜백
         * @param errorType 기본팝업필요할시1 아니면 0 셋팅
         * @param errorFunc 재정의
         */
        fun getAspManagementList(func:((AspInfoData)->Unit),errorType: Int = 1, errorFunc:((ServiceException) -> Unit)={})


        fun detachView()
    }



}
