/*
 * Converts a penalty type string to its constant by exact, case-sensitive match, returning UNKNOWN
 * when no constant matches.
 */
package kr.co.norsano.enums.mas

enum class PenaltyType(var type:String) {
    NONE("NONE"),
    FIXED("FIXED"),
    RATE("RATE"),
    TIME("TIME"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):PenaltyType {
            for(value in values()) {
                if(value.type==type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
