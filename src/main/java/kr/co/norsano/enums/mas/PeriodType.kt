/*
 * Maps a period type string to CREATED or UPDATED by exact match; any other string yields UNKNOWN.
 */
package kr.co.norsano.enums.mas

enum class PeriodType(var type:String) {
    CREATED("CREATED"),
    UPDATED("UPDATED"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):PeriodType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
