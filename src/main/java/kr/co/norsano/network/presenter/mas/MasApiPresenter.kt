/*
 * Turns app-level requests into query maps or body objects for MasProvider's endpoints, and
 * returns MasProvider's Observable to the caller. The requests cover call options, services, terms
 * and conditions, surveys, favourite addresses, assessments, challenges, coupons, drivers and
 * passengers. Most requests carry the current user id from getUserId, which looks first in the
 * shared user-info repository and then in the prepay SDK account. Many requests also add the same
 * fixed aspId. Each request takes its headers from a new TaxiNetworkUtil. The endpoint is chosen
 * at runtime in two places: submitSurveyAnswer picks it by isSubmit, and requestCallOptions by
 * TaxiEnvHelper.isFlagFive(). The companion get() hands out one shared instance.
 */
package kr.co.norsano.network.presenter.mas

import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konaprepaysdk.KonaPrePay
import kr.co.norsano.network.TaxiNetworkUtil
import io.reactivex.Observable
import io.reactivex.Single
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
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.DriverTCVersionInfoData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.FavoritesListData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PassengerRestrictData
import kr.co.norsano.data.mas.PassengerUnpaidData
import kr.co.norsano.data.mas.PenaltyFeeData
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
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.data.mas.req.AssessmentRequest
import kr.co.norsano.data.mas.req.CallOptionReqData
import kr.co.norsano.data.mas.req.ChallengeApplyReqData
import kr.co.norsano.data.mas.req.ChallengeHexaGradeReqData
import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.mas.req.SetTcRequest
import kr.co.norsano.data.mas.req.SurveyAnswerReqData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.DriverOccupantType
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TaxiViewPositionType
import kr.co.norsano.network.api.mas.MasProvider
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.enums.mas.TcKind

/**
 * Each method only builds headers and parameters and returns the Observable from MasProvider unchanged.
 * This class holds no fields of its own.
 */
class MasApiPresenter {

    /**
     * Fetches the penalty fee policy of one call option, sending only the callOptionId query
     * parameter and no user id.
     */
    fun requestCallOption(callOptionId: String) : Observable<PenaltyFeePolicyData> {

        var params: MutableMap<String, String> = HashMap()
        params.put("callOptionId", callOptionId)
        return MasProvider.get().getPenaltyFeePolicy(TaxiNetworkUtil().headers(), params)

    }

    /**
     * Lists the DriverTCVersionInfoData entries of one tcDefinitionId through
     * getDriverTcVersionList.
     */
    fun getTcDefinition(tcDefinitionId: String) : Observable<List<DriverTCVersionInfoData>> {

        val params = HashMap<String, String>()
        params["tcDefinitionId"] = tcDefinitionId
        return MasProvider.get().getDriverTcVersionList(TaxiNetworkUtil().headers(), params)
    }

    fun searchServices(reqData: ServiceSearchReqData) : Observable<List<ServiceInfoEntityData>> {

        val params = HashMap<String, String>()
        // A coordinate of exactly 0.0 counts as unset. If either latitude or longitude is 0.0,
        // both are left out and only the address parts are sent. For example, (37.5, 0.0) sends no
        // coordinates, while (37.5, 127.0) sends "37.5" and "127.0", because the "" + prefix turns
        // each Double into text.
        if(reqData.latitude != 0.0 && reqData.longitude != 0.0) {
            params["latitude"] = "" + reqData.latitude
            params["longitude"] = "" + reqData.longitude
        }

        // These three address fields are always sent, whether or not coordinates were included.
        params["passengerLLAddrCity"] = reqData.passengerLLAddrCity
        params["passengerLLAddrDong"] = reqData.passengerLLAddrDong
        params["passengerLLAddrGu"] = reqData.passengerLLAddrGu

        // districts goes to the provider as its own argument, not inside the query map.
        return MasProvider.get().getServiceInfoDetail(TaxiNetworkUtil().headers(), reqData.districts, params)
    }

    fun getKaInfo(kaId: String) : Observable<ServicePolicyEntityData> {

        // Sends the fixed aspId and the given kaId to the service-policy affiliates endpoint. No
        // map or user id is built here.
        return MasProvider.get().getServicePolicyAffiliates(TaxiNetworkUtil().headers(), "000140000000000", kaId)
    }

    fun submitSurveyAnswer(reqData: SurveyAnswerReqData, isSubmit: Boolean) : Observable<Response<Void>> {

        // Both branches send the same body unchanged. true goes to updateSurveyAnswer, and false
        // goes to answerSurveyWithInvite.
        if(isSubmit) {
            return MasProvider.get().updateSurveyAnswer(TaxiNetworkUtil().headers(), reqData)
        }else {
            return MasProvider.get().answerSurveyWithInvite(TaxiNetworkUtil().headers(), reqData)
        }
    }

    fun getKaPeriodList(kaId: String) : Observable<SurveyInfoListData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("kaId", kaId)
        params.put("userId", getUserId())
        // periodType is always CREATED here. getKaCoupons sends the same four keys, but to the
        // challenge info list endpoint instead of the survey list.
        params.put("periodType", "CREATED")
        return MasProvider.get().getSurveyInfoList(TaxiNetworkUtil().headers(), params)
    }

    fun getSurveyAnswers(surveyId: String) : Observable<SurveyInfoQuestionWithAnswerData> {

        val params = HashMap<String, String>()
        params.put("surveyId", surveyId)
        params.put("userId", getUserId())
        return MasProvider.get().getSurveyInfoQuestionWithAnswer(TaxiNetworkUtil().headers(), params)
    }

    fun getSurveyDetail(surveyId: String) : Observable<SurveyInviteData> {

        val params = HashMap<String, String>()
        params.put("surveyId", surveyId)
        params.put("userId", getUserId())
        // Sends the survey and user ids to generateInviteCode, and the response is read as
        // SurveyInviteData.
        return MasProvider.get().generateInviteCode(TaxiNetworkUtil().headers(), params)
    }

    fun getTaxiPassengerInfo() : Observable<DriverTCInfoListData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("target", DriverOccupantType.PASSENGER.type)
        params.put("userId", getUserId())
        // Sends the same aspId, PASSENGER target and user id as getTaxiViewPosition, but with no
        // view position, and goes to fetchTermCondition rather than getTermCondition.
        return MasProvider.get().fetchTermCondition(TaxiNetworkUtil().headers(), params)
    }

    fun getTaxiViewPosition(viewPositionType: TaxiViewPositionType, onlyMagicPayment: Boolean) : Observable<DriverTCInfoListData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("target", DriverOccupantType.PASSENGER.type)
        params.put("userId", getUserId())
        params.put("viewPositionType", viewPositionType.type)
        // additionDisplay is only ever sent as Y. When onlyMagicPayment is false, the key is left
        // out entirely rather than sent with another value.
        if(onlyMagicPayment)
            params.put("additionDisplay", "Y")
        return MasProvider.get().getTermCondition(TaxiNetworkUtil().headers(), params)
    }

    fun getUserData() : Observable<SpecialTermAndConditionData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        return MasProvider.get().getSpecialTermAndCondition(TaxiNetworkUtil().headers(), params)
    }

    /**
     * Unlike the other terms requests, this one sends no user id. The txKind argument supplies the
     * tcKind parameter.
     */
    fun postTcAction(tcActionType: TaxiTcActionType, txKind: TcKind, viewPositionType: TaxiViewPositionType) : Observable<TaxiMasTcInfoListData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("target", DriverOccupantType.PASSENGER.type)
        params.put("tcActionType", tcActionType.type)
        params.put("tcKind", txKind.type)
        params.put("viewPositionType", viewPositionType.type)
        return MasProvider.get().getTaxiMasTcInfoList(TaxiNetworkUtil().headers(), params)
    }

    // Prefers the cached user info, then the prepay SDK account, else an empty id.
    fun getUserId() : String {

        // The safe calls turn any null step into null, so a repository without user info falls
        // through to the SDK account.
        var userId = UserInfoDataRepository.getInstance().userInfoData?.userId

        if(userId == null)
            userId = KonaPrePay.getInstance().account?.userInformation?.userId

        if(userId == null)
            // As a result, callers never receive null. When neither source holds a user, the id is
            // empty text and is still put into every map that asks for it.
            userId = ""

        return userId
    }

    fun setTcAgreed(agreedTcInfos: List<DriverTCInfoBaseData>, viewPositionType: TaxiViewPositionType) : Observable<Response<Void>> {

        // Sends agreement flag Y with the caller's view position to agreeAdditionServiceTerm.
        // setTcDisagreed and agreeTc build the same kind of request with NONE as the view
        // position, and each goes to a different endpoint.
        val reqData = SetTcRequest("Y", agreedTcInfos, "000140000000000", getUserId(), viewPositionType)
        return MasProvider.get().agreeAdditionServiceTerm(TaxiNetworkUtil().headers(), reqData)
    }

    fun setTcDisagreed(agreedTcInfos: List<DriverTCInfoBaseData>) : Observable<Response<Void>> {

        // Sends flag N and view position NONE to agreeTermAndCondition, together with the given
        // terms list.
        val reqData = SetTcRequest("N", agreedTcInfos, "000140000000000", getUserId(), TaxiViewPositionType.NONE)
        return MasProvider.get().agreeTermAndCondition(TaxiNetworkUtil().headers(), reqData)
    }

    fun getAspInfo() : Observable<Response<Void>> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("userId", getUserId())
        // Posts aspId and the user id to withdrawTermAndCondition. Only the raw response comes
        // back, with no body type.
        return MasProvider.get().withdrawTermAndCondition(TaxiNetworkUtil().headers(), params)
    }

    fun postAssessment(reqData: AssessmentReqData) : Observable<Response<Void>> {

        // Copies the caller's fields into a new AssessmentRequest. The appraiser is always the
        // current user and the type is always DRIVER, so callers cannot set either of these two
        // fields.
        val assessmentRequest = AssessmentRequest()
        assessmentRequest.appraiser = getUserId()
        assessmentRequest.assessmentType = DriverOccupantType.DRIVER.type
        assessmentRequest.callId = reqData.callId
        assessmentRequest.assessment = reqData.assessment
        assessmentRequest.contents = reqData.contents
        assessmentRequest.assessmentDetails = reqData.assessmentDetails
        assessmentRequest.checkFlag = reqData.checkFlag

        return MasProvider.get().assessCall(TaxiNetworkUtil().headers(), assessmentRequest)
    }

    fun postItems(list: List<*>) : Observable<Response<Void>> {

        // The values are typed Any, so the items list goes into the map as a list rather than
        // text. Its elements are passed on exactly as given.
        val params = HashMap<String, Any>()
        params["userId"] = getUserId()
        params["items"] = list
        return MasProvider.get().updateDrivingPreference(TaxiNetworkUtil().headers(), params)
    }

    fun updateFavorite(favoritesId: String, reqData: FavoritesAddReqData) : Observable<Response<Void>> {

        // Builds the same address map as addFavorite, plus favoriteAddrId. Enum fields are sent by
        // their name and coordinates by toString(); for example, 37.5 becomes "37.5".
        val params = HashMap<String, String>()
        params.put("favoriteAddrId", favoritesId)
        params.put("category", reqData.category.name)
        params.put("addr", reqData.addr)
        params.put("addrDetail", reqData.addrDetail)
        params.put("addrDetailSub", reqData.addrDetailSub)
        params.put("addrSettingType", reqData.addrSettingType.name)
        params.put("adminDong", reqData.adminDong)
        params.put("areaCode", reqData.areaCode)
        params.put("latitude", reqData.latitude.toString())
        params.put("longitude", reqData.longitude.toString())
        params.put("lotAddrCity", reqData.lotAddrCity)
        params.put("lotAddrGu", reqData.lotAddrGu)
        params.put("lotAddrDong", reqData.lotAddrDong)
        params.put("lotAddrRi", reqData.lotAddrRi)
        params.put("lotAddrDetail", reqData.lotAddrDetail)
        params.put("favoriteAddrName", reqData.favoriteAddrName)
        params.put("userId", getUserId())

        return MasProvider.get().updateFavoriteAddress(TaxiNetworkUtil().headers(), params)
    }

    fun agreeTc(agreedTcInfos: List<DriverTCInfoBaseData>) : Observable<Response<Void>> {

        val reqData = SetTcRequest("Y", agreedTcInfos, "000140000000000", getUserId(), TaxiViewPositionType.NONE)
        // Builds the same request as setTcDisagreed, but with flag Y, and sends it to
        // setOptionalTermOnOff.
        return MasProvider.get().setOptionalTermOnOff(TaxiNetworkUtil().headers(), reqData)
    }

    fun addFavorite(reqData: FavoritesAddReqData) : Observable<Response<Void>> {

        // Every address field is sent, including empty ones. Only the favourite id is missing
        // compared with updateFavorite.
        val params = HashMap<String, String>()
        params["category"] = reqData.category.name
        params["addr"] = reqData.addr
        params["addrDetail"] = reqData.addrDetail
        params["addrDetailSub"] = reqData.addrDetailSub
        params["addrSettingType"] = reqData.addrSettingType.name
        params["adminDong"] = reqData.adminDong
        params["areaCode"] = reqData.areaCode
        params["latitude"] = reqData.latitude.toString()
        params["longitude"] = reqData.longitude.toString()
        params["lotAddrCity"] = reqData.lotAddrCity
        params["lotAddrGu"] = reqData.lotAddrGu
        params["lotAddrDong"] = reqData.lotAddrDong
        params["lotAddrRi"] = reqData.lotAddrRi
        params["lotAddrDetail"] = reqData.lotAddrDetail
        params["favoriteAddrName"] = reqData.favoriteAddrName
        params["userId"] = getUserId()

        return MasProvider.get().addFavoriteAddress(TaxiNetworkUtil().headers(), params)
    }

    fun deleteFavorite(favoritesId: String) : Observable<Response<Void>> {

        val params = HashMap<String, String>()
        // Only the favourite id and the user id are needed to delete a favourite address.
        params.put("favoriteAddrId", favoritesId)
        params.put("userId", getUserId())
        return MasProvider.get().deleteFavoriteAddress(TaxiNetworkUtil().headers(), params)
    }

    fun getAssessments(assessmentType: String) : Observable<AssessmentListData> {

        val params = HashMap<String, String>()
        // assessmentType is passed through as raw text, and no user id is sent.
        params["assessmentType"] = assessmentType
        return MasProvider.get().getAssessmentList(TaxiNetworkUtil().headers(), params)
    }

    fun getPickupList() : Observable<CallCancelReasonListData> {

        val params = HashMap<String, String>()
        // getPickupList and getAllocatedList send the same PASSENGER target and differ only in
        // viewPosition: PICKUP here, ALLOCATED in getAllocatedList.
        params["target"] = "PASSENGER"
        params["viewPosition"] = "PICKUP"
        return MasProvider.get().getCallCancelReasons(TaxiNetworkUtil().headers(), params)
    }

    fun getAllocatedList() : Observable<CallCancelReasonListData> {

        val params = HashMap<String, String>()
        params["target"] = "PASSENGER"
        params["viewPosition"] = "ALLOCATED"
        return MasProvider.get().getCallCancelReasons(TaxiNetworkUtil().headers(), params)
    }

    fun requestCallOptions(reqData: CallOptionReqData) : Observable<List<CallOptionData>> {

        // The map values are typed Any, so serviceInfos, district and the Double coordinates keep
        // their own types instead of being turned into text here.
        val params = HashMap<String, Any>()
        params["aspId"] = "000140000000000"
        params["userId"] = getUserId()
        params["serviceInfos"] = reqData.serviceInfos
        params["district"] = reqData.district
        params["latitude"] = reqData.latitude
        params["longitude"] = reqData.longitude
        params["passengerLLAddrCity"] = reqData.passengerLLAddrCity
        params["passengerLLAddrDong"] = reqData.passengerLLAddrDong
        params["passengerLLAddrGu"] = reqData.passengerLLAddrGu

        // The destination is added only under flag five, and only when neither destLatitude nor
        // destLongitude is 0.0. For example, a destination of (0.0, 127.0) is dropped.
        if(TaxiEnvHelper.isFlagFive()){

            if(reqData.destLatitude != 0.0 && reqData.destLongitude != 0.0) {
                params["destLatitude"] = reqData.destLatitude
                params["destLongitude"] = reqData.destLongitude
            }
        }

        // The same flag selects the V4 endpoint, so destination fields only ever reach
        // getCallOptionsDetailV4.
        if(TaxiEnvHelper.isFlagFive())
            return MasProvider.get().getCallOptionsDetailV4(TaxiNetworkUtil().headers(), params)
        else
            return MasProvider.get().getCallOptionsDetail(TaxiNetworkUtil().headers(), params)
    }

    fun applyChallenge(reqData: ChallengeApplyReqData) : Observable<Response<Void>> {

        val params = HashMap<String, String>()
        // challengeId and goalCnt are converted to text. The user is sent under the key
        // challengerId, not userId.
        params["challengeId"] = reqData.challengeId.toString()
        params["challengerId"] = getUserId()
        params["goalCnt"] = reqData.goalCnt.toString()
        return MasProvider.get().applyChallenge(TaxiNetworkUtil().headers(), params)
    }

    fun getChallenges() : Observable<ChallengeCheckListData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        return MasProvider.get().checkChallenging(TaxiNetworkUtil().headers(), params)
    }

    fun postChallengeHexaGrade(reqData: ChallengeHexaGradeReqData) : Observable<ChallengeHexaGradeData> {

        // The request object goes to getChallengeHexaGrade unchanged, without a user id added
        // here.
        return MasProvider.get().getChallengeHexaGrade(TaxiNetworkUtil().headers(), reqData)
    }

    /**
     * Despite the coupon wording, this sends the same aspId, kaId, user id and CREATED period as
     * getKaPeriodList, but to getChallengeInfoList.
     */
    fun getKaCoupons(kaId: String) : Observable<ChallengeInfoListData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("kaId", kaId)
        params.put("userId", getUserId())
        params.put("periodType", "CREATED")
        return MasProvider.get().getChallengeInfoList(TaxiNetworkUtil().headers(), params)
    }

    fun getUserHistory() : Observable<ChallengeSummaryListData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        return MasProvider.get().getChallengeSummaryList(TaxiNetworkUtil().headers(), params)
    }

    fun getIssuedCoupons(reqData: IssuedCouponInfoReqData) : Observable<IssuedCouponInfoData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("userId", getUserId())
        // The enum's type field supplies the text for conditionType.
        params.put("conditionType", reqData.conditionType.type)

        // An empty callId leaves the key out, so the request is not tied to a single call. Any
        // non-empty id is sent as given.
        if(reqData.callId.isNotEmpty()) {
            params.put("callId", reqData.callId)
        }

        return MasProvider.get().getIssuedCouponInfo(TaxiNetworkUtil().headers(), params)
    }

    /**
     * Builds the same map as getIssuedCoupons, except that aspId is left out, and sends it to the
     * same endpoint.
     */
    fun getIssuedCouponsNoAsp(reqData: IssuedCouponInfoReqData) : Observable<IssuedCouponInfoData> {

        val params = HashMap<String, String>()
        params.put("conditionType", reqData.conditionType.type)
        params.put("userId", getUserId())
        if(reqData.callId.isNotEmpty()) {
            params.put("callId", reqData.callId)
        }

        return MasProvider.get().getIssuedCouponInfo(TaxiNetworkUtil().headers(), params)
    }

    /**
     * Issues the coupons of the condition type at once (for a call: with its callId).
     */
    fun issueRealtimeCoupon(reqData: IssuedCouponInfoReqData) : Observable<Response<Void>> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        params.put("userId", getUserId())
        params.put("conditionType", reqData.conditionType.type)
        if(reqData.callId.isNotEmpty()) {
            params.put("callId", reqData.callId)
        }
        // Sends the same fields as getIssuedCoupons, but to the issuing endpoint. Only the raw
        // response comes back.
        return MasProvider.get().issueRealtimeCoupon(TaxiNetworkUtil().headers(), params)
    }

    fun getCouponList(couponType: CouponConditionType) : Observable<CouponPolicyEntityData> {

        val params = HashMap<String, String>()
        params.put("aspId", "000140000000000")
        // This uses the enum's toString() rather than its type field, which the issued-coupon
        // methods use for the same key name.
        params.put("conditionType", couponType.toString())
        return MasProvider.get().getCouponPolicy(TaxiNetworkUtil().headers(), params)
    }

    fun getServiceInfo(serviceInfoId: Long) : Observable<List<CouponUsagePolicyEntityData>> {

        val params = HashMap<String, String>()
        params["aspId"] = "000140000000000"
        // Returns the coupon usage policies of one service. The Long id is sent as decimal text,
        // for example 42 becomes "42".
        params["serviceInfoId"] = serviceInfoId.toString()
        return MasProvider.get().getCouponUsagePolicy(TaxiNetworkUtil().headers(), params)
    }

    fun setDispatchSetting(dispatchType: String, serviceInfoId: Long) : Observable<ServiceInfoDispatchRuleListData> {

        val params = HashMap<String, String>()
        params.put("dispatchSettingType", dispatchType)
        params.put("serviceInfoId", serviceInfoId.toString())
        // Reads the dispatch rule list for the given setting type and service through
        // getDispatchRuleList.
        return MasProvider.get().getDispatchRuleList(TaxiNetworkUtil().headers(), params)
    }

    fun getDriverInfo(driverId: String) : Observable<DriverBadgeListData> {

        val params = HashMap<String, String>()
        params.put("driverId", driverId)
        // Fetches the badge summary of the given driver. No user id is sent.
        return MasProvider.get().getDriverBadgeSummary(TaxiNetworkUtil().headers(), params)
    }

    fun getDriverDetail(driverId: String) : Observable<DriverSimpleInfoData> {

        // The driver id goes to the provider as a direct argument, not in a query map.
        return MasProvider.get().getDriverSimpleInfo(TaxiNetworkUtil().headers(), driverId)
    }

    fun getUserDispatch() : Observable<PreferenceDrivingListData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        return MasProvider.get().getPreferenceDriving(TaxiNetworkUtil().headers(), params)
    }

    fun getUserTcList() : Observable<FavoritesListData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        // Sends the current user id to getFavoritesList and returns the user's favourite
        // addresses.
        return MasProvider.get().getFavoritesList(TaxiNetworkUtil().headers(), params)
    }

    fun getUserIdInfo() : Observable<PassengerEntityData> {

        // Looks up the passenger record, passing the current user id as a direct argument rather
        // than in a map.
        return MasProvider.get().getPassenger(TaxiNetworkUtil().headers(), getUserId())
    }

    fun getUserAssessments() : Observable<PassengerRestrictData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        // Sends the current user id to restrictPassenger, and the result is read as
        // PassengerRestrictData.
        return MasProvider.get().restrictPassenger(TaxiNetworkUtil().headers(), params)
    }

    fun getUserRecords() : Observable<PassengerUnpaidData> {

        val params = HashMap<String, String>()
        params.put("userId", getUserId())
        // Sends the current user id to getPassengerUnpaid to read the user's unpaid data.
        return MasProvider.get().getPassengerUnpaid(TaxiNetworkUtil().headers(), params)
    }

    fun getCallDetail(callId: String) : Observable<PenaltyFeeData> {

        val params = HashMap<String, String>()
        params.put("callId", callId)
        // Fetches the penalty fee of one call by its callId alone.
        return MasProvider.get().getPenaltyFee(TaxiNetworkUtil().headers(), params)
    }

    companion object {

        /**
         * Created on the first get() and returned unchanged afterwards, so every caller shares one
         * presenter.
         */
        private var instance: MasApiPresenter? = null

        fun get() : MasApiPresenter {

            if(instance == null)
                instance = MasApiPresenter()

            return instance!!

        }

    }
}
