/*
 * Maps the inventoryId strings of DA placement ads to enum constants, one per screen slot. Each
 * constant stores its id string, and from() turns an incoming id into a constant by comparing it
 * with those stored strings. Matching therefore relies on the stored string, not on the constant's
 * name.
 */
package com.dorletec.konamoney.screen.da.enums

/**
 * DA 배치 광고의 inventoryId 값으로 분류한 화면 구분
 *
 * @property inventoryId 광고 소재의 식별자(inventoryId 값)
 */
enum class DAInventoryId(val inventoryId: String) {
  /**
   * Fallback that from() returns for any id that no other constant carries, so callers can test
   * for it instead of for null.
   */
  NONE(""),
  LOCAL_HOME_01("LOCAL_HOME_01"),
  LOCAL_HOME_02("LOCAL_HOME_02"),
  LOCAL_END("LOCAL_END"),
  LOCAL_MENU("LOCAL_MENU"),
  LOCAL_BASIC("LOCAL_BASIC"),
  LOCAL_CHARGE("LOCAL_CHARGE"),
  LOCAL_WALLET("LOCAL_WALLET"),
  LOCAL_USAGE("LOCAL_USAGE"),
  LOCAL_MERCHANT("LOCAL_MERCHANT"),
  DELIVERY_END("DELIVERY_END"),
  DELIVERY_MY("DELIVERY_MY"),
  DELIVERY_COMPLETE("DELIVERY_COMPLETE"),
  DELIVERY_MAIN_POPUP("DELIVERY_MAIN_POPUP"),
  DELIVERY_MAIN_BANNER("DELIVERY_MAIN_BANNER"),
  DELIVERY_LIST("DELIVERY_LIST"),
  DELIVERY_ORDER("DELIVERY_ORDER"),
  P_SWITCH_POINTS_01("P_SWITCH_POINTS_01"),
  SPLASH("SPLASH"),
  ASP_POPUP("ASP_POPUP"),
  KA_POPUP("KA_POPUP"),
  HOME_TOP_1("HOME_TOP_1"),
  HOME_TOP_ICON("HOME_TOP_ICON"),
  HOME_CENTER_1("HOME_CENTER_1"),
  HOME_CENTER_2("HOME_CENTER_2"),
  HOME_CENTER_3("HOME_CENTER_3"),
  HOME_CENTER_4("HOME_CENTER_4"),
  HOME_BOTTOM_FEED("HOME_BOTTOM_FEED"),
  USAGE_CARD_TOP_1("USAGE_CARD_TOP_1"),
  MERCHANT_TOP_1("MERCHANT_TOP_1"),
  MENU_TOP_1("MENU_TOP_1"),
  MENU_BOTTOM_1("MENU_BOTTOM_1"),
  MENU_BOTTOM_2("MENU_BOTTOM_2"),
  USAGE_USERCASH_TOP_1("USAGE_USERCASH_TOP_1"),
  CHARGE_COMPLETE("CHARGE_COMPLETE"),
  AUTO_CHARGE_COMPLETE("AUTO_CHARGE_COMPLETE"),
  INCEN_INFO_BOTTOM_1("INCEN_INFO_BOTTOM_1"),

  /**
   * These names swap the dot for an underscore: HOME_2_0_TOP_1 stores "HOME_2.0_TOP_1", so
   * from("HOME_2.0_TOP_1") finds it, while valueOf would throw for that string.
   */
  HOME_2_0_TOP_1("HOME_2.0_TOP_1"),
  HOME_2_0_CENTER_1("HOME_2.0_CENTER_1"),
  HOME_2_0_BOTTOM_1("HOME_2.0_BOTTOM_1"),
  HOME_2_0_BOTTOM_2("HOME_2.0_BOTTOM_2"),

  // 가맹점 검색
  MERCHANTS_SEARCH("MERCHANTS_SEARCH"),
  LIFE_CNV_TOP_1("LIFE_CNV_TOP_1"),
  LIFE_CNV_BOTTOM_1("LIFE_CNV_BOTTOM_1"),
  LIFE_CNV_BOTTOM_2("LIFE_CNV_BOTTOM_2"),
  LIFE_CNV_BOTTOM_3("LIFE_CNV_BOTTOM_3"),
  COMM_PARTICIP_TOP_1("COMM_PARTICIP_TOP_1"),
  COMM_PARTICIP_CENTER_1("COMM_PARTICIP_CENTER_1"),
  COMM_PARTICIP_BOTTOM_1("COMM_PARTICIP_BOTTOM_1"),
  COMM_PARTICIP_BOTTOM_2("COMM_PARTICIP_BOTTOM_2"),
  COMM_PARTICIP_BOTTOM_3("COMM_PARTICIP_BOTTOM_3");

  companion object {
    /**
     * inventoryId로 enum값 획득
     *
     * @param inventoryId 광고 소재의 식별자(inventoryId 값)
     */
    fun from(inventoryId: String): DAInventoryId {
      // Scans entries in declaration order with exact, case-sensitive equality, and the first
      // match wins. A duplicated id string would make the later constant unreachable, and an input
      // such as "home_top_1" yields NONE.
      return entries.firstOrNull { it.inventoryId == inventoryId } ?: NONE
    }
  }
}
