/*
 * The constant names are the codes, and each carries a display name. conv compares the input with
 * each constant's toString(), which is its name, so conv("IC001") returns that entry's
 * districtName. An unknown code returns an empty string, while "NONE" returns "NONE".
 */
package kr.co.norsano.enums.taxi

@Suppress("EnumEntryName")
enum class TaxiDistrictCode(var districtName: String) {
    IC000("인천"),
    IC001("강화군"),
    IC009("옹진군"),
    BC000("부산"),
    DC000("대구"),
    CN012("천안"),
    SG000("서울"),
    GG044("파주"),

    NONE("NONE")
    ;
    companion object{
        /**
         * districtCode를 이름으로 변환합니다.
         * @param districtCode
         * @return String districtName
         */
        fun conv(districtCode: String): String{
            return TaxiDistrictCode.values().find { it.toString() == districtCode }?.districtName ?: ""
        }
    }
}
