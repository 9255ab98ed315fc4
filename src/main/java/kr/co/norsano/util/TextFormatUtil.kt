package kr.co.norsano.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import java.text.NumberFormat
import java.util.Locale

object TextFormatUtil {
    /**
     * 주어진 숫자를 천 단위로 구분된 문자열로 포맷팅하는 함수
     */
    fun formatNumber(number: Long): String {
        // Groups with commas, e.g. 1234567 → 1,234,567.
        return NumberFormat.getNumberInstance(Locale.KOREA).format(number)
    }

    /**
     * 차량번호 마스킹 처리하는 함수
     * 123가1234 ->  123가****
     */
    fun maskCarNumber(carNumber: String): String {
        if (carNumber.isEmpty())
            return carNumber
        val sb = StringBuilder(carNumber)
        // Masks the last four characters; a non-empty input shorter than four throws from
        // setCharAt at a negative index.
        for (i in carNumber.length - 1 downTo carNumber.length - 4)
            sb.setCharAt(i, '*')
        return sb.toString()
    }

    /**
     * 주어진 숫자를 천 단위로 구분된 문자열로 변환하는 함수
     * 1000 -> 1,000
     */
    fun formatCount(count: Int): String {
        return formatNumber(count.toLong())
    }

    /**
     * 주어진 숫자를 천 단위로 구분하고 "원"을 붙여 문자열로 변환하는 함수.
     * 1000 -> 1,000원
     */
    fun formatWon(won: Int): String {
        val count = formatCount(won)
        return "${count}원"
    }

    /**
     * 주어진 숫자를 만, 천 단위로 나누어 "만원", "천원" 형태의 문자열로 변환하는 함수.
     * 1000 -> 1천원, 10000 -> 1만원, 11000 -> 1만1천원
     */
    fun formatKoreanWon(won: Int): String {
        // Remainders below 1,000 are dropped, e.g. 11500 → 1만1천원.
        val man = won / 10000
        val cheon = (won % 10000) / 1000
        val sb = StringBuilder()

        if (man > 0) sb.append("${man}만")
        if (cheon > 0) sb.append("${cheon}천")

        sb.append("원")
        return sb.toString()
    }

    fun highlightClickableText(originalText: String, targetText: String, clickableSpan: ClickableSpan): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        try {
            // Only the first occurrence of targetText gets the span; any exception returns the
            // text unstyled.
            if (originalText.contains(targetText)) {
                val startTermsIndex = spannableStringBuilder.indexOf(targetText)
                if (startTermsIndex >= 0)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                    // clickable range.
                    spannableStringBuilder.setSpan(clickableSpan, startTermsIndex, (startTermsIndex + targetText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) { }
        return spannableStringBuilder
    }
}
