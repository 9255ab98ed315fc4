package com.dorletec.konamoney.screen.offerwall

/** 광고 적립 화면에서 여는 서비스: 포인트홈 */
enum class ZenrovelAdServiceType {
    POINT_HOME
}
