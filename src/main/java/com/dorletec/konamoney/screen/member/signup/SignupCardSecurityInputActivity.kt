/*
 * Collects a card's expiry month, expiry year and a CVC typed through a secure keypad, showing the
 * masked card number taken from the intent's verification data. Text watchers and keypad listeners
 * all funnel into triggerSubmit. It sends the values to the presenter only when both validators
 * pass and have stored expireMonth, expireYear and cvc. resultAfterVerification then asks the
 * presenter for inquiry info, and successCardInformation either shows an alert or stores both
 * results in memberNewData before opening the upload screen. The keypad is created with a delay
 * after onCreate and released in onDestroy.
 */
package com.dorletec.konamoney.screen.member.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.binding.CardSecurityInputBinding
import card.registration.CardRegistrationState
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSecuritySmallView
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.listener.FourStringListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardSecurityInputContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.NFilterSecurityKeypad
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData

class SignupCardSecurityInputActivity : BaseActivity<CardSecurityInputBinding>(), SignupCardSecurityInputContract.View, FourStringListener  {
    private val presenter: SignupCardSecurityInputContract.Presenter by lazy { SignupCardSecurityInputPresenter(this) }
    /**
     * Both extras are required: the !! throws on first access if the intent lacks them, and
     * setupViews reads talvaRixData during onCreate.
     */
    private val memberNewData: CardRegistrationState by lazy { intent.getSerializableExtraCompat("membernew_data", CardRegistrationState::class.java)!! }
    private val talvaRixData: TalvaRixVerificationData by lazy { intent.getSerializableExtraCompat("card_verification_data", TalvaRixVerificationData::class.java)!! }
    /**
     * Defaults to 0 when absent. The value is passed back on back-press and forward to the upload
     * screen.
     */
    private val currentPage: Int by lazy { intent.getIntExtra("REGISTRATION_MOVEPAGE", 0) }

    /**
     * Stays null until the delayed setUpKeypad runs, so every use goes through a safe call.
     */
    private var securityKeypad: NFilterSecurityKeypad? = null
    /**
     * These three fields hold only values that passed validation; each validator resets its fields
     * to an empty string on failure.
     */
    private var expireMonth: String = ""
    private var expireYear: String = ""
    private var cvc: String = ""

    override fun createBinding(): CardSecurityInputBinding {
        return CardSecurityInputBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in setUpKeypad before releasing; if the activity
        // dies within the 50 ms delay, both calls are skipped.
        securityKeypad?.filter?.unregisterReceiver()
        securityKeypad?.release()
    }

    override fun onBackPressed() {
        // When closeFilter reports it closed an open keypad, the press is consumed and the screen
        // stays.
        if (securityKeypad?.closeFilter() == true) return

        // The repository is cleared and the registration screen reopened with the same state and
        // page before this activity finishes.
        WalletCardDataRepository.getInstance().clearData()
        ActivityUtil.openSignupCardRegist(this, memberNewData, currentPage)

        super.onBackPressed()
    }

    /**
     * A null result shows the generic registration error; otherwise the flow continues to the
     * inquiry step.
     */
    override fun resultAfterVerification(data: TalvaRixVerificationData?) {
        if(data != null) {
            presenter.getTalvaRixInquiryInfo(data)
        } else {
            val title   = getString(R.string.card_registration_error_title)
            val message = getString(R.string.card_registration_error_message)
            showAlert(title, message)
        }
    }

    override fun successCardInformation(talvaRixVerificationData: TalvaRixVerificationData, result: TalvaRixInquiryInfoResult?) {
        if(result != null)
        {
            // An already connected card cannot be registered again: SUSPENDED gets the 185 alert
            // and every other status gets the 106 alert.
            if(result.isConnected)
            {
                if(result.status == CardStatus.SUSPENDED)
                {
                    val title = getString(R.string.alert1_185_title)
                    val message = getString(R.string.alert1_185_message)
                    showAlert(title = title, message = message)
                }
                else
                {
                    val title = getString(R.string.alert1_106_title)
                    val message = getString(R.string.alert1_106_message)
                    showAlert(title = title, message = message)
                }
                return
            }

            // 다음 단계로
            memberNewData.inquiryResult = result
            // The state object is mutated in place and carried to the upload screen along with the
            // current page.
            memberNewData.verificationData = talvaRixVerificationData
            ActivityUtil.openSignupCardUpload(this, currentPage, memberNewData)

            // Finishes 2500 ms later rather than immediately, so this screen remains until the
            // upload screen has opened.
            MainThreadHandler().postDelayed({ finish() }, FINISH_DELAY_DURATION)
        } else {
            val title = getString(R.string.alert1_105_title)
            val message = getString(R.string.alert1_105_message)
            showAlert(title = title, message = message)
        }
    }

    private fun setupViews() {
        binding.tvGuide.applyText(getString(R.string.regist_03_1_n_cardregist_guide))

        // Dashes are stripped before slicing into four groups of four, so the token needs at least
        // 16 characters left, or slice throws. For example, a 19-character token with three dashes
        // becomes 16 characters.
        val maskedToken = KonaCardUtil.getMaskedToken(talvaRixData)
        val maskedPan   = maskedToken.replace("-", "")

        binding.tvCardNumber1.setText(maskedPan.slice(0..3))
        binding.tvCardNumber2.setText(maskedPan.slice(4..7))
        binding.tvCardNumber3.setText(maskedPan.slice(8..11))
        binding.tvCardNumber4.setText(maskedPan.slice(12..15))

        // Three digits, matching the keypad's own setMaxLength(3).
        binding.cvcInput.setMaxLength(3)
        binding.cvcInput.setVisibility(true)

        // Keypad setup waits 50 ms and is skipped if the activity was destroyed in the meantime.
        MainThreadHandler().postDelayed({ if (!isDestroyed) setUpKeypad() }, 50L)
    }

    private fun initListener() {
        binding.layoutClose.setOnClickListener { onBackPressed() }

        binding.etExpireMonth.addTextChangedListener(monthWatcher)
        binding.etExpireYear.addTextChangedListener(yearWatcher)
        binding.cvcInput.setOnInputPasswordListener(cvcInputListener)

        binding.etExpireMonth.onFocusChangeListener = monthFocusListener
        binding.etExpireYear.onFocusChangeListener  = yearFocusListener
    }

    private val monthWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // A two-character month only moves focus; submission is attempted from the year and
            // CVC paths.
            if (s.length == 2) binding.etExpireYear.requestFocus()
        }
    }

    private val yearWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // A two-character year tries to submit first, which succeeds only if the CVC is
            // already filled, and then moves to the CVC.
            if (s.length == 2) {
                triggerSubmit()
                binding.cvcInput.requestFocus()
            }
        }
    }

    private val cvcInputListener = object : CustomSecuritySmallView.OnInputPasswordListener {
        override fun onPasswordClicked(v: CustomSecuritySmallView) {
        }

        // highlightPosition(3) matches no branch, so all three boxes fall back to the grey border.
        override fun onCompleteInput() {
            securityKeypad?.closeFilter()
            highlightPosition(3)
            triggerSubmit()
        }

        // Each change highlights the CVC box and retries submission. Because several listeners
        // call triggerSubmit, each call that passes both validators reaches the presenter again.
        override fun onValueChanged() {
            highlightPosition(2)
            triggerSubmit()
        }
    }

    private fun triggerSubmit() {
        // && short-circuits, so with an invalid date validateCvc does not run, and neither the CVC
        // warning nor the cvc field is updated.
        if (validateExpireDate() && validateCvc()) {
            onFourStrings(talvaRixData.talvaRixToken, expireMonth, expireYear, cvc)
        }
    }

    /**
     * Every box is reset to grey first; then 0 highlights month, 1 year and 2 CVC, and any other
     * value leaves all grey.
     */
    fun highlightPosition(pos:Int){
        binding.layoutExpireMonth.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        binding.layoutExpireYear.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        binding.layoutCvc.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

        when(pos){
            0-> binding.layoutExpireMonth.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            1-> binding.layoutExpireYear.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            2-> binding.layoutCvc.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
        }
    }

    private val monthFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) highlightPosition(0)  // 월
    }
    private val yearFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) highlightPosition(1)  // 년
    }


    /**
     * Runs on every submit attempt, so the warning appears and disappears as the user types; a
     * non-numeric month gives null, is treated as 0 and is rejected.
     */
    private fun validateExpireDate() : Boolean {
        val yearString   = binding.etExpireYear.text.toString()
        val monthString  = binding.etExpireMonth.text.toString()
        val strEntered  = yearString + monthString

        // Returns false with both fields blank without showing the warning.
        if (strEntered.isEmpty()) return false

        // The combined length and the month range of 1 to 12 are checked. For example, "25" + "12"
        // passes and both are stored exactly as typed.
        return if (strEntered.length == 4 && (monthString.toIntOrNull() ?: 0) in 1..12) {
            expireMonth = monthString
            expireYear  = yearString
            binding.tvWarnExpireDate.hide()
            true
        } else {
            expireMonth = ""
            expireYear  = ""
            binding.tvWarnExpireDate.show()
            binding. tvWarnExpireDate.text = getString(R.string.alert1_105_message)
            false
        }
    }

    /**
     * The filter writes into the CVC view's edit text and is capped at 3 digits; registerReceiver
     * here is paired with unregisterReceiver in onDestroy.
     */
    private fun setUpKeypad() {
        securityKeypad = NFilterSecurityKeypad(this).apply {
            editText = binding.cvcInput.editText

            // NFilterSDK 설정
            filter?.apply {
                setMaxLength(3)
                setFocusable(false)
                setViewTopLayoutable(true)
                setParentViewClickable(true)
                setNumPadHeight(0.4f)
                setBottomDoneButtonVisible(true)
                setBottomDeleteButtonVisible(false)
                setBottomReplaceButtonVisible(true)
                setBezelSizeWithColor(0f, getString(R.string.login_main_01_bezelsizewithcolor))
                setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))
                setGravity(Gravity.CENTER)
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }
        // hint 값 설정
        binding.cvcInput.setHint(getString(R.string.hint_cvc_02))
    }

    /**
     * The CVC view must report itself filled before anything else is checked.
     */
    private fun validateCvc(): Boolean {
        if (!binding.cvcInput.isFilled) return false

        return if (!TextUtils.isEmpty(binding.cvcInput.editText.toString())) {
            // Stores the keypad's encrypted data rather than the typed text; with no keypad yet it
            // stores an empty string, which onFourStrings then rejects.
            cvc = securityKeypad?.encryptedData ?: ""
            binding.tvWarnCvc.hide()
            true
        } else {
            cvc = ""
            binding.tvWarnCvc.show()
            binding.  tvWarnCvc.text = getString(R.string.alert1_105_message)
            false
        }
    }

    /**
     * Acts only when all four strings are non-empty, so an empty cvc from a missing keypad blocks
     * the presenter call.
     */
    override fun onFourStrings(cardNumber: String, expireDateMM: String, expireDateYY: String, cvc: String) {
        if (  cardNumber.length > 0 && expireDateMM.length > 0 &&
            expireDateYY.length > 0 && cvc.length > 0 ) {

            // The card's token is passed in the cardNumber position, as triggerSubmit supplies it.
            presenter.getTalvaRixVerificationDataFromManual(cardNumber, expireDateMM, expireDateYY, cvc)
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    companion object {
        /**
         * Milliseconds between opening the upload screen and finishing this one.
         */
        private const val FINISH_DELAY_DURATION = 2500L
    }
}
