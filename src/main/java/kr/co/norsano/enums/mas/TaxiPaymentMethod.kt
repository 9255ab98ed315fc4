/*
 * Converts a taxi payment method string to its constant by exact, case-sensitive match, so
 * "on_site" gives UNKNOWN, not ON_SITE.
 */
package kr.co.norsano.enums.mas

enum class TaxiPaymentMethod(var type:String) {
    ON_SITE("ON_SITE"),
    KONA_AUTO("KONA_AUTO"),
    CREDIT_AUTO("CREDIT_AUTO"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):TaxiPaymentMethod {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
