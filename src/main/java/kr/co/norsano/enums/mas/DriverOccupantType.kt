/*
 * Maps an occupant type string to DRIVER or PASSENGER by exact, case-sensitive match; any other
 * string gives UNKNOWN.
 */
package kr.co.norsano.enums.mas

enum class DriverOccupantType (var type:String) {
    DRIVER("DRIVER"),
    PASSENGER("PASSENGER"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String): DriverOccupantType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
