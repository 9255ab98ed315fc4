/*
 * An edit field with a delete button, configured from XML attributes. Each constructor reads the
 * attributes (when given) and then installs the listeners. Both steps read binding, so the layout
 * is inflated at construction. The shared deleteVisible flag, set from the attributes, decides
 * whether the text watcher may ever hide the delete button. Tapping delete clears the text and
 * refocuses the field with the soft keyboard.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorletec.konamoney.R
import app.binding.CustomEditDeleteBinding
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.showView

class CustomDeleteEditText : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // With no AttributeSet, applyAttributes does nothing, so hint, max length and input type
        // keep whatever the inflated layout defines, and deleteVisible stays false.
        applyAttributes(context)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs) {
        applyAttributes(context, attrs)
        initListeners()
    }

    /**
     * When true, the text watcher keeps the delete button shown even when the field is empty.
     */
    private var deleteVisible = false

    val binding: CustomEditDeleteBinding by lazy {
        CustomEditDeleteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val editText: EditText
        get() = binding.etText

    val layout: ConstraintLayout
        get() = binding.layoutMain

    private fun applyAttributes(context: Context, attributeSet: AttributeSet? = null) {
        // obtainStyledAttributes is called only when attributes exist, and the TypedArray is
        // recycled inside setTypedArray.
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.CustomDeleteEditText).run {
                setTypedArray(this)
            }
        }
    }

    private fun initListeners() = binding.run {

        // The delete tap clears the text, which fires the watcher below, then calls showKeyboard
        // so the user can type again at once.
        layoutDelete.setOnSafeClick {
            etText.setText("")
            showKeyboard()
        }

        // The container's selected state mirrors the field's focus, and showKeyboard sets it
        // directly as well.
        etText.setOnFocusChangeListener { _, hasFocus ->
            layoutMain.isSelected = hasFocus
        }

        etText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // With deleteVisible false, the button follows the text length. Typing "a" shows
                // it, and deleting back to "" hides it. A null Editable gives a null length, which
                // is not 0, so the button is shown. The button's state before the first text
                // change is whatever the layout sets.
                if (deleteVisible) {
                    layoutDelete.showView()
                } else {
                    if (s?.length == 0) {
                        layoutDelete.hideView()
                    } else {
                        layoutDelete.showView()
                    }
                }
            }
        })
    }

    fun setText(text: String) {
        binding.etText.setText(text)
    }

    private fun setInputType(type: String?) {
        binding.etText.apply {
            // Only these exact strings match. Any other value, including null or a differently
            // ordered combination such as "textNoSuggestions|textMultiLine", falls back to plain
            // text.
            when (type) {
                "number" -> inputType = InputType.TYPE_CLASS_NUMBER
                "text|textVisiblePassword" -> inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

                "numberPassword" -> inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

                "numberDecimal" -> inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                "numberSigned" -> inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                "phone" -> inputType = InputType.TYPE_CLASS_PHONE
                "textMultiLine|textNoSuggestions" -> inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

                else -> inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun setTypedArray(typedArray: TypedArray) = with(typedArray) {

        val getHint = getString(R.styleable.CustomDeleteEditText_setHint)
        // If the attribute is absent, the max length defaults to 100 characters. The hint colour
        // uses -1 to mean "not set", so the layout's hint colour is kept.
        val getMaxLength = getInteger(R.styleable.CustomDeleteEditText_setMaxLength, 100)
        val getHintColor = getColor(R.styleable.CustomDeleteEditText_setHintColor, -1)
        val getDeleteVisible = getBoolean(R.styleable.CustomDeleteEditText_defaultDeleteVisible, false)
        val getInputType = getString(R.styleable.CustomDeleteEditText_setInputType)


        binding.etText.apply {
            hint = getHint
            // Assigning filters replaces every existing input filter with this single length
            // limit.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(getMaxLength))

            setInputType(getInputType)

            if (getHintColor != -1) setHintTextColor(getHintColor)
        }
        // This is set during construction, before initListeners, so the watcher sees the
        // configured value from the first change onward.
        deleteVisible = getDeleteVisible

        // The TypedArray is recycled only after all reads are done. Reading it after this call is
        // not allowed.
        this.recycle()
    }


    private fun showKeyboard() {
        // The selected state is set directly here, in addition to the focus listener, because
        // requestFocus does not trigger that listener when the field already has focus.
        binding.layoutMain.isSelected = true
        binding.etText.run {
            requestFocus()
            (this@CustomDeleteEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                this, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}
