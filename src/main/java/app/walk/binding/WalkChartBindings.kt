/*
 * Feeds chart data into a WalkCustomChartView from data binding. The four attributes map in order
 * onto data, chartKeyCode, dateTimeList and locale, and the key code decides how data is cast.
 */
@file:JvmName("WalkChartBindings")

package app.walk.binding

import androidx.databinding.BindingAdapter
import com.dorletec.konaprepaysdk.model.data.EmDailyCountData
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView

@Suppress("UNCHECKED_CAST")
@BindingAdapter(
    "app:initChartView",
    "app:resultData",
    "app:dateTimeList",
    "app:locale",
    requireAll = true
)
fun bindChartData(
    walkCustomChartView: WalkCustomChartView,
    data: Any?,
    chartKeyCode: Int,
    dateTimeList: List<String>?,
    locale: String? = null
) {
    when (chartKeyCode) {
        // For key 1, a HashMap goes to setStepData and anything else is cast to a list of
        // EmDailyCountData.
        1 -> when (data) {
            is HashMap<*, *> -> {
                walkCustomChartView.setStepData(data as HashMap<Int, Int>, chartKeyCode)
            }
            else -> {
                walkCustomChartView.setDailyCountData(data as MutableList<EmDailyCountData>, chartKeyCode)
            }
        }
        else -> {
            // Other keys need a Float list; a null dateTimeList skips drawing.
            val values = data as MutableList<Float>
            dateTimeList?.let { walkCustomChartView.setWalkData(values, chartKeyCode, it, locale) }
        }
    }
}
