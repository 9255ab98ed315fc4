/*
 * Declares the feedback calls a screen offers so presenters can raise alerts, error prompts,
 * toasts and a loading indicator without knowing the view class. The overloads differ only in
 * which dialog callback, button labels or PromptError they take.
 */
package com.dorletec.konamoney

import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface BaseView {
    fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
    fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
    fun showErrorAlert(title: String, message: String)
    fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
    fun showToast(message: String)
    fun showLoadingDialog(show: Boolean)
    fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
    fun showAlert(title: String, message: String)
}
