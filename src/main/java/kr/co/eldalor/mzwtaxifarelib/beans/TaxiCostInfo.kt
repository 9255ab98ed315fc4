package kr.co.eldalor.mzwtaxifarelib.beans

/**
 * Fare rules of one taxi product, handed to the fare engine: basic fare and distance, fees per
 * distance and time, the hourly surcharge rates and the out-of-area surcharge ratio.
 */
data class TaxiCostInfo(
    var nTaxiType: Int,
    var nBasicRate: Int,
    var nBasicDist: Int,
    var nRatePerDist: Int,
    var nRatePerTime: Int,
    var nMaxSpeed: Int,
    var nCalcDistance: Int,
    var nTimeRate: Int,
    var taxiExchargeRate: List<ExchargeRate>,
    var fRangeSurcharge: Float,
    var nCalcType: Int
) {
    /**
     * Surcharge ratios of one hour of the day (0-23): the complex (busy time) and the night rate.
     */
    data class ExchargeRate(
        var nTime: Int,
        var fComplexRate: Float,
        var fTimeRate: Float
    )
}
