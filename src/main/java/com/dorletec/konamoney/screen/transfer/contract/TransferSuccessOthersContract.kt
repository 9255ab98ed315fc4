/*
 * Declares the interfaces for the screen shown after a transfer to another person. The Presenter
 * keeps transferData and transferAmt as mutable properties and exposes remainFromAmt as a
 * read-only Long. It saves and restores its state through onSaveInstanceState and init with a
 * Bundle. The View receives the whole TransferData through updateSuccessData. The View also
 * re-declares BaseView's alert, toast and loading methods and adds overloads that differ only by
 * argument order or callback type.
 */
package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import app.transfer.TransferData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface TransferSuccessOthersContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        // 송금 완료 정보 업데이트
        fun updateSuccessData(transferData: TransferData)

        //화면 네트워크 에러 리스너
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, listener: android.view.View.OnClickListener)

        // Alert Dialog
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        // Alert Dialog-에러처리
        override fun showErrorAlert(title: String, message: String)

        /**
         * Takes OnDialogCallback and has no override marker, so this View adds it, while the next
         * overload, which takes OnDialogSingleCallback, is inherited from BaseView.
         */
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
        // 초기화
        fun getInitData()

        fun detachView()

        // 전달 금액 설정
        var transferAmt: Long

        // 전달 금액 조회

        // 송금후 잔액 조회
        val remainFromAmt: Long

        /**
         * Mutable, and of the same type updateSuccessData takes, so the stored transfer can be
         * passed to the View as it is.
         */
        var transferData: TransferData


        // 데이터 유지 함수 - 마지막 데이터
        fun onSaveInstanceState(outState: Bundle)

        // 데이터 유지 함수 - 마지막 데이터
        fun init(savedInstanceState: Bundle?)
    }
}
