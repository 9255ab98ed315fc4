/*
 * Each entry has a code that conv matches against and a display name that getRepName returns. An
 * unmatched code gives UNKNOWN, whose display name is also "UNKNOWN".
 */
package kr.co.norsano.enums.mas

enum class VehicleBizType(var type: String, private val repName: String) {
    INDIVIDUAL("INDIVIDUAL", "개인"),
    CORPORATION("CORPORATION", "법인"),
    UNKNOWN("UNKNOWN", "UNKNOWN")
    ;
    companion object{
        fun conv(type: String): VehicleBizType {
            for (l_result in values()){
                if (l_result.type == type){
                    return l_result
                }
            }
            return UNKNOWN
        }
    }
    fun getRepName(): String{
        return this.repName
    }
}
