/*
 * Declares the contract for the CDD screen shown to a user who already has a result. The presenter
 * exposes the starting screen, the stored result and the NICE registration data as read-only
 * values. Its getUserInfo checks the server's user info against that data before the view's
 * afterCheckUserInfo is called.
 */
package com.dorletec.konamoney.screen.aml.cdd.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import kr.co.renvenix.networklibrary.PromptError

interface CddExistingContract {

  interface Presenter {

    fun detachView()

    fun init(savedInstanceState: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    /**
     * These values are read-only here, so an implementation can keep the setters private, as
     * CddRejectPresenter does, and change them only through init and the update methods.
     */
    val fromScreen: StartScreenType

    val amlExecutionInfo: CddResultData?

    val niceData: NiceRegistrationData?

    fun updateNiceData(niceData: NiceRegistrationData?)

    fun isRetryArriveAML(): Boolean

    fun getExpiryDate(): String

    /**
     * In CddRejectPresenter the same method shows a loading dialog, fetches the user, and calls
     * afterCheckUserInfo only when the CI matches.
     */
    fun getUserInfo(niceRegistrationData: NiceRegistrationData)
  }

  interface View : BaseView {

    /**
     * Dialog
     */
    fun isDialogShowing(): Boolean

    override fun showAlert(title: String, content: String)

    override fun showAlert(title: String, content: String, callback: DefaultDialog.OnDialogCallback)

    override fun showAlert(title: String, content: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

    fun showAlert(title: String, content: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    fun showAlert(title: String, content: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

    fun showAlert(title: String, content: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    fun showAlert(title: String, content: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

    /**
     * Loading Dialog
     */
    fun isLoadingDialog(): Boolean

    override fun showLoadingDialog(show: Boolean)

    /**
     * Toast
     */
    override fun showToast(message: String)

    /**
     * 네트워크 에러 alert
     */
    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

    /**
     * 에러 alert
     */
    fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

    override fun showErrorAlert(errorCode: String, errorMessage: String)

    fun showErrorAlert(errorCode: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

    override fun showErrorAlert(errorCode: String, errorMessage: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

    /**
     * 네트워크 에러 상태 변경
     */
    fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

    /**
     * In CddRejectPresenter's matching flow, true means the server's real name differed and the
     * presenter replaced its NICE data.
     */
    fun afterCheckUserInfo(changeUserInfo: Boolean)
  }
}
