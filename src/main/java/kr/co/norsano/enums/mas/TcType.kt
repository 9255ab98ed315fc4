/*
 * Converts a terms type string into a constant, returning UNKNOWN when nothing matches.
 */
package kr.co.norsano.enums.mas

enum class TcType(var type: String) {
    MANDATORY("MANDATORY"),
    OPTIONAL("OPTIONAL"),
    UNKNOWN("UNKNOWN")

    ;

    companion object{
        /**
         * The match is exact and case-sensitive, so "optional" yields UNKNOWN.
         */
        fun conv(type: String): TcType{
            for (l_result in values()){
                if (l_result.type == type){
                    return l_result
                }
            }
            return UNKNOWN
        }
    }
}
