/*
 * Builds Korean text around names by choosing between two particle forms, based on whether the
 * last syllable of a word ends in a final consonant. The app name and the call-center label are
 * loaded lazily from string resources. The companion holds the syllable test, which instance
 * members and the other env helpers call, and the shared logger for settings that have no value.
 */
package com.dorletec.konamoney.util.env

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 *  제공되는 앱 이름을 생성해주는 클래스
 */
class AppUtil {

    companion object {
        /**
         * 단어를 정리한 뒤 마지막 글자가 조건에 맞지 않으면 잘라낸다
         */
        private fun removeLastWordIfNotKoreanOrEnglish(word: String): String {
            var newWord = word.replace("".toRegex(), "")
            if (newWord.lastOrNull()?.toString()?.matches("".toRegex()) != true)
                newWord = newWord.dropLast(1)
            return newWord
        }
        /**
         * Returns the final-consonant index of the last character, which is 0 when there is none.
         * Example: '원' gives 6864 % 28 = 4, '드' gives 0, and any non-Hangul character gives 1. If
         * the cleaned word is empty, the last character of the untrimmed input is used, so an
         * empty input throws on the index.
         */
        fun getLastElementCode(serviceName: String): Int {
            val lastFinalWord: String = removeLastWordIfNotKoreanOrEnglish(serviceName.trim().replace("".toRegex(), ""))
            val lastElement: Char = when {
                lastFinalWord.isNotEmpty() -> lastFinalWord
                else -> serviceName
            }.let { it[it.length - 1] }

            return if ((lastElement.code in '가'.code..'힣'.code)) (lastElement.code - '가'.code) % 28
            else 1
        }
        /**
         * Debug-logs under the EnvUtil tag that a setting key had no value; the load functions
         * call it before falling back to a default.
         */
        fun envEmptyLog(keyName: String) {
            KonaLog.d("EnvUtil", "$keyName is not defined")
        }
    }

    /**
     * 이/가, 을/를 등 조사 붙이는데 사용
     */
    fun appendParticle(body: String, first: String, second: String): String {
        val appendedElementCode: Int = getLastElementCode(body)
        // A code of 0 selects second, so appendParticle("카드", "이", "가") gives "카드가". Non-Hangul
        // endings count as 1 and get first.
        return if (appendedElementCode <= 0)
            body + second
        else body + first
    }

    /**
     * Makes the same choice as appendParticle but returns only the particle, without body.
     */
    fun selectParticle(body: String, first: String, second: String): String {
        val appendedElementCode: Int = getLastElementCode(body)
        return if (appendedElementCode <= 0)
            second
        else first
    }

    var appName: String = ""
        get() {
            if (field.isEmpty())
                field = KonaApplication.getContext().getString(R.string.app_name_contents)
            return field
        }

    /**
     * -2 marks the code as not yet computed; getLastElementCode never returns a negative value.
     * The code is computed once from appName and reused, so assigning a new appName later does not
     * change the particle choice.
     */
    private var appendedElementCode: Int = -2
    fun getAppNameWithParticle(first: String, second: String): String {
        if (appendedElementCode == -2)
            appendedElementCode = getLastElementCode(appName)
        return if (appendedElementCode <= 0)
            appName + second
        else appName + first
    }
    private var defaultText: String = ""

    // 고객센터
    var callCenterName: String = ""
        get() {
            if (field.isEmpty())
                field = KonaApplication.getContext().getString(R.string.call_center)
            return field
        }
}
