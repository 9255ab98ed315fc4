/*
 * Draws MPAndroidChart x-axis labels, and when splitLabel is set draws each label as two lines
 * split at the hyphen.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class SplitLabelXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val splitLabel: Boolean
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        if (splitLabel) {
            // With splitLabel set, every label needs at least one hyphen; only the first two
            // pieces are drawn, so a label like "A-B" draws "A" on top and "B" below.
            val values = formattedLabel.split("-")
            Utils.drawXAxisValue(c, "${values[0]}\n", x, y, mAxisLabelPaint, anchor, angleDegrees)
            // The second piece is drawn one text height lower than the first.
            Utils.drawXAxisValue(c, values[1], x, y + mAxisLabelPaint.textSize * 1, mAxisLabelPaint, anchor, angleDegrees)
        } else {
            Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees)
        }
    }
}
