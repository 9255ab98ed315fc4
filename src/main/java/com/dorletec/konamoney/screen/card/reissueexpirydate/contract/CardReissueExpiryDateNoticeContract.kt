package com.dorletec.konamoney.screen.card.reissueexpirydate.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kr.co.renvenix.networklibrary.NetworkError

/**
 * View extends BaseView, so members marked override re-declare BaseView ones. The rest exist only
 * for this screen.
 */
interface CardReissueExpiryDateNoticeContract {
    /**
     * Several showAlert and showErrorAlert overloads share the same parameter count and differ
     * only in callback type (OnDialogCallback versus OnDialogSingleCallback) or in whether the
     * texts are nullable. A call therefore depends on its argument types to pick one, so change
     * those types with care.
     */
    interface View : BaseView {
        /**
         * NetworkError 화면 설정 역할
         */
        fun setNetworkErrorView(show: Boolean, message: String, listener: OnClickListener)

        /**
         * 네트워크 에러 알림
         *
         * @param viewClickEvent
         */
        override fun showNetworkErrorAlert(viewClickEvent: DefaultDialog.OnDialogCallback)

        /**
         * 에러 알림
         *
         * @param errorCode
         * @param message
         * @param viewClickEvent
         */
        fun showErrorAlert(errorCode: Int, message: String, viewClickEvent: DefaultDialog.OnDialogCallback)

        /**
         * 에러 알림
         *
         * @param error
         * @param viewClickEvent
         */
        fun showErrorAlert(error: NetworkError, viewClickEvent: DefaultDialog.OnDialogSingleCallback)

        /**
         * 알림 팝업 띄우기
         *
         * @param title   //타이틀
         * @param message // 메시지
         */
        override fun showAlert(title: String, message: String)

        /**
         * 알림 팝업 띄우기
         *
         * @param title        //타이틀
         * @param message      // 메시지
         * @param viewClickEvent // 팝업 버튼 클릭 이벤트
         */
        fun showAlert(title: String, message: String, viewClickEvent: DefaultDialog.OnDialogSingleCallback)

        /**
         * 토스트 띄우기
         *
         * @param message
         */
        override fun showToast(message: String)

        /**
         * Dialog 보여주기
         *
         * @param isShow
         */
        override fun showLoadingDialog(isShow: Boolean)

        /**
         * 에러 알림
         *
         * @param title
         * @param message
         */
        override fun showErrorAlert(title: String, message: String)

        /**
         * 에러 알림
         *
         * @param title
         * @param message
         * @param viewClickEvent
         */
        override fun showErrorAlert(title: String, message: String, viewClickEvent: DefaultDialog.OnDialogSingleCallback)

        /**
         * 알림 팝업 띄우기
         *
         * @param message
         * @param viewClickEvent
         */
        override fun showAlert(title: String, message: String, viewClickEvent: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Unlike the override above, this form takes nullable texts and puts the button labels
         * before the callback, so arguments shift positions between the two.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, viewClickEvent: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, viewClickEvent: DefaultDialog.OnDialogCallback)

        /**
         * 만료 카드 재발급 화면 - 에러 알림 (추가)
         *
         * @param title
         * @param message
         * @param okViewclickEvent
         */
        fun showErrorAlert(title: String, message: String, okViewclickEvent: DefaultDialog.OnDialogCallback)

        /**
         * 단전/재발급 만료 카드 없는 경우 팝업 (추가)
         *
         * @param title
         * @param message
         * @param positiveText
         * @param viewClickEvent
         */
        fun showAlert(title: String, message: String, positiveText: String, viewClickEvent: DefaultDialog.OnDialogCallback)

        /**
         * 단전/재발급 비정상 발급 건 존재 _ 처리중 (추가)
         *
         * @param title        // 제목
         * @param message      // 내용
         * @param listener
         */
        fun showAlert(title: String, message: String, positiveText: String, listener: DefaultDialog.OnDialogSingleCallback)

        /**
         * 다이얼로그 show 상태 확인
         */
        fun isDialogShowing(): Boolean

        /**
         * 로딩 다이얼로그 showing 상태 확인
         */
        fun isLoadingDialog(): Boolean
    }

    /**
     * Presenter does not extend BaseView. The view calls detachView, declared below, on detach.
     */
    interface Presenter {
        /**
         * 뷰 초기화
         */
        fun init(savedInstanceState: Bundle?)

        /**
         * onSaveInstanceState
         */
        fun onSaveInstanceState(outState: Bundle)

        /**
         * 회원 정보 조회
         */
        fun getUserInfo(func: (UserInfoData) -> Unit)

        /**
         * 회원 정보 반환
         */
        fun getUserInfo(): UserInfoData?
        fun getReIssuableCardList(func: () -> Unit)
        /**
         * Each list fetch takes a nullable Function0, so callers may pass null when they need no
         * callback.
         */
        fun isReIssuableCardEmpty(): Boolean
        fun getReIssuableExpiredCardList(func: () -> Unit)
        fun isReIssuableExpiredCardEmpty(): Boolean
        fun getExpiredCard(func: () -> Unit)
        fun isCardExpired(): Boolean
        /**
         * The result is nullable, matching the nullable first parameter of getSimpleServiceInfo,
         * so it can be passed straight in without a null check.
         */
        fun getSelectCardLossData(): CardLossData?
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, serviceImageUrl: String) -> Unit)
        /**
         * Same nullable type as the second argument that getSimpleServiceInfo passes to its
         * callback.
         */
        fun getSelectCardReissueStatus(): ReissueStatus?

        /**
         * onDetach
         */
        fun detachView()
    }
}
