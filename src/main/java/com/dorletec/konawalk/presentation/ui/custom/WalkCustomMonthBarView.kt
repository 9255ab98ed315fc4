/*
 * A LinearLayout with a label and two arrow images that steps a shown date back or forward by day,
 * week or month, chosen by dateType, and passes the new label text to a DateCallback. currentDate
 * holds the state, in "yyyy. MM. dd" form for day and week mode and in "yyyy. MM" form for month
 * mode; each shift function parses it, moves it and writes it back along with the label.
 * monthOffset counts steps away from today, and the next arrow stays disabled while it is zero or
 * more, so the view cannot move past the current period. Setting dateType resets the offset and
 * calls resetDate. That must happen before any arrow tap, since currentDate starts empty. The view
 * is its own LifecycleOwner for data binding.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.presentation.ui.chart.DateCallback
import app.binding.WalkCustomMonthBinding
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class WalkCustomMonthBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), LifecycleOwner {
    private val binding: WalkCustomMonthBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_walk_month_bar,
        this,
        true
    )
    /**
     * Gets the trimmed label text after each arrow tap, once the shift has been applied.
     */
    var callbackListener: DateCallback? = null

    // 현재 표시 중인 날짜의 오프셋
    private var monthOffset: Int = 0
    /**
     * 1 means day mode, 2 means week mode and any other value means month mode; setting it returns
     * to today and redraws.
     */
    var dateType: Int = 0
        set(value){
            field = value
            monthOffset = 0
            resetDate()
        }
    // 현재 표시 중인 날짜
    private var currentDate: String = ""
    private var weekRangeText: String = ""

    /**
     * Filled by setPolicyAcceptDay as the integers yyyyMMdd and yyyyMM.
     */
    var acceptDay = 0
    var acceptMonth = 0

    private val lifecycleRegistry = LifecycleRegistry(this)

    interface OnValueChangeListener {
        fun onValueChanged(value: Any?)
    }


    init {

        // Lets binding expressions observe LiveData against this view's own lifecycle.
        binding.lifecycleOwner = this
        setupArrowListeners()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun getText(): String {
        return binding.label.text.toString()
    }

    val todayDate: String
        get() = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy. MM. dd"))

    /**
     * secondImage steps forward and firstImage steps back; the callback reads the label only after
     * the shift has rewritten it.
     */
    private fun setupArrowListeners() {
        binding.secondImage.setOnSafeClickListener {
            moveToNext()
            callbackListener?.onDateSelected(binding.label.text.toString().trim())
        }
        binding.firstImage.setOnSafeClickListener {
            moveToPrevious()
            callbackListener?.onDateSelected(binding.label.text.toString().trim())
        }
    }

    /**
     * The offset is raised before shifting, so updateArrowState inside the shift already sees the
     * new value.
     */
    private fun moveToNext() {
        monthOffset++
        when(dateType) {
                1 -> {
                    shiftDay(false)
                }
                2 -> {
                    shiftWeek(false, false)
                }
                else -> {
                    shiftMonth(false)
                }
            }
        updateArrowState()

    }

    /**
     * Only the shift functions call updateArrowState here, so the next arrow is re-enabled once
     * the offset drops below zero.
     */
    private fun moveToPrevious() {
        monthOffset--
        when(dateType) {
            1 -> { // 일별
                shiftDay(true)
            }
            2 -> {
                shiftWeek(true, false)
            }
            else -> {
                shiftMonth(true)
            }
        }
    }

    /**
     *  날짜 표시 형식 관련 함수 6일 전 ~ lastDate, yyyy. MM
     */
    fun formatWeekRange(lastDate: String): String {
        // Returns the seven-day span that ends on lastDate; for example, lastDate on day 10 gives
        // day 4 through day 10 of the same month.
        val format = DateTimeFormatter.ofPattern("yyyy. MM. dd")
        val targetDate = LocalDate.parse(lastDate, format)
        val formattedTargetDate = LocalDate.of(targetDate.year, targetDate.monthValue, targetDate.dayOfMonth)
        val firstDate = formattedTargetDate.minusDays(6).format(format)
        return "$firstDate ~ $lastDate"
    }

    /**
     * Only a string that matches the full day pattern is cut to year and month; any other string
     * comes back unchanged.
     */
    fun toMonthFormat(targetDate: String): String {
        val dateWithDotRegex = Pattern.compile("\\d{4}\\. \\d{2}\\. \\d{2}")
        val dateWithDotMatcher = dateWithDotRegex.matcher(targetDate)
        if (dateWithDotMatcher.matches()) {
            val parsedDate = LocalDate.parse(targetDate, DateTimeFormatter.ofPattern("yyyy. MM. dd"))
            return parsedDate.format(DateTimeFormatter.ofPattern("yyyy. MM"))
        }

        return targetDate
    }

    /**
     * Calendar adds or subtracts one day and rolls over month and year ends. The result is stored
     * in currentDate, in the label and in dailyMoveDate.
     */
    fun shiftDay(isPrev: Boolean) {

        val formatter = SimpleDateFormat("yyyy. MM. dd")
        val date: Date = formatter.parse(currentDate)
        val cal = Calendar.getInstance()
        cal.time = date
        if(isPrev){
            cal.add(Calendar.DAY_OF_YEAR, -1)
        }else{
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        val newDate = cal.time
        val formattedDate = formatter.format(newDate)
        currentDate = formattedDate
        binding.label.text = formattedDate

        dailyMoveDate = formattedDate
        updateArrowState()
    }
    var dailyMoveDate: String = ""

    /**
     * In month mode currentDate holds only a year and month. This function moves it by one month
     * and stores the result back in that form.
     */
    fun shiftMonth(isPrev: Boolean) {

        val inputDate = "yyyy. MM. dd"
        val displayDate = "yyyy. MM"
        val sdf = DateTimeFormatter.ofPattern(inputDate)
        val offsetSdf = DateTimeFormatter.ofPattern(displayDate)
        // Appends day 01 so the "yyyy. MM. dd" parser can read the month string.
        currentDate = "$currentDate. 01"
        val date = LocalDate.parse(currentDate, sdf)
        val offsetDate = if (isPrev) {
            date.minusMonths(1)
        } else {
            date.plusMonths(1)
        }
        val formattedDate = offsetDate.format(offsetSdf)
        currentDate = formattedDate
        binding.label.text = formattedDate
        updateArrowState()
    }

    /**
     * With isInit set, currentDate is kept as it is, which is how resetDate draws the current
     * week. Otherwise currentDate moves seven days back or forward. The label then shows the
     * Monday-to-Sunday week around currentDate, while currentDate itself stays on the moved day.
     */
    fun shiftWeek(isPrev: Boolean, isInit: Boolean) {
        KonaLog.d("TestCustom" ,"---isPrev : $isPrev / isInit : $isInit")
        val weekListDate = arrayListOf<String>()
        val originForm= "yyyy. MM. dd"
        val date = LocalDate.parse(currentDate, DateTimeFormatter.ofPattern(originForm))
        val newDate = LocalDate.of(date.year, date.monthValue, date.dayOfMonth)
        if(!isInit){
            currentDate = if (isPrev) {
                newDate.minusDays(7).format(DateTimeFormatter.ofPattern(originForm))
            } else {
                newDate.plusDays(7).format(DateTimeFormatter.ofPattern(originForm))
            }
        }
        val date2 = LocalDate.parse(currentDate, DateTimeFormatter.ofPattern(originForm))
        // previousOrSame Monday and nextOrSame Sunday always bound a seven-day week, so the loop
        // adds seven entries.
        var wd = date2.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val end = date2.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))


        while (!wd.isAfter(end)) {
            val month = wd.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val inputDate = "yyyy-MM-dd"
            // LocalDate.toString gives ISO "yyyy-MM-dd", which is parsed again and reformatted
            // into the dotted form.
            val wd2 = LocalDate.parse(wd.toString(), DateTimeFormatter.ofPattern(inputDate)).format(DateTimeFormatter.ofPattern(originForm))

            weekListDate.add(wd2)
            wd = wd.plusDays(1)
        }

        binding.label.text = "${weekListDate.first()} ~ ${weekListDate.last()}"
        updateArrowState()
    }

    /**
     * An offset of zero or more disables the next arrow and dims it to 0.4 alpha; a negative
     * offset restores it.
     */
    fun updateArrowState() {
        if (monthOffset >= 0) {
            binding.secondImage.isEnabled = false
            binding.secondImage.alpha = 0.4f
        }else{
            binding.secondImage.isEnabled = true
            binding.secondImage.alpha = 1.0f
        }
    }

    // 초기 날짜 및 화살표 초기화 함수
    fun resetDate() {
        // Day mode shows today's date and week mode draws today's week through shiftWeek; month
        // mode keeps only the year and month, and each mode's format is stored in currentDate.
        val today = todayDate
        when (dateType) {
            1 -> {
                binding.label.text = today
                currentDate = today
            }
            2 -> {
                val formattedDate = formatWeekRange(today)
                currentDate = today
                weekRangeText = formattedDate
                shiftWeek(false, true)
            }
            else -> {
                val formattedDate = toMonthFormat(today)
                binding.label.text = formattedDate
                currentDate = formattedDate
            }
        }
        updateArrowState()
    }

    //------------------------------정책 날짜 체크
    fun setPolicyAcceptDay(day: String) {
        // Spaces are removed and the string is split at dots, so the input needs at least three
        // dot-separated parts that are all digits.
        val temp = day.replace(" ", "")
        val d = temp.split(".")

        acceptDay = "${d[0]}${d[1]}${d[2]}".toInt()
        acceptMonth = "${d[0]}${d[1]}".toInt()
    }
}
