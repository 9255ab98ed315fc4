/*
 * Converts a driver service status string to INACTIVE, IDLE or DRIVE by exact match, returning
 * UNKNOWN for anything else.
 */
package kr.co.norsano.enums.mas

enum class DriverServiceStatus(var status:String) {
    INACTIVE("INACTIVE"),
    IDLE("IDLE"),
    DRIVE("DRIVE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(status:String): DriverServiceStatus {
            for(value in values()) {
                if(value.status == status) {
                    return value
                }
            }

            return UNKNOWN
        }
    }
}
