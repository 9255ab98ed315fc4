package com.dorletec.konamoney.screen.da.enums

// Dynamic banner : 광고배너일 경우만 사용

/**
 * FU IA 플레이스 홀더 의 linkDivCd값으로 분류한 베너 클릭 구분 (Dynamic 배너일 경우만 사용)
 *
 * @property linkDivCd 베너 클릭 type 안내
 */
enum class FUlinkDivCd(val linkDivCd: String) {
  NONE(""),

  APP_LINK("AL"), // AL: Applink
  URL("UR"), // UR: 외부 url (채널 web page)
  IA("IA"), // IA: Inventory 연결
  SV("SV"), // SV: 각 채널에서 구현된 service id 연결
  TB("TB"), // TB: 채널 탭 이동 (e.g. 홈, 선물, 더보기)
  IW("IW"); // IW 채널 내 이동 w/ 인증 credential 정보

  companion object {
    /**
     * linkDivCd를 기반으로 enum값 획득
     *
     * @param linkDivCd 배너 클릭 type
     */
    fun from(linkDivCd: String): FUlinkDivCd {
      // Compares the two-letter code, not the enum name, so valueOf("AL") would throw; unmatched
      // codes give NONE.
      return entries.firstOrNull { it.linkDivCd == linkDivCd } ?: NONE
    }
  }
}
