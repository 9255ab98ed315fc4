/*
 * Parses an address setting type by exact match; anything other than exactly "POI" falls back to
 * PIN, not to an unknown value.
 */
package kr.co.norsano.enums.mas

enum class AddrSettingType(var type:String) {
    POI("POI"),
    PIN("PIN");

    companion object {
        fun conv(type:String): AddrSettingType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return PIN
        }
    }
}
