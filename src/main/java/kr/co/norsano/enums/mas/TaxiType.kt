/*
 * Converts a string code into a taxi size constant, falling back to UNKNOWN.
 */
package kr.co.norsano.enums.mas

enum class TaxiType(var type: String) {
    LIGHT("LIGHT"),
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    DELUXE("DELUXE"),
    JUMBO("JUMBO"),
    UNKNOWN("UNKNOWN")
    ;

    companion object{
        fun conv(type: String): TaxiType {
            // map only serves as a loop here: return@conv leaves conv at the first equal entry,
            // and the list it builds is thrown away.
            TaxiType.values().map {
                if (it.type == type){
                    return@conv it
                }
            }
            return UNKNOWN
        }
    }
}
