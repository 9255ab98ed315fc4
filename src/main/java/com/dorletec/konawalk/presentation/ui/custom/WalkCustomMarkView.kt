/*
 * Draws a pop-up marker above a highlighted bar of a step-count BarChart. The constructor picks
 * the first-line text once from period: an hour range for 24, a weekly range for 7, and otherwise
 * the given date. The second line always shows the step count. On each draw,
 * getOffsetForDrawingAtPoint places the marker left of, centred on or right of the bar, depending
 * on how close the bar is to the chart edges. It records that choice in pointerPosition, and draw
 * then uses it to show exactly one of the three pointer images.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.WalkMarkViewBinding
import app.walk.ext.formatNumber
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class WalkCustomMarkView(
    context: Context,
    layoutResource: Int,
    private val chart: BarChart,
    private val chartX:Float,
    private val steps:Float,
    val text:String,
    period:Int,
    val date:String?
) : MarkerView(context, layoutResource) {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_walk_marker,
        this, true) as WalkMarkViewBinding
    /**
     * The width of the first-line format text plus 20 dp of padding; 20f holds only until init
     * replaces it.
     */
    var markerWidth = 20f
    // 1: left, 2: right, 3: center (0 until the offset has been computed)
    var pointerPosition = 0
    /**
     * Runs after binding is inflated, because every branch measures binding.firstText and writes
     * to it.
     */
    init {
        // 24: hours of one day, 7: days of one week, otherwise a single date
        when (period){
            24 ->{
                markerWidth =
                    binding.firstText.paint.measureText(
                        "(${context.getString(R.string.walk_morning_time)} ~ ${context.getString(R.string.walk_morning_time)})") + dpToPxFloat(20)
                updateTimeRange()
            }
            7 ->{
                markerWidth = binding.firstText.paint.measureText(context.getString(R.string.walk_marker_weekly)) + dpToPxFloat(20)
                showWeeklyRange()
            }
            else -> {
                markerWidth = binding.firstText.paint.measureText(context.getString(R.string.walk_marker_weekly)) + dpToPxFloat(20)
                showDateMarker()
            }
        }
    }


    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // The offset must be computed before the when below, because getOffsetForDrawingAtPoint is
        // what sets pointerPosition; subtracting height and height/20 lifts the marker just above
        // posY.
        canvas.translate(posX + getOffsetForDrawingAtPoint(posX, posY).x, posY - height - ( height / 20))
        when(pointerPosition){
            1 ->{
                showLeftPointer()
            }
            2 ->{
                showRightPointer()
            }
            else ->{
                showMiddlePointer()
            }
        }
        super.draw(canvas)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * The second line shows the steps passed to the constructor, whatever entry is highlighted.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        binding.secondText.text = String.format(context.getString(R.string.walk_common_step_value, steps.toInt().formatNumber()))
        super.refreshContent(e,highlight)
    }

    /**
     * Chooses the horizontal offset from posX, the marker width w and the chart width. Example
     * with w 140 and a chart 1000 wide: posX 50 is below w/2 and gives -20 with the left pointer,
     * posX 900 is beyond 860 and gives -120 with the right pointer, and posX 500 gives -70 with
     * the centre pointer. Vertically the marker is always moved up by half its height. The
     * inherited offset is written as well as the returned point.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val pointF = MPPointF()
        val offset = offset
        pointF.x = offset.x
        pointF.y = offset.y
        val width = width.toFloat()
        val height = height.toFloat()
        val maxX = chart.width - width
        if (posX < maxX - (width / 2).toInt() && posX < width / 2){
            // Simplifies to -width/7, so the marker starts just left of the bar.
            offset.x = width - (( width / 7) + width)
            pointerPosition = 1
        }
        else if (posX > chart.width - width) {
            offset.x = -width + (width / 7)
            pointerPosition = 2
        } else {
            offset.x = -(width / 2)
            pointerPosition = 3
        }
        offset.y = -height/2

        val finalOffsetY = offset.y
        pointF.x = offset.x
        pointF.y = finalOffsetY
        return pointF
    }

    /**
     * Treats text as an hour from 0 to 23 and builds a one-hour range with the morning and
     * afternoon format strings, showing 12 instead of 0. For example, 0 gives morning 12 to
     * morning 1, 11 gives morning 11 to afternoon 12, 12 gives afternoon 12 to afternoon 1, and 23
     * gives afternoon 11 to morning 12. A text that is not an integer throws
     * NumberFormatException.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateTimeRange() {
        val startTime = if (text.toInt() < 12) {
            if( text.toInt() == 0){
                String.format(context.getString(R.string.walk_morning_time), text.toInt() + 12)
            }else{
                String.format(context.getString(R.string.walk_morning_time), text)
            }
        } else {
            if (text.toInt() - 12 == 0) {
                String.format(context.getString(R.string.walk_afternoon_time), text.toInt())
            } else {
                String.format(context.getString(R.string.walk_afternoon_time), text.toInt() - 12)
            }
        }
        val endTime = if (text.toInt() + 1 < 12) {
            String.format(context.getString(R.string.walk_morning_time), text.toInt() + 1)
        } else {
            if (text.toInt() - 11 == 0) {
                String.format(context.getString(R.string.walk_afternoon_time), text.toInt() + 1)
            } else {
                if (text.toInt() == 23){
                    String.format(context.getString(R.string.walk_morning_time), text.toInt() - 11)
                }else{
                    String.format(context.getString(R.string.walk_afternoon_time), text.toInt() - 11)
                }

            }
        }
        binding.firstText.text = "($startTime ~ $endTime)"
        binding.secondText.text = String.format(context.getString(R.string.walk_common_step_value, steps.toInt().formatNumber()))
    }

    private fun showDateMarker(){
        // A null date leaves firstText empty.
        binding.firstText.text = date
        binding.secondText.text = String.format(context.getString(R.string.walk_common_step_value, steps.toInt().formatNumber()))
    }
    /**
     * Each of the three pointer helpers shows one image and hides the other two, so only one arrow
     * is visible at a time.
     */
    private fun showLeftPointer(){
        binding.firstImage.show()
        binding.thirdImage.hide()
        binding.secondImage.hide()

    }
    private fun showMiddlePointer(){
        binding.secondImage.show()
        binding.firstImage.hide()
        binding.thirdImage.hide()

    }
    private fun showRightPointer(){
        binding.thirdImage.show()
        binding.secondImage.hide()
        binding.firstImage.hide()
    }

    private fun showWeeklyRange(){
        // Needs at least four dash-separated parts, because indices 1 to 3 fill the weekly format;
        // a null date leaves both lines unchanged.
        val date = date?.split("-")
        if (date != null) {
            binding.firstText.text = String.format(context.getString(R.string.walk_marker_weekly), date[1],date[2],date[3])
            binding.secondText.text = String.format(context.getString(R.string.walk_common_step_value, steps.toInt().formatNumber()))
        }
    }

    companion object
}
