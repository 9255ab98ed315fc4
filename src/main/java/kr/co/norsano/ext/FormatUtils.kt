package kr.co.norsano.ext

import java.text.SimpleDateFormat
import java.util.Locale

fun String.convertDateFormat(
    originalFormat: String,
    convertFormat: String
): String {
    return try {
        // Parses with the default locale but formats with Locale.KOREA; any failure returns the
        // input unchanged.
        val originDateFormat = SimpleDateFormat(originalFormat)
        val date = originDateFormat.parse(this)
        val convertedDateFormat = SimpleDateFormat(convertFormat, Locale.KOREA)
        convertedDateFormat.format(date)
    } catch (e: Exception) {
        this
    }
}

/**
 * 분/초 포매팅
 * @param value: Int 초 단위의 수치값
 * @return String 00분00초
 */
fun formatMinutes(value: Int): String {
    val minutes = value / 60
    val seconds = value % 60
    // Example: 125 gives "2분5초", 120 gives "2분".
    return if (seconds > 0) "${minutes}분${seconds}초" else "${minutes}분"
}

/**
 * 첫 번째 값이 0보다 크면 그 값을 사용하고, 아니면 두 번째 값을 이용
 * @return 두 번째 값이 없으면 0
 */
fun pickPositive(discountPoint: Int?, calcDiscount: Int?): Int {
    return when {
        (discountPoint ?: 0) > 0 -> discountPoint ?: 0
        else -> calcDiscount ?: 0
    }
}

/**
 * 문자열 널/공백 체크
 * @param fallback String?: null
 * @return String
 */
fun String?.orDefault(fallback: String? = null): String {
    return if (!this.isNullOrBlank())
        this
    else
        fallback ?: ""
}

/**
 * 숫자 널 체크
 * @param fallback Int
 * @return Int
 */
fun Int?.orDefault(fallback: Int): Int {
    return this ?: fallback
}
