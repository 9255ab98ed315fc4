/*
 * A password-style input view that keeps what is typed in an EditText and shows one asterisk per
 * character in a TextView beside it. Layout attributes read at construction set the maximum
 * length, the text gravity and the background. A text watcher sends each edit to updateMaskedText.
 * That method redraws the mask and tells the listener when the value changes, and again when its
 * length reaches maxLength. setSecurityString writes text from code, and that text goes through
 * the same watcher.
 */
package com.dorletec.konamoney.screen.aml.edd.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorletec.konamoney.R
import app.binding.EddSecurityBinding

class CustomEddSecurityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks raised from updateMaskedText: onValueChanged for each distinct new value, and
     * onCompleteInput when that value is exactly maxLength characters long.
     */
    interface OnInputSecurityListener{
        fun onCompleteInput()
        fun onValueChanged(security: String)
        fun onPasswordClicked(v: CustomEddSecurityView)
    }

    /**
     * Inflation attaches the layout to this view on first access. applyStyle reaches it during
     * init, so the children exist once construction ends.
     */
    val binding by lazy {
        EddSecurityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The last value that was reported. updateMaskedText compares new text against it so that
     * unchanged text raises no callbacks.
     */
    private var securityValue: String = ""
    /**
     * Defaults to 6 unless securityLimitLength overrides it. It bounds the EditText's LengthFilter
     * and the lengths that setSecurityString and updateMaskedText accept.
     */
    private var maxLength = 6
    private var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    /**
     * -1 means no background attribute was given, and applyStyle then clears the EditText
     * background.
     */
    private var backgroundResId = -1

    var onInputSecurityListener: OnInputSecurityListener? = null

    val editText: EditText
        get() = binding.etSecurity

    init {
        loadAttributes(attrs)
    }

    fun loadAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.CustomEddSecurityView)
            // getIndex visits only attributes present in XML, so absent ones keep their field
            // defaults.
            for (i in 0 until attributes.indexCount) {
                val attr = attributes.getIndex(i)
                when (attr) {
                    R.styleable.CustomEddSecurityView_securityLimitLength -> {
                        maxLength = attributes.getInteger(attr, 6)
                    }
                    R.styleable.CustomEddSecurityView_android_gravity -> gravity = attributes.getInteger(attr, Gravity.START or Gravity.CENTER_VERTICAL)
                    R.styleable.CustomEddSecurityView_securityBackgroundResId -> backgroundResId = attributes.getResourceId(attr, -1)
                }
            }
            // The TypedArray goes back to the system pool and must not be read after this.
            attributes.recycle()
        }
        // Styling and the watcher are applied even when attributeSet is null, so a view built in
        // code still works with the defaults.
        applyStyle()
        addTextWatcher()
    }

    fun applyStyle() {
        with(binding) {
            tvSecurity.run {
                maxEms = maxLength
                setGravity(this@CustomEddSecurityView.gravity)
            }
            etSecurity.run {
                maxEms = maxLength
                if (backgroundResId < 0){
                    setBackground(null)
                } else {
                    setBackgroundResource(backgroundResId)
                }
                // Typed or pasted text beyond maxLength is cut off here, so the watcher normally
                // sees no more than maxLength characters.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }
    }

    fun setSecurityString(security: String){
        // A string that is too long is ignored outright, not truncated. securityValue is set
        // before setText, so the watcher's updateMaskedText redraws the mask but raises no
        // callbacks for this value.
        if (security.length > maxLength) return
        securityValue = security
        binding.etSecurity.setText(security)
    }

    fun addTextWatcher(){
        binding.etSecurity.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { updateMaskedText(it) }
            }
        })
    }

    /**
     * Example with maxLength 6: going from "12345" to "123456" sets the mask to "******", then
     * calls onValueChanged("123456") and then onCompleteInput. Deleting back to five characters
     * raises only onValueChanged.
     */
    fun updateMaskedText(security: String){
        if(security.length > maxLength) return
        binding.tvSecurity.text = if(security.isEmpty()) "" else "*".repeat(security.length)

        if(securityValue != security) {
            securityValue = security
            onInputSecurityListener?.onValueChanged(securityValue)
            if(securityValue.length == maxLength) {
                onInputSecurityListener?.onCompleteInput()
            }
        }
    }
}
