package com.dorletec.konamoney.screen.da.enums

/** FU 콘텐츠 구분 (contentDivType 값): 기능 UI, 이미지 */
enum class FuDivType(val divType: String) {
  FNC_UI("FNC_UI"),
  IMG("IMG")
}
