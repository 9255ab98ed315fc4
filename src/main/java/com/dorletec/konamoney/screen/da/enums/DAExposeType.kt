package com.dorletec.konamoney.screen.da.enums

/**
 * DA 노출 방식. The order follows the daExposeType layout attribute (0 = FIXED);
 * exposeType is the server's inventoryExposeType value.
 */
enum class DAExposeType(val exposeType: String) {
  FIXED("FIXED"),
  ROLLING("ROLLING"),
  LIST("LIST")
}
