/*
 * Reduces Hangul text to its initial consonants for search, and checks whether a query consists
 * only of such consonants.
 */
package kr.co.norsano.util

object KoreanChosungUtil {

    private val JAMO_CHARS = arrayOf(
        "ㄱ", "ㄲ", "ㄴ", "ㄷ", "ㄸ", "ㄹ", "ㅁ", "ㅂ", "ㅃ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅉ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"
    )

    private fun String.splitCharacters(): Array<String> = toCharArray().map { it.toString() }.toTypedArray()
    fun toChosung(fullText: String): String {
        val chosung = StringBuilder(0)
        fullText.splitCharacters().forEach {
            chosung.append(it.chosungOf() ?: it)
        }
        return chosung.toString()
    }

    private fun String.chosungOf(): String? {
        val c: Char = this.last()
        if (c in '가'..'힣') {
            // Each initial covers 21 vowels times 28 finals, so '나', which is 1176 past '가', gives
            // index 2, which is ㄴ.
            val jamoIndex = (c.code - '가'.code) / 28 / 21
            return JAMO_CHARS[jamoIndex]
        }
        return null
    }

    private fun String.isJamo(): Boolean {
        return JAMO_CHARS.contains(this)
    }

    /**
     * Empty input yields true, since no character fails the check.
     */
    fun isChosungOnly(searchText: String):Boolean {
        searchText.splitCharacters().forEach { s ->
            if(s.isJamo().not()) return false
        }
        return true
    }
}
