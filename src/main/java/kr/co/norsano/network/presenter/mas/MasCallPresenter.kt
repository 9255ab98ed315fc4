/*
 * Turns passenger taxi-call actions (location updates, cancellation, payability checks, call
 * history, vehicle lookup, call requests, radius changes and route uploads) into request objects
 * or string maps. Each one goes to a MasProvider endpoint, and the RxJava stream that endpoint
 * returns is handed back unchanged. Callers reach the class through the cached instance from
 * get(), and it holds no other state. Most builders stamp the current user through getUserId(),
 * which reads the stored user info and falls back to the KonaPrePay account. Headers come from a
 * new TaxiNetworkUtil for each request, and no method here subscribes, retries or maps errors
 * itself.
 */
package kr.co.norsano.network.presenter.mas

import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konaprepaysdk.KonaPrePay

import kr.co.norsano.network.TaxiNetworkUtil

import io.reactivex.Single
import io.reactivex.Observable
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.CallCancelReasonListData
import kr.co.norsano.data.mas.CallIdData
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData
import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.CallableVehicleByGpsData
import kr.co.norsano.data.mas.CancelCallWithReasonData
import kr.co.norsano.data.mas.ChallengeCheckListData
import kr.co.norsano.data.mas.ChallengeHexaGradeData
import kr.co.norsano.data.mas.ChallengeInfoListData
import kr.co.norsano.data.mas.ChallengeSummaryListData
import kr.co.norsano.data.mas.CheckedPayableData
import kr.co.norsano.data.mas.CouponPolicyEntityData
import kr.co.norsano.data.mas.CouponUsagePolicyEntityData
import kr.co.norsano.data.mas.DistrictCodeData
import kr.co.norsano.data.mas.DriverBadgeListData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.DriverTCVersionInfoData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.FavoritesListData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PassengerRestrictData
import kr.co.norsano.data.mas.PassengerUnpaidData
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.data.mas.PreferenceDrivingListData
import kr.co.norsano.data.mas.ReportInfoData
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleListData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.ServiceServiceEntityListPageData
import kr.co.norsano.data.mas.SpecialTermAndConditionData
import kr.co.norsano.data.mas.SurveyInfoListData
import kr.co.norsano.data.mas.SurveyInfoQuestionWithAnswerData
import kr.co.norsano.data.mas.SurveyInviteData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.norsano.data.mas.TaxiMasTcInfoListData
import kr.co.norsano.data.mas.UsedPointListData
import retrofit2.Response

import kr.co.norsano.enums.taxi.CallOptionType

import kr.co.norsano.data.mas.LocationData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.mas.req.CallBasicRequest
import kr.co.norsano.data.mas.req.CallHistoryReqData
import kr.co.norsano.data.mas.req.CallRadiusRequest
import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceRequest
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.CallableVehicleByGpsRequest
import kr.co.norsano.data.mas.req.ChallengeCallReqData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.CheckPayableRequest
import kr.co.norsano.data.mas.req.DistrictCodeReqData
import kr.co.norsano.data.mas.req.PassengerLocationReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.network.api.mas.MasProvider

class MasCallPresenter {

    companion object {
        /**
         * Shared instance, created lazily by get(); it stays null until the first call.
         */
        private var instance: MasCallPresenter? = null

        /**
         * The elvis returns the cached instance if there is one; otherwise it builds a new one and
         * stores it in the also block, so later calls get that same object.
         */
        fun get(): MasCallPresenter = instance ?: MasCallPresenter().also {
            instance = it
        }
    }

    /**
     * 승객의 최신 위치 전송
     */
    fun updatePassengerLocation(callId: String, location: LocationData): Single<Response<Void>> {
        // Only the call ID and the two coordinates are copied from LocationData; unlike most
        // builders in this class, no user ID is added.
        val data = PassengerLocationReqData().apply {
            this.callId = callId
            latitude = location.latitude
            longitude = location.longitude
        }

        return MasProvider.get().updatePassengerLocation(TaxiNetworkUtil().headers(), data)
    }

    fun requestCallBasic(callId: String) : Observable<Response<Void>> {
        val request = CallBasicRequest()
        request.callId = callId
        // The CallBasicRequest carries only the call ID and current user, and it is sent to the
        // cancelCall endpoint with no reason, detail or penalty fields.
        request.userId = getUserId()

        return MasProvider.get().cancelCall(TaxiNetworkUtil().headers(), request)
    }

    /**
     * 패널티 취소 요청
     */
    fun cancelCallWithPenalty(callId: String, cancelType: Int, reasonDetail: String, penaltyData: PenaltyFeeData?) : Observable<CancelCallWithReasonData> {
        // Every value in the map is a string, so the Int cancel type goes through toString; for
        // example, cancelType 3 is sent as reasonId "3".
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()
        requestData["reasonId"] = cancelType.toString()

        // An empty detail is left out of the map entirely rather than sent as an empty value.
        if (reasonDetail.isNotEmpty()) {
            requestData["reasonDetail"] = reasonDetail
        }

        // Penalty entries are added only when penaltyData is non-null: the amount is stringified
        // and the ID is copied as is. With null penaltyData the map is the same as the one
        // cancelCallWithReason builds.
        penaltyData?.let {
            requestData["callPenalty"] = it.penalty.toString()
            requestData["callPenaltyId"] = it.penaltyId
        }

        // Both cancel methods send version "v2" to the same cancelCallWithReason endpoint and
        // differ only in the penalty entries.
        requestData["version"] = "v2"

        return MasProvider.get().cancelCallWithReason(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 일반 취소 요청
     */
    fun cancelCallWithReason(callId: String, cancelType: Int, reasonDetail: String): Observable<CancelCallWithReasonData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()
        requestData["reasonId"] = cancelType.toString()

        if (reasonDetail.isNotEmpty()) {
            requestData["reasonDetail"] = reasonDetail
        }

        requestData["version"] = "v2"

        return MasProvider.get().cancelCallWithReason(TaxiNetworkUtil().headers(), requestData)
    }

    fun checkPayable(reqData: CheckPayableReqData): Observable<CheckedPayableData> {
        val requestData = CheckPayableRequest()
        requestData.amount = reqData.amount
        // aspId is the fixed string that every builder here that sets one uses; it does not come
        // from reqData.
        requestData.aspId = "YOUR_ASP_ID"
        requestData.kaId = reqData.kaId
        requestData.par = reqData.par
        // The user is taken from getUserId(), not from reqData, so the check runs for whoever is
        // signed in now.
        requestData.userId = getUserId()
        requestData.couponId = reqData.couponId
        requestData.couponNo = reqData.couponNo
        requestData.pointList = reqData.pointList
        requestData.reqPayMethod = reqData.reqPayMethod

        return MasProvider.get().checkPayable(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 지도 조회
     */
    fun fetchCallMap(callId: String) : Observable<Response<Void>> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()

        // Call ID and user ID go to the complainPassenger endpoint; the body is typed as Void, so
        // callers can only inspect the response status and headers.
        return MasProvider.get().complainPassenger(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 상세 조회
     */
    fun fetchCallDetailMap(callId: String) : Observable<Response<Void>> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()

        // The same callId/userId map is sent to the confirmDriverCancel endpoint, again with a
        // Void body.
        return MasProvider.get().confirmDriverCancel(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 상태 체크
     */
    fun checkCallStatus(callId: String) : Observable<Response<Void>> {
        val requestData = CallBasicRequest().apply {
            this.callId = callId
            // The label makes the call go to the presenter's getUserId rather than anything on the
            // CallBasicRequest receiver of apply.
            userId = this@MasCallPresenter.getUserId()
        }

        // The request built here is sent to the finishCall endpoint, and only the Void response
        // comes back.
        return MasProvider.get().finishCall(TaxiNetworkUtil().headers(), requestData)
    }

    fun requestCallWithNumber(callId: String, nrNumber: String) : Observable<UsedPointListData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["nrNumber"] = nrNumber

        // No user ID is added here; only the call ID and nrNumber reach getUsedPointList.
        return MasProvider.get().getUsedPointList(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 내역 조회
     */
    fun getCallHistory(reqData: CallHistoryReqData, page: Int, size: Int) : Observable<ServiceServiceEntityListPageData> {
        val requestData = HashMap<String, String>()
        requestData["aspId"] = "YOUR_ASP_ID"
        requestData["passengerId"] = getUserId()
        // Every history query sends hideYn "N" along with the caller-supplied start and end of the
        // period.
        requestData["hideYn"] = "N"
        requestData["periodEnd"] = reqData.periodEnd
        requestData["periodStart"] = reqData.periodStart

        // kaId is sent only when reqData has one; a null kaId leaves the key out of the map.
        reqData.kaId?.let {
            requestData["kaId"] = it
        }

        if (reqData.status?.isNotEmpty() == true) {
            // The map can hold only one "status" entry, so several statuses are joined into a
            // single value that repeats the key between them. Example: ["A","B"] builds
            // "A,status=B,status=", and cutting the last 8 characters (the length of ",status=")
            // leaves "A,status=B". A null or empty list skips this block, so no status filter is
            // sent.
            val statusQuery = StringBuilder()
            reqData.status!!.forEach {strtus ->
                statusQuery.append("$strtus,status=")
            }
            statusQuery.setLength(statusQuery.length - 8)

            requestData["status"] = statusQuery.toString()
        }

        // Paging values are sent as decimal strings; for example, page 0 with size 20 becomes "0"
        // and "20".
        requestData["page"] = page.toString()
        requestData["size"] = size.toString()

        return MasProvider.get().getServiceEntityHistory(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 기본 정보 조회
     */
    fun fetchCallById(callId: String) : Observable<CallServiceEntityData> {
        // The call ID is passed directly to the provider with no user ID or map wrapper;
        // fetchCallInfo below works the same way against getCallRoute.
        return MasProvider.get().getCallService(TaxiNetworkUtil().headers(), callId)
    }

    /**
     * 호출 정보 조회
     */
    fun fetchCallInfo(callId: String) : Observable<CallRouteInfoData> {
        return MasProvider.get().getCallRoute(TaxiNetworkUtil().headers(), callId)
    }

    /**
     * 호출 가능한 차량 목록 조회
     */
    fun getCallableVehicles(carData: TaxiCarData, callAddress: TaxiCallAddressData) : Observable<CallableVehicleByGpsData> {
        val requestData = CallableVehicleByGpsRequest()
        requestData.district = carData.district
        // Only the departure side and the district are filled. departure is dereferenced without a
        // safe call, so the request must already hold a departure object once it is constructed.
        // The upper, middle and lower address parts map to city, gu and dong.
        requestData.departure.latitude = callAddress.startAddress.latitude
        requestData.departure.longitude = callAddress.startAddress.longitude
        requestData.departure.legalAddrCity = callAddress.startAddress.addressUpper
        requestData.departure.legalAddrGu = callAddress.startAddress.addressMiddle
        requestData.departure.legalAddrDong = callAddress.startAddress.addressLower

        return MasProvider.get().getCallableVehiclesByGps(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 행정구역코드 조회
     */
    fun getDistrictCodes(reqData: DistrictCodeReqData): Observable<DistrictCodeData> {
        return MasProvider.get().getDistrictCodes(TaxiNetworkUtil().headers(), reqData)
    }

    /**
     * 호출 배차
     */
    fun assignVehicle(callId: String, vehicleId: String) : Observable<DrivingRouteData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["vehicleId"] = vehicleId

        // Call ID and vehicle ID go to the getDrivingRoute endpoint, and the result arrives as
        // DrivingRouteData.
        return MasProvider.get().getDrivingRoute(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 요금 조회
     */
    fun fetchCallFee(callId: String) : Observable<CallPenaltyUnpaidInfoData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId

        // Only the call ID is sent, and the response is the penalty and unpaid info for that call.
        return MasProvider.get().getCallPenaltyUnpaid(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 신고
     */
    fun reportCall(callId: String, reportType: String) : Observable<ReportInfoData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()
        requestData["reportType"] = reportType

        // reportType is passed through unchanged to the report112 endpoint along with the call and
        // user IDs.
        return MasProvider.get().report112(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 요약 정보
     */
    fun getCallSummary(callId: String) : Observable<CallRouteInfoData> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["userId"] = getUserId()

        // The call and user IDs go to getPassengerCallRoute, which returns the same
        // CallRouteInfoData type as fetchCallInfo but through a map body instead of a path value.
        return MasProvider.get().getPassengerCallRoute(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 상세 정보
     */
    fun getCallDetail(callId: String) : Observable<ReportInfoData> {
        val requestData = HashMap<String, String>()
        // put has the same effect as the index assignment used elsewhere; the map goes to the
        // shareCallLocation endpoint.
        requestData.put("callId", callId)
        requestData.put("userId", getUserId())

        return MasProvider.get().shareCallLocation(TaxiNetworkUtil().headers(), requestData)
    }

    // 저장된 사용자 정보가 없으면 KonaPrePay 계정의 사용자 ID 사용
    fun getUserId(): String {
        // The fallback also runs when a stored record exists but its userId is null, because the
        // elvis covers the whole safe-call chain.
        return UserInfoDataRepository.getInstance().userInfoData?.userId ?: KonaPrePay.getInstance().account.userInformation.userId
    }

    fun getCallLocation(callId: String) : Observable<TaxiLocationData> {
        // The call ID is passed directly, and the vehicle's current location comes back as
        // TaxiLocationData.
        return MasProvider.get().getTaxiVehicleLocation(TaxiNetworkUtil().headers(), callId)
    }

    /**
     * 호출 기본 정보 조회
     */
    fun fetchCallBasicInfo(callId: String) : Observable<Response<Void>> {
        val requestData = CallBasicRequest().apply {
            this.callId = callId
            userId = this@MasCallPresenter.getUserId()
        }

        // This CallBasicRequest is sent to the hideCallHistory endpoint, and only the Void
        // response comes back.
        return MasProvider.get().hideCallHistory(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 요청
     */
    fun requestCallService(
        reqData: CallServiceReqData,
        usingPayReqData: CallServiceUsingPayReqData?,
        challengeReqData: ChallengeCallReqData?
    ) : Observable<CallIdData> {
        val request = CallServiceRequest().apply {
            aspId = "YOUR_ASP_ID"
            userId = this@MasCallPresenter.getUserId()

            // Fee, fee ID and option ID are copied only for non-NORMAL option types. For NORMAL
            // they keep CallServiceRequest's defaults, so any fee set on reqData is not sent.
            if (reqData.callOptionType != CallOptionType.NORMAL) {
                callFee = reqData.callFee
                callFeeId = reqData.callFeeId
                callOptionId = reqData.callOptionId
            }

            dispatchLogicType = reqData.dispatchLogicType
            callRadius = reqData.callRadius
            callEta = reqData.callEta
            destAddr = reqData.destAddr
            destAddrDetail = reqData.destAddrDetail
            destAdminDong = reqData.destAdminDong
            destAreaCode = reqData.destAreaCode
            destLatitude = reqData.destLatitude
            destLongitude = reqData.destLongitude
            passengerAddr = reqData.passengerAddr
            passengerAddrDetail = reqData.passengerAddrDetail
            passengerAddrDetailSub = reqData.passengerAddrDetailSub
            passengerAdminDong = reqData.passengerAdminDong
            passengerLLAddrCity = reqData.passengerLLAddrCity
            passengerLLAddrGu = reqData.passengerLLAddrGu
            passengerLLAddrDong = reqData.passengerLLAddrDong
            passengerLLAddrRi = reqData.passengerLLAddrRi
            passengerLLAddrDetail = reqData.passengerLLAddrDetail
            passengerAreaCode = reqData.passengerAreaCode
            passengerLatitude = reqData.passengerLatitude
            passengerLongitude = reqData.passengerLongitude
            destLLAddrCity = reqData.destLLAddrCity
            destLLAddrGu = reqData.destLLAddrGu
            destLLAddrDong = reqData.destLLAddrDong
            destLLAddrRi = reqData.destLLAddrRi
            destLLAddrDetail = reqData.destLLAddrDetail
            expectedFareAmt = reqData.expectedFareAmt
            kaId = reqData.kaId
            par = reqData.par
            serviceInfoId = reqData.serviceInfoId

            // Coupon and point fields are filled only when payment data is supplied; with null
            // they keep their defaults while the payment method below is still copied.
            usingPayReqData?.let {
                couponId = it.couponId
                couponName = it.couponName
                couponNo = it.couponNo
                pointList = it.pointList
            }

            reqPayMethod = reqData.reqPayMethod
            reqIssuerName = reqData.reqIssuerName
            reqMaskedToken = reqData.reqMaskedToken

            routeSearch = reqData.routeSearch

            // Challenge ID and hexagon grade are set only when challenge data is given; otherwise
            // the request goes out without them.
            challengeReqData?.let {
                challengeId = it.challengeId
                hexagonGrade = it.hexagonGrade
            }
        }

        // The provider answers with CallIdData, which carries the identifier used by the
        // callId-based methods in this class.
        return MasProvider.get().requestCall(TaxiNetworkUtil().headers(), request)
    }

    /**
     * 호출 반경/ETA 변경
     */
    fun requestCallRadius(
        callId: String,
        callRadius: Int,
        callEta: Int,
        no: Int,
        gDispatch: Boolean
    ) : Observable<Response<Void>> {
        val requestData = CallRadiusRequest().apply {
            this.callId = callId
            this.callRadius = callRadius
            this.callEta = callEta
            this.no = no
            // The Boolean flag is sent as the string "Y" or "N"; for example, true becomes "Y".
            this.gDispatch = if (gDispatch) "Y" else "N"
        }

        return MasProvider.get().expandCallRadius(TaxiNetworkUtil().headers(), requestData)
    }

    /**
     * 호출 경로 정보 전송
     */
    fun requestRouteCall(callId: String, routeData: String, routeSearch: String) : Observable<Response<Void>> {
        val requestData = HashMap<String, String>()
        requestData["callId"] = callId
        requestData["naviRouteInfo"] = routeData
        requestData["routeSearch"] = routeSearch
        // The target is always "PASSENGER", and naviRouteInfo carries the route string exactly as
        // the caller passed it.
        requestData["target"] = "PASSENGER"

        return MasProvider.get().expectCallRoute(TaxiNetworkUtil().headers(), requestData)
    }
}
