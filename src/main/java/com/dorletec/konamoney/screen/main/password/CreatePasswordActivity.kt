/*
 * Reads the password through an NFilter secure keypad bound to the password view, and routes each
 * completed entry according to the launch flags. A completed entry passes the keypad's encrypted
 * data either to the presenter's format check (first entry, with the phone and social numbers) or
 * straight to setResult (repeat entry). setResult and the presenter callbacks onSuccess,
 * resetKeyPad and resetKeyPadChangeView decide whether the screen stays open, reopens the keypad
 * or finishes with a result code. The first and repeat launches are separate activity instances.
 * They share the entries only through the MemberDataRepository instance, which the first launch
 * fills before the repeat launch compares against it.
 */
package com.dorletec.konamoney.screen.main.password

import android.content.Intent
import android.os.Bundle
import app.binding.CreatePasswordBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomPasswordView
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.password.contract.CreatePasswordContract
import com.dorletec.konamoney.screen.main.password.dialog.PasswordGuideDialog
import com.dorletec.konamoney.util.NFilterSecurityKeypad

/**
 * 비밀번호 생성/변경/재설정.
 *
 * First entry (ActivityUtil.openCreatePassword, request 1055): the new password is checked for
 * format (presenter.completeInput) and kept in MemberDataRepository; RESULT_OK with "PASSWORD".
 * Repeat entry (ActivityUtil.openCreatePasswordRepeat, "REPEAT", request 1056): the second entry
 * must match the first; then, for a change ("INTENT_REPEAT_CHANGE_PASSWORD"), the pin is reset
 * with "intent_auth_code" when one is given, else updated with the current password; RESULT_OK
 * when the server accepts it. Other extras: "INTENT_CHANGE_PASSWORD", "NUMBER", "SOCIAL_NO".
 */
class CreatePasswordActivity : BaseActivity<CreatePasswordBinding>(), CreatePasswordContract.View {

    private val presenter: CreatePasswordContract.Presenter by lazy { CreatePasswordPresenter(this) }

    /**
     * Null until onCreate builds it; every later use is null-checked, so without a keypad, input,
     * reset and back handling do nothing extra.
     */
    private var securityKeypad: NFilterSecurityKeypad? = null

    /**
     * Read once in onCreate; absent extras leave false or empty strings, and an empty authCode
     * selects the update-with-current-password path in setResult.
     */
    private var isRepeatMode = false
    private var isChangePassword = false
    private var isRepeatChangePassword = false
    private var phoneNumber = ""
    private var socialNo = ""
    private var authCode = ""

    /**
     * Each time the password view reports a complete entry, the keypad's current data is
     * submitted; taps on the view itself do nothing.
     */
    private val inputListener = object : CustomPasswordView.OnInputPasswordListener {
        override fun onCompleteInput() {
            submitPassword()
        }

        override fun onPasswordClicked(v: CustomPasswordView) {
        }
    }

    override fun createBinding(): CreatePasswordBinding = CreatePasswordBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.FADE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isRepeatMode = intent.getBooleanExtra("REPEAT", false)
        isChangePassword = intent.getBooleanExtra("INTENT_CHANGE_PASSWORD", false)
        isRepeatChangePassword = intent.getBooleanExtra("INTENT_REPEAT_CHANGE_PASSWORD", false)
        phoneNumber = intent.getStringExtra("NUMBER") ?: ""
        socialNo = intent.getStringExtra("SOCIAL_NO") ?: ""
        authCode = intent.getStringExtra("intent_auth_code") ?: ""

        // Checked in order, so INTENT_CHANGE_PASSWORD wins over REPEAT: REPEAT plus
        // INTENT_REPEAT_CHANGE_PASSWORD gives the re-enter-new-password title, REPEAT alone the
        // re-enter title, and no flag the first-entry title.
        binding.tvTitle.text = when {
            isChangePassword -> getString(R.string.text_signup_input_new_pw_title)
            isRepeatMode && isRepeatChangePassword -> getString(R.string.text_signup_reinput_new_pw_title)
            isRepeatMode -> getString(R.string.text_signup_reinput_pw_title)
            else -> getString(R.string.text_signup_input_pw_title)
        }

        // The keypad writes into the password view's EditText; its filter caps input at six
        // characters and shows done and replace buttons but no delete button.
        securityKeypad = NFilterSecurityKeypad(this).also { keypad ->
            keypad.setEditText(binding.passwordView.editText)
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
                // Paired with the unregisterReceiver call in onDestroy.
                it.registerReceiver()
            }
        }
        binding.passwordView.setOnInputPasswordListener(inputListener)
        binding.passwordView.editText.requestFocus()

        binding.layoutPwAlert.setOnClickListener {
            PasswordGuideDialog.Builder(this)
                .setTitle(getString(R.string.alert1_06_title))
                .setContents(getString(R.string.alert1_06_message))
                .show()
        }
    }

    private fun submitPassword() {
        // The encrypted value comes from the keypad, not the EditText; if the keypad or its data
        // is null, the entry is dropped and nothing changes.
        val encrypted = securityKeypad?.encryptedData ?: return
        if (isRepeatMode) {
            // A repeat entry skips the presenter's format check, because matching the first entry
            // is all it needs.
            setResult(encrypted)
        } else {
            presenter.completeInput(encrypted, phoneNumber, socialNo)
        }
    }

    /**
     * A password that passed the checks: the first entry is kept and returned; the repeat entry
     * must match it and, for a change, is sent to the server.
     */
    override fun setResult(encrypedPassword: String) {
        // The plain text in the EditText is what gets compared between entries; the encrypted
        // value is stored next to it.
        val password = binding.passwordView.editText.text.toString()
        val repository = MemberDataRepository.getInstance()
        if (isRepeatMode) {
            // Stored before the comparison so that onSuccess can later finish with this encrypted
            // value.
            repository.encrypedPasswordRepeat = encrypedPassword
            repository.passwordRepeat = password
            // On a mismatch, the alert's callback reopens the keypad, the screen stays open and no
            // result is set.
            if (repository.password != repository.passwordRepeat) {
                showAlert(getString(R.string.alert1_40_title), getString(R.string.alert1_40_message)) { resetKeyPad() }
                return
            }
            // For a change, the result waits for the server: onSuccess finishes the screen, and
            // resetKeyPadChangeView handles a refusal.
            if (isRepeatChangePassword) {
                // An auth code from the intent means a reset; otherwise the stored encrypted
                // current password goes with the update, sent as an empty string when it is null.
                if (authCode.isNotEmpty()) {
                    presenter.requestResetPin(authCode, encrypedPassword)
                } else {
                    presenter.requestUpdatePin(MemberDataRepository.getEncrypedCurrentPassword() ?: "", encrypedPassword)
                }
                return
            }
        } else {
            // The first entry is kept in the shared repository, where the later repeat launch
            // compares against it.
            repository.encrypedPassword = encrypedPassword
            repository.password = password
        }
        finishWithPassword(encrypedPassword)
    }

    override fun onSuccess() {
        // Returns the repeat entry stored in setResult; null becomes an empty string.
        finishWithPassword(MemberDataRepository.getInstance().encrypedPasswordRepeat ?: "")
    }

    private fun finishWithPassword(encrypedPassword: String) {
        val intent = Intent()
        intent.putExtra("PASSWORD", encrypedPassword)
        // This is Activity.setResult(int, Intent), not the contract's setResult(String); the Int
        // argument selects this overload.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun resetKeyPad() {
        securityKeypad?.let {
            it.closeFilter()
            it.showFilter()
        }
    }

    /**
     * The server refused the new password as a change (same as the current one): back to the
     * first entry, which the caller reopens on this result.
     */
    override fun resetKeyPadChangeView() {
        // This is Activity.setResult(int) with no data, so the caller tells this outcome apart by
        // the code alone.
        setResult(RESULT_CHANGE_AGAIN)
        finish()
    }

    override fun onBackPressed() {
        securityKeypad?.let {
            // While closeFilter reports true, the back press only closes the keypad, and a later
            // back press leaves the screen.
            if (it.closeFilter()) return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
        // Undoes the registerReceiver call from onCreate, then releases the keypad.
        securityKeypad?.let {
            it.filter?.unregisterReceiver()
        }
        securityKeypad?.release()
    }

    companion object {
        /** Result that makes the caller open the first entry again (MyinfoMainActivity). */
        private const val RESULT_CHANGE_AGAIN = 4142
    }
}
