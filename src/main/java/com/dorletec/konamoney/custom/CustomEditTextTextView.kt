/*
 * A ConstraintLayout that inflates a text field with a unit label, a top hint and a bottom hint,
 * and returns the typed text as a string, an Int or a Double. The XML constructor reads the unit
 * text and a numeric-keyboard flag before initViews, which applies them to the views once. A
 * TextWatcher records, before each edit, whether the text being replaced is a single comma and
 * where the edit starts. After each edit it shows the bottom hint again if that hint has text.
 * Losing focus hides the bottom hint.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.listener.MarkerListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.CustomEditTextBinding
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class CustomEditTextTextView : ConstraintLayout {

    /**
     * Inflating with attachToRoot true makes the first access add the layout as this view's child;
     * each constructor reaches it first through initViews.
     */
    val binding: CustomEditTextBinding by lazy {
        CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var editTextRef: WeakReference<EditText>? = null
    private var cursorStart = 0
    private var hasSeparator = false
    internal var dfs = DecimalFormatSymbols(Locale.KOREA)
    private var maxValueDouble = 999999999.0
    private val digitLimit = 9
    internal var decimalFormat = DecimalFormat("#,###", dfs)
    internal var numberFormat = NumberFormat.getNumberInstance(Locale.KOREA)
    var unit: String? = ""

    internal var onEditorActionListener = TextView.OnEditorActionListener { v, actionId, event -> onEditorAction(actionId, event) }
    lateinit var onCustomViewEventListener: MarkerListener
    var inputType = false
    var maxValue = 999999999
    var minValue = 0

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read before initViews because initViews copies unit into the label and
        // applies inputType only once; assigning either property later does not update the views.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextTextView)
        unit = array.getString(R.styleable.CustomEditTextTextView_unit)
        inputType = array.getBoolean(R.styleable.CustomEditTextTextView_keyboard_inputType, false)
        array.recycle()
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        editTextRef = WeakReference<EditText>(binding.etText)
        binding.unitTv.text = unit

        if (inputType) {
            // When the flag is false, the input type from the inflated layout is left unchanged.
            binding.etText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                // count > 0 means characters are about to be replaced, and the flag is true only
                // when that span is exactly ","; for example, deleting the comma from "1,000"
                // gives start 1 and count 1, so the flag is true.
                if (count > 0) setHasSeparator(",".contains(charSequence.subSequence(start, start + count).toString(), true)) else setHasSeparator(false)
                setCursorStart(start)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Any edit brings back a bottom hint that has text, undoing the hide done in
                // onFocusChange.
                if (!binding.editTextHint.text.isNullOrEmpty() && binding.editTextHint.visibility != View.VISIBLE) {
                    binding.editTextHint.visibility = View.VISIBLE
                }
                if (::onCustomViewEventListener.isInitialized) onCustomViewEventListener
            }
        })

        binding.etText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onFocusChange(view, hasFocus) }
        binding.etText.setOnEditorActionListener(onEditorActionListener)
    }

    private fun onFocusChange(view: View, hasFocus: Boolean) {
        // An empty bottom hint keeps its current visibility on focus loss.
        if (!hasFocus && !binding.editTextHint.text.isNullOrEmpty()) {
            binding.editTextHint.visibility = View.GONE
        }
    }

    private fun onEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (::onCustomViewEventListener.isInitialized) onCustomViewEventListener
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of Done
        // still runs.
        return false
    }

    private fun setHasSeparator(hasSeparator: Boolean) {
        this.hasSeparator = hasSeparator
    }

    private fun setCursorStart(cursorStart: Int) {
        this.cursorStart = cursorStart
    }

    fun setMaxLength(maxLength: Int) {
        // This replaces every existing filter with the single length filter, so filters set in the
        // layout are dropped.
        binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setMaxValue(maxValue: Double) {
        this.maxValueDouble = maxValue
    }

    fun getValue(): String {
        // The !! throws if the field's text is null.
        return binding.etText.text!!.toString()
    }

    /**
     * -1 stands for both empty text and text that fails the digit check, so callers must read -1
     * as no usable amount.
     */
    fun getCurrency(): Int {
        val currency = getValue()
        return if (TextUtils.isEmpty(currency)) {
            -1
        } else if (MoneyDateFormatter.isDigitsOnly(currency)) {
            currency.toInt()
        } else {
            -1
        }
    }

    /**
     * Follows the same rule as getCurrency, with -1.0 for empty text or text the decimal check
     * rejects.
     */
    fun getCurrencyDouble(): Double {
        val currency = getValue()
        return if (TextUtils.isEmpty(currency)) {
            -1.0
        } else if (MoneyDateFormatter.isDecimalNumber(currency)) {
            currency.toDouble()
        } else {
            -1.0
        }
    }

    fun setTextHint(hint: String) {
        // Each call makes the top hint visible, and nothing in this class hides it again.
        binding.hintMsg.text = hint
        binding.hintMsg.visibility = View.VISIBLE
    }

    fun setBottomTextHint(hint: String) {
        // Only the text is set here; visibility comes from the watcher, focus loss and
        // setBottomHintVisibility.
        binding.editTextHint.text = hint
    }

    /**
     * true makes the bottom hint visible and false hides it with GONE.
     */
    fun setBottomHintVisibility(invisibility: Boolean) {
        if (invisibility)
            binding.editTextHint.visibility = View.VISIBLE
        else if (!invisibility) {
            binding.editTextHint.visibility = View.GONE
        }
    }

    fun setonCustomViewEventListener(listener: MarkerListener) {
        // The property is lateinit, so every use elsewhere is guarded with isInitialized.
        onCustomViewEventListener = listener
    }

    fun setBackground(background: Int) {
        // The resource is applied to editLayout, not to this view.
        binding.editLayout.setBackgroundResource(background)
    }
}
