/*
 * Collects a six-digit password on the secure keypad and has the presenter check it with the
 * server. The keypad's encrypted output is stored in encryptedPassword before the request is sent,
 * so setSuccess(true) can still return it later. setSuccess(false) clears it and reopens the
 * keypad for another try. The keypad's receiver is registered in onCreate, and onDestroy
 * unregisters it and releases the keypad.
 */
package com.dorletec.konamoney.screen.main.password

import android.content.Intent
import android.os.Bundle
import app.binding.CheckPasswordBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomPasswordView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.password.contract.CheckPasswordContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.NFilterSecurityKeypad

/**
 * 비밀번호 확인 (ActivityUtil.openCheckPassword): the user enters the current password on the
 * secure keypad; once the server accepts it the screen returns RESULT_OK with the encrypted
 * password under "PASSWORD".
 */
class CheckPasswordActivity : BaseActivity<CheckPasswordBinding>(), CheckPasswordContract.View {

    /**
     * Created on first use, which is either a completed entry or onDestroy.
     */
    private val presenter: CheckPasswordContract.Presenter by lazy { CheckPasswordPresenter(this) }

    private var securityKeypad: NFilterSecurityKeypad? = null

    /**
     * Kept between the request and setSuccess, because the keypad data is not read again when the
     * answer arrives; it is emptied after a failed check.
     */
    private var encryptedPassword = ""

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

    override fun createBinding(): CheckPasswordBinding = CheckPasswordBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.FADE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keypad is bound to the password view's edit text; the same view's input listener
        // then reports a completed entry.
        securityKeypad = NFilterSecurityKeypad(this).also { keypad ->
            keypad.setEditText(binding.passwordView.editText)
            keypad.filter?.let {
                // Caps the entry at six digits.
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
        binding.passwordView.setOnInputPasswordListener(inputListener)
        binding.passwordView.editText.requestFocus()

        binding.layoutForgotPassword.setOnClickListener {
            ActivityUtil.openFindIdPw(this)
        }
    }

    override fun setSuccess(success: Boolean) {
        if (success) {
            val intent = Intent()
            intent.putExtra("PASSWORD", encryptedPassword)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // A failed check forgets the attempt, then closes and reopens the keypad so the user
            // starts a fresh entry.
            encryptedPassword = ""
            securityKeypad?.let {
                it.closeFilter()
                it.showFilter()
            }
        }
    }

    override fun onBackPressed() {
        securityKeypad?.let {
            // closeFilter returning true means this back press only closed the open keypad, so the
            // screen stays.
            if (it.closeFilter()) return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Detaching first clears the presenter's view reference, so a late server answer no longer
        // reaches this finishing screen.
        presenter.detachView()
        super.onDestroy()
        // The receiver is unregistered before release, mirroring its registration in onCreate.
        securityKeypad?.let {
            it.filter?.unregisterReceiver()
        }
        securityKeypad?.release()
    }
}
