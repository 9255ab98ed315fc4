/*
 * Abstract base activity that shows alert and error dialogs on the main thread through UiUtils and
 * toggles the shared network error view in baseBinding. Each showAlert overload first closes the
 * splash dialog, then picks a one-, two- or three-button UiUtils helper based on the callback type
 * and the labels it is given. The showErrorAlert variants turn an error code into a title, message
 * and button label. The string-code single-callback variant holds a table of specific codes, and
 * three of those codes log the session out and close the task once the user confirms. The Int-code
 * and PromptError variants hand off to the other overloads.
 */
package kr.co.norsano.screen.taxi

import android.text.TextUtils
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CompareUtil
import com.dorletec.konamoney.util.SessionManager2
import kr.co.norsano.util.UiUtils
import kr.co.renvenix.networklibrary.PromptError

/**
 * Generic over the subclass's view binding T, which is passed to BaseExActivity; every concrete
 * screen inherits the dialog overrides below.
 */
abstract class TaxiErrorDialogActivity<T : androidx.viewbinding.ViewBinding> : BaseExActivity<T>() {

    /**
     * 현재 다이얼로그가 노출 중인지 확인
     */
    override fun isDialogShowing() : Boolean {
        // Reports only what UiUtils tracks, which covers every dialog this class opens, since they
        // all go through UiUtils helpers.
        return UiUtils.isDialogShowing()
    }

    override fun setNetworkErrorView(isVisible: Boolean, message: String, listener: View.OnClickListener) {
        // Posted to the UI thread so callers on background threads, such as network callbacks, can
        // toggle the view safely.
        runOnUiThread {
            val view = baseBinding.networkErrorView
            if (isVisible) {
                view.setMessage(message)
                view.setOnClickListener(listener)
                // The message and listener are replaced each time the view is shown; hiding it
                // keeps the previous ones. bringToFront raises it above its sibling views.
                view.bringToFront()
                showView(view)
            } else {
                hideView(view)
            }
        }
    }

    //----------------------------------------------------------------------------------------------------
    // Error Popup(Dialog)
    //----------------------------------------------------------------------------------------------------

    override fun showAlert(title: String, message: String) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            // Each showAlert overload closes the splash dialog before opening its own dialog.
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showSingleCallbackDialogWithButtons(context, title, message, null, true, null)
        }
    }

    /**
     * Kotlin picks the overload by callback type. OnDialogSingleCallback overloads go to the
     * single-callback helper, and OnDialogCallback overloads go to the two-button helper.
     */
    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showSingleCallbackDialogWithButtons(context, title, message, null, true, callback)
        }
    }

    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showMessageDialogWithTwoButtons(context, title, message, null, callback)
        }
    }

    /**
     * The positiveText given here becomes the button label, where the overloads without it pass
     * null to UiUtils.
     */
    override fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showMessageDialogWithTwoButtons(context, title, message, positiveText, callback)
        }
    }

    override fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showSingleCallbackDialogWithButtons(context, title, message, positiveText, true, callback)
        }
    }

    /**
     * The BaseExActivity implementation runs first, and then this class opens a three-button
     * dialog with the given negative and positive labels.
     */
    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, negativeBtnText: String, positiveBtnText: String) {
        super.showAlert(title, message, callback, negativeBtnText, positiveBtnText)
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            dismissSplashDialog()
            // 다이얼로그 노출
            UiUtils.showMessageDialogWithThreeButtons(context, title, message, negativeBtnText, positiveBtnText, callback)
        }
    }

    /**
     * The title starts from the screen's title text view and, unlike the single-callback variant,
     * gets no fallback when that text is empty.
     */
    override fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            // 다이얼로그 노출
            var title       = baseBinding.baseTitleTv.text.toString()
            var message     = errorMsg

            // Only code 9002 swaps in the timeout title and message. Every other code shows
            // errorMsg unchanged, with cancel and confirm labels.
            if (CompareUtil.isSameIntAsString(9002, errorCode)) {
                title = getString(R.string.alert_network_timeout_title)
                message = getString(R.string.alert_network_timeout_message)
            }

            val positiveBtn = getString(R.string.cancel)
            val confirmBtn  = getString(R.string.text_confirm)

            UiUtils.showMessageDialogWithThreeButtons(context, title, message, positiveBtn, confirmBtn, callback)
        }
    }

    /**
     * Passing an empty callback means a caller that needs no reaction still gets the code table
     * and the logout handling.
     */
    override fun showErrorAlert(errorCode: String, errorMsg: String) {
        // An empty callback is passed so that this resolves to the single-callback overload with the per-code
        // table, not the OnDialogCallback one.
        showErrorAlert(errorCode, errorMsg, DefaultDialog.OnDialogSingleCallback { })
    }

    /**
     * The code is matched as an exact string. For example, "9002" matches but "09002" does not.
     */
    override fun showErrorAlert(errorCode: String, errorMsg: String, callback: DefaultDialog.OnDialogSingleCallback) {
        runOnUiThread {
            var title = baseBinding.baseTitleTv.text.toString()
            var message = errorMsg
            // When the screen has no title text, the generic failure title is used instead.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.alert_fail_title)
            }

            var confirmBtn = getString(R.string.text_confirm)
            var dialogCallback = callback

            // Codes that are not listed keep the screen title, errorMsg, the confirm label and the
            // caller's callback. For example, "11_0036_091" with errorMsg "A" formats "A" into
            // both the title and the message and also changes the button label.
            when (errorCode) {
                "24_8000_932" -> {
                    title = getString(R.string.alert1_08_title)
                    message = getString(R.string.alert1_08_message)
                }
                "11_0016_046" -> title = getString(R.string.alert1_38_title)
                "11_0036_043" -> {
                    // For this code, errorMsg is used only as a format argument for the title. The
                    // message comes entirely from resources.
                    title = String.format(getString(R.string.alert1_03_title), errorMsg)
                    message = getString(R.string.alert1_03_message)
                }
                "11_0036_091" -> {
                    title = String.format(getString(R.string.alert1_04_title), errorMsg)
                    message = String.format(getString(R.string.alert1_04_message), errorMsg)
                    confirmBtn = getString(R.string.alert1_04_button)
                }
                "11_0029_044" -> {
                    title = getString(R.string.alert1_76_title)
                    message = getString(R.string.alert1_76_message)
                }
                "30_5000" -> {
                    title = getString(R.string.account_01_1_title)
                    message = getString(R.string.account_01_1_error_nice_verification_30_5000)
                }
                "8003" -> {
                    title = getString(R.string.alert_network_title)
                    message = getString(R.string.alert_network_message)
                    // This is the only code in the table that relabels the button to retry.
                    confirmBtn = getString(R.string.text_retry)
                }
                "9002" -> {
                    title = getString(R.string.alert_network_timeout_title)
                    message = getString(R.string.alert_network_timeout_message)
                }
                "11_0050_093" -> {
                    title = getString(R.string.alert1_02_title)
                    message = getString(R.string.alert1_02_message)
                }
                "58_0500_017" -> {
                    title = getString(R.string.alert1_277_title)
                    message = getString(R.string.alert1_277_message)
                }
                "24_5000_612" -> title = getString(R.string.alert1_263_title)
                "24_5000_958" -> {
                    title = getString(R.string.alert1_312_title)
                    message = getString(R.string.alert1_312_message)
                }
                /**
                 * 로그아웃 후 확인 시 앱 종료
                 */
                "30_1006",
                "11_0036_006",
                "30_0002_018"
                    -> {
                    // The session is logged out while the dialog is being built, before the user
                    // responds. The caller's callback is discarded, so confirming runs
                    // finishAffinityOfRunningActivity instead.
                    title = ""
                    message = getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    dialogCallback = DefaultDialog.OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
            }

            UiUtils.showSingleCallbackDialogWithButtons(context, title, message, confirmBtn, true, dialogCallback)
        }
    }

    /**
     * Uses fixed network-error strings with cancel and retry labels. This callback decides what
     * retry does.
     */
    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback) {
        // 항상 Main Thread 에서 동작
        runOnUiThread {
            UiUtils.showMessageDialogWithThreeButtons(
                    context,
                    getString(R.string.alert_network_title),
                    getString(R.string.alert_network_message),
                    getString(R.string.cancel),
                    getString(R.string.text_retry),
                    callback
            )
        }
    }

    override fun showErrorAlert(errorCode: Int, errorMsg: String, callback: DefaultDialog.OnDialogCallback) {
        // The Int is converted to its decimal string, so 9002 becomes "9002" and reaches the
        // timeout check in the OnDialogCallback variant.
        showErrorAlert(errorCode.toString(), errorMsg, callback)
    }

    override fun showErrorAlert(promptError: PromptError, callback: DefaultDialog.OnDialogSingleCallback) {
        // Comparing statusCode to 9002 selects the timeout strings. Any other status shows
        // promptError.message under the failure title. Both paths go through showAlert, so the
        // splash dialog is closed there, and the code table above is not consulted.
        if (CompareUtil.isSameInt(9002, promptError.statusCode)) {
            if (callback == null){
                showAlert(getString(R.string.alert_network_timeout_title),getString(R.string.alert_network_timeout_message))
            }else{
                showAlert(getString(R.string.alert_network_timeout_title),getString(R.string.alert_network_timeout_message),callback)
            }
        } else {
            if (callback == null){
                showAlert(getString(R.string.alert_fail_title), promptError.message)
            }else{
                showAlert(getString(R.string.alert_fail_title), promptError.message,callback)
            }
        }
    }
}
