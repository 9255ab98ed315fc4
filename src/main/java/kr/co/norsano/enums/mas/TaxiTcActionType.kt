/*
 * Maps a string code to its constant by scanning every entry in order, returning UNKNOWN when none
 * matches.
 */
package kr.co.norsano.enums.mas

enum class TaxiTcActionType (var type: String) {
    NONE("NONE"),
    PY("PY"),
    UNKNOWN("UNKNOWN")
    ;

    companion object{
        fun conv(type: String): TaxiTcActionType{
            for (l_result in values()){
                if (l_result.type == type)
                    return l_result
            }
            return UNKNOWN
        }
    }
}
