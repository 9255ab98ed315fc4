/*
 * Wraps a nullable list of DriverTCInfoData, null until assigned.
 */
package kr.co.norsano.data.mas

class TaxiMasTcInfoListData {
    var termAndConditionInfos: List<DriverTCInfoData>? = null
}
