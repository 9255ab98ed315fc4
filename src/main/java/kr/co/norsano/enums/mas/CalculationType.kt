/*
 * Turns a fare calculation type string into its constant. The loop compares each constant's string
 * in declaration order and returns UNKNOWN when none equals the input.
 */
package kr.co.norsano.enums.mas

enum class CalculationType(var type:String) {
    NONE("NONE"),
    TIME_OR_DISTANCE("TIME_OR_DISTANCE"),
    TIME_AND_DISTANCE("TIME_AND_DISTANCE"),
    PARTIAL_TIME_AND_DISTANCE("PARTIAL_TIME_AND_DISTANCE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):CalculationType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
