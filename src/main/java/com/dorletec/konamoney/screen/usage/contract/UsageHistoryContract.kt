/*
 * Defines the contract for the main usage-history screen and the listeners its list parts use to
 * report taps. The presenter's getInitData takes only a lost-card flag and returns nothing. The
 * view offers two screen-specific entry points: getPrepaidCardDetailInfoList, which takes the full
 * card list, and initLostCardView. OnUsageListSelectListener gathers card, flip, receipt, point,
 * balance, filter and month-bar events in one interface. OnTxLogSelectListener exposes only the
 * transaction-row tap.
 */
package com.dorletec.konamoney.screen.usage.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface UsageHistoryContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        fun showAlert(title: String, message: String, buttonText: String, callback: OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        /**
         * 네트워크 타입 오류 시 화면 처리
         * @param isShow 오류뷰 출력 여부
         * @param message 오류 메시지
         * @param listener 재시도 클릭 시 리스너
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        fun showErrorAlert(code: Int, message: String, callback: OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        fun initLostCardView()

        /**
         * Push-style despite its name: it receives the list of all cards and returns nothing.
         */
        fun getPrepaidCardDetailInfoList(allCardList: List<PrepaidCardDetailInfoData>)


    }

    interface Presenter {
        fun detachView()

        /**
         * Takes only the lost-card flag, so anything else the load needs must already be held by
         * the presenter.
         */
        fun getInitData(isLostCard: Boolean)
    }

    /**
     * None of these members has a body, so every implementer must handle every event, including
     * ones it does not use.
     */
    interface OnUsageListSelectListener {
        // 카드 목록 선택
        fun onCardSelectListener(position: Int)

        // 카드 앞/뒤 선택
        fun onFlipCardView(isFlip: Boolean)

        // 실물카드 자세히 보기 이동
        fun onGoToBasicCardInfo()

        // 결제 영수증
        fun onPaymentInfoSelectListener(par: String)

        // 포인트 선택
        fun onShowCashDetail(policyName: String)

        /**
         * Takes Any, so the implementation must check the runtime type of the tapped row.
         * OnTxLogSelectListener declares the same signature, so a class implementing both
         * interfaces satisfies them with one method.
         */
        fun onTxLogSelectListener(data: Any)

        // 잔액 상세
        fun onShowBalanceDetail(cardData: PrepaidCardDetailInfoData)

        // 사용처 선택 필터
        fun onShowCashFilter(pointFilter: UsageHistoryTotalUtil.POINT_FILTER?)

        // 월선택 론칭바 변경
        fun onMonthBarChangeListener(
            isLoad: Boolean,
            currentIndex: Int,
            monthlyDate: String,
            monthBarMinDate: String,
            monthBarMaxDate: String
        )
    }

    /**
     * A narrower interface for parts that only need to report a transaction-row tap.
     */
    interface OnTxLogSelectListener {
        fun onTxLogSelectListener(data: Any)
    }

}
