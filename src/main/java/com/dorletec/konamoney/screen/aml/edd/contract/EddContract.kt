/*
 * Declares the two sides of the EDD form screen. The presenter keeps the selected source-of-fund
 * and transaction-purpose indices, the free-text etc entries and the ID card data or image Uri. It
 * also loads group lists and handles submit, the ID card auth launch and reset, and it saves and
 * restores its state through a Bundle. The view renders titles and spinners from AmlGroupCodeData,
 * toggles the next button and shows dialogs and network error views.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.View.OnClickListener
import androidx.activity.result.ActivityResultLauncher
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import kr.co.renvenix.networklibrary.PromptError

interface EddContract {

    interface Presenter {
        fun getFromScreen(): StartScreenType
        fun getSourceOfFundCode(): String
        fun getTransactionPurposeCode(): String
        fun getGroupList()
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun updateIdCardData(idCardData: AmlsEddReqData?)
        fun updateIdCardImageUri(imageUri: Uri?)
        fun updateSourceOfFundIndex(index: Int)
        fun updateEtcSourceOfFund(etcSourceOfFund: String)
        fun updateTransactionPurposeIndex(index: Int)
        fun updateEtcTransactionPurpose(etcTransactionPurpose: String)
        fun detachView()
        fun doExecuteEdd()
        fun clickDoExecuteEdd()
        /**
         * The caller creates the Intent launcher and passes it in, rather than the presenter
         * registering its own.
         */
        fun clickEddIdCardAuth(resultLauncher: ActivityResultLauncher<Intent>)
        fun proceedResetEDDSettings()
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visible: Boolean, tag: String, onClick: OnClickListener)
        fun updateNextEnable(enable: Boolean)
        fun setSourceOfFundTitle(sourceOfFundData: AmlGroupCodeData)
        fun setSourceOfFundSpinner()
        fun setTransactionPurposeTitle(transactionPurposeData: AmlGroupCodeData)
        fun setTransactionPurposeSpinner()

        /**
         * Lines marked override restate BaseView members. The others add overloads with extra
         * button labels or single-button callbacks that BaseView does not declare.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        override fun showAlert(title: String, message: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, onDialogCallBack: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, onDialogSingleCallBack: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, okButton: String, okClickListener: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a numeric error code and a message instead of a title, unlike the other error
         * overloads.
         */
        fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
