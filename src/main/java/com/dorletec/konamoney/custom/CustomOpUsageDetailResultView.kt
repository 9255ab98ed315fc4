/*
 * A row with a name text and a value text, inflated into itself, whose text, styles, gravity,
 * margin and title layout can be set from XML attributes or at runtime. Every constructor runs
 * applyAttributes, which forces inflation and then applies only the attributes present in the XML.
 * Setters that take a resource id treat -1 as "leave unchanged". That matches the default given to
 * getResourceId, so an attribute that resolves to nothing is ignored.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import app.binding.CustomOpUsageDetailResultBinding
import com.dorletec.konamoney.R

class CustomOpUsageDetailResultView : ConstraintLayout {

    /**
     * The layout is inflated on first access, which applyAttributes forces from every constructor.
     */
    val binding: CustomOpUsageDetailResultBinding by lazy {
        CustomOpUsageDetailResultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Forces the layout to be inflated
        val binding = this.binding
        // With no attributes there is nothing to read, but the layout has still been inflated.
        if (attrs == null) return

        with(context.obtainStyledAttributes(attrs, R.styleable.CustomOpUsageDetailResultView)) {
            // Only attributes actually set in XML are visited, so the layout's own defaults stay
            // for the rest.
            for (i in 0 until indexCount) {
                val attr = getIndex(i)
                when (attr) {
                    R.styleable.CustomOpUsageDetailResultView_cudrv_op_nameStringRes -> {
                        setNameStringRes(getResourceId(attr, -1))
                    }

                    R.styleable.CustomOpUsageDetailResultView_cudrv_op_isTitleFocused -> {
                        if (getBoolean(attr, false))
                            // Only true switches to the title layout. False leaves the layout as
                            // it is, and nothing here undoes a title layout.
                            layoutAsTitle()
                    }

                    R.styleable.CustomOpUsageDetailResultView_cudrv_op_nameStyle -> {
                        setNameStyle(getResourceId(attr, -1))
                    }

                    R.styleable.CustomOpUsageDetailResultView_cudrv_op_valueStyle -> {
                        setValueStyle(getResourceId(attr, -1))
                    }
                }

            }
            // The typed array is released only after every attribute has been read.
            recycle()
        }
    }

    fun setNameString(value: String) {
        binding.tvName.text = value
    }

    fun setNameStringRes(@StringRes valueResId: Int) {
        if (valueResId == -1) return
        binding.tvName.text = context.getString(valueResId)
    }

    fun setNameStyle(@StyleRes valueResId: Int) {
        if (valueResId == -1) return
        TextViewCompat.setTextAppearance(binding.tvName, valueResId)
    }

    fun setValueBackgroundRes(@DrawableRes valueResId: Int) {
        if (valueResId == -1) return
        binding.rootContainer.setBackgroundResource(valueResId)
    }

    fun setValueGravity(gravity: Int) {
        if (gravity == -1) return
        binding.tvValue.gravity = gravity
    }

    fun setValueMarginStart(marginInPixels: Float) {
        // LayoutParams here is ConstraintLayout's nested class, so this expects tvValue to sit
        // directly in a ConstraintLayout.
        val layoutParams = binding.tvValue.layoutParams as LayoutParams
        // The float is truncated, not rounded, so 12.7 becomes 12 px. Assigning the params back
        // makes the view lay out again.
        layoutParams.marginStart = marginInPixels.toInt()
        binding.tvValue.layoutParams = layoutParams
    }

    fun setValueSingleLine(singleEllipsized: Boolean) {
        // Passing false does nothing, so an earlier single-line setting stays.
        if (singleEllipsized) {
            binding.tvValue.maxLines = 1
            binding.tvValue.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setValueString(valueText: String) {
        binding.tvValue.text = valueText
    }

    fun setValueStringHtml(valueHtml: String) {
        // The HTML is parsed into styled text in legacy mode before being shown.
        binding.tvValue.text = HtmlCompat.fromHtml(valueHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setValueStringHtmlRes(@StringRes valueResId: Int) {
        if (valueResId == -1) return
        binding.tvValue.text = HtmlCompat.fromHtml(context.getString(valueResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setValueStringRes(@StringRes valueResId: Int) {
        if (valueResId == -1) return
        binding.tvValue.text = context.getString(valueResId)
    }

    fun setValueStyle(@StyleRes valueResId: Int) {
        if (valueResId == -1) return
        TextViewCompat.setTextAppearance(binding.tvValue, valueResId)
    }

    fun layoutAsTitle() {
        // The name takes the remaining width, the value wraps its content
        binding.tvName.apply {
            (layoutParams as LayoutParams).apply {
                // Spread-inside pins the chain's ends to the edges.
                horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
                // A width of 0 means match constraints, so the name fills whatever space the value
                // leaves.
                width = 0
            }.also { layoutParams = it }
        }

        binding.tvValue.apply {
            (layoutParams as LayoutParams).apply {
                // The value shrinks to its content, which leaves the remaining width to the name.
                width = LayoutParams.WRAP_CONTENT
            }.also { layoutParams = it }
        }

    }

}
