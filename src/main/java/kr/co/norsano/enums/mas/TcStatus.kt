/*
 * Converts a terms status string into a constant, returning UNKNOWN when nothing matches.
 */
package kr.co.norsano.enums.mas

enum class TcStatus(var status: String) {
    AGREED("AGREED"),
    DISAGREED("DISAGREED"),
    UNKNOWN("UNKNOWN")

    ;

    companion object{
        /**
         * The match is exact and case-sensitive, so "agreed" yields UNKNOWN.
         */
        fun conv(status: String): TcStatus{
            for (l_result in values()){
                if (l_result.status == status){
                    return l_result
                }
            }
            return UNKNOWN
        }
    }
}
