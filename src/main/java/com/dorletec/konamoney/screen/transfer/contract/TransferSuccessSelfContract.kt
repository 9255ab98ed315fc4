/*
 * Declares a View and Presenter pair for a screen that works with one prepaid card identified by a
 * PAR string. Apart from detachView, the Presenter's only operation is getPrepaidCardPar, which
 * takes the PAR. The View's matching setPrepaidCardPar receives the full
 * PrepaidCardDetailInfoData. Unlike several other transfer contracts, neither side declares Bundle
 * save or restore methods. The View re-declares BaseView's alert, toast and loading methods and
 * adds overloads that differ only by argument order or callback type.
 */
package com.dorletec.konamoney.screen.transfer.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface TransferSuccessSelfContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        /**
         * Despite the name, this receives card details rather than the PAR itself;
         * getPrepaidCardPar on the Presenter is the side that takes the PAR string.
         */
        fun setPrepaidCardPar(data: PrepaidCardDetailInfoData)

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
        fun detachView()
        /**
         * The Presenter declares no stored properties, so the PAR to look up has to be passed in
         * on each call.
         */
        fun getPrepaidCardPar(par: String)
    }
}
