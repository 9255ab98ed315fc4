/*
 * Draws a filled, anti-aliased circle of a hex color onto a new square bitmap, for use as a dot
 * image.
 */
package app.mapsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt

object ColorDotBitmaps {
    fun createColorDot(colorHex: String, radius: Float): Bitmap {
        val color = colorHex.toColorInt()
        // The diameter is truncated to whole pixels, e.g. radius 4.5 gives 9 px. The oval then
        // fills the whole square, so it is a circle.
        val sizePx = (radius * 2).toInt()
        val bitmap = createBitmap(sizePx, sizePx)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            this.color = color
            style = Paint.Style.FILL
        }
        canvas.drawOval(RectF(0f, 0f, sizePx.toFloat(), sizePx.toFloat()), paint)
        return bitmap
    }
}
