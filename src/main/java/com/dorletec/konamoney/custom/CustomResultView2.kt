/*
 * Shows a result row with a name label and a value label, configured from XML attributes at
 * construction or later through the public setters. Every constructor calls applyAttributes.
 * applyAttributes touches binding, which inflates the layout into this view even when there are no
 * attributes. It then sends each attribute found to its setter, and the setters treat -1 as "not
 * given".
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import app.binding.CustomResult2Binding
import com.dorletec.konamoney.R

class CustomResultView2 : ConstraintLayout {

    val binding by lazy { CustomResult2Binding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context) {
        applyAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    /**
     * applyAttributes reads only attrs. defStyle is passed to the superclass and nowhere else.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        binding.apply {
            // With null attrs the whole block is skipped, and the labels keep their layout
            // defaults.
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomResultView2)
                (0 until typedArray.indexCount).forEach { i ->
                    val index = typedArray.getIndex(i)
                    // indexCount and getIndex cover only the attributes actually set, so a setter
                    // runs only for an attribute given in XML.
                    when(index) {
                        R.styleable.CustomResultView2_crv_nameStyle ->
                            setNameStyle(typedArray.getResourceId(index, -1))
                        R.styleable.CustomResultView2_crv_nameString ->
                            setNameString(typedArray.getString(index) ?: "")
                        R.styleable.CustomResultView2_crv_nameStringRes  ->
                            setNameStringRes(typedArray.getResourceId(index, -1))
                        R.styleable.CustomResultView2_crv_valueStyle ->
                            setValueStyle(typedArray.getResourceId(index, -1))
                        // The plain, resource, HTML and HTML-resource value attributes all write
                        // to tvValue, so if more than one is set, whichever is handled last wins.
                        R.styleable.CustomResultView2_crv_valueString ->
                            setValueString(typedArray.getString(index) ?: "")
                        R.styleable.CustomResultView2_crv_valueStringRes ->
                            setValueStringRes(typedArray.getResourceId(index, -1))
                        R.styleable.CustomResultView2_crv_valueStringHtml ->
                            setValueStringHtml(typedArray.getString(index) ?: "")
                        R.styleable.CustomResultView2_crv_valueStringHtmlRes ->
                            setValueStringHtmlRes(typedArray.getResourceId(index, -1))
                        // getDimension returns pixels as a float, and setValueMarginStart
                        // truncates it. For example, 12.7 becomes 12.
                        R.styleable.CustomResultView2_crv_valueMarginStart ->
                            setValueMarginStart(typedArray.getDimension(index, 0.0f))
                        // A value of false does nothing, because setValueSingleLine acts only on
                        // true.
                        R.styleable.CustomResultView2_crv_valueSingleLine ->
                            setValueSingleLine(typedArray.getBoolean(index, false))
                        R.styleable.CustomResultView2_crv_valueGravity ->
                            setValueGravity(typedArray.getInt(index, -1))
                    }
                }
                // The typed array is recycled after the loop and must not be read again.
                typedArray.recycle()
            }
        }
    }

    fun setNameStringRes(@StringRes stringResId: Int) {
        if (stringResId != -1) {
            binding.tvName.text = context.getString(stringResId)
        }
    }

    fun setNameString(text: String) {
        binding.tvName.text = text
    }

    fun setNameStyle(@StyleRes styleId: Int) {
        if (styleId != -1) {
            TextViewCompat.setTextAppearance(binding.tvName, styleId)
        }
    }

    fun setValueStringRes(@StringRes stringResId: Int) {
        if (stringResId != -1) {
            binding.tvValue.text = context.getString(stringResId)
        }
    }

    fun setValueString(text: String) {
        binding.tvValue.text = text
    }

    fun setValueStringHtmlRes(@StringRes stringResId: Int) {
        if (stringResId != -1) {
            val message = context.getString(stringResId)
            // Legacy mode separates block-level HTML elements with two newlines.
            binding.tvValue.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun setValueStringHtml(html: String) {
        binding.tvValue.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    fun setValueStyle(@StyleRes styleId: Int) {
        if (styleId != -1) {
            TextViewCompat.setTextAppearance(binding.tvValue, styleId)
        }
    }

    fun setValueMarginStart(margin: Float) {
        // The cast throws ClassCastException unless tvValue's layout params are
        // ConstraintLayout.LayoutParams.
        val layoutParams = binding.tvValue.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = margin.toInt()
        // Assigning the params back makes the view request a new layout. Changing the field alone
        // would not.
        binding.tvValue.layoutParams = layoutParams
    }

    fun setValueSingleLine(singleLine: Boolean) {
        if (singleLine) {
            // Together these keep the value on one line and end longer text with an ellipsis.
            binding.tvValue.maxLines = 1
            binding.tvValue.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setValueGravity(gravity: Int) {
        // -1 means not set. Any other value replaces the current gravity.
        if (gravity != -1) {
            binding.tvValue.gravity = gravity
        }
    }

}
