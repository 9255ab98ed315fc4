package com.dorletec.konamoney.screen.mainop2.extraservice.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.SupplementMainLinkData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * Only groups the Presenter and View contracts for this screen; it holds no state.
 */
class ExtraServiceEditContract {
    interface Presenter {
        /** 현재 붙어있는 뷰 때어내기 */
        fun detachView()
        /** 추가정보 서비스목록 조회 */
        fun getSupplementMainLink(kaId: String)
    }

    interface View : BaseView {

        /** TBOS 추가정보 서비스목록조회 응답 data */
        fun setSupplementMainLink(data: List< SupplementMainLinkData >)
        /** 네트워크 에러 화면 표시 */
        fun setNetworkErrorView(visible: Boolean, noticeTitle: String, returnListener: android.view.View.OnClickListener)

        /**
         * 1. 타이틀(옵셔녈) + 메시지 형태
         * 2. 메시지 + 확인 버튼
         * 3. 알럿 창 닫을 때 콜백 처리가 필요할 경우.. (필요하면 알럿 종류 더 추가 가능)
         *
         * 알럿 닫을 때 : onPositive (확인 버튼)
         */
        fun showAlert(title: String, message: String, subtitle: String, onPositive: DefaultDialog.OnDialogCallback)
        /**
         * Members marked override restate BaseView declarations; the others exist only on this
         * view.
         */
        override fun showAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogCallback, negativeText: String, positiveText: String)
        /**
         * This overload and the next differ only by the first argument's type, Int code or String
         * title, so the argument type decides which one runs.
         */
        fun showErrorAlert(code: Int, message: String, onPositive: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(message: String)
        /** 다이얼로그(로딩 다이얼로그 제외) 표시 여부 */
        fun isDialogShowing() : Boolean
        /** 로딩 다이얼로그 표시 여부 */
        fun isLoadingDialog() : Boolean

        // DefaultDialog.OnDialogCallback 필요 없을 때
        fun showAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, subtitle : String, onPositive: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, subtitle : String, subMessage: String, onPositive: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, onPositive: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(error: PromptError, onPositive: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(onPositive: DefaultDialog.OnDialogCallback)
    }
}
