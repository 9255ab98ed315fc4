/*
 * Declares the contract for the nationality list used during CDD. The presenter builds the list
 * with initListData and receives search text through updateSearchWord. The view declares only the
 * shared dialog, toast, loading, error and network error methods.
 */
package com.dorletec.konamoney.screen.aml.cdd.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CddNationalityContract {

  interface Presenter {

    fun detachView()

    fun initListData()

    fun updateSearchWord(searchWord: String)
  }

  /**
   * No method here shows the list itself. The view declares only BaseView overrides plus extra
   * showAlert, showErrorAlert and network error members.
   */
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

    /**
     * Adds a two-button callback to the String-code error alert. The BaseView override without a
     * callback is declared just above.
     */
    fun showErrorAlert(errorCode: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

    override fun showErrorAlert(errorCode: String, errorMessage: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

    /**
     * 네트워크 에러 상태 변경
     */
    fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
  }
}
