/*
 * Collects a card number in four fields, an expiry month and year, and a CVC typed on a secure
 * keypad, and enables submission only when all three pass their checks. Each text watcher and the
 * keypad listener call updateSubmitButton, which validates the input and caches the card number,
 * expiry and encrypted CVC in fields; a field that fills up moves focus on to the next one. The
 * submit label's alpha serves as the enabled flag, and a click passes the cached values to the
 * success listener only at full alpha. The keypad is created shortly after the activity is created
 * and is unregistered and released in onDestroy.
 */
package com.dorletec.konamoney.screen.member.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SignupCardSubManualInsertBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSecuritySmallView
import com.dorletec.konamoney.listener.EmptyActionListener
import com.dorletec.konamoney.listener.FourStringListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.NFilterSecurityKeypad

internal class SignupCardSubManualInsertFragment : BaseFragment<SignupCardSubManualInsertBinding>() {

    /**
     * This stays null until the delayed setupKeypad runs; the null-safe calls in onDestroy and
     * isCvcComplete cover that window.
     */
    private var keypad : NFilterSecurityKeypad? = null

    /**
     * This holds the 16-digit string when the last check passed and null after a longer or
     * non-digit entry.
     */
    private var cardNumber: String? = null
    /**
     * This is an empty string after a failed expiry check and null before the first check;
     * expireYear follows the same rule.
     */
    private var expireMonth: String? = null
    private var expireYear: String? = null
    /**
     * This holds the keypad's encrypted data, not the typed digits, and is null until the keypad
     * exists.
     */
    private var cvc: String? = null

    private var callback: EmptyActionListener? = null
    private var onSuccessListener: FourStringListener? = null

    /**
     * Either listener may be null, in which case a submit click does nothing.
     */
    fun setCallbacks(callback: EmptyActionListener?, onSuccessInsertManual: FourStringListener?) {
        this.callback = callback
        this.onSuccessListener = onSuccessInsertManual
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Field setup schedules the keypad's creation, and the listeners are attached after it.
        setupInputFields()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        keypad?.let {
            // This undoes the registerReceiver call made in setupKeypad before the keypad is
            // released.
            it.getFilter()?.apply { unregisterReceiver() }
        }
        keypad?.release()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SignupCardSubManualInsertBinding {
        return SignupCardSubManualInsertBinding.inflate(inflater, container, false)
    }

    private fun setupKeypad() {
        // The keypad is stored before it is configured, so isCvcComplete can read its encrypted
        // data once the CVC field is bound.
        NFilterSecurityKeypad(requireContext()).also { keypad = it }.apply {
            setEditText(this@SignupCardSubManualInsertFragment.binding.etCvc.getEditText())
            getFilter()?.apply {
                // This limit matches the three-character maximum that setupInputFields sets on the
                // CVC view.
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
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }
    }

    /**
     * Joins the four parts and accepts exactly 16 digits: four "1234" parts give
     * "1234123412341234", which is cached; "123412341234123" has 15 characters and returns false
     * here.
     */
    fun isCardNumberComplete() : Boolean {
        val cardNumberPart1 = binding.etCardNumber1.text
        val cardNumberPart2 = binding.etCardNumber2.text
        val cardNumberPart3 = binding.etCardNumber3.text
        val cardNumberPart4 = binding.etCardNumber4.text

        val tempCardNumber = "" + cardNumberPart1 + cardNumberPart2 + cardNumberPart3 + cardNumberPart4
        if (tempCardNumber.isEmpty() || tempCardNumber.length < 16) return false

        // An entry of 17 or more characters, or one with any non-digit, lands in the else branch
        // and clears the cached number.
        return if (tempCardNumber.length == 16 && MoneyDateFormatter.isDigitsOnly(tempCardNumber)) {
            cardNumber = tempCardNumber
            true
        } else {
            cardNumber = null
            false
        }
    }

    private fun isExpireDateComplete() : Boolean {
        val strExpireYear = binding.etExpireYear.text.toString()
        val strExpireMonth = binding.etExpireMonth.text.toString()
        // The combined length and the month range of 1 to 12 are tested: year "27" and month "03"
        // give "2703", length 4.
        val tempExpireDate = strExpireYear + strExpireMonth

        if (tempExpireDate.isEmpty()) return false

        // toIntOrNull turns a non-numeric month into 0, so "ab" fails just as "00" or "13" does;
        // "03" passes.
        return if (tempExpireDate.length == 4 && (strExpireMonth.toIntOrNull() ?: 0) in 1..12) {
            expireYear = strExpireYear
            expireMonth = strExpireMonth
            true
        } else {
            expireYear = ""
            expireMonth = ""
            false
        }
    }

    private fun isCvcComplete() : Boolean {
        // When the secure view is not full, the method returns early and cvc keeps its earlier
        // value.
        if (!binding.etCvc.isFilled()) return false

        return if (TextUtils.isEmpty(binding.etCvc.getEditText().toString())) {
            cvc = null
            false
        } else {
            // This is null when the keypad has not been created yet, even though the method still
            // returns true.
            cvc = keypad?.getEncryptedData()
            true
        }
    }

    /**
     * Each card-part watcher re-validates the form and, at four characters, moves focus on: part 1
     * to part 2, and so on.
     */
    private val cardPart1Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            if (s.length == 4) binding.etCardNumber2.requestFocus()
        }
    }

    private val cardPart2Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            if (s.length == 4) binding.etCardNumber3.requestFocus()
        }
    }

    private val cardPart3Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            if (s.length == 4) binding.etCardNumber4.requestFocus()
        }
    }

    private val cardPart4Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            // The last card part hands focus to the expiry month.
            if (s.length == 4) binding.etExpireMonth.requestFocus()
        }
    }

    private val expireMonthWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            // A two-character month moves focus to the year, and a two-character year moves it to
            // the CVC.
            if (s.length == 2) binding.etExpireYear.requestFocus()
        }
    }

    private val expireYearWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()

            if (s.length == 2) binding.etCvc.requestFocus()
        }
    }

    private var passwordListener = object : CustomSecuritySmallView.OnInputPasswordListener {
        override fun onCompleteInput() {
            // The keypad is closed before re-validation, so the submit state reflects the finished
            // CVC.
            keypad?.closeKeypad()
            updateSubmitButton()
        }

        override fun onValueChanged() {
            updateSubmitButton()
        }

        override fun onPasswordClicked(v: CustomSecuritySmallView) {}
    }

    /**
     * Applied to the third card-number field, so that part shows its first two characters.
     */
    inner class MyPasswordTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PasswordCharSequence(source)
        }

        // Shows the first two characters and masks the rest
        inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
            override fun get(index: Int): Char {
                // Only indexes 0 and 1 show the real character, so "5678" displays as "56••";
                // length and subSequence pass the source through.
                if (index > 1) return '\u2022'
                return mSource[index]
            }

            override val length: Int
                get() = mSource.length

            override fun subSequence(start: Int, end: Int): CharSequence {
                return mSource.subSequence(start, end)
            }
        }
    }

    fun updateSubmitButton() {
        // The checks short-circuit, so a failed card number stops the expiry and CVC checks, and
        // their cached values are not refreshed.
        if (isCardNumberComplete() && isExpireDateComplete() && isCvcComplete()) {
            // An alpha of 1 is the only state the submit click handler accepts; 0.4 marks the
            // button as disabled.
            binding.tvPositive.alpha = 1f
        } else {
            binding.tvPositive.alpha = 0.4f
        }
    }

    /**
     * All four card parts share this listener and one background layout, so the outline reflects
     * whichever part last changed focus.
     */
    private var cardNumberFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        binding.layoutCardNumber.setBackgroundResource(
            if (hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_12
            else R.drawable.rectangle_ffffff_dddddd_1_all_12
        )
    }

    private var expireMonthFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        binding.layoutExpireMonth.setBackgroundResource(
            if (hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_12
            else R.drawable.rectangle_ffffff_dddddd_1_all_12
        )
    }

    private var expireYearFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        binding.layoutExpireYear.setBackgroundResource(
            if (hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_12
            else R.drawable.rectangle_ffffff_dddddd_1_all_12
        )
    }

    private var cvcFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        binding.layoutCvc.setBackgroundResource(
            if (hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_12
            else R.drawable.rectangle_ffffff_dddddd_1_all_12
        )
    }

    private fun setupListeners() {
        binding.apply {
            etCardNumber1.addTextChangedListener(cardPart1Watcher)
            etCardNumber2.addTextChangedListener(cardPart2Watcher)
            etCardNumber3.addTextChangedListener(cardPart3Watcher)
            // The third part keeps two characters visible, while the fourth uses the platform's
            // full masking.
            etCardNumber3.transformationMethod = MyPasswordTransformationMethod()
            etCardNumber4.addTextChangedListener(cardPart4Watcher)
            etCardNumber4.transformationMethod = PasswordTransformationMethod.getInstance()
            etExpireMonth.addTextChangedListener(expireMonthWatcher)
            etExpireYear.addTextChangedListener(expireYearWatcher)
            etCvc.setOnInputPasswordListener(passwordListener)

            etCardNumber1.onFocusChangeListener = cardNumberFocusListener
            etCardNumber2.onFocusChangeListener = cardNumberFocusListener
            etCardNumber3.onFocusChangeListener = cardNumberFocusListener
            etCardNumber4.onFocusChangeListener = cardNumberFocusListener
            etExpireMonth.onFocusChangeListener = expireMonthFocusListener
            etExpireYear.onFocusChangeListener = expireYearFocusListener
            etCvc.onFocusChangeListener = cvcFocusListener

            tvPositive.setOnClickListener {
                // The values sent are the ones cached by the last updateSubmitButton, which set
                // the alpha to 1.
                if (binding.tvPositive.alpha == 1f) {
                    onSuccessListener?.onFourStrings(cardNumber, expireMonth, expireYear, cvc)
                }
            }
        }
    }

    private fun setupInputFields() {
        binding.etCvc.apply {
            // This three-character limit on the view matches the keypad filter's maximum length.
            setMaxLength(3)
            setHint(getString(R.string.hint_cvc_02))
            setVisibility(true)
        }

        // Keypad creation is posted with a 50 ms delay, so keypad is null during that time.
        MainThreadHandler().postDelayed({ setupKeypad() }, 50)
    }
}
