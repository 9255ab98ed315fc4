package com.dorletec.konamoney.util.env

enum class CheckCardType(val type: String) {
    /**
     * NH 농협 체크카드 type
     */
    NH_CHECK("011"),

    /**
     * GN 광주 체크카드 type
     */
    GN_CHECK("039"),

    /**
     * MG 새마을금고 체크카드 type
     */
    MG_CHECK("045"),

    /**
     * SH 신한 카드 type
     */
    SH_CARD("366"),

    /**
     * CU 신협 체크카드 type
     */
    CU_CARD("048"),

    /**
     * KJ 전북 신용카드 type
     */
    KJ_CARD("034"),
    /**
     * 우체국
     */
    POST_CARD("071"),
    /**
     * NH 농협 신용카드 type
     */
    NH_CARD("371"),
    /**
     * HANA 하나 신용카드 type
     */
    HANA_CARD("374"),
    /**
     * KB 국민 신용카드 type
     */
    KB_CARD("381"),

    /**
     * ASP(Case By Case) 신용카드 type
     */
    ASP_CARD("9999"),

    UNKNOWN("UNKNOWN");

    companion object {
        fun getType(type: String): CheckCardType {
            return CheckCardType.values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
