/*
 * Pairs an overall agreed flag with a nullable list of TC entries.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class DriverTCInfoListData : Serializable {
    var tcAgreed = false
    var termAndConditionInfos: List<DriverTCInfoData>? = null
}
