/*
 * Serializable search filter holding a date range, a period, taxi types, districts, a version, and
 * passenger and destination positions. Enum inputs are stored as their string type codes through
 * the setters, and periodTypeOrUnknown turns the stored period code back into an enum.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

import kr.co.norsano.enums.mas.PeriodType
import kr.co.norsano.enums.mas.TaxiType

class ServiceSearchReqData: Serializable {
    /**
     * 시작날짜
     */
    var startDate: String? = null
    /**
     * 끝날짜
     */
    var endDate: String? = null

    /**
     * 서비스 유형
     */
    var periodType: String? = null

    /**
     * 택시종류
     */
    var taxiTypes: List<String>? = null

    /**
     * 지역
     */
    var districts: MutableList<String> = mutableListOf()

    var version: String = String.EMPTY
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var passengerLLAddrCity: String = String.EMPTY
    var passengerLLAddrDong: String = String.EMPTY
    var passengerLLAddrGu: String = String.EMPTY
    var destLatitude: Double = 0.toDouble()
    var destLongitude: Double = 0.toDouble()

    fun setTaxiTypeList(taxiTypeList: List<TaxiType>){
        taxiTypes = taxiTypeList.map { it.type }
    }

    /**
     * Returns PeriodType.UNKNOWN when no period code is stored; otherwise the stored code goes
     * through PeriodType.conv.
     */
    fun periodTypeOrUnknown() = periodType?.let {
        PeriodType.conv(it)
    } ?: PeriodType.UNKNOWN

    fun setPeriodType(periodType: PeriodType) {
        this.periodType = periodType.type
    }
}
