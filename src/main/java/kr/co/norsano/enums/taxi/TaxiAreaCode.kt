/*
 * Maps an integer code to an area constant. conv(21) returns BUSAN, and any code that is not
 * listed, including 0, returns UNKNOWN.
 */
package kr.co.norsano.enums.taxi

enum class TaxiAreaCode(var code: Int) {
    BUSAN(21),
    INCHEON(23),
    CHEONAN(3413),
    PARJU(3148),
    UNKNOWN(0)
    ;

    companion object{
        fun conv(code: Int): TaxiAreaCode{
            for (l_result in values()){
                if (l_result.code == code){
                    return l_result
                }
            }
            return UNKNOWN
        }
    }
}
