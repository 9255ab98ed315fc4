/*
 * Holds one fare rule: a base fare and distance, optional night, driving, time and out-of-distance
 * values, and two lists of surcharge windows. The fare type, taxi type and calculation type are
 * kept as private raw strings. They are exposed only as enums, converted on each read.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

import kr.co.norsano.enums.mas.CalculationType
import kr.co.norsano.enums.mas.FareType
import kr.co.norsano.enums.mas.TaxiType

class FareInfoEntityData : Serializable {
    var fareId = ""
    var serviceInfoId: Long = 0
    /**
     * Private, so only the enum getters below read these three strings.
     */
    private var fareType: String = ""
    private var taxiType: String = ""
    private var calculationType : String = ""
    var startDatetime : String? = null
    var endDatetime : String? = null
    var priority = 0
    var district : String? = null
    var basicFare = 0
    var basicDist = 0
    var nightBasicFare : Int? = null
    var nightBasicDist : Int? = null
    var drivingFee : Int? = null
    var drivingFeeUnit : Int? = null
    var timeFee : Int? = null
    var timeFeeUnit : Int? = null
    var timeFeeBaseSpeed : Int? = null
    var nightSurchargeDetails: List<FareSurchargeEntityData?>? = null
    var complexSurchargeDetails: List<FareSurchargeEntityData?>? = null
    var outDistSurcharge : Int? = null
    var created: String? = null
    var updated: String? = null

    /**
     * JvmName gives this enum getter the name getCalculationType, so Java callers get the
     * converted enum under that name and not the raw string. The fareType and taxiType getters
     * follow the same pattern.
     */
    @get:JvmName("getCalculationType")
    val calculationTypeEnum : CalculationType
        get() = CalculationType.conv(calculationType)

    @get:JvmName("getFareType")
    val fareTypeEnum : FareType
        get() = FareType.conv(fareType)

    @get:JvmName("getTaxiType")
    val taxiTypeEnum: TaxiType
        get() = TaxiType.conv(taxiType)
}
