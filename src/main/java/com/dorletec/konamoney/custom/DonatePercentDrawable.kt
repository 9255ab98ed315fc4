/*
 * A Drawable that paints no shape of its own and instead writes a percentage label, derived from
 * value and total, next to or inside its bounds. Callers set value, total and dimmed before the
 * first draw. That first draw fixes percent and replaces value with a rounded-down figure, and the
 * drawn flag stops both from being recomputed later, except that percent is recalculated while it
 * is 0. The label's colour and x position depend on whether value is zero, at least a fifth of
 * total, or in between.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

class DonatePercentDrawable(context: Context) : Drawable() {
    private val context: Context

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds: Rect = Rect()
    private val textSize: Float
    private var canvas: Canvas? = null
    private var drawn = false

    private var dimmed = false
    private var value: Int = 0
    private var percent: Int = 0
    private var total: Int = 0

    init {
        this.context = context
        textSize = context.resources.getDimensionPixelSize(R.dimen.common_size_36).toFloat()

        textPaint.setColor(context.resources.getColor(R.color.c_ffffff))
        textPaint.setTextSize(textSize)
    }

    // Subtracts a step based on the leading digit of the total when the value is a small share of it
    private fun computeRoundedValue(): Int {
        // Leading digit of total, e.g. 35000 gives 3; a zero total gives a step of 0.
        val firstDigitNum = total.toString().get(0).toString().toInt()
        // Smaller shares get larger steps: with total 35000 and value 100 the share is about
        // 0.0029, which hits the second branch, so the step is 30 and the result is 70.
        val diff: Int = when {
            (value / total.toDouble()) > 0.01 -> 0
            (value / total.toDouble()) > 0.001 -> firstDigitNum * 10
            (value / total.toDouble()) > 0.0001 -> firstDigitNum * 100
            else -> firstDigitNum * 1000
        }
        return value - diff
    }

    fun setDimmed(dimmed: Boolean) {
        this.dimmed = dimmed
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    fun setValue(value: Int) {
        this.value = value
    }

    override fun draw(c: Canvas) {
        this.canvas = c
        // percent is the truncated whole share, e.g. value 700 of total 35000 gives 2; while it
        // stays 0 it is recomputed on each draw from the current value.
        if (!drawn || percent == 0) {
            percent = ((value / total.toDouble()) * 100).toInt()
        }
        // Rounding runs only on the first draw and overwrites value, so later draws and the
        // threshold test below see the rounded figure.
        if (value != 0 && !drawn) {
            value = computeRoundedValue()
        }
        // The threshold is 20% of total, truncated: total 35000 gives 7000, so values from 7000
        // upward take the c_ffffff label drawn inside the right edge.
        val maxTextValue = (total * 0.2).toInt()

        val valueStr = value.toString()
        when {
            value == 0 -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
                if( dimmed )
                    textPaint.setColor(context.resources.getColor(R.color.c_666666))
                else
                    textPaint.setColor(context.resources.getColor(R.color.c_589cf6))
                // A zero value always prints 0 through the same format string, at dpToPx(15f)
                // beyond bounds.right, in c_666666 when dimmed and in c_589cf6 otherwise.
                c.drawText(String.format(context.getString(R.string.donate_raise_money_percent),0), bounds.right.toFloat() + CommonUtil.dpToPx(context,15f), bounds.top.toFloat() + 9f, textPaint)
            }
            value >= maxTextValue -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
                textPaint.setColor(context.resources.getColor(R.color.c_ffffff))
                // Large shares ignore the dimmed flag and are shifted left of bounds.right by
                // dpToPx(33f).
                c.drawText(String.format(context.getString(R.string.donate_raise_money_percent), percent), bounds.right.toFloat() - CommonUtil.dpToPx(context,33f), bounds.top.toFloat() + 9f, textPaint)
            }
            else -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
                if( dimmed )
                    textPaint.setColor(context.resources.getColor(R.color.c_666666))
                else
                    textPaint.setColor(context.resources.getColor(R.color.c_589cf6))
                // Mid-range shares are drawn at dpToPx(30f) beyond bounds.right, with the same
                // dimmed colour rule as zero.
                c.drawText(String.format(context.getString(R.string.donate_raise_money_percent), percent), bounds.right.toFloat() + CommonUtil.dpToPx(context,30f), bounds.top.toFloat() + 9f, textPaint)
            }
        }

        // Marks the first draw as done, which blocks any further rounding of value.
        drawn = true
    }

    /**
     * Alpha and colour filters are ignored, and opacity is always reported as TRANSLUCENT.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
