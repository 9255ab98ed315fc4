/*
 * Shows a name label and a value text, each styled and filled from XML attributes or from the
 * public setters. applyAttributes walks only the attributes present on the tag and passes each one
 * to its setter. Resource ids read with a default of -1 mean the attribute was not given, and
 * every resource-based setter ignores -1.
 */
package kr.co.norsano.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import app.binding.TaxiCustomResultBinding
import com.dorletec.konamoney.R

class TaxiCustomResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val bindingLazy by lazy {
        TaxiCustomResultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        applyAttributes(context, attrs)
    }

    private val binding get() = bindingLazy

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Inflate the layout before any attribute is applied
        binding
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomResultView2)
            // indexCount and getIndex list only the attributes set on the tag, so absent ones
            // leave the layout's defaults untouched. Four attributes can set the value text, and
            // whichever of them is handled later overwrites the earlier one.
            for (i in 0 until ta.indexCount) {
                when (val attr = ta.getIndex(i)) {
                    R.styleable.CustomResultView2_crv_nameStyle -> setNameStyle(ta.getResourceId(attr, -1))
                    R.styleable.CustomResultView2_crv_nameString -> setNameString(ta.getString(attr) ?: "")
                    R.styleable.CustomResultView2_crv_nameStringRes -> setNameStringRes(ta.getResourceId(attr, -1))
                    R.styleable.CustomResultView2_crv_valueStyle -> setValueStyle(ta.getResourceId(attr, -1))
                    R.styleable.CustomResultView2_crv_valueString -> setValueString(ta.getString(attr) ?: "")
                    R.styleable.CustomResultView2_crv_valueStringRes -> setValueStringRes(ta.getResourceId(attr, -1))
                    R.styleable.CustomResultView2_crv_valueStringHtml -> setValueStringHtml(ta.getString(attr) ?: "")
                    R.styleable.CustomResultView2_crv_valueStringHtmlRes -> setValueStringHtmlRes(ta.getResourceId(attr, -1))
                    R.styleable.CustomResultView2_crv_valueMarginStart -> setValueMarginStart(ta.getDimension(attr, 0f))
                    R.styleable.CustomResultView2_crv_valueSingleLine -> setValueSingleLine(ta.getBoolean(attr, false))
                    R.styleable.CustomResultView2_crv_valueGravity -> setValueGravity(ta.getInt(attr, -1))
                }
            }
            ta.recycle()
        }
    }


    fun setNameStyle(@StyleRes style: Int) {
        if (style != -1) {
            TextViewCompat.setTextAppearance(binding.nameText, style)
        }
    }

    fun setNameString(text: String) {
        binding.nameText.setText(text)
    }

    fun setNameStringRes(@StringRes stringRes: Int) {
        if (stringRes != -1) {
            binding.nameText.setText(context.getString(stringRes))
        }
    }

    fun setValueStyle(@StyleRes style: Int) {
        if (style != -1) {
            TextViewCompat.setTextAppearance(binding.valueText, style)
        }
    }

    fun setValueStringHtml(html: String) {
        // FROM_HTML_MODE_LEGACY separates block-level elements such as paragraphs with blank
        // lines.
        binding.valueText.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setValueStringHtmlRes(@StringRes stringRes: Int) {
        if (stringRes != -1) {
            binding.valueText.text = HtmlCompat.fromHtml(context.getString(stringRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun setValueString(text: String) {
        binding.valueText.text = text
    }

    fun setValueStringRes(@StringRes stringRes: Int) {
        if (stringRes != -1) {
            binding.valueText.text = context.getString(stringRes)
        }
    }

    fun setValueMarginStart(marginDimen: Float) {
        // valueText must carry ConstraintLayout.LayoutParams, or this cast throws
        // ClassCastException.
        val layoutParams = binding.valueText.layoutParams as ConstraintLayout.LayoutParams
        // The pixel dimension is truncated, not rounded, so 12.7 becomes 12. Assigning
        // layoutParams again afterwards requests a new layout.
        layoutParams.marginStart = marginDimen.toInt()
        binding.valueText.layoutParams = layoutParams
    }

    fun setValueSingleLine(isSingleLine: Boolean) {
        // Passing false changes nothing, so it cannot undo an earlier true.
        if (isSingleLine) {
            binding.valueText.maxLines = 1
            binding.valueText.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setValueGravity(gravity: Int) {
        // -1 is the default used when reading the attribute, so it means no gravity was given.
        if (gravity != -1) {
            binding.valueText.gravity = gravity
        }
    }
}
