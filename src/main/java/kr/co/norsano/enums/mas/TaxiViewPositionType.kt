/*
 * Converts a string code into a view position constant by an exact, case-sensitive comparison.
 */
package kr.co.norsano.enums.mas

enum class TaxiViewPositionType(var type: String) {
    CREDIT_ADD("CREDIT_ADD"),
    PY("PY"),
    NONE("NONE")
    ;

    companion object{
        fun conv(type: String): TaxiViewPositionType{
            for (l_result in values()){
                if (l_result.type == type){
                    return l_result
                }
            }
            // There is no UNKNOWN entry, so NONE is the fallback for any unmatched code.
            return NONE
        }
    }
}
