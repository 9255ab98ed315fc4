package com.dorletec.konamoney.screen.da.enums

/**
 * FU IA 플레이스 홀더 의 inventoryId 값으로 분류한 화면 구분
 *
 * @property inventoryId 광고 소재의 식별자(inventoryId 값)
 */
enum class FUInventoryId(val inventoryId: String) {
  NONE(""),
  /**
   * The name swaps '.' for '_'; look up by the dotted inventoryId value.
   */
  HOME_2_0_B_TOP_1("HOME_2.0_B_TOP_1"),
  HOME_2_0_B_CENTER_1("HOME_2.0_B_CENTER_1"),
  LIFE_CNV_B_TOP_1("LIFE_CNV_B_TOP_1"),
  LIFE_CNV_B_BOTTOM_1("LIFE_CNV_B_BOTTOM_1"),
  COMM_PARTICIP_B_BOTTOM_1("COMM_PARTICIP_B_BOTTOM_1"),
  COMM_PARTICIP_B_BOTTOM_2("COMM_PARTICIP_B_BOTTOM_2");

  companion object {
    /**
     * inventoryId로 enum값 획득
     *
     * @param inventoryId 광고 소재의 식별자(inventoryId 값)
     */
    fun from(inventoryId: String): FUInventoryId {
      // Unknown or differently cased values fall back to NONE rather than throwing.
      return entries.firstOrNull { it.inventoryId == inventoryId } ?: NONE
    }
  }

}
