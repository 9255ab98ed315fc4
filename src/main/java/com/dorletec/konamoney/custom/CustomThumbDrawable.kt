/*
 * The bar calls setTotal and setValue, and each setter invalidates so draw works out the
 * percentage again. Alpha and colour filters go to both paints. The paints are protected so
 * subclasses can recolour them.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.dpToPxInt

/**
 * Round seek bar thumb that shows how far the bar is filled, as a percentage of total (e.g. value
 * 30 of total 120 shows "25%"). A total of 0 shows "0%".
 */
open class CustomThumbDrawable(context: Context) : Drawable() {

    private var total = 0
    private var value = 0

    protected val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c_000000)
        style = Paint.Style.FILL
    }

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c_ffffff)
        textAlign = Paint.Align.CENTER
        textSize = 10.dpToPxFloat()
    }

    /**
     * Reported as the intrinsic width and height, which the seek bar reads to size its thumb.
     */
    private val size = 32.dpToPxInt()

    fun setTotal(total: Int) {
        this.total = total
        invalidateSelf()
    }

    fun setValue(value: Int) {
        this.value = value
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The radius is half the shorter side, so in bounds that are not square the circle fits
        // the smaller dimension.
        canvas.drawCircle(cx, cy, minOf(bounds.width(), bounds.height()) / 2f, circlePaint)
        // Integer division truncates: value 50 of total 120 gives 5000 / 120 = 41, shown as "41%".
        // A value above total shows more than 100.
        val percent = if (total > 0) value * 100 / total else 0
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline below
        // the centre by about half the text height, which centres the text vertically.
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText("$percent%", cx, baseline, textPaint)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
