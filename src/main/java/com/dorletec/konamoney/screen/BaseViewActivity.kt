/*
 * Base activity for screens that sends alerts, errors and toasts through one place. Most public
 * alert methods post work to the UI thread with runOnUiThread. A private helper then dismisses any
 * splash dialog and hands the title, message, button texts, the shared cancelable flag and the
 * callback to CommonUtil. The error variants rewrite the title and message for certain error codes
 * before showing. The lifecycle hooks also dismiss the splash on resume and pause, check the
 * session timeout on resume and clear the disposable set on destroy, while the loading dialog is
 * created on first use and then reused.
 */
package com.dorletec.konamoney.screen

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.dialog.ApplinkSplashDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.dialog.LoadingDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.CompareUtil
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import kr.co.renvenix.networklibrary.PromptError
import io.reactivex.disposables.CompositeDisposable

open class BaseViewActivity : AppCompatActivity() {
    /**
     * Created by showLoadingDialog on its first call and reused after that; dismissLoadingDialog
     * and isLoadingDialog check isInitialized, so they never touch it before then.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Anything added here is cleared in onDestroy; because of the lazy delegate, the set is only
     * created on first access.
     */
    val compositeDisposable2 by lazy { CompositeDisposable() }
    /**
     * Holds the last dialog from showSplashDialog so later dismiss calls can reach it; it is null
     * until the first splash is shown.
     */
    private var splashDialog: ApplinkSplashDialog? = null
    /**
     * Passed as the cancelable argument to every CommonUtil dialog call below, so a change applies
     * only to dialogs shown afterwards.
     */
    private var cancelable = false

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every tracked subscription, so none can call back into this destroyed
        // activity.
        compositeDisposable2.clear()
    }

    override fun onResume() {
        super.onResume()
        dismissSplashDialog()
        // When SessionManager's timeout check invokes the lambda, the logout screen is started;
        // the check runs on every resume, after the splash is dismissed.
        SessionManager.getInstance().checkSessionTimeout { navigateToSessionLogout() }
    }
    private fun navigateToSessionLogout() {
        // The logout screen is launched with FLAG_ACTIVITY_NEW_TASK added; this activity is not
        // finished here.
        Intent(this, SessionLogoutActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .run { startActivity(this) }
    }

    override fun onPause() {
        super.onPause()
        dismissSplashDialog()
    }

    private fun showDualButtonAlert(
        title: String,
        message: String,
        subtitle1: String?,
        subtitle2: String?,
        callback: DefaultDialog.OnDialogCallback,
    ) {
        // Each private helper dismisses the splash first, so the alert is not left hidden behind
        // it.
        dismissSplashDialog()
        CommonUtil.showDialogWithSubtitles(
            this, title, message,
            subtitle1, subtitle2, cancelable, callback
        )
    }

    private fun showSimpleAlert(title: String, message: String) {
        dismissSplashDialog()
        CommonUtil.showConfirmDialog(this, title, message, cancelable)
    }

    private fun showSingleButtonAlert(
        title: String,
        message: String,
        callback: DefaultDialog.OnDialogSingleCallback,
    ) {
        dismissSplashDialog()
        CommonUtil.showSingleChoiceDialog(this, title, message, true, cancelable, callback)
    }

    private fun showCallbackAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
        dismissSplashDialog()
        CommonUtil.showDialogWithCallback(this, title, message, cancelable, callback)
    }

    private fun showConfirmTextAlert(
        title: String,
        message: String,
        confirmText: String,
        callback: DefaultDialog.OnDialogCallback,
    ) {
        dismissSplashDialog()
        CommonUtil.showDialogWithSubtitle(this, title, message, confirmText, cancelable, callback)
    }

    private fun showConfirmTextSingleAlert(
        title: String,
        message: String,
        confirmText: String,
        callback: DefaultDialog.OnDialogSingleCallback,
    ) {
        dismissSplashDialog()
        CommonUtil.showSingleChoiceDialogFull(this, title, message, confirmText, true, cancelable, callback)
    }

    private fun showNegativePositiveAlert(
        title: String,
        message: String,
        negative: String,
        positive: String,
        callback: DefaultDialog.OnDialogCallback,
    ) {
        dismissSplashDialog()
        CommonUtil.showDialogWithSubtitles(this, title, message, negative, positive, cancelable, callback)
    }

    /**
     * Starts from the fail title, the caller's message and a confirm button, then overrides them
     * by error code; for example errorCode "8003" gives the network title and message with a retry
     * button and keeps the caller's callback.
     */
    private fun showErrorDialog(errorMsg: String, callback: DefaultDialog.OnDialogSingleCallback?, errorCode: String) {
        dismissSplashDialog()
        var title = getString(R.string.alert_fail_title)
        var message = errorMsg
        var confirm = getString(R.string.text_confirm)
        var finalCallback = callback
        if (CompareUtil.isSameString("8003", errorCode)) {
            title = getString(R.string.alert_network_title)
            message = getString(R.string.alert_network_message)
            confirm = getString(R.string.text_retry)
        } else if (CompareUtil.isSameIntAsString(9002, errorCode)) {
            title = getString(R.string.alert_network_timeout_title)
            message = getString(R.string.alert_network_timeout_message)
        } else if (CompareUtil.isSameString("11_0036_006", errorCode) ||
            CompareUtil.isSameString("30_0002_018", errorCode) ||
            CompareUtil.isSameString("30_1006", errorCode)
        ) {
            // For these three codes the user is logged out before the dialog appears, and the
            // caller's callback is replaced; for example "30_1006" ignores the passed callback and
            // runs restartApp on confirm.
            title = getString(R.string.noti_case_user_delete_title)
            message = getString(R.string.noti_case_user_delete_message)
            SessionManager2.logout()
            finalCallback = DefaultDialog.OnDialogSingleCallback {
                restartApp()
            }
        }

        // finalCallback is still null here when no callback was passed and the code is not one of
        // the logout codes.
        CommonUtil.showSingleChoiceDialogFull(this, title, message, confirm, true, cancelable, finalCallback)
    }

    private fun restartApp(){
        // Delegates to ActivityUtil to finish the running activity together with its affinity.
        ActivityUtil.finishAffinityOfRunningActivity()
    }

    /**
     * Two-button error dialog with cancel and confirm labels; only the 9002 case rewrites the
     * title and message, and the logout codes get no special handling.
     */
    private fun showErrorWithCancel(errorMsg: String, errorCode: String, callback: DefaultDialog.OnDialogCallback?) {
        dismissSplashDialog()
        var title = getString(R.string.alert_fail_title)
        var message = errorMsg
        if (CompareUtil.isSameIntAsString(9002, errorCode)) {
            title = getString(R.string.alert_network_timeout_title)
            message = getString(R.string.alert_network_timeout_message)
        }
        CommonUtil.showDialogWithSubtitles(
            this, title, message,
            getString(R.string.cancel), getString(R.string.text_confirm),
            cancelable, callback
        )
    }

    /**
     * @Description 네트워크 재시도 다이얼로그
     */
    private fun showNetworkErrorDialog(callback: DefaultDialog.OnDialogCallback?) {
        dismissSplashDialog()
        CommonUtil.showDialogWithSubtitles(
            this, getString(R.string.alert_network_title),
            getString(R.string.alert_network_message),
            getString(R.string.cancel), getString(R.string.text_retry),
            cancelable, callback
        )
    }

    private fun showToastMessage(message: String) {
        CommonUtil.showToast(this, message)
    }

    fun setNetworkErrorView(visible: Boolean, message: String?, listener: View.OnClickListener?) {
    }

    fun showErrorAlert(promptError: PromptError, callback: DefaultDialog.OnDialogSingleCallback) {

    }

    fun showToast(message: String) {
        // runOnUiThread lets callers on any thread show UI; on the main thread it runs the block
        // at once.
        runOnUiThread {
            showToastMessage(message)
        }
    }

    fun showAlert(title: String, message: String) {
        runOnUiThread {
            showSimpleAlert(title, message)
        }
    }

    fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showCallbackAlert(title, message, callback)
        }
    }

    open fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, subtitle1: String, subtitle2: String) {
        runOnUiThread {
            showDualButtonAlert(title, message, subtitle1, subtitle2, callback)
        }
    }

    fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            showSingleButtonAlert(title, message, callback)
        }
    }

    fun showErrorAlert(errorCode: String, errorMsg: String) {
        // The error dialog with no callback.
        runOnUiThread {
            showErrorDialog(errorMsg, null, errorCode)
        }
    }

    fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            showErrorDialog(errorMsg, callback, errorCode)
        }
    }

    fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogCallback?) {
        runOnUiThread {
            showErrorWithCancel(errorMsg, errorCode, callback)
        }
    }

    /**
     * Turns the numeric code into text and reuses the String overload, so it gets the
     * cancel/confirm dialog and its 9002 check.
     */
    fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback?) {
        showErrorAlert(errorCode.toString(), errorMsg, callback)
    }

    fun showAlert(title: String, message: String, confirmText: String, callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showConfirmTextAlert(title, message, confirmText, callback)
        }
    }

    fun showAlert(title: String, message: String, confirmText: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            showConfirmTextSingleAlert(title, message, confirmText, callback)
        }
    }

    open fun showSplashDialog(image: Image?, delayTime: Int, listener: ApplinkSplashDialog.OnSplashImageReadyListener): ApplinkSplashDialog {
        dismissSplashDialog()
        // Any previous splash is dismissed first, then the new dialog is stored and returned; this
        // method does not call show on it.
        return ApplinkSplashDialog(this, image, delayTime, listener).also{ dialog ->
            splashDialog = dialog
        }
    }

    open fun dismissSplashDialog() {
        // Does nothing before any splash has been created.
        splashDialog?.dismiss()
    }

    fun showAlert(title: String, message: String, negative: String, positive: String, callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showNegativePositiveAlert(title, message, negative, positive, callback)
        }
    }

    fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback) {
        runOnUiThread {
            showNetworkErrorDialog(callback)
        }
    }

    fun showLoadingDialog(visible: Boolean) {
        try {
            if (!this::loadingDialog.isInitialized) {
                loadingDialog = LoadingDialog(this)
            }
            if (visible) {
                // Dismissing before show leaves one visible instance when this is called twice
                // with true.
                loadingDialog.apply {
                    dismiss()
                    show()
                }
            } else {
                // Hiding is skipped once the activity is finishing; any exception from creating or
                // toggling the dialog is caught and ignored.
                loadingDialog.takeIf { !isFinishing }?.apply { dismiss() }
            }
        } catch (_: Exception) {
        }
    }

    fun dismissLoadingDialog() {
        if (this::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Reports false until showLoadingDialog has created the dialog at least once.
     */
    open fun isLoadingDialog(): Boolean {
        if (this::loadingDialog.isInitialized) {
            return loadingDialog.isShowing
        }
        return false
    }

    fun isDialogShowing(): Boolean {
        // Delegates entirely to CommonUtil; this class keeps no record of the alerts it shows.
        return CommonUtil.isDialogShowing()
    }
}
