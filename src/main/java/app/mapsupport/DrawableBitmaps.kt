/*
 * Turns a drawable resource into a circular, single-color icon bitmap. The drawable is rasterized
 * at the requested size, then painted through a circle with a tint filter, so its shape stays but
 * its colors are replaced.
 */
package app.mapsupport

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader

import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap

object DrawableBitmaps {
    fun loadCircleIcon(context: Context, resId: Int, color: Int, sizeDp: Int): Bitmap {
        // A missing resource fails with IllegalArgumentException rather than giving back a null
        // bitmap.
        val drawable = ContextCompat.getDrawable(context, resId)
            ?: throw IllegalArgumentException("Drawable not found")

        val sizePx = sizeDp

        // 전체 사이즈에 맞게 drawable 변환
        val original = drawable.toBitmap(sizePx, sizePx)

        val output = createBitmap(original.width, original.height)

        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            // SRC_IN replaces each drawn pixel's color with the given color and keeps the
            // drawable's alpha.
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // The circle is centered with a radius of half the side, e.g. a 48 px bitmap gives radius
        // 24 at (24, 24). Pixels outside the circle stay transparent.
        val radius = minOf(original.width, original.height) / 2f
        val cx = original.width / 2f
        val cy = original.height / 2f

        paint.shader = BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, radius, paint)

        return output
    }
}
