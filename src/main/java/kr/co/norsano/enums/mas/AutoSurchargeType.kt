/*
 * Converts a surcharge type string to its constant by exact, case-sensitive match, returning
 * UNKNOWN when nothing matches.
 */
package kr.co.norsano.enums.mas

enum class AutoSurchargeType(var type:String) {
   NONE("NONE"),
    NIGHT("NIGHT"),
    OUT_DISTRICT("OUT_DISTRICT"),
    /**
     * conv returns ALL only for the string "ALL".
     */
    ALL("ALL"),
    UNKNOWN("UNKNOWN");

   companion object {
      fun conv(type:String): AutoSurchargeType {
          for (value in values()) {
              if (value.type == type) {
                  return value
              }
          }
          return UNKNOWN
      }
   }
}
