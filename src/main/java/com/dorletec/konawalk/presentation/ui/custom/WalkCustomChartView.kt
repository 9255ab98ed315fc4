/*
 * Displays step counts as a rounded bar chart inside a custom ConstraintLayout, using the
 * MPAndroidChart library. Callers feed data through setStepData, setDailyCountData or setWalkData.
 * Each setter clears and refills the shared stepValues and xLabels lists (setWalkData also fills
 * dateLabels and, for type 2, monthDayLabels) and then calls updateChart. updateChart rebuilds the
 * whole chart from that shared state: the axes, the colour-switching data set, the optional limit
 * line and a y-axis ceiling picked from the largest value. The chart type chosen there sets the
 * x-axis labels and decides which data the marker view gets when a bar is selected.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.EmDailyCountData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.WalkChartBinding

class WalkCustomChartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflates the layout with attachToRoot true, so binding.chart exists before any setter runs.
     */
    private val binding: WalkChartBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_walk_chart, this, true)
    var markerView: WalkCustomMarkView? = null

    /**
     * Per-bar labels handed to the marker on selection; setStepData fills them from the map keys,
     * the other setters with bar indices as strings.
     */
    private var xLabels: MutableList<String> = mutableListOf()
    /**
     * Date strings from setWalkData; for types other than 1 the selection listener reads one entry
     * per bar, and the default x-axis branch sizes its labels from this list.
     */
    private var dateLabels: List<String> = mutableListOf()

    /**
     * Bar heights in bar order; bar i is drawn at x = i, so an entry's x doubles as an index into
     * this list and into xLabels.
     */
    private var stepValues: MutableList<Float> = mutableListOf()

    /**
     * Set by updateChart and read by the selection listener to decide whether the marker gets a
     * date label.
     */
    private var chartType: Int = 1
    private val topOffsetDp = 30

    /**
     * Read from the useEmphasis XML attribute; when true the data set gets a second colour for
     * bars at or above the limit.
     */
    private var useEmphasis = false

    init {
        attrs?.let {
            var typedAttr: TypedArray? = null
            // If reading the attribute fails, the error is logged and useEmphasis stays false; the
            // finally block recycles the TypedArray either way.
            try {
                typedAttr = context.obtainStyledAttributes(it, R.styleable.WalkCustomChartView)
                useEmphasis =
                    typedAttr.getBoolean(R.styleable.WalkCustomChartView_useEmphasis, false)
            } catch (e: Exception) {
                KonaLog.e(e, "")
            } finally {
                typedAttr?.recycle()
            }
        }
    }

    /** Shows an hour label only at the hour tick positions. */
    private val dayAxisValueFormat = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (createHourTickLabels().contains(index.toString())) hourLabels[index] else " "
        }
    }

    /** Shows a day number only at the month tick positions. */
    private val monthWeekAxisValueFormat = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val label = (value.toInt() + 1).toString()
            return if (!createMonthTickLabels().contains(label)) " " else label
        }
    }

    private fun initValueSelectionListener() {
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                val selectedDataSet =
                    (binding.chart.data as BarData).getDataSetByIndex(h.dataSetIndex)
                // The selected bar's step count, looked up by the entry's x, which equals its
                // index because bars are placed at x = 0, 1, 2 and so on.
                val density =
                    if (selectedDataSet is BarDataSet) selectedDataSet.values[e.x.toInt()].y else 0f
                // A new marker is built on every selection; type 1 passes null for the date, and
                // other types pass the date string at the same index.
                markerView = if (chartType == 1) {
                    WalkCustomMarkView(
                        context,
                        R.layout.view_walk_marker,
                        binding.chart,
                        h.xPx,
                        density,
                        xLabels[e.x.toInt()],
                        xLabels.size,
                        null
                    )
                } else {
                    WalkCustomMarkView(
                        context,
                        R.layout.view_walk_marker,
                        binding.chart,
                        h.xPx,
                        density,
                        xLabels[e.x.toInt()],
                        xLabels.size,
                        dateLabels[e.x.toInt()]
                    )
                }
                binding.chart.marker = markerView
            }

            override fun onNothingSelected() {
                // Clearing the marker hides it when the selection is removed.
                binding.chart.marker = null
            }

        })
    }

    /**Custom - Configure obtained data */
    inner class MyBarDataSet(
        entries: List<BarEntry>,
        label: String?,
        stepList: List<Float>,
        limitCount: String?
    ) : BarDataSet(entries, label) {
        private val entries: List<BarEntry> = entries
        private val stepList: List<Float> = stepList
        private var limitCount: String? = limitCount

        /**
         * With a non-empty limit, a bar below the limit gets colors[0] and one at or above it gets
         * colors[1]; with no limit every bar gets colors[0]. For limit "8000", a bar of 9500 steps
         * gets colors[1] and one of 7999 gets colors[0].
         */
        override fun getColor(index: Int): Int {
            return when {
                limitCount.isNullOrEmpty().not() -> {
                    if (stepList[index] < (limitCount ?: "0").toInt()) {
                        this.colors[0]
                    } else {
                        this.colors[1]
                    }
                }
                else -> {
                    this.colors[0]
                }
            }
        }

        override fun getEntryIndex(e: BarEntry?): Int {
            return 0
        }

    }

    fun configureLegend() {
        val legend = binding.chart.legend
        legend.form = Legend.LegendForm.CIRCLE
        legend.textColor = ContextCompat.getColor(context, R.color.c_777777)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        // The legend style is set, but the legend is then hidden.
        legend.isEnabled = false
    }

    fun placeholder() {}

    /**
     * Type 1 takes the 24 hour labels, type 2 the weekday labels built by setWalkData, and any
     * other type the numbers "1", "2" and so on; a new renderer is installed each time, with true
     * passed only for type 2.
     */
    fun configureXAxis(type: Int) {
        val xAxis = binding.chart.xAxis
        xAxis.granularity = 1f
        when (type) {
            1 -> {
                xAxis.valueFormatter = AxisLabelValueFormatter(type, hourLabels)
                binding.chart.setXAxisRenderer(
                    SplitLabelXAxisRenderer(
                        binding.chart.viewPortHandler,
                        binding.chart.xAxis,
                        binding.chart.getTransformer(YAxis.AxisDependency.LEFT),
                        false
                    )
                )
            }
            2 -> {
                xAxis.valueFormatter =
                    AxisLabelValueFormatter(type, monthDayLabels)
                binding.chart.setXAxisRenderer(
                    SplitLabelXAxisRenderer(
                        binding.chart.viewPortHandler,
                        binding.chart.xAxis,
                        binding.chart.getTransformer(YAxis.AxisDependency.LEFT),
                        true
                    )
                )
            }
            else -> {
                // diff and size cancel out, so size always equals dateLabels.size: 30 dates give
                // diff 1 and size 30, which yields labels "1" to "30".
                val diff = dayNumbers.size - dateLabels.size
                val size = dayNumbers.size - diff
                xAxis.valueFormatter = AxisLabelValueFormatter(
                    type, List(size) { index -> (index + 1).toString() })
                binding.chart.setXAxisRenderer(
                    SplitLabelXAxisRenderer(
                        binding.chart.viewPortHandler,
                        binding.chart.xAxis,
                        binding.chart.getTransformer(YAxis.AxisDependency.LEFT),
                        false
                    )
                )
            }
        }
    }

    fun configureChart() {
        binding.chart.apply {
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setDrawBorders(false)
            description = Description().apply { isEnabled = false }
            // Both 700 ms animations replay every time updateChart runs, since it calls
            // configureChart.
            animateY(700)
            animateX(700)
            setExtraBottomOffset(30f)
        }
    }

    fun configureLeftAxis() {
        val leftAxis = binding.chart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = false
        leftAxis.axisMinimum = 0f
    }

    /**
     * Draws a dashed grey line at the given step count against the right axis; updateChart removes
     * earlier limit lines first so they do not pile up.
     */
    fun addLimitLine(limitStepCount: Float) {
        val rightAxis = binding.chart.axisRight
        val limitLine = LimitLine(limitStepCount, "").apply {
            lineColor = ContextCompat.getColor(context, R.color.c_dddddd)
            lineWidth = 1f
            enableDashedLine(10f, 10f, 0f)
        }
        rightAxis.addLimitLine(limitLine)
    }

    fun configureRightAxis() {
        val rightAxis = binding.chart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = true
        rightAxis.axisMinimum = 0f
    }

    fun configureBottomAxis() {
        val bottomAxis = binding.chart.xAxis
        bottomAxis.position = XAxis.XAxisPosition.BOTTOM
        bottomAxis.setDrawGridLines(false)
        bottomAxis.setDrawAxisLine(true)
    }

    /**
     * Twenty-four hour labels, one per slot of the hourly chart; their count also sets the type 1
     * x-axis label count.
     */
    private val hourLabels = listOf(
        "오전 1시",
        "오전 2시", "오전 3시", "오전 4시", "오전 5시", "오전 6시", "오전 7시", "오전 8시", "오전 9시", "오전 10시", "오전 11시",
        "오후 12시",
        "오후 1시", "오후 2시", "오후 3시", "오후 4시", "오후 5시", "오후 6시", "오후 7시", "오후 8시", "오후 9시", "오후 10시", "오후 11시",
        "오전 12시"
    )

    /**
     * Tick positions are strings, so they are matched against an index converted with toString().
     */
    fun createHourTickLabels(): List<String> = listOf("0", "5", "11", "17", "23")
    fun createMonthTickLabels(): List<String> = listOf("1", "5", "10", "15", "20", "25", "30")

    private var weekdayLabels: List<String> = listOf("월", "화", "수", "목", "금", "토", "일")
    /**
     * Filled only by setWalkData for type 2 when seven dates arrive; otherwise it is emptied by
     * that call or keeps what was last built.
     */
    private var monthDayLabels: MutableList<String> = mutableListOf()

    /**
     * Thirty-one day numbers; configureXAxis reads only their count.
     */
    private val dayNumbers = listOf(
        "1",
        "2", "3", "4", "5", "6", "7", "8", "9", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
        "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"
    )

    /**
     * Must run after a setter has filled stepValues, xLabels and, for type 2, monthDayLabels,
     * because every step below reads them; each setter calls it last.
     */
    fun updateChart(type: Int, limitCount: String?) {
        chartType = type
        // Replaces any earlier selection listener on the chart.
        initValueSelectionListener()
        binding.chart.apply {
            // Clearing data and highlights drops the old bars and any selected bar before the axes
            // are set up again.
            clear()
            binding.chart.highlightValues(null)
            binding.chart.removeView(this)


            configureRightAxis()
            configureChart()
            configureBottomAxis()
            configureLeftAxis()
            configureLegend()
            placeholder()
            configureXAxis(type)


            val barEntries: MutableList<BarEntry> = ArrayList()
            // Empty data gives 0, which falls into the 3000 ceiling below.
            val maxDensity = stepValues.maxOrNull() ?: 0f
            stepValues.forEachIndexed { i, j -> barEntries.add(BarEntry(i.toFloat(), j)) }

            // The data set gets stepValues itself, so getColor compares each bar against this list
            // by index.
            val barDataSet = MyBarDataSet(barEntries, "", stepValues, limitCount).also {
                // Only with useEmphasis is a second colour supplied, the one getColor returns as
                // colors[1].
                if (useEmphasis){
                    it.setColors(
                        ContextCompat.getColor(context, R.color.walk_chart_default),
                        ContextCompat.getColor(context, R.color.c_ffd6e0)
                    )
                } else {
                    it.setColors(
                            ContextCompat.getColor(context, R.color.walk_chart_default)
                    )
                }
                it.setDrawValues(false)
                it.highLightColor = ContextCompat.getColor(context, R.color.c_7367f0)
                it.highLightAlpha = 255
            }


            val barData = BarData(barDataSet)

            binding.chart.data = barData
            binding.chart.renderer =
                RoundedBarChartRenderer(binding.chart, animator, viewPortHandler).apply {
                    // More than seven bars use a radius of 10; seven or fewer use 5.
                    cornerRadius = if (stepValues.size > 7) 10f else 5f
                }
            // Padding both ends by 0.9 keeps the outer bars inside the axis: seven bars at x 0 to
            // 6 give a range of -0.9 to 6.9.
            binding.chart.xAxis.axisMinimum =
                (binding.chart.data as BarData).xMin - 0.9f
            binding.chart.xAxis.axisMaximum = (binding.chart.data as BarData).xMax + 0.9f
            // Passes the 30dp top offset in dp. The chart converts it to pixels itself.
            binding.chart.extraTopOffset = topOffsetDp.toFloat()

            // Horizontal zoom is off for exactly seven bars and on for any other count; vertical
            // and double-tap zoom are always off.
            if (stepValues.size == 7) {
                binding.chart.isScaleXEnabled = false
            } else {
                binding.chart.isScaleXEnabled = true
            }
            binding.chart.isScaleYEnabled = false
            binding.chart.isDoubleTapToZoomEnabled = false

            // Old limit lines are removed first; a null limit leaves none, and a given limit must
            // parse as a number for toFloat.
            binding.chart.axisRight.removeAllLimitLines()
            limitCount?.let { addLimitLine(it.toFloat()) }
            binding.chart.axisRight.axisMinimum = 0f



            binding.chart.axisRight.labelCount = 3
            // The axis ceiling grows in steps with the highest step count
            maxDensity.run {
                // A peak of 2500 gives a 3000 ceiling in steps of 1000, 12000 gives 15000 in steps
                // of 5000, and 18200 gives 23200. Bars plot against the left axis by default while
                // labels and the limit line use the right one, so both get the same maximum to
                // stay aligned.
                when {
                    this <= 3000f -> {
                        binding.chart.axisRight.axisMaximum = 3000f
                        binding.chart.axisRight.granularity = 1000f
                        binding.chart.axisLeft.axisMaximum = 3000f
                    }
                    this <= 15000f -> {
                        binding.chart.axisRight.axisMaximum = 15000f
                        binding.chart.axisRight.granularity = 5000f
                        binding.chart.axisLeft.axisMaximum = 15000f
                    }
                    else -> {
                        binding.chart.axisRight.axisMaximum = maxDensity + 5000f
                        binding.chart.axisRight.granularity = 5000f
                        binding.chart.axisLeft.axisMaximum = maxDensity + 5000f
                    }
                }
            }

            // Type 1 asks for 24 labels, type 2 for one per bar and any other type for 30.
            when (type) {
                1 -> binding.chart.xAxis.labelCount = hourLabels.size
                2 -> binding.chart.xAxis.labelCount = stepValues.size
                else -> binding.chart.xAxis.labelCount = 30
            }

            // Tells the chart its data changed so it recomputes ranges before the next draw.
            notifyDataSetChanged()
        }
    }

    /**
     * Each map entry becomes one bar, with the key as label and the value as height, in the map's
     * iteration order; no limit is passed, so there is no limit line and every bar takes the first
     * colour.
     */
    fun setStepData(stepHashMap: HashMap<Int, Int>, type: Int) {
        stepValues.clear()
        xLabels.clear()
        // An exception mid-loop is ignored, leaving the bars added so far.
        try {
            stepHashMap.forEach {
                xLabels.add(it.key.toString())
                stepValues.add(it.value.toFloat())
            }
        } catch (e: Exception) {
        }
        updateChart(type, null)
    }

    /**
     * Only type 1 builds data: items must be EmDailyCountData, and the 24 hourly slots start at 0.
     * For any other type stepValues stays empty after the clear, so the chart is drawn without
     * bars.
     */
    fun setDailyCountData(list: List<*>, type: Int) {
        stepValues.clear()
        val DIVISION = 24
        when (type) {
            1 -> {
                xLabels.clear()
                /**MAP 안에 HashMap으로 하루 데이터 만들기**/
                val dateAllData: HashMap<Int, Float> = HashMap()

                val stepListFromDb: MutableList<Float> = MutableList(24) { 0f }
                xLabels = MutableList(DIVISION) { it.toString() }
                list.forEachIndexed { _, item ->
                    val parsedData = item as EmDailyCountData
                    // Each item's hh picks the slot and moveCount gives the height; a later item
                    // with the same hour replaces the earlier one, so hh 7 with moveCount 1200
                    // puts 1200 in slot 7.
                    dateAllData[parsedData.hh.toInt()] = parsedData.moveCount.toFloat()
                }


                if (dateAllData.isNotEmpty()) {
                    // An hour outside 0 to 23 throws and is caught; slots written before it keep
                    // their values.
                    try {
                        dateAllData.forEach {
                            stepListFromDb[it.key] = it.value
                        }
                    } catch (e: Exception) {
                    }
                }
                stepValues = stepListFromDb

            }
        }
        updateChart(type, null)
    }

    /**
     * Both branches use bar indices as labels and copy the values; type 2 also builds weekday
     * labels from the dates.
     */
    fun setWalkData(list: MutableList<Float>, type: Int, formatterDateList: List<String>, limitCount: String?) {
        stepValues.clear()
        xLabels.clear()
        dateLabels = formatterDateList
        when (type) {
            2 -> {
                monthDayLabels.clear()
                // Weekday labels are built only when exactly seven dates arrive, pairing date i
                // with weekday label i.
                if (formatterDateList.size == weekdayLabels.size) {
                    weekdayLabels.forEachIndexed { index, s ->
                        val dayTimes = formatterDateList[index].split("-")[2]
                        var convertDayToString = dayTimes
                        if (dayTimes.first() == '0') {
                            convertDayToString = dayTimes.toInt().toString()
                        }
                        monthDayLabels.add("$convertDayToString-$s")
                    }
                }
                xLabels = MutableList(list.size) { index -> "$index" }

                // stepValues holds a copy, so the next setter's stepValues.clear() leaves the
                // caller's list untouched.
                stepValues = list.toMutableList()
            }
            else -> {
                xLabels = MutableList(list.size) { index -> "$index" }
                stepValues = list.toMutableList()
            }
        }
        // Only this setter passes a limit, so only it can draw the limit line and the second bar
        // colour.
        updateChart(type, limitCount)
    }
}
