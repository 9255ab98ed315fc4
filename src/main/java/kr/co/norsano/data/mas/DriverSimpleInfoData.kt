/*
 * Holds a driver's basic profile as raw strings and exposes typed views of business type, status
 * and service status. Each typed property is computed on every read from its string field through
 * the enum's conv, so nothing is cached and later changes to the string show up in the next read.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

import kr.co.norsano.enums.mas.DriverServiceStatus
import kr.co.norsano.enums.mas.DriverStatus
import kr.co.norsano.enums.mas.VehicleBizType

class DriverSimpleInfoData : Serializable {
    var facePhotoUrl: String = ""
    var realName: String = ""
    var mobileNumber: String = ""
    var bizType: String = ""
    var corpName: String = ""
    var status: String = ""
    var serviceStatus: String = ""
    var district: String = ""

    val bizType2: VehicleBizType
        get() {
            return if (bizType != null) {
                // Uses UNKNOWN when VehicleBizType.conv yields null for the stored string; the
                // other two getters do the same with their own enums.
                VehicleBizType.conv(bizType) ?: VehicleBizType.UNKNOWN
            } else {
                VehicleBizType.UNKNOWN
            }
        }

    val status2: DriverStatus
        get() {
            return if (status != null) {
                DriverStatus.conv(status) ?: DriverStatus.UNKNOWN
            } else {
                DriverStatus.UNKNOWN
            }
        }

    val serviceStatus2: DriverServiceStatus
        get() {
            return if (serviceStatus != null) {
                DriverServiceStatus.conv(serviceStatus) ?: DriverServiceStatus.UNKNOWN
            } else {
                DriverServiceStatus.UNKNOWN
            }
        }
}
