package kr.co.norsano.ext

import androidx.annotation.StringRes
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes

/**
 * "#taxi_color" 를 taxi_color 리소스 값으로 치환한다.
 * @return String
 */
fun String.applyTaxiColor(): String {
    // Replaces every occurrence of the placeholder.
    return this.replace("#taxi_color",
        getStringRes(R.string.taxi_color)
    )
}

/**
 * 안전한 리소스 참조
 * @param resId Int
 * @return String 실패 시 빈 문자열
 */
fun getStringOrEmpty(@StringRes resId: Int): String {
    return try {
        // Any failure, such as an unknown resId, yields an empty string.
        KonaApplication.getContext().resources.getString(resId)
    } catch (_: Exception) {
        ""
    }
}
