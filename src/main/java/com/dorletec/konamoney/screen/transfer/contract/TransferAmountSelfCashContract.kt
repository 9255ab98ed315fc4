package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Contract for settling points and balance from one of the user's own cards into another.
 */
interface TransferAmountSelfCashContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        // 정산 완료 UI 화면 갱신
        fun refreshData()

        /**
         * Receives the settlement result data that the screen is first built from.
         */
        fun setInitView(resultData: CollectResultInfoData)

        //화면 네트워크 에러 리스너
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, listener: android.view.View.OnClickListener)

        // Alert Dialog
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        /**
         * As in the other screen contracts, the override entries come from BaseView and the rest
         * are specific to this screen.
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

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog-네트워크 에러
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        // Toast
        override fun showToast(message: String)

        // Progress Dialog
        override fun showLoadingDialog(isShow: Boolean)
    }

    interface Presenter {
        // 출금 카드 정보 조회
        fun getFromCardInfo(): PrepaidCardDetailInfoData

        // 입금 카드 정보 조회
        fun getToCardInfo(): PrepaidCardDetailInfoData

        //입금/출금 카드 par 값 API로 받아오는 예외처리 함수
        fun getPrepaidCardPar(fromCard: PrepaidCardDetailInfoData)

        /**
         * Overload that takes both PAR strings and reports both cards, fetched again, through func.
         */
        fun getPrepaidCardPar(
            fromCardPar: String,
            toCardPar: String,
            func: (data: Pair<PrepaidCardDetailInfoData, PrepaidCardDetailInfoData>) -> Unit
        )

        // toCard로 포인트/잔액 한번에 정산하기
        fun collectTotalAmountToCardV2(policyIdList: List<String>)

        // 카드 정산 가능 여부 확인
        fun verifyTotalAmountToCard(fromCard : PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, ownerKa : String)

        // 데이터 유지 함수 - 마지막 데이터
        fun init(savedInstanceState: Bundle?)

        // 포인트 정산하기
        fun collectPointToCard(policyIdList: List<String>)

        // 잔액 정산하기
        fun collectBalanceToCard()

        /**
         * detach view
         */
        fun detachView()
    }
}
