/*
 * Extends the base TC entry with display and ordering fields. It reads agreement from the shared
 * status string and converts the raw type strings to enums on every access.
 */
package kr.co.norsano.data.mas

import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TcType

class DriverTCInfoData : DriverTCInfoBaseData() {
    var agreedDate : String? = null
    var name = ""
    var url = ""
    var tcOrder = 0
    var version = 0
    var uiHeaderTitle: String? = null
    var tcType = ""
    var tcActionType = ""

    val isAgreed: Boolean
        get() {
            // True only when status is exactly "AGREED"; null or any other value, including
            // "DISAGREED", gives false.
            return status?.let {
                status == "AGREED"
            } == true
        }

    /**
     * Writes "AGREED" or "DISAGREED" into the same status string that isAgreed and the inherited
     * tcStatus read.
     */
    fun setAgree(agree : Boolean){
        if (agree){
            status = "AGREED"
        }
        else{
            status = "DISAGREED"
        }
    }

    val tcActionTypeEnum : TaxiTcActionType
        get() = TaxiTcActionType.conv(tcActionType)

    val tcTypeEnum : TcType
        get() = TcType.conv(tcType)
}
