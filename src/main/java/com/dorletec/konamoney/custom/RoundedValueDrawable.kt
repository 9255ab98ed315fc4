/*
 * A Drawable that holds the same value, total and rounding state as a percent label. On each draw
 * it computes a truncated percent, a value rounded down once and a threshold of 20% of total, then
 * measures the value's text into textBounds. The only paint change made is that a zero value
 * switches textPaint to c_666666.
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

class RoundedValueDrawable(context: Context) : Drawable() {
    private val context: Context

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds: Rect = Rect()
    private val textSize: Float
    private var canvas: Canvas? = null
    private var drawn = false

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
        // With total 35000 and value 50 the share is about 0.0014, which hits the second branch,
        // giving a step of 30 and a result of 20.
        val diff: Int = when {
            (value / total.toDouble()) > 0.01 -> 0
            (value / total.toDouble()) > 0.001 -> firstDigitNum * 10
            (value / total.toDouble()) > 0.0001 -> firstDigitNum * 100
            else -> firstDigitNum * 1000
        }
        return value - diff
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    fun setValue(value: Int) {
        this.value = value
    }

    override fun draw(c: Canvas) {
        this.canvas = c
        // percent is the truncated whole share and is recomputed while it remains 0.
        if (!drawn || percent == 0) {
            percent = ((value / total.toDouble()) * 100).toInt()
        }
        // Rounding happens only on the first draw and replaces value for all later draws.
        if (value != 0 && !drawn) {
            value = computeRoundedValue()
        }
        // Truncated 20% of total, e.g. total 1000 gives 200.
        val maxTextValue = (total * 0.2).toInt()

        val valueStr = value.toString()
        when {
            value == 0 -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
                // Nothing resets the colour to c_ffffff, so once value has been 0, c_666666 stays
                // on textPaint.
                textPaint.setColor(context.resources.getColor(R.color.c_666666))
            }
            value >= maxTextValue -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
            }
            else -> {
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textBounds)
            }
        }

        // Marks the first draw as done, which blocks further rounding.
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
