/*
 * Request holding agreed TC entries plus display and view-position settings; of its five
 * properties, only userId and viewPositionType can be reassigned.
 */
package kr.co.norsano.data.mas.req

import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.enums.mas.TaxiViewPositionType

data class SetTcRequest(
        val additionDisplay: String,
        val agreedTcInfos: List<DriverTCInfoBaseData>,
        val aspId: String,
        var userId: String,
        var viewPositionType: TaxiViewPositionType
)
