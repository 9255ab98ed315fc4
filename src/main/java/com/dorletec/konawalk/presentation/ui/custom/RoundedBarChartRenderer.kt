/*
 * Replaces the bar drawing of a BarChart: drawData lays out every entry of every data set in its
 * own pixel slots rather than through the chart's value transformer, and the value, extra and
 * highlight passes draw nothing. One paint and one rectangle are reused for each bar.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of a BarChart with rounded corners of cornerRadius pixels. Each entry gets an
 * equal slot of the chart width, and its height is its share of the right axis maximum.
 */
class RoundedBarChartRenderer(
    private val chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : DataRenderer(animator, viewPortHandler) {

    var cornerRadius: Float = 0f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val barRect = RectF()

    override fun initBuffers() {}

    override fun drawValues(c: Canvas) {}

    override fun drawExtras(c: Canvas) {}

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {}

    override fun drawData(c: Canvas) {
        val data = chart.data ?: return
        val width = mViewPortHandler.chartWidth
        // The usable height leaves out the chart's extra top and bottom offsets, and every bar
        // stands on the line at extraTopOffset + height.
        val height = mViewPortHandler.chartHeight - chart.extraTopOffset - chart.extraBottomOffset
        val maximum = chart.axisRight.axisMaximum
        // A zero-size view or a non-positive axis maximum draws nothing, which also keeps the
        // division by maximum below from going to zero or a negative.
        if (width <= 0f || height <= 0f || maximum <= 0f) return
        for (setIndex in 0 until data.dataSetCount) {
            val dataSet = data.getDataSetByIndex(setIndex)
            val count = dataSet.entryCount
            if (count == 0) continue
            // For example, a width of 700 with 7 entries gives slot 100, so bar 2 spans 220 to 280
            // with a 20% inset on each side; entry.y 50 with maximum 200 and height 400 gives a
            // bar 100 high, values above the maximum are clipped to full height and negatives to
            // zero.
            val slot = width / count
            dataSet.values.forEachIndexed { index, entry ->
                val barHeight = height * (entry.y / maximum).coerceIn(0f, 1f)
                val left = slot * index + slot * 0.2f
                val right = slot * (index + 1) - slot * 0.2f
                val bottom = chart.extraTopOffset + height
                barRect.set(left, bottom - barHeight, right, bottom)
                barPaint.color = dataSet.getColor(index)
                c.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint)
            }
        }
    }
}
