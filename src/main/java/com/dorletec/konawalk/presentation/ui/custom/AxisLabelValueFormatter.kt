package com.dorletec.konawalk.presentation.ui.custom

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis labels of the walk chart: the bar at x shows labels[x] (hours for type 1, week days for
 * type 2, day numbers otherwise); positions outside the list show a blank.
 */
class AxisLabelValueFormatter(
    private val type: Int,
    private val labels: List<String>
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return labels.getOrNull(value.toInt()) ?: " "
    }
}
