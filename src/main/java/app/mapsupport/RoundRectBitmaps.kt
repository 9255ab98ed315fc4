/*
 * Renders a filled, anti-aliased rounded rectangle in a parsed color string onto a new bitmap of
 * the given pixel size.
 */
package app.mapsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt

object RoundRectBitmaps {
    fun createRoundRect(
        color: String,
        width: Int,
        height: Int,
        radius: Float
    ): Bitmap {
        val color = color.toColorInt()

        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            this.color = color
            isAntiAlias = true
        }

        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The same radius is used on both axes, so the corners are circular arcs. The rectangle
        // covers the whole bitmap.
        canvas.drawRoundRect(rect, radius, radius, paint)
        return bitmap
    }
}
