/*
 * Draws text with an outline by painting it twice in onDraw: first as a stroke in strokeColor at
 * strokeWidth, then filled in the view's own colors on top. Both values are read from the
 * CustomOutlineTextView styleable attributes.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

class CustomOutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var strokeWidth = 0f
    private var strokeColor = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomOutlineTextView)
        // Without the attribute, the width is 3 dp converted to pixels by CommonUtil; a supplied
        // value is used as a raw float.
        strokeWidth = attributes.getFloat(
            R.styleable.CustomOutlineTextView_textStrokeWidth,
            CommonUtil.dpToPx(context, 3f).toFloat()
        )
        strokeColor = attributes.getColor(R.styleable.CustomOutlineTextView_textStrokeColor, -1)
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The whole ColorStateList is saved, so the fill pass restores state-dependent colors too,
        // not just one color.
        val currentTextColor = textColors
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        // The fill is drawn second so it covers the inner half of the centered stroke, leaving the
        // outline around the glyphs.
        paint.style = Paint.Style.FILL
        setTextColor(currentTextColor)
        super.onDraw(canvas)
    }
}
