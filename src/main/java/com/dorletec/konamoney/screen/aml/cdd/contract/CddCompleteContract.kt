/*
 * Declares the contract between the CDD completion screen and its presenter. The presenter saves
 * and restores its state through init and onSaveInstanceState and supplies the title and the
 * screen the user came from. The view offers dialogs, a toast, a loading indicator, error alerts
 * and a network error view.
 */
package com.dorletec.konamoney.screen.aml.cdd.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import kr.co.renvenix.networklibrary.PromptError

interface CddCompleteContract {

  interface Presenter {

    fun detachView()

    /**
     * Paired with onSaveInstanceState, it receives the Bundle saved before the screen was
     * recreated, or null.
     */
    fun init(savedInstanceState: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    fun getCompleteTitle(): String

    fun getFromScreen(): StartScreenType
  }

  /**
   * Members marked override re-declare BaseView members. The rest are added here, mostly extra
   * showAlert and showErrorAlert overloads for different callbacks and button texts.
   */
  interface View : BaseView {

    /**
     * 네트워크 에러 상태 변경
     */
    fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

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
  }
}
