/*
 * Offers two separate ways to pass the same check. One is a keypad entry that the presenter sends
 * to the server. The other is a fingerprint scan, started in onCreate when isFingerprintUsable
 * allows it. Both end in setSuccess, whose isFingerprint flag decides whether the encrypted
 * password goes into the result. alarmData is read from the intent in onCreate and echoed back on
 * success. A failed server check only resets the keypad. onDestroy detaches the presenter, cancels
 * the scan, closes the dialog, and unregisters and releases the keypad.
 */
package com.dorletec.konamoney.screen.main.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityCheckPasswordWithFingerprintBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustomPasswordView
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.dialog.FingerPrintDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.password.contract.CheckPasswordWithFingerPrintContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.NFilterSecurityKeypad
import fingerprint.FingerprintAuthenticator
import fingerprint.FingerprintCallback

/**
 * 비밀번호 확인 (지문 사용 가능): ActivityUtil.startCheckPasswordWithData / startCheckPasswordWithLauncher.
 * The password on the secure keypad is checked with the server; when the user turned fingerprint
 * on in the settings and the device has one enrolled, a fingerprint match passes as well.
 * RESULT_OK carries "PASSWORD" (keypad only) and the "alarm_data" the caller passed in.
 * Extra "intent_password_from_ga_code": the analytics screen name to log for this screen.
 */
class CheckPasswordWithFingerPrintActivity : BaseActivity<ActivityCheckPasswordWithFingerprintBinding>(),
    CheckPasswordWithFingerPrintContract.View {

    private val presenter: CheckPasswordWithFingerPrintContract.Presenter by lazy { CheckPasswordWithFingerPrintPresenter(this) }

    private var securityKeypad: NFilterSecurityKeypad? = null
    private var fingerPrintDialog: FingerPrintDialog? = null

    /**
     * Holds the last keypad entry until the server answers; a fingerprint match never sets it.
     */
    private var encryptedPassword = ""
    private var alarmData: AlarmData? = null
    /**
     * Empty when the caller sent no screen name, in which case onResume logs nothing.
     */
    private var gaCode = ""

    private val inputListener = object : CustomPasswordView.OnInputPasswordListener {
        override fun onCompleteInput() {
            // Nothing is sent when the keypad is gone or yields no encrypted data.
            val encrypted = securityKeypad?.encryptedData ?: return
            encryptedPassword = encrypted
            presenter.checkPassword(encrypted)
        }

        override fun onPasswordClicked(v: CustomPasswordView) {
        }
    }

    private val fingerprintCallback = object : FingerprintCallback {
        // A match passes without asking the server; isFingerprint is true, so the result carries
        // no password.
        override fun onAuthenticated() {
            fingerPrintDialog?.dismiss()
            setSuccess(true, true)
        }

        override fun onFail() {
            // Not a match: the dialog stays open for another try.
        }

        // An error only closes the dialog, which leaves the keypad as the way to pass.
        override fun onError(errorCode: Int, message: CharSequence?) {
            fingerPrintDialog?.dismiss()
        }
    }

    override fun createBinding(): ActivityCheckPasswordWithFingerprintBinding =
        ActivityCheckPasswordWithFingerprintBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.FADE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the caller passed none; the success result then carries no alarm_data.
        alarmData = intent.getSerializableExtraCompat("alarm_data", AlarmData::class.java)
        gaCode = intent.getStringExtra("intent_password_from_ga_code") ?: ""

        securityKeypad = NFilterSecurityKeypad(this).also { keypad ->
            keypad.setEditText(binding.customPasswordView.editText)
            keypad.filter?.let {
                it.setMaxLength(6)
                it.setFocusable(false)
                it.setViewTopLayoutable(true)
                it.setParentViewClickable(true)
                it.setNumPadHeight(0.40f)
                it.setBottomDoneButtonVisible(true)
                it.setBottomDeleteButtonVisible(false)
                it.setBottomReplaceButtonVisible(true)
                it.setBezelSizeWithColor(0f, getString(R.string.login_main_01_bezelsizewithcolor))
                it.setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))
                it.setUseTalkbackViaSpeaker(true)
                // Paired with unregisterReceiver in onDestroy.
                it.registerReceiver()
            }
        }
        binding.customPasswordView.setOnInputPasswordListener(inputListener)
        binding.customPasswordView.editText.requestFocus()

        binding.layoutForgotPassword.setOnClickListener {
            ActivityUtil.openFindIdPw(this)
        }

        // When fingerprint is usable, the scan starts at once and the button can start it again;
        // otherwise the button is hidden.
        if (isFingerprintUsable()) {
            binding.layoutUseFinger.visibility = View.VISIBLE
            binding.layoutUseFinger.setOnClickListener { startFingerprint() }
            startFingerprint()
        } else {
            binding.layoutUseFinger.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first one.
        if (gaCode.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEventScreenView(gaCode)
        }
    }

    /**
     * Fingerprint is offered only when the user switched it on (settings) and the device has an
     * enrolled fingerprint.
     */
    private fun isFingerprintUsable(): Boolean {
        val enabled = SharedPrefsManager.getBoolean(this, "name.check_finger_print_setting", "key.check_finger_print_setting")
        if (!enabled) return false
        // A missing authenticator instance counts as no fingerprint, the same as the setting being
        // off.
        val authenticator = FingerprintAuthenticator.instance ?: return false
        return authenticator.isHardwareAvailable() && authenticator.isFingerprintReady()
    }

    private fun startFingerprint() {
        // The listener is set before authenticate starts, and the dialog is given the same
        // callback object.
        val authenticator = FingerprintAuthenticator.instance ?: return
        authenticator.setListener(fingerprintCallback)
        authenticator.authenticate()
        fingerPrintDialog = FingerPrintDialog(this, fingerprintCallback).also { it.show() }
    }

    override fun setSuccess(success: Boolean, isFingerprint: Boolean) {
        if (success) {
            val intent = Intent()
            // Example: a fingerprint pass returns only alarm_data (when the caller gave one); a
            // keypad pass returns PASSWORD plus alarm_data.
            if (!isFingerprint) {
                intent.putExtra("PASSWORD", encryptedPassword)
            }
            alarmData?.let { intent.putExtra("alarm_data", it) }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // A failed check forgets the attempt and reopens the keypad; a fingerprint scan is not
            // restarted here.
            encryptedPassword = ""
            securityKeypad?.let {
                it.closeFilter()
                it.showFilter()
            }
        }
    }

    override fun onBackPressed() {
        securityKeypad?.let {
            if (it.closeFilter()) return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        presenter.detachView()
        // Any scan in progress is cancelled and its dialog closed before the activity is torn
        // down.
        FingerprintAuthenticator.instance?.cancel()
        fingerPrintDialog?.dismiss()
        super.onDestroy()
        securityKeypad?.let {
            it.filter?.unregisterReceiver()
        }
        securityKeypad?.release()
    }
}
