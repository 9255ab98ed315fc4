package com.dorletec.konamoney.data

/*
    * 최근 히스토리
    */
data class MainOpRecentData(
    /* 카드명 */
    var name: String = "",
    val cardMenu: String = ""
)
