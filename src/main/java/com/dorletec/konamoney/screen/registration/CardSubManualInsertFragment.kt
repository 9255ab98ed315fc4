/*
 * Collects a card number split over four fields, an expiry month and year, and a three-character
 * CVC, and hands them to a CardActionListener once all three pass validation. Each field's
 * TextWatcher reruns updateSubmitButton, which calls the validators; they cache accepted values in
 * cardNumber, expiryDate and cvc. The positive button's alpha doubles as its enabled flag, which
 * onPositiveClick reads. Watchers also move focus forward once a part is full, and focus listeners
 * swap the outline drawable of the layout around each input group.
 */
package com.dorletec.konamoney.screen.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardSubManualInsertBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.listener.CardActionListener
import com.dorletec.konamoney.listener.EmptyActionListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

class CardSubManualInsertFragment : BaseFragment<CardSubManualInsertBinding>() {

    /**
     * Last 16-character number accepted by validateCardNumber; read only when the positive button
     * is clicked.
     */
    private var cardNumber: String? = null
    /**
     * Year text followed by month text, for example year 27 and month 05 give 2705; set to null
     * when a full-length check fails.
     */
    private var expiryDate: String? = null
    private var cvc: String? = null

    private var callback: EmptyActionListener? = null
    private var insertListener: CardActionListener? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CardSubManualInsertBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return CardSubManualInsertBinding.inflate(inflater, container, false)
    }

    /**
     * Call this before the user fills the form: updateSubmitButton never raises the button to full
     * alpha while insertListener is null, so a later call only takes effect on the next text
     * change.
     */
    fun setListeners(callback: EmptyActionListener?, onSuccessInsertManual: CardActionListener?) {
        this.callback = callback
        insertListener = onSuccessInsertManual
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The guide and button state are prepared before any watcher is attached, so no validation
        // runs during setup.
        super.onActivityCreated(savedInstanceState)
        showCheckCardGuide()
        resetPositiveButton()
        setupListeners()
    }

    private fun showCheckCardGuide() {
        // The layout is hidden here, while its guide text is still formatted with the value from
        // EnvAccess.getEnvValue().
        binding.layoutCheckCard.visibility = View.GONE
        binding.tvCheckCardGuide.text = getString(
            R.string.cardregist_01_guide_barcode_check_card,
            EnvAccess.getEnvValue()
        )
    }

    private fun resetPositiveButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupListeners() {
        binding.etCardNum1.addTextChangedListener(cardPart1Watcher)
        binding.etCardNum2.addTextChangedListener(cardPart2Watcher)
        // Part two shows its first two characters and masks the rest, while part three and the CVC
        // are fully masked; parts one and four stay plain.
        binding.etCardNum2.transformationMethod = MyPasswordTransformationMethod()
        binding.etCardNum3.addTextChangedListener(cardPart3Watcher)
        binding.etCardNum3.transformationMethod = MyPasswordTransformationMethod2()
        binding.etCardNum4.addTextChangedListener(cardPart4Watcher)
        binding.etExpireMonth.addTextChangedListener(expiryMonthWatcher)
        binding.etExpireYear.addTextChangedListener(expiryYearWatcher)
        binding.etCvc.addTextChangedListener(cvcWatcher)
        binding.etCvc.transformationMethod = MyPasswordTransformationMethod2()

        // setup focus listeners
        binding.etCardNum1.onFocusChangeListener = cardNumberFocusListener
        // All four parts share one listener and one outlined layout. Moving between parts calls it
        // with false for the old field and then true for the new one, so the layout ends up
        // highlighted.
        binding.etCardNum2.onFocusChangeListener = cardNumberFocusListener
        binding.etCardNum3.onFocusChangeListener = cardNumberFocusListener
        binding.etCardNum4.onFocusChangeListener = cardNumberFocusListener

        binding.etExpireMonth.onFocusChangeListener = expiryMonthFocusListener
        binding.etExpireYear.onFocusChangeListener = expiryYearFocusListener

        binding.etCvc.onFocusChangeListener = cvcFocusListener

        binding.layoutCheckCard.setOnClickListener { onPartnershipClick(it) }
        binding.tvPositive.setOnClickListener { v: View -> onPositiveClick(v) }
    }

    fun onPartnershipClick(v: View) {
        FirebaseAnalyticsUtil.logEvent("R031ND_Click_Partnership")
        val data = UploadCardData()
        // The register type depends on the two DeviceUtil checks, and NONE is used when neither
        // holds.
        data.cardRegisterType = if (DeviceUtil.isNhApp() || DeviceUtil.isNhMember()) BankCheckType.TYPE_NH else BankCheckType.NONE
        data.goToWallet = true
        ActivityUtil.startCheckCardRegistration(hostActivity, data)
    }

    fun onPositiveClick(v: View) {
        // Alpha acts as the enabled state: updateSubmitButton sets exactly 1f only when every
        // check passes and a listener is set, and 0.4f when any check fails.
        if (binding.tvPositive.alpha == 1f) {
            // Sends the values cached by the last validation run, not a fresh read of the fields.
            insertListener!!.onCardAction(cardNumber, expiryDate, cvc)
        }
    }

    private val cardPart1Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Validation runs before the focus jump, so the button reflects this field's new text.
            // Typing the fourth character moves to part two, while deleting below four characters
            // leaves focus in place.
            updateSubmitButton()
            if (s.length == 4) {
                binding.etCardNum2.requestFocus()
            }
        }
    }

    private val cardPart2Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (s.length == 4) {
                binding.etCardNum3.requestFocus()
            }
        }
    }

    private val cardPart3Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (s.length == 4) {
                binding.etCardNum4.requestFocus()
            }
        }
    }

    private val cardPart4Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (s.length == 4) {
                // The last card part leads on to the expiry month.
                binding.etExpireMonth.requestFocus()
            }
        }
    }

    /**
     * Wraps onCardNumberFocusChange so that one instance can be shared by all four card fields.
     */
    private var cardNumberFocusListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        onCardNumberFocusChange(view, hasFocus)
    }

    fun onCardNumberFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The focused state switches to the highlighted outline, and
            // setBackgroundStrokeDefault then runs on the newly set drawable. Losing focus
            // restores the grey outline without that call.
            binding.layoutCardNum.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.layoutCardNum.setBackgroundStrokeDefault()
        } else {
            binding.layoutCardNum.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    private val expiryMonthWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            // Two characters complete the month and move focus to the year, which in turn moves to
            // the CVC.
            if (s.length == 2) {
                binding.etExpireYear.requestFocus()
            }
        }
    }

    private val expiryYearWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (s.length == 2) {
                binding.etCvc.requestFocus()
            }
        }
    }

    private val cvcWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The CVC is the last field, so focus does not move.
            updateSubmitButton()
        }
    }

    private var expiryMonthFocusListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        onExpiryMonthFocusChange(view, hasFocus)
    }

    /**
     * This follows the same pattern as the card number, but each expiry part has its own layout
     * and therefore its own highlight.
     */
    fun onExpiryMonthFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.layoutCardDateMonth.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.layoutCardDateMonth.setBackgroundStrokeDefault()
        } else {
            binding.layoutCardDateMonth.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    private var expiryYearFocusListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        onExpiryYearFocusChange(view, hasFocus)
    }

    fun onExpiryYearFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.layoutCardDateYear.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.layoutCardDateYear.setBackgroundStrokeDefault()
        } else {
            binding.layoutCardDateYear.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    private var cvcFocusListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        onCvcFocusChange(view, hasFocus)
    }

    fun onCvcFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.layoutCardCvc.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.layoutCardCvc.setBackgroundStrokeDefault()
        } else {
            binding.layoutCardCvc.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    private fun updateSubmitButton() {
        // The && chain stops at the first failing check, so later validators are not run. Their
        // cached fields keep their previous values until the earlier checks pass.
        if (validateCardNumber() && validateExpiryDate() && validateCvc()) {
            // If all checks pass but no listener is set, alpha is left at whatever it was before.
            if (insertListener != null) {
                binding.tvPositive.alpha = 1f
            }
        } else {
            binding.tvPositive.alpha = 0.4f
        }
    }

    private fun validateCardNumber(): Boolean {
        val text1 = binding.etCardNum1.text
        val text2 = binding.etCardNum2.text
        val text3 = binding.etCardNum3.text
        val text4 = binding.etCardNum4.text
        val number = "$text1$text2$text3$text4"
        // Short input returns here without clearing cardNumber. For example, parts 1234, 5678,
        // 9012 and 3456 join to 1234567890123456, which has 16 characters and is stored if it
        // passes the digits check.
        if (number.isEmpty() || number.length < 16) return false
        if (number.length == 16 && MoneyDateFormatter.isDigitsOnly(number)) {
            cardNumber = number
            return true
        }
        cardNumber = null
        return false
    }

    private fun validateExpiryDate(): Boolean {
        val year = binding.etExpireYear.text
        val month = binding.etExpireMonth.text
        // expiry date is built as year followed by month
        val date = "$year$month"
        // Besides the month range of 1 to 12, only the combined length is checked. The year is not
        // checked for digits, and neither part is checked for its own length.
        if (date.isEmpty()) return false
        // Example: month 05 and year 27 give 2705, and month 5 is in range, so 2705 is kept. A
        // month of 13, or non-numeric text that maps to 0, fails.
        if (date.length == 4 && (month.toString().toIntOrNull() ?: 0) in 1..12) {
            expiryDate = date
            return true
        }
        expiryDate = null
        return false
    }

    private fun validateCvc(): Boolean {
        val cvcNumber = binding.etCvc.text.toString()
        // Empty input returns without clearing the cached cvc.
        if (cvcNumber.isEmpty()) return false
        // Only the length is checked here, and it must be exactly 3 characters.
        if (cvcNumber.length == 3) {
            cvc = cvcNumber
            return true
        }
        cvc = null
        return false
    }

    inner class MyPasswordTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PasswordCharSequence(source)
        }

        inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
            /**
             * The length matches the source, so cursor and selection positions stay aligned with
             * the real text.
             */
            override val length: Int
                get() = mSource.length

            override operator fun get(index: Int): Char {
                // Indices 0 and 1 show the real characters and every later index shows '*', so
                // 5678 displays as 56**.
                if (index > 1) {
                    return '*'
                }
                return mSource[index]
            }

            override fun subSequence(start: Int, end: Int): CharSequence {
                return mSource.subSequence(start, end)
            }
        }
    }

    inner class MyPasswordTransformationMethod2 : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PasswordCharSequence(source)
        }

        inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
            override val length: Int
                get() = mSource.length

            override operator fun get(index: Int): Char {
                 // Every position is masked, so 123 displays as ***.
                 return '*'
            }

            override fun subSequence(start: Int, end: Int): CharSequence {
                return mSource.subSequence(start, end)
            }
        }
    }


}
