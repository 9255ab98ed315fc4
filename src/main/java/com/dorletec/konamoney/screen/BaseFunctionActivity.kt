package com.dorletec.konamoney.screen

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.dialog.ApplinkSplashDialog
import com.dorletec.konamoney.dialog.ApplinkSplashDialog.OnSplashImageReadyListener
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.dialog.LoadingDialog
import com.dorletec.konamoney.droidx3.DroidXServiceListener
import com.dorletec.konamoney.droidx3.util.DroidxUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.CompareUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.utility.KonaLog
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError
import net.melvivio.droidx3.manager.library.DroidXLibraryManager

/**
 * Base for screens that share loading, alert and splash dialogs and DroidX control. Subclasses
 * may supply getDefaultTitle (empty by default), which the error dialogs use as their title.
 * Every alert entry point runs its OnUi helper through runOnUiThread, so it may be called from
 * any thread.
 */
abstract class BaseFunctionActivity : AppCompatActivity() {
    open fun getDefaultTitle(): String = ""
    val logTag: String = "DXLog_Activity"

    //  앱이 active 상태인지 여부
    private var active = false

    // 이 App이 suspended 상태인지 여부
    private var suspended = false

    /**
     * 일반 Alert 창들(네트워크 에러, 단일 버튼 가지는 Alert 창, 두 개의 버튼을 가지는 Alert 창)의 강제 종료 가능 여부.
     */
    private var cancelable = false

    /**
     * 로딩 다이얼로그 객체
     */
    private var loadingDialog: LoadingDialog? = null

    private var splashDialog: ApplinkSplashDialog? = null

    /**
     * activity and context both return this, so the companion helpers can reach the instance
     * without casting.
     */
    val activity: Activity
        get() = this

    val context: Context
        get() = this

    /**
     * 로딩 다이얼로그 생성
     */
    fun createLoadingDialog() {
        // Each call builds a new LoadingDialog and drops the reference to the old one. An old
        // dialog that is still showing can then no longer be hidden through showLoadingDialog.
        loadingDialog = LoadingDialog(context)
    }

    /**
     * Subclasses may override the DroidX hooks. The base versions only forward to the shared
     * DroidxUtil instance.
     */
    open fun initDroidX2() {
        KonaLog.i(TAG, "initDroidxBase()...")
        DroidxUtil.getInstance().initDroidX(activity)
    }

    open fun stopDroidX2() {
        KonaLog.d(TAG, "stopDroidXBase()....")
        DroidxUtil.getInstance().stopDroidX()
    }

    open fun startDroidX2(dxManager: DroidXLibraryManager) {
        DroidxUtil.getInstance().startDroidX(dxManager)
    }

    open fun startDroidXService(dxManager: DroidXLibraryManager, dxListener: DroidXServiceListener) {
        DroidxUtil.getInstance().setDroidXAndStartService(dxManager, dxListener)
    }

    fun setActive(isActive: Boolean) {
        active = isActive
    }

    fun setSuspended(isSuspended: Boolean) {
        suspended = isSuspended
    }

    /**
     * Both flags start false, so this stays false until setActive(true) is called. It turns false
     * again as soon as setSuspended(true) is called or EnvAccess reports the app is not
     * registered.
     */
    fun isDroidXAvailable(): Boolean = EnvAccess.isRegistered() && active && suspended.not()

    fun getSuspended(): Boolean = suspended

    /**
     * This sets cancelable for every dialog built from now on, including network and error alerts.
     * Dialogs already open keep their old setting.
     */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCancelable2(cancelable: Boolean) = setCancelable(cancelable)

    fun getLoadingDialog(): LoadingDialog? = loadingDialog

    /**
     * This does nothing until createLoadingDialog has run, because loadingDialog is null until
     * then. The isShowing checks make repeated show or hide calls harmless.
     */
    open fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            if (isLoadingDialog().not()) {
                loadingDialog?.show()
            }
        } else if (isLoadingDialog()) {
            // Any exception from dismiss is swallowed, so a failed hide never reaches the caller.
            runCatching { loadingDialog?.dismiss() }
        }
    }

    /**
     * Alert가 이미 표출되어 있는지 여부 반환
     *
     * @return 표출 여부
     */
    open fun isDialogShowing(): Boolean = CommonUtil.isDialogShowing()

    /**
     * 로딩 다이얼로그가 show 상태인지 여부 반환
     *
     * @return true : show 상태, false : hide 상태
     */
    open fun isLoadingDialog(): Boolean = loadingDialog?.isShowing ?: false

    /**
     * 일반적인 토스트를 화면에 표시
     *
     * @param message 화면에 표출될 토스트의 메시지
     */
    open fun showToast(message: String) {
        // runOnUiThread runs at once when the caller is already on the UI thread, and otherwise
        // posts the toast to the main looper.
        runOnUiThread { showToastOnUi(this, message) }
    }

    /**
     * 에러 메시지를 갖는 일반적인 알럿창(확인 버튼만 가짐) 표시
     *
     * @param alertTitle 표출할 제목
     * @param errorCode  함께 표출할 에러 코드
     * @param errorMsg   표출할 에러 메시지
     * @param callback   확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showTitledErrorAlert(alertTitle: String, errorCode: String, errorMsg: String, callback: OnDialogSingleCallback?) {
        runOnUiThread { showErrorTitledAlertOnUi(callback, alertTitle, this, errorMsg, errorCode) }
    }

    /**
     * 일반적인 알럿창(확인 버튼만 가짐) 표시
     *
     * @param title     표출할 제목
     * @param message   표출할 메시지
     */
    open fun showAlert(title: String, message: String) {
        runOnUiThread { showAlertOnUi(this, title, message) }
    }

    /**
     * 일반적인 알럿창(확인 버튼만 가짐) 표시( 확인 버튼을 눌렀을 때, 리스너를 통한 작업이 별도로 이루어짐 )
     *
     * @param title     표출할 제목
     * @param message   표출할 메시지
     * @param callback  확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showAlert(title: String, message: String, callback: OnDialogSingleCallback) {
        runOnUiThread { showAlertSingleOnUi(this, title, message, callback) }
    }

    /**
     * 일반적인 알럿창(확인 버튼만 가짐) 표시( 확인 버튼을 눌렀을 때, 리스너를 통한 작업이 별도로 이루어짐 )
     *
     * @param title     표출할 제목
     * @param message   표출할 메시지
     * @param positive  확인 버튼에 표시할 문구
     * @param callback  확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showAlert(title: String, message: String, positive: String, callback: OnDialogSingleCallback) {
        runOnUiThread { showAlertPositiveOnUi(this, title, message, positive, callback) }
    }

    /**
     * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
     *
     * @param title       표출할 제목
     * @param message     표출할 메시지
     * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     * @param negativeMsg 부정 버튼에 표시할 문구
     * @param positiveMsg 긍정 버튼에 표시할 문구
     */
    open fun showAlert(title: String, message: String, callback: OnDialogCallback, negativeMsg: String,
                       positiveMsg: String) {
        runOnUiThread { showAlertWithButtonsOnUi(this, title, message, negativeMsg, positiveMsg, callback) }
    }

    /**
     * No button text is given, so the labels come from CommonUtil.showDialogWithSubtitle.
     */
    open fun showAlert(
        title: String,
        message: String,
        callback: OnDialogCallback
    ) {
        runOnUiThread {
            showAlertCallbackOnUi(
                this,
                title,
                message,
                callback
            )
        }
    }

    /**
     * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
     *
     * @param title     표출할 제목
     * @param message   표출할 메시지
     * @param positive  긍정 버튼에 표시할 문구
     * @param callback  긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showAlert(title: String, message: String, positive: String, callback: OnDialogCallback) {
        runOnUiThread { showAlertPositiveCallbackOnUi(this, title, message, positive, callback) }
    }

    /**
     * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
     *
     * @param title         표출할 제목
     * @param message       표출할 메시지
     * @param negative      부정 버튼에 표시할 문구
     * @param positive      긍정 버튼에 표시할 문구
     * @param callback      긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showAlert(title: String, message: String, negative: String, positive: String,
                       callback: OnDialogCallback) {
        runOnUiThread { showAlertFullOnUi(this, title, message, negative, positive, callback) }
    }

    /**
     * 네트워크 에러 시 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
     *
     * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showNetworkErrorAlert(callback: OnDialogCallback) {
        runOnUiThread { showNetworkErrorOnUi(this, callback) }
    }

    /**
     * 에러 전용 일반적인 알럿창(확인 버튼만 가짐) 표시
     *
     * @param promptError       발생한 에러 객체
     * @param callback          확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showErrorAlert(promptError: PromptError, callback: OnDialogSingleCallback) {
        // Status 9002 replaces the server message with the fixed timeout title and text. Every
        // other status shows promptError.message under the generic failure title.
        if (CompareUtil.isSameInt(9002, promptError.statusCode)) {
            showAlert(getString(R.string.alert_network_timeout_title),
                getString(R.string.alert_network_timeout_message), callback)
        } else {
            showAlert(getString(R.string.alert_fail_title), promptError.message, callback)
        }
    }

    /**
     * The same error alert for a NetworkError: status 9002 shows the timeout texts, any other
     * status shows networkError.message under the generic failure title.
     */
    open fun showErrorAlert(networkError: NetworkError, callback: OnDialogSingleCallback) {
        if (CompareUtil.isSameInt(9002, networkError.statusCode)) {
            showAlert(getString(R.string.alert_network_timeout_title),
                getString(R.string.alert_network_timeout_message), callback)
        } else {
            showAlert(getString(R.string.alert_fail_title), networkError.message, callback)
        }
    }

    /**
     * 에러 전용 일반적인 알럿창(2개의 버튼을 가짐) 표시
     *
     * @param errorCode         에러 성격에 대한 코드 값
     * @param errorMsg          발생한 에러 메시지
     * @param callback          긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showErrorAlert(errorCode: Int, errorMsg: String, callback: OnDialogCallback) {
        // The code is turned into a string so the 9002 timeout check in showErrorAlertCallbackOnUi
        // also applies to numeric codes.
        showErrorAlert(errorCode.toString(), errorMsg, callback)
    }

    /**
     * 에러 전용 일반적인 알럿창(확인 버튼만 가짐) 표시
     *
     * @param errorCode         에러 성격에 대한 코드 값
     * @param errorMsg          발생한 에러 메시지
     */
    open fun showErrorAlert(errorCode: String, errorMsg: String) {
        // The single-button table, with no listener.
        runOnUiThread { showErrorAlertSingleOnUi(null, this, errorMsg, errorCode) }
    }

    /**
     * 에러 전용 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
     *
     * @param errorCode         에러 성격에 대한 코드 값
     * @param errorMsg          발생한 에러 메시지
     * @param callback          긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showErrorAlert(errorCode: String, errorMsg: String, callback: OnDialogCallback) {
        runOnUiThread { showErrorAlertCallbackOnUi(this, errorMsg, errorCode, callback) }
    }

    /**
     * 에러 전용 일반적인 알럿창(확인 버튼만 가짐) 표시
     *
     * @param errorCode         에러 성격에 대한 코드 값
     * @param errorMsg          발생한 에러 메시지
     * @param callback          확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
     */
    open fun showErrorAlert(errorCode: String, errorMsg: String, callback: OnDialogSingleCallback) {
        runOnUiThread {
            showErrorAlertSingleOnUi(
                callback, this, errorMsg, errorCode
            )
        }
    }

    open fun showSplashDialog(imageObj: Image?, timeDelay: Int,
                              listener: OnSplashImageReadyListener): ApplinkSplashDialog {
        // The current splash is dismissed before the field is replaced, so at most one splash is
        // held here and an open one is not left without a reference.
        dismissSplashDialog()
        splashDialog = ApplinkSplashDialog(this, imageObj, timeDelay, listener)
        // This cast cannot fail because the field was assigned a non-null dialog on the previous
        // line.
        return splashDialog as ApplinkSplashDialog
    }

    open fun dismissSplashDialog() {
        // The reference is kept after dismiss, so later alerts call dismiss on the same instance
        // again.
        splashDialog?.dismiss()
    }

    companion object {
        /**
         * TAG is fixed on this class, so logs from every subclass carry the same tag.
         */
        val TAG: String = BaseFunctionActivity::class.java.simpleName

        /**
         * Each case in this when replaces the caller's title, text or callback. Codes not listed
         * keep errorMsg as the text and the title worked out above. The same table appears in
         * showErrorAlertSingleOnUi, so a code added to only one of them gets a different dialog
         * depending on which entry point reports it.
         */
        fun showErrorTitledAlertOnUi(callback: OnDialogSingleCallback?, alertTitle: String, activity: BaseFunctionActivity, errorMsg: String, errorCode: String) {
            var msgTitle = if (TextUtils.isEmpty(alertTitle)) "" else alertTitle
            var msgContent: String = errorMsg
            var positiveMsg = activity.getString(R.string.text_confirm)
            var confirmCallback = callback

            // 제목 설정
            if (TextUtils.isEmpty(msgTitle)) {
                msgTitle = activity.getString(R.string.alert_fail_title)
            }

            when (errorCode) {
                "30_1006" -> {
                    // For 30_1006, 30_0002_018 and 11_0036_006, logout runs while the dialog is
                    // being built, before the user sees it. The caller's callback is then swapped
                    // for one that finishes the running task's activities, so a callback passed in
                    // for these codes never runs.
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "30_0002_018" -> {
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "58_0500_017" -> {
                    msgTitle = activity.getString(R.string.alert1_277_title)
                    msgContent = activity.getString(R.string.alert1_277_message)
                }
                "8003" -> {
                    msgTitle = activity.getString(R.string.alert_network_title)
                    msgContent = activity.getString(R.string.alert_network_message)
                    // 8003 relabels the single button as retry, but the same confirm callback
                    // still runs, so any retry has to happen in that callback.
                    positiveMsg = activity.getString(R.string.text_retry)
                }
                "9002" -> {
                    msgTitle = activity.getString(R.string.alert_network_timeout_title)
                    msgContent = activity.getString(R.string.alert_network_timeout_message)
                }
                "24_8000_932" -> {
                    msgTitle = activity.getString(R.string.alert1_08_title)
                    msgContent = activity.getString(R.string.alert1_08_message)
                }
                "24_5000_958" -> {
                    msgTitle = activity.getString(R.string.alert1_312_title)
                    msgContent = activity.getString(R.string.alert1_312_message)
                }
                "24_5000_612" -> msgTitle = activity.getString(R.string.alert1_263_title)
                "30_5000" -> {
                    msgTitle = activity.getString(R.string.account_01_1_title)
                    msgContent = activity.getString(R.string.account_01_1_error_nice_verification_30_5000)
                }
                "11_0016_046" -> msgTitle = activity.getString(R.string.alert1_38_title)
                "11_0029_044" -> {
                    msgTitle = activity.getString(R.string.alert1_76_title)
                    msgContent = activity.getString(R.string.alert1_76_message)
                }
                "11_0036_091" -> {
                    // For 11_0036_091, errorMsg is only a format argument for the title and text
                    // templates and is never shown on its own. For example, a template "%s 확인" and
                    // errorMsg "A" produce "A 확인".
                    msgTitle = String.format(activity.getString(R.string.alert1_04_title), errorMsg)
                    msgContent = String.format(activity.getString(R.string.alert1_04_message), errorMsg)
                    positiveMsg = activity.getString(R.string.alert1_04_button)
                }
                "11_0036_006" -> {
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "11_0036_043" -> {
                    // For 11_0036_043, only the title is formatted with errorMsg, and the text
                    // becomes a fixed string.
                    msgTitle = String.format(activity.getString(R.string.alert1_03_title), errorMsg)
                    msgContent = activity.getString(R.string.alert1_03_message)
                }
                "11_0050_093" -> {
                    msgTitle = activity.getString(R.string.alert1_02_title)
                    msgContent = activity.getString(R.string.alert1_02_message)
                }
            }
            // cancelable is read now, so a later setCancelable call does not affect a dialog that
            // is already open. Unlike the plain alert helpers, this path leaves any splash dialog
            // open.
            CommonUtil.showSingleChoiceDialogFull(activity.context, msgTitle, msgContent, positiveMsg, true, activity.cancelable, confirmCallback)
        }

        /**
         * 네트워크 에러 시 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity          에러가 발생한 Activity 객체
         * @param callback          긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showNetworkErrorOnUi(activity: BaseFunctionActivity, callback: OnDialogCallback?) {
            // callback may be null, and CommonUtil then shows the cancel and retry buttons without
            // a listener. The title and text are always the fixed network-error strings.
            CommonUtil.showDialogWithSubtitles(activity.context, activity.getString(R.string.alert_network_title), activity.getString(R.string.alert_network_message),
                activity.getString(R.string.cancel), activity.getString(R.string.text_retry),
                activity.cancelable, callback)
        }

        /**
         * 일반적인 토스트를 화면에 표시
         *
         * @param activity          사용자에게 표출할 토스트가 발생한 Activity 객체
         * @param toastMsg          화면에 표출될 토스트의 메시지
         */
        fun showToastOnUi(activity: BaseFunctionActivity, toastMsg: String) {
            CommonUtil.showToast(activity.context, toastMsg)
        }

        /**
         * 일반적인 알럿창(확인 버튼만 가짐) 표시
         *
         * @param activity  표출할 Alert가 발생한 Activity 객체
         * @param title     표출할 제목
         * @param message   표출할 메시지
         */
        fun showAlertOnUi(activity: BaseFunctionActivity, title: String, message: String) {
            // The splash is closed first so the alert does not appear together with it. All the
            // non-error alert helpers below do the same, while the error and network helpers do
            // not.
            activity.dismissSplashDialog()
            CommonUtil.showSingleChoiceDialogFull(activity.context, title, message, null, true, activity.cancelable, null)
        }

        /**
         * 일반적인 알럿창(확인 버튼만 가짐) 표시( 확인 버튼을 눌렀을 때, 리스너를 통한 작업이 별도로 이루어짐 )
         *
         * @param activity  표출할 Alert가 발생한 Activity 객체
         * @param title     표출할 제목
         * @param message   표출할 메시지
         * @param callback  확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showAlertSingleOnUi(activity: BaseFunctionActivity, title: String, message: String, callback: OnDialogSingleCallback) {
            activity.dismissSplashDialog()
            CommonUtil.showSingleChoiceDialogFull(activity.context, title, message, null, true, activity.cancelable, callback)
        }

        /**
         * 일반적인 알럿창(확인 버튼만 가짐) 표시( 확인 버튼을 눌렀을 때, 리스너를 통한 작업이 별도로 이루어짐 )
         *
         * @param activity  표출할 Alert가 발생한 Activity 객체
         * @param title     표출할 제목
         * @param message   표출할 메시지
         * @param positiveMsg   표출할 긍정 버튼 메시지
         * @param callback  확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showAlertPositiveOnUi(activity: BaseFunctionActivity, title: String, message: String, positiveMsg: String, callback: OnDialogSingleCallback) {
            activity.dismissSplashDialog()
            CommonUtil.showSingleChoiceDialogFull(activity.context, title, message, positiveMsg, true, activity.cancelable, callback)
        }

        /**
         * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity    표출할 Alert가 발생한 Activity 객체
         * @param title       표출할 제목
         * @param message     표출할 메시지
         * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showAlertCallbackOnUi(activity: BaseFunctionActivity, title: String, message: String, callback: OnDialogCallback) {
            activity.dismissSplashDialog()
            // A null positive text is passed, so CommonUtil chooses the button label.
            CommonUtil.showDialogWithSubtitle(activity.context, title, message, null, activity.cancelable, callback)
        }

        /**
         * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity    표출할 Alert가 발생한 Activity 객체
         * @param title       표출할 제목
         * @param message     표출할 메시지
         * @param positiveMsg 긍정 버튼에 표시할 문구
         * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showAlertPositiveCallbackOnUi(activity: BaseFunctionActivity, title: String, message: String, positiveMsg: String, callback: OnDialogCallback) {
            activity.dismissSplashDialog()
            CommonUtil.showDialogWithSubtitle(activity.context, title, message, positiveMsg, activity.cancelable, callback)
        }

        /**
         * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity    표출할 Alert가 발생한 Activity 객체
         * @param title       표출할 제목
         * @param message     표출할 메시지
         * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         * @param negativeMsg 부정 버튼에 표시할 문구
         * @param positiveMsg 긍정 버튼에 표시할 문구
         */
        fun showAlertWithButtonsOnUi(activity: BaseFunctionActivity, title: String, message: String,
                                     negativeMsg: String?, positiveMsg: String?, callback: OnDialogCallback) {
            activity.dismissSplashDialog()
            CommonUtil.showDialogWithSubtitles(activity.context, title, message, negativeMsg, positiveMsg, activity.cancelable, callback)
        }

        /**
         * 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity    표출할 Alert가 발생한 Activity 객체
         * @param title       표출할 제목
         * @param message     표출할 메시지
         * @param negativeMsg 부정 버튼에 표시할 문구
         * @param positiveMsg 긍정 버튼에 표시할 문구
         * @param callback    긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showAlertFullOnUi(activity: BaseFunctionActivity, title: String, message: String,
                              negativeMsg: String, positiveMsg: String,
                              callback: OnDialogCallback) {
            activity.dismissSplashDialog()
            CommonUtil.showDialogWithSubtitles(activity.context, title, message, negativeMsg, positiveMsg, activity.cancelable, callback)
        }

        /**
         * 에러 전용 일반적인 알럿창(2개의 버튼을 가짐) 표시( 긍정, 부정적인 응답에 따라 작업을 다르게 처리해야 되는 경우 )
         *
         * @param activity          에러가 발생한 Activity 객체
         * @param errorCode         에러 성격에 대한 코드 값
         * @param errorMsg          발생한 에러 메시지
         * @param callback          긍정, 부정 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showErrorAlertCallbackOnUi(activity: BaseFunctionActivity, errorMsg: String, errorCode: String, callback: OnDialogCallback?) {
            // The two-button error dialog remaps only 9002. It does not apply the session-ending
            // codes from the single-button table, so those codes sent with an OnDialogCallback
            // show errorMsg and do not log out.
            var msgTitle = activity.getDefaultTitle()
            var msgContent = errorMsg
            var positiveMsg = activity.getString(R.string.text_confirm)

            // Only a code equal to 9002 switches to the timeout strings. Every other code keeps
            // defaultTitle and errorMsg.
            if (CompareUtil.isSameIntAsString(9002, errorCode)) {
                msgTitle = activity.getString(R.string.alert_network_timeout_title)
                msgContent = activity.getString(R.string.alert_network_timeout_message)
            }
            // The negative button always reads cancel, and the positive button always reads
            // confirm.
            val negativeMsg = activity.getString(R.string.cancel)

            CommonUtil.showDialogWithSubtitles(activity.context, msgTitle,
                msgContent, negativeMsg, positiveMsg, activity.cancelable, callback)
        }

        /**
         * 에러 전용 일반적인 알럿창(확인 버튼만 가짐) 표시
         *
         * @param activity          알럿이 발생한 Activity 객체
         * @param errorCode         에러적인 코드
         * @param errorMsg          표시될 에러 메시지
         * @param callback          확인 버튼을 눌렀을 때 작업을 위한 콜백 리스너의 객체
         */
        fun showErrorAlertSingleOnUi(callback: OnDialogSingleCallback?,
                                     activity: BaseFunctionActivity, errorMsg: String, errorCode: String) {
            // The title starts from the subclass's defaultTitle, and an empty defaultTitle falls
            // back to the generic failure title. The when below then overrides it the same way
            // showErrorTitledAlertOnUi does.
            var msgTitle = activity.getDefaultTitle()
            var msgContent: String = errorMsg
            var positiveMsg = activity.getString(R.string.text_confirm)
            var confirmCallback = callback
            // 제목 설정
            if (TextUtils.isEmpty(msgTitle)) {
                msgTitle = activity.getString(R.string.alert_fail_title)
            }
            when (errorCode) {
                "30_1006" -> {
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "30_0002_018" -> {
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "58_0500_017" -> {
                    msgTitle = activity.getString(R.string.alert1_277_title)
                    msgContent = activity.getString(R.string.alert1_277_message)
                }
                "8003" -> {
                    msgTitle = activity.getString(R.string.alert_network_title)
                    msgContent = activity.getString(R.string.alert_network_message)
                    positiveMsg = activity.getString(R.string.text_retry)
                }
                "9002" -> {
                    msgTitle = activity.getString(R.string.alert_network_timeout_title)
                    msgContent = activity.getString(R.string.alert_network_timeout_message)
                }
                "24_8000_932" -> {
                    msgTitle = activity.getString(R.string.alert1_08_title)
                    msgContent = activity.getString(R.string.alert1_08_message)
                }
                "24_5000_958" -> {
                    msgTitle = activity.getString(R.string.alert1_312_title)
                    msgContent = activity.getString(R.string.alert1_312_message)
                }
                "24_5000_612" -> msgTitle = activity.getString(R.string.alert1_263_title)
                "30_5000" -> {
                    msgTitle = activity.getString(R.string.account_01_1_title)
                    msgContent = activity.getString(R.string.account_01_1_error_nice_verification_30_5000)
                }
                "11_0016_046" -> msgTitle = activity.getString(R.string.alert1_38_title)
                "11_0029_044" -> {
                    msgTitle = activity.getString(R.string.alert1_76_title)
                    msgContent = activity.getString(R.string.alert1_76_message)
                }
                "11_0036_091" -> {
                    msgTitle = String.format(activity.getString(R.string.alert1_04_title), errorMsg)
                    msgContent = String.format(activity.getString(R.string.alert1_04_message), errorMsg)
                    positiveMsg = activity.getString(R.string.alert1_04_button)
                }
                "11_0036_006" -> {
                    msgTitle = ""
                    msgContent = activity.getString(R.string.noti_case_user_delete_message)
                    SessionManager2.logout()
                    confirmCallback = OnDialogSingleCallback { ActivityUtil.finishAffinityOfRunningActivity() }
                }
                "11_0036_043" -> {
                    msgTitle = String.format(activity.getString(R.string.alert1_03_title), errorMsg)
                    msgContent = activity.getString(R.string.alert1_03_message)
                }
                "11_0050_093" -> {
                    msgTitle = activity.getString(R.string.alert1_02_title)
                    msgContent = activity.getString(R.string.alert1_02_message)
                }
            }
            CommonUtil.showSingleChoiceDialogFull(activity.context, msgTitle,
                msgContent, positiveMsg, true, activity.cancelable, confirmCallback)
        }
    }
}
