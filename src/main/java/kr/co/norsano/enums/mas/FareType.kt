/*
 * Parses a fare type string by exact match into DEFAULT or FLEXIBLE, returning UNKNOWN when none
 * matches.
 */
package kr.co.norsano.enums.mas

enum class FareType(var type:String) {
    DEFAULT("DEFAULT"),
    FLEXIBLE("FLEXIBLE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):FareType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
