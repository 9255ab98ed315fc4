/*
 * Clips every child of this frame to a circle centred in the view.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class CustomCircularClipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        clipPath.reset()
        // The circle is rebuilt on each draw from the current size, with radius half the width, so
        // a 100x60 view gets radius 50.
        clipPath.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
