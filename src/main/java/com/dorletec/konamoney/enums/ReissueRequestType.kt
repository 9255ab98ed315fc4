/*
 * Maps a reissue-request string to WALLET or EXTENSION by exact match against the TYPE_ constants;
 * any other string, such as "wallet", yields NONE.
 */
package com.dorletec.konamoney.enums

/**
 * 머니 재발행 요청 정보 타입
 */
enum class ReissueRequestType {
    WALLET,
    EXTENSION,
    NONE;

    companion object {
        const val TYPE_WALLET = "WALLET"
        const val TYPE_EXTENSION = "EXTENSION"

        fun getType(type: String): ReissueRequestType {
            return when (type) {
                TYPE_WALLET -> {
                    WALLET
                }
                TYPE_EXTENSION -> {
                    EXTENSION
                }
                else -> NONE
            }
        }
    }
}
