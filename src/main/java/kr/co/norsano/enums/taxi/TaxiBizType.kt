/*
 * Converts a string code into a business type constant by exact comparison.
 */
package kr.co.norsano.enums.taxi

@Suppress("EnumEntryName")
enum class TaxiBizType(var type: String) {
    NONE("NONE"),
    CARD_ISSUER("CARD_ISSUER"),
    CARD_NON_ISSUER("CARD_NON_ISSUER"),
    ;

    companion object{
        fun conv(type: String): TaxiBizType{
            for (l_result in values()){
                if (l_result.type == type){
                    return l_result
                }
            }
            // No UNKNOWN entry exists, so NONE stands for both an explicit none and any unmatched
            // code.
            return NONE
        }
    }
}
