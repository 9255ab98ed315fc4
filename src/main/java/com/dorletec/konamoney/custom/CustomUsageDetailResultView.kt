/*
 * A ConstraintLayout compound view that inflates a name/value row through a view binding, then
 * lets layout XML or code set the name text, the value text, their text appearances and the
 * value's background. Construction forces the lazy binding before attributes are read, so each
 * setter writes into tvName, tvValue or layout after they are attached. XML attributes are applied
 * in the order the TypedArray reports them, so when both a plain string and a string resource are
 * given for the same label, the one read later wins. Setters that take resource ids treat -1 as
 * "not set" and leave the view unchanged.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import app.binding.ViewCustomUsageDetailResultBinding
import com.dorletec.konamoney.R

class CustomUsageDetailResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated on first access with attachToParent true, so the row's views become children of
     * this layout; every later access reuses the same instance.
     */
    val binding by lazy { ViewCustomUsageDetailResultBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Reading the binding here inflates the row during construction, so it is present even
        // when no attributes are given.
        binding

        // With no attribute set, as when the view is created in code, nothing is read and the row
        // keeps its layout's own text and styles.
        attrs?.let {
            // Only attributes actually present in XML are visited, because getIndex walks just
            // indexCount entries; apply hands the same TypedArray to recycle once the loop ends.
            context.obtainStyledAttributes(attrs, R.styleable.CustomUsageDetailResultView).apply {
                (0 until indexCount).forEach { attr ->
                    when (val index = getIndex(attr)) {
                        R.styleable.CustomUsageDetailResultView_cudrv_nameStyle -> {
                            // -1 is the fallback when the attribute holds no resource id, and
                            // setNameStyle then skips it.
                            setNameStyle(getResourceId(index, -1))
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_nameString -> {
                            // A missing string becomes empty text rather than null, so the name is
                            // cleared.
                            setNameString(getString(index) ?: "")
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_nameStringRes -> {
                            setNameStringRes(getResourceId(index, -1))
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_valueStyle -> {
                            setValueStyle(getResourceId(index, -1))
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_valueString -> {
                            setValueString(getString(index) ?: "")
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_valueStringRes -> {
                            setValueStringRes(getResourceId(index, -1))
                        }

                        R.styleable.CustomUsageDetailResultView_cudrv_valueBackgroundRes -> {
                            setValueBackgroundRes(getResourceId(index, -1))
                        }
                    }
                }
            }.recycle()
        }
    }

    fun setNameString(text: String) {
        binding.tvName.text = text
    }

    fun setNameStringRes(@StringRes value: Int) {
        if (value != -1) {
            binding.tvName.text = context.getString(value)
        }
    }

    fun setNameStyle(@StyleRes value: Int) {
        if (value != -1) {
            // Only text attributes from the style are applied; the current text stays, so style
            // and text can be set in either order.
            TextViewCompat.setTextAppearance(binding.tvName, value)
        }
    }

    fun setValueBackgroundRes(@DrawableRes value: Int) {
        if (value != -1) {
            // The drawable goes on binding.layout, not on tvValue.
            binding.layout.setBackgroundResource(value)
        }
    }

    /**
     * -1 is skipped; any other value, including combined flags, is passed straight to
     * tvValue.gravity.
     */
    fun setValueGravity(@GravityInt value: Int) {
        if (value != -1) {
            binding.tvValue.gravity = value
        }
    }

    fun setValueMarginStart(dpValue: Float) {
        binding.tvValue.layoutParams.apply {
            // The cast requires tvValue's params to be this ConstraintLayout's LayoutParams; the
            // existing params object is changed in place. dpValue is truncated as given, e.g. 12.7
            // becomes 12, with no density scaling here.
            this as LayoutParams
            marginStart = dpValue.toInt()
        }
    }

    fun setValueSingleLine(isSingleLine: Boolean) {
        // Only true changes anything; false leaves any earlier maxLines and ellipsize in place.
        if (isSingleLine) {
            binding.tvValue.maxLines = 1
            binding.tvValue.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setValueString(text: String) {
        binding.tvValue.text = text
    }

    fun setValueStringHtml(html: String) {
        // Legacy mode separates block elements such as paragraphs with blank lines, and the parsed
        // text replaces any previous value.
        binding.tvValue.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setValueStringHtmlRes(@StringRes value: Int) {
        if (value != -1) {
            binding.tvValue.text = HtmlCompat.fromHtml(context.getString(value), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun setValueStringRes(@StringRes value: Int) {
        if (value != -1) {
            binding.tvValue.text = context.getString(value)
        }
    }

    fun setValueStyle(@StyleRes value: Int) {
        if (value != -1) {
            TextViewCompat.setTextAppearance(binding.tvValue, value)
        }
    }
}
