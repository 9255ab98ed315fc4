package com.dorletec.konamoney.screen.da.enums

/** 롤링 광고의 인디케이터 모양 (indicatorType layout attribute holds the name). */
enum class DAIndicatorType {
  NONE,
  INDICATOR,
  INDICATOR_COLLECT,
  INDICATOR_DOT
}
