/*
 * Holds a TC entry's ids and a raw status string. tcStatus converts that string with TcStatus.conv
 * and falls back to UNKNOWN when it is null. setStatus writes an enum's status string back.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

import kr.co.norsano.enums.mas.TcStatus

open class DriverTCInfoBaseData : Serializable {
    var tcContentId = ""
    var tcDefinitionId = ""

    var status: String? = null
    val tcStatus: TcStatus
        get() = status?.let {
            TcStatus.conv(it)
        } ?: TcStatus.UNKNOWN

    fun setStatus(tcStatus: TcStatus) {
        status = tcStatus.status
    }
}
