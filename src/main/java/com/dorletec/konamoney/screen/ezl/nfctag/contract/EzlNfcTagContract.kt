/*
 * Declares the interface pair that a screen and its presenter implement for the NFC tag flow. View
 * gathers display hooks: amount refresh and reset, an NFC progress indicator, a network error
 * view, dialog state queries and many alert overloads, some of which redeclare BaseView members
 * with override. Presenter holds the tag, card and fee state as mutable properties and exposes the
 * SDK, reader mode and request steps. Its init takes a Bundle that may be null.
 */
package com.dorletec.konamoney.screen.ezl.nfctag.contract

import android.os.Bundle
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.dialog.DefaultDialog
import app.ezl.EzlChargeFeeInfo
import app.ezl.EzlTagData
import kr.co.renvenix.networklibrary.PromptError

interface EzlNfcTagContract {
    /**
     * Extends BaseView, so an implementer must supply both the inherited BaseView methods and the
     * ones declared here.
     */
    interface View : BaseView {
        fun startEzlRechargeComplete(beforeCardBalance: Int)

        fun updateAmt()

        fun resetAmt()

        fun showNfcProgress()

        fun dismissNfcProgress()

        fun startIncompleteList()

        /**
         * Takes a visibility flag together with the error text and the click listener in a single
         * call.
         */
        fun setNetworkErrorView(show: Boolean, error: String, listener: OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            buttonText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * This override puts the callback before the two button texts, while the overload below
         * takes the texts first; an implementer must provide both signatures.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveButtonText: String,
            negativeButtonText: String
        )

        fun showAlert(
            title: String,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * The single-callback variants are separate overloads from the OnDialogCallback ones and
         * differ only by the callback parameter type.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            buttonText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * The tag data is non-null, so every implementation must hold a value from the start,
         * whereas the card info and fee info below are nullable and need a null check at each use.
         */
        var ezlTagData: EzlTagData
        var ezlCardInfoData: EzlCardInfoData?
        var ezlChargeFeeInfo: EzlChargeFeeInfo?
        var hasIncompleteOfCheckBalance: Boolean

        fun checkIncompleteMobTr()

        fun getMobTrStatus()

        /**
         * presenter 초기 진입시 전달된 파라미터를 처리한다.
         */
        fun init(savedInstanceState: Bundle?)

        fun onSaveInstanceState(outState: Bundle)

        /**
         * ezl sdk readerMode disable 처리
         */
        fun disableReaderMode()

        fun proceedEzlSdkApiError(ezlResultErrorData: EzlErrorData)

        fun getEzlTxtData()

        /**
         * ezl sdk 초기화 처리
         */
        fun iniEzlSdk()

        fun updateEzlCardInfoData(tagEzlCardInfoData: EzlCardInfoData)

        /**
         * ezl sdk readerMode enable 처리
         */
        fun enableReaderMode()

        fun reqEzlFeeInfo()

        fun reqEzlGetCardInfo()

        /**
         * 가맹점 사용금액 적립/차감 결제연동 API 호출
         */
        fun reqSetRedeemPointV2ByPayment()

        fun requestChargeByNFC(ezlTxtData: String)

        fun detachView()
    }
}
