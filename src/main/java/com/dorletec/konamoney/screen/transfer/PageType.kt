package com.dorletec.konamoney.screen.transfer

/** 송금 화면의 탭: 없음, 송금, 송금 내역 */
enum class PageType {
    NONE,
    TRANSFER,
    TRANSFER_HISTORY
}
