/*
 * Draws an assigned bitmap as three vertical pieces. The image is scaled to fit the view and split
 * into a left piece, a thin slice and a right piece, and only the slice is stretched to fill the
 * leftover width. Without an assigned bitmap it draws like a plain ImageView, and all scaling and
 * splitting is redone on every draw from the stored original.
 */
package com.dorletec.konamoney.screen.da.custom.ninepatchlike

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class NinePatchLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var customImage: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        customImage?.let { image ->
            val imgWidth = image.width
            val imgHeight = image.height

            val viewWidth = width
            val viewHeight = height

            val widthRatio = viewWidth.toFloat() / imgWidth.toFloat()
            val heightRatio = viewHeight.toFloat() / imgHeight.toFloat()
            // Taking the smaller ratio keeps the whole image inside the view: a 1000x200 image in
            // an 800x100 view gives ratios 0.8 and 0.5, so it scales to 500x100.
            val ratio = min(widthRatio, heightRatio)

            val scaledWidth = (imgWidth.toFloat() * ratio).toInt()
            val scaledHeight = (imgHeight.toFloat() * ratio).toInt()
            val scaledImage = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, true)

            // For a width of 500 this gives left 347, slice 5 (1%) and remainder 148. Despite the
            // names, fixedCenterBitmap takes the 5-pixel slice and fixedRightBitmap the 148-pixel
            // remainder.
            val fixedLeftWidthSize = (scaledWidth.toFloat() * 0.695f).toInt()
            val fixedRightWidthSize = (scaledWidth.toFloat() * 0.01f).toInt()
            val fixedCenterWidthSize = scaledWidth - fixedLeftWidthSize - fixedRightWidthSize

            val fixedLeftBitmap = Bitmap.createBitmap(scaledImage, 0, 0, fixedLeftWidthSize, scaledHeight)
            val fixedCenterBitmap = Bitmap.createBitmap(scaledImage, fixedLeftWidthSize, 0, fixedRightWidthSize, scaledHeight)
            val fixedRightBitmap = Bitmap.createBitmap(scaledImage, fixedLeftWidthSize + fixedRightWidthSize, 0, fixedCenterWidthSize, scaledHeight)

            val paint = Paint()

            // 왼쪽 고정
            canvas.drawBitmap(fixedLeftBitmap, null, Rect(0, 0, fixedLeftWidthSize, viewHeight), paint)

            // 가운데 늘림
            val dstWidth = viewWidth - fixedLeftWidthSize - fixedCenterWidthSize
            // The gap between the fixed pieces is 800-347-148 = 305, so the slice is stretched
            // 305/5 = 61 times. The shader's matrix scales the slice first, then shifts it to
            // start at x=347.
            val widthRatioCenter = dstWidth.toFloat() / fixedRightWidthSize.toFloat()
            val dstHeight = viewHeight
            val centerShader = BitmapShader(fixedCenterBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = centerShader
            val matrix = android.graphics.Matrix()
            matrix.setScale(widthRatioCenter, 1.0f)
            matrix.postTranslate(fixedLeftWidthSize.toFloat(), 0f)
            centerShader.setLocalMatrix(matrix)
            canvas.drawRect(fixedLeftWidthSize.toFloat(), 0f, (fixedLeftWidthSize + dstWidth).toFloat(), dstHeight.toFloat(), paint)

            // 오른쪽 고정
            canvas.drawBitmap(fixedRightBitmap, null, Rect(fixedLeftWidthSize + dstWidth, 0, viewWidth, viewHeight), paint)
        } ?: super.onDraw(canvas)
    }

    /**
     * Stores the original and invalidates, so the next onDraw rescales and splits it.
     */
    fun setCustomImageBitmap(bitmap: Bitmap) {
        customImage = bitmap
        invalidate()
    }

}
