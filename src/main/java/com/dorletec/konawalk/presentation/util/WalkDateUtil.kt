/*
 * Converts between the date strings used by the walk screens ("yyyy년 MM월" month labels,
 * "yyyy-MM-dd", "yyyy. MM. dd", "yyyyMMdd" and an ISO date-time) and builds lists of month and day
 * labels. The java.time parsers here throw DateTimeParseException when input does not match the
 * pattern, while splitRequestDate catches its error and returns an empty list. Methods that depend
 * on today read the device clock in the default time zone on each call, and the object keeps no
 * state between calls.
 */
package com.dorletec.konawalk.presentation.util

import com.dorletec.konaprepaysdk.utility.KonaLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object WalkDateUtil {

    /**
     * 오늘 기준으로부터 endDateStartOfMonth 월까지 순회하는 함수
     *
     */
    fun getMonthLabelsUntil(endDate: String): List<String> {
        val months = mutableListOf<String>()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // endDate must match yyyy-MM-dd exactly, or parsing throws.
        val endDateLocalDate = LocalDate.parse(endDate, formatter)

        val formatter2 = DateTimeFormatter.ofPattern("yyyy년 MM월", Locale.KOREAN)
        // currentDate starts today and steps back one month per loop. The count is the month gap
        // to endDate's month plus one: three months back gives Period -3, so 4 labels from this
        // month down to endDate's month. An endDate in this month gives 1, and a later month gives
        // zero or less and an empty list.
        var currentDate = LocalDate.now()

        // 끝 날짜와 현재 날짜의 월 차이를 계산
        val monthsBetween = Period.between(
            currentDate.withDayOfMonth(1), endDateLocalDate.withDayOfMonth(1)
        ).toTotalMonths().toInt() * (-1) + 1

        // 월 차이만큼 반복하면서 날짜를 생성
        for (i in 0 until monthsBetween) {
            // 현재 날짜를 "yyyy년 MM월" 형식으로 포맷
            months.add(currentDate.format(formatter2))
            // 이전 달로 이동
            currentDate = currentDate.minusMonths(1L)
        }

        return months
    }


    /**
     * "yyyy년 MM월"로 받아서 이전월 or 다음월을 형식에 맞게 반환하는 함수
     *
     */
    fun getAdjacentMonthParts(date: String, next: Boolean): List<String> {
        // "yyyy년 MM월 dd일" 형식의 DateTimeFormatter
        val formatter = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일")

        // "yyyy년 MM월" 형식의 날짜 문자열에 "01일"을 추가
        val fullDateStr = "$date 01일"

        // 날짜 파싱
        val parsedDate = LocalDate.parse(fullDateStr, formatter)

        // next가 true면 다음 달로, false면 이전 달로 이동
        val adjustedDate = if (next) {
            // plusMonths rolls the year, so December with next=true yields the following year and
            // "01".
            parsedDate.plusMonths(1)
        } else {
            // minusMonths rolls back too, so January with next=false yields the previous year and
            // "12".
            parsedDate.minusMonths(1)
        }

        // 이동한 날짜에서 연도와 월 추출
        val year = adjustedDate.year.toString()
        var month = adjustedDate.monthValue.toString()

        // 월이 1자리 숫자일 경우 0을 붙임
        if (month.length == 1) {
            // Pads single-digit months, e.g. 3 becomes "03", to match the MM pattern used
            // elsewhere.
            month = "0$month"
        }

        // 결과를 리스트로 변환 후 반환
        return listOf(year, month)
    }


    /**
     * Parses a "yyyy년 MM월" label the same way as getAdjacentMonthParts but without shifting,
     * returning the year and a two-digit month.
     */
    fun getYearMonthParts(date: String): List<String> {

        // "yyyy년 MM월 dd일" 형식의 DateTimeFormatter
        val formatter = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일")

        // A day is appended because a pattern with only year and month cannot produce a LocalDate.
        val fullDateStr = "$date 01일"
        // 날짜 파싱
        val parsedDate = LocalDate.parse(fullDateStr, formatter)

        val year = parsedDate.year.toString()
        var month = parsedDate.monthValue.toString()

        if (month.length == 1) {
            month = "0$month"
        }
        // 결과를 리스트로 변환
        return listOf(year, month)
    }

    /**
     * Subtracts days from now and formats with the given pattern; a negative days value gives a
     * future date.
     */
    fun formatDateDaysAgo(days: Int, format: String = "yyyyMMdd"): String {
        val dateFormat = SimpleDateFormat(format, Locale.KOREA)
        val currentDate = Date()
        val calendar = Calendar.getInstance()

        calendar.time = currentDate
        // Calendar.add carries across month and year ends, so 3 days before the 1st lands in the
        // previous month.
        calendar.add(Calendar.DATE, -days)

        return dateFormat.format(calendar.time)
    }

    /**
     * Input must match yyyy-MM-dd, or parsing throws.
     */
    fun getDayOfWeek2(dateString: String): DayOfWeek {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(dateString, formatter)
        return localDate.dayOfWeek
    }

    /**
     * mm must be two digits because MM parses exactly two; the first of next month minus one day
     * gives 28, 29, 30 or 31.
     */
    fun getLastDayOfMonth(yyyy: String, mm: String): Int {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse("$yyyy-$mm-01", formatter)

        return localDate.plusMonths(1).minusDays(1).dayOfMonth
    }

    /**
     * yyyy. MM. dd 형식을 yyyy, MM, dd로 나누기 위한 함수
     *
     */
    fun splitRequestDate(reqDate: String): MutableList<String> {

        val aList: MutableList<String> = arrayListOf()

        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // into the next year instead of failing.
        val format: DateFormat = SimpleDateFormat("yyyy. MM. dd", Locale.getDefault())

        try {
            val date = format.parse(reqDate)
            val calendar: Calendar = Calendar.getInstance()

            calendar.time = date

            var y = calendar.get(Calendar.YEAR).toString()
            var m = (calendar.get(Calendar.MONTH) + 1).toString()
            var d = calendar.get(Calendar.DATE).toString()

            if (m.length == 1) {
                m = "0$m"
            }

            if (d.length == 1) {
                d = "0$d"
            }

            aList.add(y)
            aList.add(m)
            aList.add(d)
        } catch (e: Exception) {
            // On a parse failure the error is logged and the empty list is returned, so callers
            // should check its size before indexing.
            KonaLog.e(e, "")
        }

        return aList
    }

    /**
     * MM월 dd일 (요일) 형식으로 해당 월의 모든 일자를 반환하는 함수
     *
     */
    fun getDaysOfMonthLabels(yyyy: String, mm: String): MutableList<String> {

        val dates = mutableListOf<String>()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // 년도와 월을 매개변수로 받아서 LocalDate 생성, 해당 월의 첫 번째 일자로 설정
        var date = LocalDate.parse("$yyyy-$mm-01", formatter)
        // Both ends are inclusive, so the loop adds one label per day of the month, 28 to 31 in
        // all.
        val endOfMonth = date.withDayOfMonth(date.lengthOfMonth())

        while (!date.isAfter(endOfMonth)) {
            val dateStr = date.format(formatter)
            val dayOfWeek = date.dayOfWeek

            // Month and day are taken from the formatted string so they keep their two-digit form.
            val ymd = dateStr.split("-")
            val day = when (dayOfWeek) {
                DayOfWeek.MONDAY -> {
                    "월"
                }

                DayOfWeek.TUESDAY -> {
                    "화"
                }

                DayOfWeek.WEDNESDAY -> {
                    "수"
                }

                DayOfWeek.THURSDAY -> {
                    "목"
                }

                DayOfWeek.FRIDAY -> {
                    "금"
                }

                DayOfWeek.SATURDAY -> {
                    "토"
                }

                DayOfWeek.SUNDAY -> {
                    "일"
                }

                else -> {
                    ""
                }
            }

            // Produces labels such as "03월 05일 (수)", with the weekday from the mapping above.
            dates.add("${ymd[1]}월 ${ymd[2]}일 ($day)")
            date = date.plusDays(1)
        }

        return dates
    }

    /**
     * Returns the same "yyyy년 MM월" form that getAdjacentMonthParts and getYearMonthParts parse.
     */
    fun getCurrentMonthLabel(): String {
        val currentDate = LocalDate.now()
        return currentDate.format(DateTimeFormatter.ofPattern("yyyy년 MM월"))
    }

    fun getTodayCompact(): String {
        return LocalDate.now().format(
            DateTimeFormatter.ofPattern("yyyyMMdd")
        )
    }

    /**
     * Returns the year, a two-digit month and the day of month as an unpadded number, e.g. 5 stays
     * "5".
     */
    fun getTodayParts(): List<String> {
        val aList: MutableList<String> = arrayListOf()

        val today = LocalDate.now()
        val year = today.year.toString()
        val month = today.monthValue.toString()
        val day = today.dayOfMonth.toString()

        val formattedMonth = if (month.length == 1) "0$month" else month

        aList.add(year)
        aList.add(formattedMonth)
        aList.add(day)

        return aList
    }

    fun getTodayDotted(): String {
        return LocalDate.now().format(
            DateTimeFormatter.ofPattern("yyyy. MM. dd")
        )
    }

    fun getTodayIso(): String {
        return LocalDate.now().format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
        )
    }

    /**
     * Expects two "yyyy. MM. dd" dates joined by " ~ " and returns them as "yyyy-MM-dd"; fewer
     * than two parts throws, and parts after the second are ignored.
     */
    fun parseDateRange(date: String): Pair<String, String> {
        val (startDateString, endDateString) = date.split(" ~ ")
        val formatter = DateTimeFormatter.ofPattern("yyyy. MM. dd")

        val startDate = LocalDate.parse(startDateString, formatter)
        val endDate = LocalDate.parse(endDateString, formatter)

        // The MM and dd patterns already require two digits, and this padding keeps the output
        // two-digit, e.g. day 5 becomes "05".
        val startDay = if (startDate.dayOfMonth < 10) "0${startDate.dayOfMonth}" else startDate.dayOfMonth
        val startMonth = if (startDate.monthValue < 10) "0${startDate.monthValue}" else startDate.monthValue
        val endDay = if (endDate.dayOfMonth < 10) "0${endDate.dayOfMonth}" else endDate.dayOfMonth
        val endMonth = if (endDate.monthValue < 10) "0${endDate.monthValue}" else endDate.monthValue

        val formattedStart = "${startDate.year}-$startMonth-$startDay"
        val formattedEnd = "${endDate.year}-$endMonth-$endDay"

        return formattedStart to formattedEnd
    }

    /**
     * 입력된 날짜를 "yyyy. MM. dd" 포맷으로 변환하는 함수
     *
     * @param inputDate 입력된 날짜 문자열 (예: "2024-11-08")
     * @return 변환된 날짜 문자열 (예: "2024. 11. 08")
     */
    fun formatDotDate(inputDate: String): String {
        // Parses the ISO yyyy-MM-dd form only; other input throws.
        val date = LocalDate.parse(inputDate)
        val formatter = DateTimeFormatter.ofPattern("yyyy. MM. dd")
        return date.format(formatter)
    }

    /**
     * Input must carry seconds and no fraction or zone, e.g. "…T10:30:00"; the time part is
     * dropped from the output.
     */
    fun formatDateTimeToSlash(inputDateStr: String): String {
        // 입력 형식
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        // 원하는 출력 형식
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        // 입력된 문자열 파싱
        val dateTime = LocalDateTime.parse(inputDateStr, inputFormatter)

        // 원하는 형식으로 변환
        return dateTime.format(outputFormatter)
    }
}
