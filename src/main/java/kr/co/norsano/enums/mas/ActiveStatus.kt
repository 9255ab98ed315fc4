/*
 * Maps a server status string to ACTIVE, INACTIVE or UNKNOWN by exact, case-sensitive match, so
 * "active" yields UNKNOWN.
 */
package kr.co.norsano.enums.mas

enum class ActiveStatus(var status:String) {
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(status:String):ActiveStatus {
            for (value in values()) {
                if (value.status == status) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
