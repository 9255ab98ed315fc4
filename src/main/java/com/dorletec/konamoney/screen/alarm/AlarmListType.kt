package com.dorletec.konamoney.screen.alarm

/** 알림함 목록의 종류: 푸시(TMS) 알림, 코나 알림 */
enum class AlarmListType {
    TMS_ALARM,
    KONA_ALARM
}
