/*
 * Holds one taxi service's settings and derives fees from them. The call-option getters read only
 * the first entry of callOptions, and the fare getters pick the expectedFares entry whose
 * searchOption matches routeSearchOption. Each derived value is recomputed on every read, so
 * changing routeSearchOption, callOptions or the fee fields changes the results at once.
 */
package kr.co.norsano.data.taxi

import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.enums.taxi.RouteSearchOption
import java.io.Serializable
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.enums.mas.PenaltyType
import kr.co.norsano.ext.FormatUtils

class TaxiCarData() : Serializable {
    var additionServiceId: Long = 0
    var additionServiceUseYn: String? = null
    var callInterval: Int? = null
    var callIntervalA: Int? = null
    var callRadius: Int? = null
    var callRadiusA: Int? = null
    var callTimeout: Int? = null
    var callTimeoutA: Int? = null
    var callableCnt: Int = 0
    var description: String? = null

    // Falls back to "B" when no dispatch logic type was set
    var dispatchLogicType: String? = null
        get() = field ?: "B"
    var district: String? = null
    var extraCallFee: Int = 0
    var imageUrl: String? = null
    var maxPenaltyFee: Int = 0
    var penaltyMinApplyTimeStart: Int = 0
    var penaltyType: PenaltyType? = null
    var penaltyValue: Int? = null
    var prePayRate: Int? = null
    var priority: Int = 0
    var serviceInfoId: Long = 0
    var tooltipDesc: String? = null
    var tooltipUse: String? = null
    var userCallFee: Int = 0

    var expectedFares: MutableList<TaxiExpectedFare> = mutableListOf()
    var routeSearchOption: RouteSearchOption = RouteSearchOption.RECOMMAND

    var callOptionType: CallOptionType? = CallOptionType.NORMAL
    var callOptions: MutableList<CallOptionData> = mutableListOf()

    var isAutoPay: Boolean = true
    var name: String = ""
    var serviceType: String = ""
    var taxiType: String = ""

    val callOptionBaseFee: Int
        get() = callOptions.firstOrNull()?.baseFee ?: 0

    val callOptionCallFee: Int
        get() {
            val fallbackCallFee = callOptions.firstOrNull()?.callFee ?: 0
            // The first positive fee wins. With userCallFee 0, extraCallFee 1000 and a
            // first-option callFee of 500, the result is 1000. If both fields are zero or
            // negative, the first option's fee is used, or 0 when there are no options.
            return userCallFee.takeIf { it > 0 } ?: extraCallFee.takeIf { it > 0 } ?: fallbackCallFee
        }

    val callOptionCallFeeId: String
        get() = callOptions.firstOrNull()?.callFeeId ?: ""

    val callOptionId: String
        get() = callOptions.firstOrNull()?.callOptionId ?: ""

    val callOptionMaxFee: Int
        get() = callOptions.firstOrNull()?.maxFee ?: 0

    /**
     * Adds the matching route's totalFare to the fee from callOptionCallFee, so totalFare 12000
     * plus a call fee of 1000 gives 13000. With no matching fare, only the call fee remains.
     */
    val expectedFareAmt: Int
        get() = (expectedFares.find {
            it.searchOption == this.routeSearchOption
        }?.totalFare ?: 0) + callOptionCallFee
    /**
     * Uses the same fare lookup as expectedFareAmt but does not add the call fee.
     */
    val expectedFareAmtByFee: Int
        get() = expectedFares.find {
            it.searchOption == this.routeSearchOption
        }?.totalFare ?: 0

    val penaltyDisplay : Pair<String, String>
        get() = Pair (
        FormatUtils.formatMinutes(penaltyMinApplyTimeStart),
        MoneyDateFormatter.formatWonInt(maxPenaltyFee)
    )

    val usePenaltyYn: Boolean
        get() = isAutoPay && penaltyMinApplyTimeStart >= 0 && maxPenaltyFee > 0
}
