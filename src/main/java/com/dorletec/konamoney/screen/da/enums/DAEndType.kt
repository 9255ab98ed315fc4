package com.dorletec.konamoney.screen.da.enums

/** 종료 광고 다이얼로그의 종류: 앱 종료, 배달 종료 */
enum class DAEndType {
  FAPP,
  FDELIVERY
}
