/*
 * Declares the interfaces for the main transfer screen, which switches between tabs of type
 * PageType and sub tabs of type PageSubType and can open the own-card or other-person amount
 * screens. The Presenter holds the shared screen state as mutable properties: transferData,
 * pageType, pageSubType and aspInfoDataRoot. Saving and restoring both go through the Presenter,
 * using onSaveInstanceState and init with a Bundle. The View re-declares BaseView's dialog, toast
 * and loading methods and adds overloads that differ only in argument order or callback type.
 */
package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import app.transfer.TransferData
import com.dorletec.konamoney.screen.transfer.PageSubType
import com.dorletec.konamoney.screen.transfer.PageType
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import kr.co.renvenix.networklibrary.PromptError

interface TransferContract {
    interface View : BaseView {
        fun initViews()

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        //화면 네트워크 에러 리스너
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, listener: android.view.View.OnClickListener)

        //화면 로딩다이얼로그
        override fun showLoadingDialog(isShow: Boolean)

        // 화면 히스토리 카운트
        fun updateHistoryCount(count: Int)

        // 화면 생성 or 업데이트
        fun updateTab(tabType: PageType, isForced: Boolean)

        // 서브 탭 업데이트
        fun updateSubTab(tabSubType: PageSubType, isForced: Boolean): Boolean

        // 현재 탭 타입
        fun getTabType(): PageType

        // 내 카드 송금 화면 이동
        fun startTransferAmountSelfCashActivity(toCard: PrepaidCardDetailInfoData)

        // 타인 송금 화면 이동
        fun startTransferAmountOtherActivity()

        // Alert Dialog-에러처리
        override fun showErrorAlert(title: String, message: String)

        /**
         * Takes OnDialogCallback rather than OnDialogSingleCallback and has no override marker, so
         * this View adds it rather than inheriting it from BaseView.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes a numeric code in place of a title; the same signature is declared in the other
         * transfer View contracts.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog-네트워크 에러
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        /**
         * positiveText comes before the callback here, whereas the override two declarations up
         * takes the callback first and then both button labels, so positional calls must follow
         * each order exactly.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        // Toast
        override fun showToast(message: String)

        // Activity 종료
        fun viewFinish()

    }

    interface Presenter {
        // 페이지 데이터 초기화
        fun init(savedInstanceState: Bundle?)

        //금액 데이터 저장(PLCC 및 잔액 데이터)
        fun updateTransferData(dataTuple: Tuple4<*, *, *, *>)

        // 페이지 전환 데이터 갱신
        var transferData: TransferData

        // 페이지 타입 설정/조회
        var pageType: PageType

        /**
         * Set and read through the Presenter like pageType; the View reports its own current tab
         * separately through getTabType.
         */
        var pageSubType: PageSubType



        /**
         * Nullable, so any code that reads it must handle a missing value.
         */
        var aspInfoDataRoot: AspInfoDataRoot?


        //선물함 카운트 가져오기
        fun reqHistoryCount()

        // 데이터 유지 함수 - 마지막 데이터
        fun onSaveInstanceState(outState: Bundle)

        fun getAspManagementList()

        /**
         * detach view
         */
        fun detachView()
    }
}
