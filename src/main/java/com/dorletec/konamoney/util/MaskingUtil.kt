package com.dorletec.konamoney.util

import java.util.regex.Pattern

object MaskingUtil {
    @JvmStatic
    fun maskAll(address: String): String {
        // 예외 처리: 입력 문자열이 빈 문자열이면 그대로 반환
        if (address.isEmpty()) {
            return address
        }

        val maskedStr = StringBuilder(address)

        for (i in address.indices) {
            // 모든 문자를 '*'로 대체하고 결과를 반환합니다.
            maskedStr[i] = '*'
        }

        return maskedStr.toString()
    }


    @JvmStatic
    fun maskBankAccount(bankAccount: String): String {
        // 예외 처리: 입력 문자열이 빈 문자열이면 그대로 반환
        if (bankAccount.isEmpty()) {
            return bankAccount
        }

        // 예외 처리: 입력 문자열의 길이가 6 이하이면 그대로 반환
        if (bankAccount.length <= 6) {
            return bankAccount
        }

        val maskedStr = StringBuilder(bankAccount)

        // 뒤에서 5자리를 '*'으로 대체
        for (i in bankAccount.length - 1 downTo bankAccount.length - 6 + 1) {
            maskedStr[i] = '*'
        }

        return maskedStr.toString()
    }

    @JvmStatic
    fun maskName(name: String?): String {
        if (name.isNullOrEmpty()) {
            return ""
        }

        // 영문 문자열인지 여부; true: 영문구문자열
        val isBasicGus: Boolean = Pattern.matches("^[a-zA-Z\\s]*$", name)
        // Whitespace also matches, so spaces from the third character on are masked too, e.g. "Jo
        // Kim" becomes "Jo****".
        if (isBasicGus) {
            // 영문구문자열의 경우; 1글자-마스킹없음, 2글자-1자리마스킹, 3글자이상-이름의 3자리부터 마스킹
            val stringBuffer = StringBuilder(name)
            when (name.length) {
                1 -> {}
                2 -> stringBuffer.setCharAt(1, '*')
                else -> for (i in 2 until name.length) {
                    stringBuffer.setCharAt(i, '*')
                }
            }

            return stringBuffer.toString()
        } else {
            // Lengths are UTF-16 units, so a lone emoji (two units) reaches this branch and is
            // returned unmasked.
            if (name.length > 1) {
                // 국문문자열의 경우: 2글자-두번째 글자 마스킹, 3글자이상-첫 글자와 마지막 글자를 제외하고 마스킹
                val sb = StringBuilder(name)
                if (Character.isSurrogatePair(sb[0], sb[1])) {
                    // 이모지가 있는경우
                    // 이모지 2개 있는 경우도 1개만 노출 해야 한다. 같은 이모지 2개 일수도 있고 다른 이모지 2개 일 수도 있다.
                    if (sb.length > 3 && Character.isSurrogatePair(sb[2], sb[3])) {
                        // 이모지가 2개 있는 경우
                        sb.deleteCharAt(3)
                    }

                    // 이모지 + 문자가 3개 이상인 경우에는 3번째 글자만 마스킹 해야한다.
                    if (sb.length > 2) {
                        // After the deletion a second emoji's high surrogate sits at index 2 and
                        // becomes a single '*', e.g. "😀😀" becomes "😀*"; later characters stay
                        // visible.
                        sb.setCharAt(2, '*')
                    }
                } else {
                    if (sb.length > 2 && Character.isSurrogatePair(sb[1], sb[2])) {
                        // 두번째 문자가 이모지인 경우 이모지를 '*' 한 글자로 대체한다.
                        sb.deleteCharAt(2)
                        // The low surrogate is deleted first so this replaces the whole emoji with
                        // one '*', e.g. "가😀나" becomes "가*나".
                        sb.setCharAt(1, '*')
                    } else {
                        if (name.length < 3) {
                            // 2 글자이면 두번째 글자만 가린다.
                            sb.setCharAt(1, '*')
                        } else {
                            // Keeps only the first and last character, e.g. "가나다" becomes "가*다".
                            for (i in 1 until name.length - Character.charCount(name.codePointBefore(name.length))) {
                                sb.setCharAt(i, '*')
                            }
                        }
                    }
                }
                return sb.toString()
            } else return name
        }
    }



}
