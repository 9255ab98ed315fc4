/*
 * Runs an automatic taxi call screen, from checking the route and fare to handing off to the
 * calling screen. It reads the service policy and the start/end addresses from the launching
 * intent, then asks the presenter for service info. setServiceInfoList checks the addresses and
 * the services, builds per-hour fare tables for the MzwTaxiFare library, and searches a route.
 * When that search succeeds, it attaches an expected fare to each candidate car and asks the
 * presenter for prepaid cards. setPrepaidCardList then selects the target car and shows the call
 * button. Pressing the button runs a payment simulation, which may lead to an address check, and
 * then callTaxi opens the calling screen. taxiCarList and routeList are filled by the route search
 * and read later, so targetTaxiCarData must be set by applyExpectedFee before callTaxi or
 * requestPaySimulation2 run.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setSpannedText
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

import app.binding.TaxiAutoCallBinding
import app.logging.AppLogger

import kr.co.norsano.enums.taxi.CarPosition
import kr.co.norsano.enums.taxi.RouteSearchOption

import kr.co.norsano.enums.taxi.CallOptionType

import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.FareSurchargeEntityData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CheckPayableExtData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCallCarData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiExpectedFare
import kr.co.norsano.data.taxi.TaxiRouteData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.enums.taxi.TaxiAreaCode
import kr.co.norsano.enums.taxi.TaxiDistrictCode
import kr.co.norsano.ext.applyTaxiColor
import kr.co.norsano.screen.taxi.contract.TaxiAutoCallContract
import kr.co.norsano.screen.taxi.dialog.TaxiAutoRechargeFailDialog
import kr.co.norsano.screen.taxi.dialog.TaxiCarEmptyDialog
import kr.co.norsano.util.MapErrorLogger
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiAppUtil
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator
import kr.co.eldalor.exception.SearchError
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFare
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel
import kr.co.eldalor.mzwtaxifarelib.beans.ExpectedFareType
import kr.co.eldalor.mzwtaxifarelib.beans.TaxiCostInfo
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener

import org.json.JSONArray
import org.json.JSONObject

import kotlin.math.ceil

/**
 * 자동 배차 호출 화면.
 * 택시정보 부분을 코나머니의 UI로 구성하고,
 * 지도와 길찾기 등의 부분은 택시 SDK로 구현함
 *
 * @see kr.co.norsano.data.taxi.TaxiCarData 차량 데이터 내용
 */
class TaxiAutoCallActivity : TaxiBaseActivity<TaxiAutoCallBinding>(), TaxiAutoCallContract.View {

    /**
     * Replaced as a whole by setPrepaidCardList; prepaidCardData is taken from the first entry of
     * the same list.
     */
    private var prepaidCardList: List<PrepaidCardData> = mutableListOf()
    /**
     * Stays null when the presenter returns an empty list; the payment notice then shows an empty
     * name and number, and callTaxi sends an empty par.
     */
    private var prepaidCardData: PrepaidCardData? = null // 선택된 카드 - KONA_AUTO일때 카드 리스트중 첫번째 카드
    private var easyCardInfoData: EasyCardInfoData? = null // 교통카드 - EASY_CARD 일때 값을 넣어야함
    private var isLoading: Boolean = false
    private var konaCardSummaryData = KonaCardSummaryData() // 코나모바일카드 요약정보

    /**
     * Assigned only in applyExpectedFee; reading it before that throws
     * UninitializedPropertyAccessException, so the call button must not be usable before the
     * prepaid card callback has run.
     */
    private lateinit var targetTaxiCarData: TaxiCarData // 호출 예정 차량 (서비스 정보 조회 API)
    /**
     * Filled in the same order as the TaxiCostInfo list given to the fare library, because
     * expected fares coming back from the route search are matched to these entries by index.
     */
    private var taxiCarList = mutableListOf<TaxiCarData>() // 택시 정보

    /**
     * Set to START when services were found in more than one district, and NORMAL otherwise;
     * callTaxi may still downgrade START or END to NORMAL when no matching car exists for the
     * other end.
     */
    private var carType = CarPosition.NORMAL // 차종
    /**
     * setPaymentMethod keeps each car's isAutoPay in step with this value; applyExpectedFee always
     * resets it to KONA_AUTO.
     */
    private var paymentMethod = TaxiPaymentMethod.KONA_AUTO // 결제 수단 (NONE : 결제 수단 설정이 완료되지 않은 상태)
    /**
     * Reset to a fresh object in applyExpectedFee; its coupon, cash and point flags decide which
     * extra fields requestPaySimulation2 puts into the simulation request.
     */
    private var checkPayableExtData = CheckPayableExtData2() // 선택한 결제수단 정보 - 코나머니 전용
    /**
     * Cleared and refilled on each route search, then sorted by the sort key of each route's
     * search option.
     */
    private var routeList = mutableListOf<TaxiRouteData>() // 경로 리스트
    /**
     * Not changed in this class, so the route that is drawn and the route sent to the calling
     * screen are both the one tagged RECOMMAND.
     */
    private var searchOption = RouteSearchOption.RECOMMAND // 경로 옵션

    /**
     * Lazy, so it must not be touched before the view binding has been inflated.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.includeTaxiAutoCall.root) }

    /**
     * The !! makes the first access throw NullPointerException when the launching intent has no
     * "taxi_policy" extra.
     */
    private val servicePolicyData by lazy { intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!! }

    /**
     * The same !! rule applies to "taxi_call_address"; its startAddress can be replaced later in
     * onActivityResult, and callTaxi reads the new value.
     */
    private val callAddressData by lazy { intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java)!! }

    /**
     * Created on first use and detached in onDestroy.
     */
    private val autoCallPresenter: TaxiAutoCallContract.Presenter by lazy { TaxiAutoCallPresenter(this) }

    companion object {
        /**
         * Handled in onActivityResult next to the literal 4051 branch.
         */
        private const val REQUEST_CODE_PAYMENT_CHECK = 4086
    }

    /**
     * Zoom events are ignored; the listener is registered in onMapStatusChanged and after a map
     * view swap in onActivityResult, and it is cleared in onDestroy.
     */
    private val onMapBasicCallBackListener: TaxiBaseActivity.OnMapBasicCallBackListener = object : TaxiBaseActivity.OnMapBasicCallBackListener {
        override fun onDisableScrollWithZoomLevelEvent(zoomLevel: Float, zoomInLatitude: Double, zoomInLongitude: Double) {
        }
    }

    /**
     * Presenter callback reached only after a successful route search, so taxiCarList should
     * already hold cars when applyExpectedFee reads its first element.
     */
    override fun setPrepaidCardList(cardList: List<PrepaidCardData>, cardSummaryData: KonaCardSummaryData) {
        prepaidCardList = cardList
        prepaidCardData = cardList.firstOrNull()
        this.konaCardSummaryData = cardSummaryData
        applyExpectedFee()
    }

    /**
     * Keeps only services whose callOptionType is NORMAL and whose taxiType is exactly "STANDARD",
     * then delegates with no per-service options; for example, a SURGE or non-STANDARD service is
     * dropped before any checks run.
     */
    override fun setServiceInfoList(
        serviceSearchReqData: ServiceSearchReqData,
        data: List<ServiceInfoEntityData>
    ) {
        val normalServiceList = data
            .filter { it.callOptionType == CallOptionType.NORMAL && it.taxiType == "STANDARD" } // 실제 일반 차량
            .toList()
        setServiceInfoList(data = normalServiceList, mapServiceOptions = null)
    }

    /**
     * Runs the checks in a fixed order: area codes present, service list non-empty, supported
     * districts, isPossible on both addresses, and callable count. The first failing check shows a
     * dialog and returns. When all pass, it builds fare tables, applies them to MzwTaxiFare and
     * starts the asynchronous route search, whose callbacks continue the flow.
     */
    override fun setServiceInfoList(data: List<ServiceInfoEntityData>, mapServiceOptions: MutableMap<Long, CallOptionData>?) {

        startLoading()
        // Markers are drawn before any check, so both endpoints show on the map even when a dialog
        // ends the screen.
        drawStartEndMarkers(callAddressData)

        AppLogger.debug("kTaxi: TaxiAutoCall check policy district = ${Gson().toJson(servicePolicyData.serviceDistrict)}, " +
                "startAddress areaCode = ${callAddressData.startAddress.mainAreaCode}, la&lo = ${callAddressData.startAddress.latitude},${callAddressData.startAddress.longitude}, " +
                "entranceLa&Lo = ${callAddressData.startAddress.entranceLatitude},${callAddressData.startAddress.entranceLongitude}, address = ${callAddressData.startAddress.addressFull}, buildingName = ${callAddressData.startAddress.addressBuildingName}, addressDetailUser = ${callAddressData.startAddress.addressDetailUser}, " +
                "distanceAB = ${callAddressData.startAddress.distanceAB}, " +
                "isPossible = ${callAddressData.startAddress.isPossible}, isPoi = ${callAddressData.startAddress.isPoi}, " +
                "addressJibun = ${callAddressData.startAddress.addressUpper} ${callAddressData.startAddress.addressMiddle} ${callAddressData.startAddress.addressLower}, ${callAddressData.startAddress.addressDetail} ${callAddressData.startAddress.addressBunji}, " +
                "endAddress areaCode = ${callAddressData.endAddress.mainAreaCode}, la&lo = ${callAddressData.endAddress.latitude},${callAddressData.endAddress.longitude}, " +
                "entranceLa&Lo = ${callAddressData.endAddress.entranceLatitude},${callAddressData.endAddress.entranceLongitude}, address = ${callAddressData.endAddress.addressFull}, buildingName = ${callAddressData.endAddress.addressBuildingName}, " +
                "distanceAB = ${callAddressData.endAddress.distanceAB}, " +
                "isPossible = ${callAddressData.endAddress.isPossible}, isPoi = ${callAddressData.endAddress.isPoi}")

        // 출발지 또는 목적지의 지역 코드가 없을 경우 Alert - 예약 호출만 가능
        if (callAddressData.startAddress.mainAreaCode.isEmpty() || callAddressData.endAddress.mainAreaCode.isEmpty()) {
            // Every showCarEmptyDialog path ends the activity, because both callbacks of that
            // dialog call finish().
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_1)
            return
        }

        // 실제 운행 차량이 없을 경우 Alert - 예약 호출만 가능
        if (data.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4)
            return
        }

        // 주소 중복 제거
        val uniqueDistrictList = mutableSetOf<String>()
        // The set holds at most two codes: the policy districts equal to the start or end area
        // code. Duplicate policy entries, or a start and end in the same district, collapse into
        // one entry.
        for (entity in servicePolicyData.serviceDistrict) {
            if (entity.district == callAddressData.startAddress.mainAreaCode || entity.district == callAddressData.endAddress.mainAreaCode) {
                uniqueDistrictList.add(entity.district)
            }
        }

        // 실제 운행 차량 리스트에서 priority 기준 오름차순 정렬
        val sortedTaxiList = arrayListOf<ServiceInfoEntityData>()
        // Counts only districts that contribute at least one non-SURGE service, so a district
        // listed in the policy but with no running service does not count.
        var districtCount = 0
        for (areaCode in uniqueDistrictList) {
            // SURGE services are excluded, and each district's services are sorted by ascending
            // priority. Districts are appended in set insertion order (mutableSetOf keeps it),
            // which follows the policy list order rather than start-then-end.
            val list = data.filter { it.district == areaCode && it.callOptionType != CallOptionType.SURGE }.sortedBy { it.priority }
            sortedTaxiList.addAll(list)
            if (list.isNotEmpty()) districtCount++
        }

        carType = CarPosition.NORMAL
        // Example: start in district A with two services and end in district B with one service
        // gives districtCount 2, so carType becomes START; if B had no services, it stays NORMAL.
        if (districtCount > 1) { // 출발지와 도착지 주소가 서로 다를때
            carType = CarPosition.START
        }

        // 지원하는 지역이 없을 경우 Alert - 예약 호출만 가능
        if (uniqueDistrictList.isEmpty()) {
            // The empty-district case is checked only after carType is set; here sortedTaxiList is
            // also empty.
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_1)
            return
        }

        // 출발지 또는 목적지가 지원 가능한지 검사 - 예약 호출만 가능
        if (callAddressData.startAddress.isPossible.not() || callAddressData.endAddress.isPossible.not()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_2)
            return
        }

        // 호출 대기 가능 대수 확인
        var callableCount = 0
        // Sums callableCnt over every received service, including SURGE services and districts
        // outside the route, so the total can be non-zero while sortedTaxiList is empty; both
        // conditions are therefore tested.
        data.forEach { dto -> callableCount += dto.callableCnt }
        if (callableCount == 0 || sortedTaxiList.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4)
            return
        }

        // 택시 정보 초기화
        taxiCarList.clear()
        // 경로 초기화
        routeList.clear()

        // Index i of this list and index i of taxiCarList describe the same service. Both are
        // appended at the end of the same loop pass, and a service without fareInfos is skipped by
        // continue before either add.
        val taxiCostInfoList = arrayListOf<TaxiCostInfo>() // 택시 정보
        for (dto in sortedTaxiList) {

            // [요금 제도] 리스트의 첫 번째 값 사용
            val fareData = dto.fareInfos.firstOrNull() ?: continue

            // [요금 제도] 호출 차량 데이터에 설정
            val taxiCarData = TaxiCarData().apply {
                serviceInfoId = dto.serviceInfoId
                district = dto.district
                taxiType = dto.taxiType
                name = dto.name
                description = dto.description
                imageUrl = dto.imageUrl
                callInterval = dto.callInterval
                callRadius = dto.callRadius
                callTimeout = dto.callTimeout
                callIntervalA = dto.callIntervalA
                callRadiusA = dto.callRadiusA
                callTimeoutA = dto.callTimeoutA
                dispatchLogicType = dto.dispatchLogicType
                priority = dto.priority
                callableCnt = dto.callableCnt
                serviceType = dto.serviceType
                prePayRate = dto.prePayRate
                penaltyType = dto.penaltyType
                penaltyValue = dto.penaltyValue
                callOptionType = dto.callOptionType
                tooltipDesc = dto.tooltipDesc
                tooltipUse = dto.tooltipUse
            }

            // 가변 호출 요금 (기본 차량, 가변요금 제도가 설정된 경우)
            if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)
                    && dto.callOptionType == CallOptionType.NORMAL
                    && TaxiEnvHelper.getQuinaryString().isNotEmpty()) {
                // toInt() throws NumberFormatException if getQuinaryString returns text that is
                // not a plain integer.
                taxiCarData.extraCallFee = TaxiEnvHelper.getQuinaryString().toInt()
            }

            // 서비스 별 옵션 정보 세팅
            if (mapServiceOptions != null) {
                // Options are looked up by serviceInfoId; the two-argument overload passes null,
                // so cars built from that path get no call options.
                val options = mapServiceOptions[dto.serviceInfoId]
                if (options != null) {
                    taxiCarData.callOptions.add(options)
                }
            }

            // Built with exactly 24 entries, one for each hour from 0 to 23.
            val surgeRateList = arrayListOf<TaxiCostInfo.ExchargeRate>()
            var surgeRate: Float
            var hourSurgeRate: Float
            for (hour in 0..23) {
                // Reset each hour so that an hour with no matching surcharge rule gets 0 instead
                // of the previous hour's rate.
                surgeRate = 0.0f
                hourSurgeRate = 0.0f
                // calcSurchargeRate calls its callback synchronously, so surgeRate and
                // hourSurgeRate are set before the ExchargeRate is built.
                fareData.complexSurchargeDetails?.run { calcSurchargeRate(hour, filterNotNull()) { surgeRate = it } }
                fareData.nightSurchargeDetails?.run { calcSurchargeRate(hour, filterNotNull()) { hourSurgeRate = it } }
                surgeRateList.add(
                    TaxiCostInfo.ExchargeRate(
                        nTime = hour,// 0시 부터 지점 (hour)
                        fComplexRate = surgeRate,// 할증 요금 비율
                        fTimeRate = hourSurgeRate,// 심야 할증 요금 비율
                    )
                )
            }

            // Null fare fields become 0. outDistSurcharge is a percent turned into a ratio, so 20
            // becomes 0.2.
            taxiCostInfoList.add(
                TaxiCostInfo(
                    nTaxiType = 0, // 최저요금제 적용기준요금(기본요금 포함)
                    nBasicRate = fareData.basicFare, // 기본요금
                    nBasicDist = fareData.basicDist, // 기본거리
                    nRatePerDist = fareData.drivingFee ?: 0, // 주행거리별요금
                    nRatePerTime = fareData.timeFee ?: 0, // 운행시간별요금
                    nMaxSpeed = fareData.timeFeeBaseSpeed ?: 0, // 변환 기준속도 (Km/h)
                    nCalcDistance = fareData.drivingFeeUnit ?: 0, // 운행거리별요금 주행거리(m)
                    nTimeRate = fareData.timeFeeUnit ?: 0, // 운행시간별요금 주행시간(초)
                    taxiExchargeRate = surgeRateList, // 시간대별 할증 비율
                    fRangeSurcharge = (fareData.outDistSurcharge ?: 0) / 100f, // 유류할증
                    0
                )
            )

            // 적용하고 있는 상품 유형별 개별요금정보 설정 (진행중 상품 리스트에 설정)
            taxiCarList.add(taxiCarData)
        }

        // Reached only when every sorted service had an empty fareInfos list.
        if (taxiCostInfoList.isEmpty()) {
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_4) // 운행 차량 없음
            return
        }

        // Only a return value of 1 continues to the route search; any other value is logged and
        // shown as map error 3, and the alert closes the screen.
        val isSetTaxiCost = MzwTaxiFare.instance.SetTaxiCostInfo(this@TaxiAutoCallActivity, taxiCostInfoList)
        when (isSetTaxiCost) {
            1 -> { // 요금제 정보 적용 성공
                // 적용 성공 후, 경로 탐색
                MzwTaxiFare.instance.searchRouteByOptions(
                    context = this,
                    request = MzwTaxiFareModel.SearchRequest(
                        options = listOf(MzwTaxiFareModel.SearchOption.OPTIMUM),
                        startX = callAddressData.startAddress.entranceLongitude,
                        startY = callAddressData.startAddress.entranceLatitude,
                        endX = callAddressData.endAddress.entranceLongitude,
                        endY = callAddressData.endAddress.entranceLatitude,
                        carType = MzwTaxiFareModel.CarType.small,
                        oilType = MzwTaxiFareModel.OilType.lpg,
                        hipass = MzwTaxiFareModel.Hipass.use,
                        areaCode = getAreaCode(),
                        expectedFareType = getExpectedFareType()
                    ),
                    onSearchRouteListener = object : OnSearchRouteListener {

                        // Status updates are ignored; results arrive through the two search
                        // overloads.
                        override fun searchRouteCallback(nStatus: Int) {
                        }

                        /**
                         * 검색결과
                         * @param response 검색관련 응답값
                         */
                        override fun search(
                            response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>
                        ) {
                            // Each returned option adds one TaxiRouteData and one TaxiExpectedFare
                            // per car.
                            for (key in response.keys) {
                                // 검색 결과 응답 값
                                val fare = response[key] ?: continue

                                // 경로 리스트
                                routeList.add(TaxiRouteData().apply {
                                    searchOption = convSearchOption(key)
                                    route = fare.route.VertexArray
                                    trafficInfoList = fare.route.TrafficInfoArray
                                    time = fare.totalTime
                                })

                                // [요금 제도] 예상 요금별 리스트의 값들을 호출 가능 차량 정보에 설정
                                for ((index, responseDTO) in fare.expectedFares.withIndex()) {
                                    // The fare at index i goes to taxiCarList[i], which depends on
                                    // the library returning expected fares in the order of
                                    // taxiCostInfoList; fare.expectedFares must not be longer than
                                    // taxiCarList.
                                    val entity = taxiCarList[index].apply {
                                        // Set to RECOMMAND whatever the option key is.
                                        routeSearchOption = RouteSearchOption.RECOMMAND
                                    }

                                    entity.expectedFares.add(TaxiExpectedFare().apply {
                                        searchOption = convSearchOption(key)
                                        expectedFare = responseDTO.nExpectedFare
                                        // 선결제 비율을 더한 요금을 10원 단위로 올림
                                        val prePayAmount = responseDTO.nExpectedFare.toFloat() * ((entity.prePayRate ?: 0) / 100f)
                                        // Example: an expected fare of 12340 with prePayRate 10
                                        // gives prePayAmount 1234, a sum of 13574, which is 1357.4
                                        // after dividing by 10, ceil 1358, so totalFare is 13580.
                                        // A null prePayRate makes totalFare the expected fare
                                        // rounded up to 10.
                                        totalFare = (ceil((responseDTO.nExpectedFare + prePayAmount) / 10f) * 10f).toInt()
                                    })
                                }
                            }

                            if (routeList.size > 1) {
                                // The sort uses the key defined on RouteSearchOption, which fixes
                                // the list order when several options were returned.
                                routeList.sortBy { it.searchOption.sort }
                            }

                            // Only the route matching searchOption is drawn; its time in seconds
                            // drives the arrival marker and is saved to preferences.
                            routeList.firstOrNull { it.searchOption == searchOption }?.let {
                                drawStartAndEndLine(routeInfo = it.route)

                                showEndTimeMarker(endData = callAddressData.endAddress, second = it.time)
                                PrefUtils.putInt(this@TaxiAutoCallActivity, "pref.taxi", "key.taxi.route.time", it.time)
                            }

                            // Hides any loading dialog before the card request begins.
                            stopLoading()

                            // The prepaid card request starts only after a successful route
                            // search; its answer arrives in setPrepaidCardList, which finishes
                            // setting up the screen.
                            autoCallPresenter.getPrepaidCardList(
                                kaId = servicePolicyData.kaId,
                                useOwnerKaYn = servicePolicyData.useOwnerKaYnEnum,
                                merchantId = servicePolicyData.merchantId
                            )
                        }

                        // Error Callback
                        override fun search(error: Throwable) {
                            // Compared by equality against SearchError.closeDestinationError; that
                            // case shows dialog TYPE_3, and any other error is logged and shown as
                            // map error 2.
                            if (error == SearchError.closeDestinationError) {
                                showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_3) // 목적지 주변에 택시 승하차 위치가 없음
                            } else {
                                MapErrorLogger.logError("setServiceInfoList", "MAP_ERROR_SEARCH", "errorSearchRoute=$error")
                                showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, 2)) { finish() }
                            }
                        }

                    })
            }
            else -> {
                MapErrorLogger.logError("setServiceInfoList", "MAP_ERROR_FARE", "isSetTaxiCost=$isSetTaxiCost")
                showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, 3)) { finish() }
            }
        }

    }

    /**
     * Picks the first rule whose hour range contains the given hour and passes its rate, divided
     * by 100, to the callback synchronously. With no match, or a null list, the callback gets 0.
     */
    private fun calcSurchargeRate(hour: Int, list: List<FareSurchargeEntityData>?, callback: (Float) -> Unit) {

        // Ranges are start-inclusive and end-exclusive. A rule from 22 to 4 wraps past midnight:
        // hour 23 matches through 22 until 24, hour 2 through 0 until 4, and hour 4 does not
        // match. A rate of 20 becomes 0.2.
        val surchargeRate: Float = list?.firstOrNull {
            //(startTime 부터 endTime 미만 사이의 할증정보 / 23->0시 가 끼어있을경우 startTime 이 endTime 보다 값이 크다)
            (hour in it.startTime until it.endTime) ||
            (it.startTime > it.endTime && (hour in it.startTime until 24 || hour in 0 until it.endTime))
        }?.surchargeRate?.toFloat() ?: 0.0F

        /**
         * 할증 비율 (%)
         * (ex. 10 → 10%, 20 → 20%)
         */
        callback(surchargeRate / 100F)
    }

    /**
     * 요금 계산용 지역 코드
     * - TaxiAreaCode
     */
    private fun getAreaCode(): Int {
        // Checks run in the order Incheon, Cheonan, Gyeonggi and the first match wins; with no
        // match the UNKNOWN code is used.
        var areaCode = TaxiAreaCode.UNKNOWN.code

        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) {
            areaCode = TaxiAreaCode.INCHEON.code
        } else if (TaxiAppUtil.isCheonanCard(servicePolicyData)) {
            areaCode = TaxiAreaCode.CHEONAN.code
        } else if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)) {
            areaCode = TaxiAreaCode.PARJU.code
        }

        return areaCode
    }

    /**
     * 목적지가 카드 지역 밖일 때의 예상 요금 유형
     */
    private fun getExpectedFareType(): ExpectedFareType {
        // Stays NONE when the destination's mainAreaCode equals the card's own district code.
        // Otherwise Incheon gives DO and the other two give SIGUNGU; the codes are compared
        // through toString().
        var fareType = ExpectedFareType.NONE

        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) {
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.IC000.toString()) {
                fareType = ExpectedFareType.DO
            }
        } else if (TaxiAppUtil.isCheonanCard(servicePolicyData)) {
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.CN012.toString()) {
                fareType = ExpectedFareType.SIGUNGU
            }
        } else if (TaxiAppUtil.isGyeonggiCard(servicePolicyData)) {
            if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.GG044.toString()) {
                fareType = ExpectedFareType.SIGUNGU
            }
        }

        return fareType
    }

    /**
     * 검색 경로 세팅
     */
    private fun convSearchOption(option: MzwTaxiFareModel.SearchOption): RouteSearchOption {
        // MINTIME, OPTIMUM and SHORTEST_DISTANCE map directly; any other option falls back to
        // RECOMMAND.
        return when (option) {
            MzwTaxiFareModel.SearchOption.MINTIME -> {
                return RouteSearchOption.MIN_TIME
            }
            MzwTaxiFareModel.SearchOption.OPTIMUM -> {
                return RouteSearchOption.RECOMMAND
            }
            MzwTaxiFareModel.SearchOption.SHORTEST_DISTANCE -> {
                return RouteSearchOption.SHORTEST
            }
            else -> {
                return RouteSearchOption.RECOMMAND
            }
        }
    }

    override fun createMapPresenter(): TaxiAutoCallBinding {
        // Supplies the view binding that the base class holds as binding.
        return TaxiAutoCallBinding.inflate(layoutInflater)
    }

    override fun createMapSettings(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun createServiceType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun isReadyToInit(): Boolean {
        return true
    }

    /**
     * A positive error shows the map error with that number and closes the screen. Otherwise the
     * map is attached with touch blocked and without the current-location display.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")
        if (error > 0) {
            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.taxi_error_map, error)
            ) { finish() }
            return
        }
        checkMapState(binding.layoutMap, true)
        setMapBasicCallbackListener(onMapBasicCallBackListener)
        setTouchBlocking(true)
        enableNowLocation(false)
    }

    private fun initListener() {
        binding.ivOut.setOnClickListener { onBackPressed() }

        // Collapsed shows the compact address layout and hides the payment notice; expanded does
        // the reverse. Other states leave the views unchanged.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.includeTaxiAutoCall.layoutCallLocationMax.hide()
                        binding.includeTaxiAutoCall.layoutCallLocationMin.show()
                        binding.includeTaxiAutoCall.tvPaymentMessage.hide()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.includeTaxiAutoCall.layoutCallLocationMax.show()
                        binding.includeTaxiAutoCall.layoutCallLocationMin.hide()
                        binding.includeTaxiAutoCall.tvPaymentMessage.show()
                    }
                    else -> {}
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.includeTaxiAutoCall.btnAutoCall.setOnSingleClickListener {

            // Blocks repeated taps while the simulation runs. It is made clickable again only by a
            // simulation failure other than the recharge case, or by a cancelled result.
            binding.includeTaxiAutoCall.btnAutoCall.isClickable = false

            //결제 시뮬레이션 수행
            requestPaySimulation2()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 변경된 경우에는 새로운 View 설정
        if (isChangeViewGroup(binding.layoutMap)) {
            // When the map's view group changed, the new map view is adopted and set up again; a
            // null view is ignored.
            MapSDK.instance.onActivityResult(this) { mapView ->
                mapView?.let {
                    this@TaxiAutoCallActivity.mapView = it
                    checkMapState(binding.layoutMap, true)
                    setMapBasicCallbackListener(onMapBasicCallBackListener)
                }
            }
        }

        when (requestCode) {
            4051 -> { // REQUEST_CODE_ADDRESS_EDIT
                if (resultCode == RESULT_OK) {
                    // The !! throws if an OK result comes without a "taxi_address" extra. The
                    // returned start address replaces the old one before callTaxi reads it.
                    callAddressData.startAddress = data?.getSerializableExtraCompat("taxi_address", TaxiAddressData::class.java)!!
                    callTaxi()
                } else {
                    binding.includeTaxiAutoCall.btnAutoCall.isClickable = true
                }
            }
            REQUEST_CODE_PAYMENT_CHECK -> {
                if (resultCode == RESULT_OK) {
                    // 출발지와 현재 위치가 80m 이상 차이 시 출발지 확인 화면으로 이동
                    if (isStartLocationFarFromCall()) {
                        val startLocation = TaxiCallAddressData(startAddress = callAddressData.startAddress)
                        TaxiNavigator.openAddressPoint(this, 0, startLocation)
                    } else {
                        callTaxi()
                    }
                } else {
                    binding.includeTaxiAutoCall.btnAutoCall.isClickable = true
                }
            }
        }
    }

    override fun onBackPressed() {
        // Opens the main screen before closing this one instead of going back in the stack.
        ActivityUtil.openMainOp(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the flow; later steps arrive through presenter callbacks.
        requestServiceInfo()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        setMapBasicCallbackListener(null)

        // Cleared together with the map callback so that later presenter results are not delivered
        // to this destroyed view.
        autoCallPresenter.detachView()
    }

    /**
     * 서비스 별 호출 가능 정보 조회
     */
    private fun requestServiceInfo() {
        // 인천 제한 경로인 경우 안내 다이얼로그 노출
        if (isRestrictedIncheonRoute()) {
            // Dialog TYPE_5 is shown, and no service request is made, for a restricted Incheon
            // route.
            showCarEmptyDialog(TaxiCarEmptyDialog.TYPE.TYPE_5)
            return
        }

        // Both the expanded and compact layouts get the same addresses, so switching the sheet
        // state never shows stale text.
        binding.includeTaxiAutoCall.layoutCallLocationMax.setDeparture(callAddressData.startAddress.address)
        binding.includeTaxiAutoCall.layoutCallLocationMax.setArrival(callAddressData.endAddress.address)

        binding.includeTaxiAutoCall.layoutCallLocationMin.setDeparture(callAddressData.startAddress.address)
        binding.includeTaxiAutoCall.layoutCallLocationMin.setArrival(callAddressData.endAddress.address)

        // The answer arrives in one of the setServiceInfoList overloads.
        autoCallPresenter.getServiceInfoList(
            servicePolicyData.serviceDistrict,
            callAddressData
        )
    }

    /**
     * Selects the first car as the call target, shows its expected fare and the payment notice,
     * saves the fare to preferences and enables the call button. It reads taxiCarList[0], so it
     * must run only after cars were built, or it throws IndexOutOfBoundsException.
     */
    private fun applyExpectedFee() {

        // Forcing KONA_AUTO here means the when below always takes the KONA_AUTO branch.
        setPaymentMethod(TaxiPaymentMethod.KONA_AUTO) // 코나모바일 결제 전용
        checkPayableExtData = CheckPayableExtData2() // 결제 수단 초기화
        // The first car is the lowest-priority-value service of the first district in set order.
        targetTaxiCarData = taxiCarList[0] // 타겟 차량 설정 (호출이 가능한 첫번째 차량)

        // 총 예상요금
        val expectedFee = targetTaxiCarData.expectedFareAmt

        with (binding.includeTaxiAutoCall) {

            tvExpectedFee.setSpannedText(getString(R.string.taxi_auto_call_expected_fee, MoneyDateFormatter.formatWonInt(expectedFee)).applyTaxiColor())

            val roundedExpectedFee = expectedFee
            PrefUtils.putInt(this@TaxiAutoCallActivity, "pref.taxi", "key.taxi.expect.fee", roundedExpectedFee)

            when (paymentMethod) {
                TaxiPaymentMethod.KONA_AUTO -> {
                    val displayCardName: String
                    val displayCardNumber: String
                    if (prepaidCardData != null) {
                        val walletDisplayCardData = WalletDisplayCardData(prepaidCardData!!)
                        displayCardName = walletDisplayCardData.displayServiceName
                        displayCardNumber = walletDisplayCardData.displayTokenFour
                    }
                    else {
                        displayCardName = ""
                        displayCardNumber = ""
                    }
                    tvPaymentMessage.text = getString(R.string.taxi_auto_call_pay_notice_untact, displayCardName, displayCardNumber)
                }
                else -> {}
            }
        }

        showCallReady()
    }

    private fun showCallReady() {
        binding.includeTaxiAutoCall.layoutContents.show()
        binding.includeTaxiAutoCall.ivLine.show()
        binding.includeTaxiAutoCall.layoutCredit.show()

        // initial margin calculation
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // Delayed by 100 ms after peekHeight is set to auto; hiding is disabled so the sheet
        // cannot be dragged away.
        MainThreadHandler().postDelayed({
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)

        // The button is enabled only here, once a target car and a fare are known.
        with(binding.includeTaxiAutoCall.btnAutoCall) {
            setTextStyle(R.style.f_taxi_on_primary_14R)
            setBackgroundResource(R.drawable.taxi_btn_enable)
            isEnabled = true
        }

        fitMapToRoute(callAddressData, 900)
    }

    /**
     * Applies only to Incheon cards. It returns true when the start is in IC001 or IC009 and the
     * end is not IC000, or when both ends are in IC001 or IC009. Example: start IC001 and end
     * IC000 gives false; start IC009 and end IC001 gives true.
     */
    private fun isRestrictedIncheonRoute(): Boolean {

        if (TaxiAppUtil.isIncheonCard(servicePolicyData)) {
            val isIncheonStart =
                callAddressData.startAddress.mainAreaCode == TaxiDistrictCode.IC001.toString()
                        || callAddressData.startAddress.mainAreaCode == TaxiDistrictCode.IC009.toString()
            val isIncheonEnd =
                callAddressData.endAddress.mainAreaCode == TaxiDistrictCode.IC001.toString()
                        || callAddressData.endAddress.mainAreaCode == TaxiDistrictCode.IC009.toString()

            if (isIncheonStart) {
                if (callAddressData.endAddress.mainAreaCode != TaxiDistrictCode.IC000.toString()) {
                    return true
                }
            }

            if (isIncheonStart && isIncheonEnd) { // 출발지/도착지 모두 해당 지역인 경우
                return true
            }
        }

        return false
    }

    fun showCarEmptyDialog(type: TaxiCarEmptyDialog.TYPE) {
        // The tag check keeps the dialog from being added twice when several failure paths fire;
        // it cannot be cancelled, and both of its callbacks close the screen.
        if (supportFragmentManager.findFragmentByTag(TaxiCarEmptyDialog::class.java.simpleName) == null) {
            val fragment = TaxiCarEmptyDialog.newInstance(type, servicePolicyData, object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onCancel() {
                    finish()
                }
                override fun onComplete() {
                    finish()
                }
            })
            fragment.isCancelable = false
            supportFragmentManager.beginTransaction().add(fragment, TaxiCarEmptyDialog::class.java.simpleName).commit()
        }
    }

    private fun startLoading() {
        isLoading = true
    }

    private fun stopLoading() {
        isLoading = false
        // Hides the loading dialog that the base class shows.
        showLoadingDialog(false)
    }

    /**
     * True only when the user has not confirmed the start location and the current location is 80
     * or more away from the start entrance. For example, a distance of 79.9 calls directly, and 80
     * goes to the address confirmation first.
     */
    private fun isStartLocationFarFromCall(): Boolean {
        // 사용자가 직접 출발지를 입력하지 않았을 때만 진입해야 함
        val nowLoc = getNowLocation()
        val distanceAB = distanceBetween(callAddressData.startAddress.entranceLatitude, callAddressData.startAddress.entranceLongitude, nowLoc.latitude, nowLoc.longitude)
        return (!callAddressData.startAddress.isNowLocationConfirm && distanceAB >= 80)
    }

    private fun setPaymentMethod(value: TaxiPaymentMethod) {
        paymentMethod = value
        for (carData in taxiCarList) {
            // Every car becomes auto-pay except when ON_SITE is chosen.
            carData.isAutoPay = paymentMethod != TaxiPaymentMethod.ON_SITE
        }
    }

    /**
     * Builds the car pairing, payment data and route coordinates, opens the calling screen, then
     * finishes this activity. targetTaxiCarData must already be set.
     */
    private fun callTaxi() {

        var cardCode = "NONE"
        var easyCardData = CheckPayableExtData()
        when(paymentMethod) {
            TaxiPaymentMethod.KONA_AUTO -> {
                // When no card was found the par is an empty string; any other payment method
                // sends "NONE".
                cardCode = prepaidCardData?.par ?: ""
                easyCardData = checkPayableExtData
            }
            else -> {
                cardCode = "NONE"
            }
        }

        //콜차량객체 생성
        val targetCarInfo = TaxiCallCarData()
        // A local copy, so a downgrade to NORMAL changes only this call and not the carType field.
        var targetCarType = carType
        when (targetCarType) {
            CarPosition.NORMAL -> {
                targetCarInfo.startCar = targetTaxiCarData
            }
            CarPosition.START -> {
                //1. 콜예정 차량객체를 시작택시 정보에 넣어준다
                targetCarInfo.startCar = targetTaxiCarData

                //2. 종료택시 정보를 찾아서 넣어줌 (없을 경우 일반택시로)
                val endCallCar = taxiCarList.firstOrNull { it.district == callAddressData.endAddress.mainAreaCode &&
                                                                 it.taxiType == targetTaxiCarData.taxiType &&
                                                                 it.serviceType == targetTaxiCarData.serviceType } ?: TaxiCarData()
                if (endCallCar.serviceInfoId == 0L) {
                    targetCarType = CarPosition.NORMAL
                } else {
                    targetCarInfo.endCar = endCallCar
                }
            }
            CarPosition.END -> {
                // 시작택시 정보를 찾아서 넣어줌 (없을 경우 일반택시로)
                val startCallCar = taxiCarList.firstOrNull { it.district == callAddressData.startAddress.mainAreaCode &&
                                                                   it.taxiType == targetTaxiCarData.taxiType &&
                                                                   it.serviceType == targetTaxiCarData.serviceType } ?: TaxiCarData()
                if (startCallCar.serviceInfoId == 0L) {
                    targetCarType = CarPosition.NORMAL
                    targetCarInfo.startCar = targetTaxiCarData
                } else {
                    targetCarInfo.startCar = startCallCar
                    targetCarInfo.endCar = targetTaxiCarData
                }
            }
            else -> {}
        }
        targetCarInfo.carType = targetCarType

        // Each route vertex becomes an object with "fX" from dX and "fY" from dY; when no route
        // matches searchOption, an empty JSON array is sent.
        val fX = JSONArray()

        val selectedRouteList = routeList.firstOrNull { it.searchOption == searchOption }
        selectedRouteList?.route?.forEach { vertex ->
            val locPoint = JSONObject()
            locPoint.put("fX", vertex.dX)
            locPoint.put("fY", vertex.dY)
            fX.put(locPoint)
        }

        //콜 화면으로 이동
        TaxiNavigator.openCalling(
            activity = this, // kTaxi: 콜옵션을 호출하는 액티비티
            callAddress = callAddressData, // kTaxi: 출발지/도착지 정보
            policy = servicePolicyData, // kTaxi: 서비스 정책정보
            callCarData = targetCarInfo, // kTaxi: 택시 정보
            cardPar = cardCode, // kTaxi: 사용하는 카드의 par, KONA_AUTO 결제가 아니면 NONE
            payableData = easyCardData, // kTaxi: 결제 수단 정보
            routeData = fX.toString(), // kTaxi : 요청경로리스트의 좌표목록
            targetPaymentMethod = paymentMethod, // kTaxi: 결제 수단
            prepaidCardData = prepaidCardData, // kTaxi: 코나모바일카드
            easyCardInfo = easyCardInfoData, // kTaxi: 교통카드 정보
        )

        // Closes this screen so going back from the calling screen does not return here.
        finish()
    }

    /**
     * Only KONA_AUTO is simulated; any other method does nothing and leaves the button
     * unclickable. The amount is the target car's expected fare, and coupon and point fields are
     * sent only when their flags are set.
     */
    private fun requestPaySimulation2() {

        when (paymentMethod) {
            TaxiPaymentMethod.KONA_AUTO -> {
                val checkPayableReqData = CheckPayableReqData().apply {
                    amount = targetTaxiCarData.expectedFareAmt
                    kaId = servicePolicyData.kaId
                    prepaidCardData?.let { par = it.par }
                    if (checkPayableExtData.isCoupon) { // 쿠폰 사용
                        couponId = checkPayableExtData.couponId
                        couponNo = checkPayableExtData.couponNo
                    }
                    if (checkPayableExtData.isCash || checkPayableExtData.isPoint) { // 마일리지, 포인트 사용
                        pointList = checkPayableExtData.pointList
                    }
                    reqPayMethod = TaxiPaymentMethod.KONA_AUTO.type
                }

                // On success it goes either to the start address confirmation or straight to
                // callTaxi, depending on the 80 distance check.
                autoCallPresenter.requestPaySimulation(
                    reqData = checkPayableReqData,
                    data = prepaidCardData,
                    successFunc = {
                        // 출발지와 현재 위치가 80m 이상 차이 시 출발지 확인 화면으로 이동
                        if (isStartLocationFarFromCall()) {
                            val startLocation = TaxiCallAddressData(startAddress = callAddressData.startAddress)
                            TaxiNavigator.openAddressPoint(this@TaxiAutoCallActivity, 0, startLocation)
                        } else {
                            callTaxi()
                        }
                    },
                    failFunc = { errorCode ->
                        if (errorCode == "46_0010_009") {
                            TaxiNavigator.openAutoRecharge(activity = this@TaxiAutoCallActivity, carData = targetTaxiCarData, payableExtData = checkPayableExtData, prepaidCardData = prepaidCardData)
                        } else {
                            showAutoRechargeFailDialog()
                            binding.includeTaxiAutoCall.btnAutoCall.isClickable = true
                        }
                    }
                )
            }
            else -> {

            }
        }

    }

    /**
     * Both callbacks do nothing, so closing this dialog leaves the screen open; the tag check
     * prevents a duplicate.
     */
    private fun showAutoRechargeFailDialog() {
        if (supportFragmentManager.findFragmentByTag(TaxiAutoRechargeFailDialog::class.java.simpleName) == null) {
            val fragment = TaxiAutoRechargeFailDialog.newInstance(object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onCancel() {
                }
                override fun onComplete() {
                }
            })
            fragment.isCancelable = false
            supportFragmentManager.beginTransaction().add(fragment, TaxiAutoRechargeFailDialog::class.java.simpleName).commit()
        }
    }
}
