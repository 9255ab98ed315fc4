package kr.co.norsano.util

import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtil {
    private fun Int.padTwo(): String = String.format("%02d", this)

    fun formatDateTime(datetime: String): String {
        val formatter = DateTimeFormatter.ofPattern("M월 d일")
        // Input must be ISO-8601 local date-time text, otherwise parse throws; only month and day
        // are printed.
        return LocalDateTime.parse(datetime).format(formatter)
    }

    fun formatDate(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("M월 d일")
        // Input must be ISO-8601 date text, otherwise parse throws.
        return LocalDate.parse(date).format(formatter)
    }

    fun formatDuration(seconds: Int) : String {
        // Leftover seconds are truncated, e.g. 3725 → 1 hour 2 minutes; under 60 seconds gives 0
        // minutes.
        val durationTotalMinutes = seconds / 60

        val durationHour = durationTotalMinutes / 60
        val durationMinute = durationTotalMinutes % 60

        return if (durationHour > 0 && durationMinute > 0)
            "${durationHour}${R.string.time.getStringRes()} ${durationMinute}${R.string.minute.getStringRes()}"
        else if (durationHour > 0)
            "${durationHour}${R.string.time.getStringRes()}"
        else
            "${durationMinute}${R.string.minute.getStringRes()}"
    }

    fun formatDurationBetween(start: String?, end: String?): String {
        if (start.isNullOrEmpty() || end.isNullOrEmpty())
            // A missing start or end shows zero minutes instead of being parsed.
            return "0${R.string.minute.getStringRes()}"
        return formatDuration(secondsBetween(start, end))
    }

    fun secondsBetween(start: String?, end: String?) : Int {
        if (start.isNullOrEmpty() || end.isNullOrEmpty())
            return 0
        // Both strings must match this zoneless pattern, read in the device time zone; a mismatch
        // throws ParseException, and an end before start gives a negative count.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val startTime = format.parse(start).time
        val endTime = format.parse(end).time

        // Milliseconds are divided down to whole seconds, truncating toward zero.
        return ((endTime - startTime) / 1000).toInt()
    }

    /**
     * 날짜가 특정 범위 내에 있는지 확인하는 함수 (시간 정보 없는 경우에만 사용)
     * from ~ to 범위 내에 있거나 from or to 와 같다면 true 반환
     * 그 외에는 false 반환
     */
    fun isDateInRange(from: LocalDate, to : LocalDate, date: LocalDate): Boolean {
        return date >= from && date <= to
    }

    /**
     * 날짜 시간이 특정 범위 내에 있는지 확인하는 함수
     * from ~ to 범위 내의 날짜 시간이면 true 반환
     * from ~ to 범위 내의 날짜 시간이 아니면 false 반환
     */
    fun isDateTimeInRange(from: LocalDateTime, to: LocalDateTime, date: LocalDateTime): Boolean {
        // Both bounds are inclusive.
        return !date.isBefore(from) && !date.isAfter(to)
    }

    /**
     * 주어진 값을 60으로 나눈 몫과 나머지를 시간과 분 단위로 포맷팅하여 문자열로 변환하는 함수
     */
    fun formatShortDuration(seconds: Int): String {
        // The quotient and remainder of 60 are shown with the time and minute labels, only the
        // remainder zero-padded; e.g. 125 gives 2 and 05.
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        return when {
            // 분과 초가 모두 있을 경우
            minutes > 0 && remainingSeconds > 0 -> "${minutes}${R.string.time.getStringRes()} ${remainingSeconds.padTwo()}${R.string.minute.getStringRes()}"
            // 분만 있을 경우
            minutes > 0 -> "${minutes}${R.string.time.getStringRes()}"
            // 초만 남을 경우
            else -> "${remainingSeconds}${R.string.minute.getStringRes()}"
        }
    }

    /**
     * 주어진 시간(초)을 "시간"과 "분" 단위로 포맷팅하여 두 자리 문자열로 변환하는 함수.
     */
    fun formatLongDuration(seconds: Int): String {
        // Both parts are zero-padded to two digits, e.g. 3900 seconds → 01 and 05.
        val durationTotalMinutes = seconds / 60

        val durationHour = durationTotalMinutes / 60
        val durationMinute = durationTotalMinutes % 60

        return if (durationHour > 0 && durationMinute > 0)
            "${durationHour.padTwo()}${R.string.time.getStringRes()} ${durationMinute.padTwo()}${R.string.minute.getStringRes()}"
        else if (durationHour > 0)
            "${durationHour.padTwo()}${R.string.time.getStringRes()}"
        else
            "${durationMinute.padTwo()}${R.string.minute.getStringRes()}"
    }
}
