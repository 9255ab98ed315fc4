/*
 * Measures and draws one line of text on a single shared paint: each measure and draw pass first
 * turns the sp size into pixels, then the text is stroked in white and filled in its colour at the
 * same origin. The outline width is added around the text both when measuring and when drawing, so
 * the stroke is not clipped at the view's edges.
 */
package com.jaldavia.mapsdk.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.ceil

/**
 * A one-line label drawn with a white outline under its fill, so it stays readable over any map.
 */
class OutlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var text: String = ""
        set(value) {
            field = value
            // Text and size change the measured size, so they ask for layout as well as a redraw;
            // the colour setter only redraws.
            requestLayout()
            invalidate()
        }

    /** Text size in sp. */
    var textSizeValue: Float = 12f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var textColorValue: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Width of the outline on each side of the glyphs, in pixels. */
    private val outlinePx: Float
        get() = 2f * resources.displayMetrics.density

    private fun applyTextSize() {
        // Runs at the start of each measure and draw, so the paint matches textSizeValue whichever
        // setter ran last.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeValue, resources.displayMetrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        applyTextSize()
        val metrics = paint.fontMetrics
        // For example, text 60 px wide at density 2 has an outline of 4 px on each side, giving 68
        // px plus the horizontal padding.
        val width = ceil(paint.measureText(text) + outlinePx * 2).toInt() + paddingLeft + paddingRight
        val height = ceil(metrics.descent - metrics.ascent + outlinePx * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        applyTextSize()
        val x = paddingLeft + outlinePx
        // The ascent is negative, so subtracting it puts the baseline one ascent below the top
        // padding plus the outline.
        val baseline = paddingTop + outlinePx - paint.fontMetrics.ascent

        paint.style = Paint.Style.STROKE
        // A stroke is centred on the glyph edge, so twice outlinePx leaves outlinePx of white
        // outside each glyph; the fill drawn afterwards covers the inner half.
        paint.strokeWidth = outlinePx * 2
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = Color.WHITE
        canvas.drawText(text, x, baseline, paint)

        paint.style = Paint.Style.FILL
        paint.color = textColorValue
        canvas.drawText(text, x, baseline, paint)
    }
}
