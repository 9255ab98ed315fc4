/*
 * Collects a password through the NFilter secure keypad, in first-entry or repeat mode chosen by
 * the "REPEAT" extra. On completion the keypad's encrypted data goes to the presenter with the
 * phone and social numbers (first entry), or straight to setResult (repeat). setResult stores the
 * encrypted and plain values in the MemberDataRepository singleton, where SignupCreateIdActivity
 * later reads the encrypted ones. In repeat mode it compares them with the first entry before
 * returning RESULT_OK with a "PASSWORD" extra. The keypad receiver is registered in setupViews and
 * unregistered, with the keypad released, in onDestroy.
 */
package com.dorletec.konamoney.screen.member.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomPasswordView
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.signup.contract.SignupCreatePasswordContract
import com.dorletec.konamoney.screen.member.signup.dialog.SignupGuideDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.NFilterSecurityKeypad
import com.melvivio.nfilter.NFilter
import app.binding.SignupCreatePasswordBinding

class SignupCreatePasswordActivity : BaseActivity<SignupCreatePasswordBinding>(), SignupCreatePasswordContract.View {

    //메인 암호키패드 : onDestroy 에서 release 처리
    private var securityKeypad: NFilterSecurityKeypad? = null

    // 비밀번호 확인인지 진입 구분
    private var isRepeatMode = false

    @get:JvmName("getPresenterProperty")
    private val presenter: SignupCreatePasswordPresenter by lazy {
        SignupCreatePasswordPresenter(this)
    }

    private var phoneNumber: String = ""
    private var socialNo: String = ""

    private fun getPresenter(): SignupCreatePasswordPresenter {
        return presenter
    }

    override fun createBinding(): SignupCreatePasswordBinding {
        return SignupCreatePasswordBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.FADE
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun onResume() {
        super.onResume()
        if (isRepeatMode)
            FirebaseAnalyticsUtil.logEventScreenView("scr_regist_pwpw")
        else
            FirebaseAnalyticsUtil.logEventScreenView("scr_regist_pw")
    }

    /**
     * Only onCompleteInput is acted on; clicks on the password view are ignored.
     */
    private var inputListener: CustomPasswordView.OnInputPasswordListener = object : CustomPasswordView.OnInputPasswordListener {
        override fun onCompleteInput() {
            this@SignupCreatePasswordActivity.onPasswordInputComplete()
        }

        override fun onPasswordClicked(v: CustomPasswordView) {

        }
    }

    /**
     * 1. 셋업
     */
    private fun setupViews() {

        // The guide text depends on isRepeatMode, which onCreate sets before calling this method.
        if (!isRepeatMode) {
            binding.guideTextView.text = getString(R.string.regist_im_04_b_input_pw_guide)
        } else {
            binding.guideTextView.text = getString(R.string.regist_im_04_b_reinput_pw_guide)
        }

        // nFilter
        securityKeypad = NFilterSecurityKeypad(this)
        securityKeypad!!.setEditText(binding.passwordView.editText)


        val nfilter: NFilter? = securityKeypad!!.filter
        nfilter?.let {
            // Input is capped at 6 characters; the receiver registered at the end of this block is
            // the one onDestroy unregisters.
            it.setMaxLength(6)
            it.setFocusable(false)
            it.setViewTopLayoutable(true)
            it.setParentViewClickable(true)
            it.setNumPadHeight(0.40f)
            it.setBottomDoneButtonVisible(true)
            it.setBottomDeleteButtonVisible(false)
            it.setBottomReplaceButtonVisible(true)
            it.setBezelSizeWithColor(
                0f,
                getString(R.string.login_main_01_bezelsizewithcolor)
            )
            it.setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))
            it.setUseTalkbackViaSpeaker(true)
            it.registerReceiver()
        }
        // -nFilter

        binding.passwordView.editText.requestFocus()

        binding.createPwGuide.text = getString(R.string.regist_im_04_b_input_pw_guide_contents)

        binding.passwordView.setDelegateView(binding.ivSetting)
    }

    private fun onPasswordInputComplete() {
        submitPassword()
    }

    private fun submitPassword() {
        // Uses the keypad's encrypted value rather than the edit text. securityKeypad is only set
        // in setupViews, so this relies on onCreate having run.
        val nfilterPassword: String = securityKeypad!!.encryptedData

        // Repeat mode bypasses the presenter and goes straight to setResult. First entry goes
        // through the presenter, whose View callbacks here are setResult and resetKeyPad.
        if (isRepeatMode) {
            setResult(nfilterPassword)
        } else {
            getPresenter().completeInput(nfilterPassword, phoneNumber, socialNo)
        }
    }


    private fun onGuideClicked(view: View) {
        SignupGuideDialog.newInstance(
            getString(R.string.regist_im_04_b_input_pw_popup_title),
            getString(R.string.regist_im_04_b_input_pw_popup_contents1),
            getString(R.string.regist_im_04_b_input_pw_popup_contents2),
            getString(R.string.regist_im_04_b_input_pw_popup_contents3)
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read before setupViews because it chooses the guide text from isRepeatMode;
        // missing strings become empty.
        isRepeatMode = intent.getBooleanExtra("REPEAT", false)

        phoneNumber = intent.getStringExtra("NUMBER") ?: ""
        socialNo = intent.getStringExtra("SOCIAL_NO") ?: ""

        setupViews()

        initListener()
    }

    private fun initListener() {
        binding.passwordView.setOnInputPasswordListener(inputListener)

        binding.alertTextView.setOnClickListener { onGuideClicked(it) }

        binding.closeImageButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun resetKeyPad() {
        resetKeypadState()
    }

    private fun resetKeypadState() {
        securityKeypad?.let {
            // Closes and reopens the keypad; used as the mismatch alert's callback and by
            // resetKeyPad.
            it.closeFilter()
            it.showFilter()
        }
    }

    override fun setResult(encrypedPassword: String) {

        // The plain text of the field is stored alongside the encrypted value because the repeat
        // check compares the plain passwords.
        val password = binding.passwordView.editText.text.toString()

        if (isRepeatMode) {

            MemberDataRepository.getInstance().encrypedPasswordRepeat = encrypedPassword
            MemberDataRepository.getInstance().passwordRepeat = password

            // 1차 비밀번호와 규칙 동일 체크
            if (MemberDataRepository.getInstance().password != MemberDataRepository.getInstance().passwordRepeat) { //1차와 2차 비밀번호가 다릅니다. 비밀번호를 다시 확인해 주세요.

                showAlert(
                    getString(R.string.alert1_40_title),
                    getString(R.string.alert1_40_message),
                    { resetKeypadState() })
                return
            }
        } else {
            MemberDataRepository.getInstance().encrypedPassword = encrypedPassword
            MemberDataRepository.getInstance().password = password
        }

        // Both modes return the encrypted value under "PASSWORD" with RESULT_OK.
        val intent = Intent()
        intent.putExtra("PASSWORD", encrypedPassword)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The receiver registered in setupViews is unregistered first, then the keypad is
        // released.
        securityKeypad?.let {
            it.filter?.unregisterReceiver()
        }
        securityKeypad?.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for request 1057 is passed on as RESULT_OK and closes this screen too.
        if (requestCode == 1057 && resultCode == RESULT_OK) {

            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // When closeFilter returns true, the back press is consumed and the screen stays;
        // otherwise super handles it.
        securityKeypad?.let {
            if (it.closeFilter()) return
        }

        super.onBackPressed()
    }

}
