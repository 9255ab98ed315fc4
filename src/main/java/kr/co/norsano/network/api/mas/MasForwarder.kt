/*
 * Implements MasInterface by handing each call, with the same arguments in the same order, to
 * another MasInterface held in mas, and returns that object's Observable or Single untouched. No
 * method here adds headers, maps results, retries, caches or subscribes. Timing, threading and
 * error delivery are therefore whatever the wrapped instance and the eventual subscriber decide.
 * Because the class is itself a MasInterface, it can stand anywhere one is expected, including
 * around another MasForwarder. When MasInterface gains or changes a method, the matching override
 * here must be added or changed too, or the class stops compiling.
 */
package kr.co.norsano.network.api.mas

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

/**
 * mas is a public val, so callers can reach the wrapped instance directly and skip this layer; it
 * is set at construction and never reassigned. Each override reads it once per call and keeps no
 * other state, so concurrent calls share nothing here beyond that reference.
 */
class MasForwarder(val mas: MasInterface) : MasInterface {

    /**
     * The header map and the request object reach the delegate as the same references the caller
     * passed, and nothing here reads them. Because request is typed Any, no shape check happens
     * before the delegate gets it.
     */
    override fun expandCallRadius(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        // Response<Void> methods like this one hand the caller the Retrofit Response wrapper, so
        // the status code and headers are available but there is no parsed body to read.
        return mas.expandCallRadius(header, request)
    }

    override fun fetchTermCondition(header: Map<String, String>, request: Any): Observable<DriverTCInfoListData> {
        return mas.fetchTermCondition(header, request)
    }

    /**
     * cancelCallWithReason and cancelCallAfterClosedCallCenter share the parameters (header,
     * request) and the result type CancelCallWithReasonData. Pointing one at the other's delegate
     * method would still compile, so each must keep forwarding to the method of its own name.
     */
    override fun cancelCallWithReason(header: Map<String, String>, request: Any): Observable<CancelCallWithReasonData> {
        return mas.cancelCallWithReason(header, request)
    }

    override fun checkPayable(header: Map<String, String>, request: Any): Observable<CheckedPayableData> {
        return mas.checkPayable(header, request)
    }

    /**
     * districts and queryMap are passed in their declared order. One is a list and the other a
     * map, so the compiler catches a swap between them, unlike the string pair in
     * getServicePolicyAffiliates.
     */
    override fun getServiceInfoDetail(header: Map<String, String>, districts: List<String>, queryMap: Map<String, String>): Observable<List<ServiceInfoEntityData>> {
        return mas.getServiceInfoDetail(header, districts, queryMap)
    }

    override fun updateSurveyAnswer(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.updateSurveyAnswer(header, request)
    }

    override fun expectCallRoute(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.expectCallRoute(header, request)
    }

    override fun issueRealtimeCoupon(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.issueRealtimeCoupon(header, request)
    }

    override fun hideCallHistory(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.hideCallHistory(header, request)
    }

    override fun getCallPenaltyUnpaid(header: Map<String, String>, request: Any): Observable<CallPenaltyUnpaidInfoData> {
        return mas.getCallPenaltyUnpaid(header, request)
    }

    override fun answerSurveyWithInvite(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.answerSurveyWithInvite(header, request)
    }

    /**
     * shareCallLocation and report112 both yield ReportInfoData from (header, request), so their
     * signatures are interchangeable. Only the method name routes each one to its own delegate
     * call.
     */
    override fun shareCallLocation(header: Map<String, String>, request: Any): Observable<ReportInfoData> {
        return mas.shareCallLocation(header, request)
    }

    override fun getPreferenceDriving(header: Map<String, String>, request: Any): Observable<PreferenceDrivingListData> {
        return mas.getPreferenceDriving(header, request)
    }

    override fun restrictPassenger(header: Map<String, String>, request: Any): Observable<PassengerRestrictData> {
        return mas.restrictPassenger(header, request)
    }

    override fun agreeAdditionServiceTerm(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.agreeAdditionServiceTerm(header, request)
    }

    /**
     * getCallService and getCallDetail both take a callId and return CallServiceEntityData, so a
     * mix-up between the two would pass type checks. Keep each forwarding to the delegate method
     * of the same name.
     */
    override fun getCallService(header: Map<String, String>, callId: String): Observable<CallServiceEntityData> {
        return mas.getCallService(header, callId)
    }

    override fun getCallCancelReasons(header: Map<String, String>, request: Any): Observable<CallCancelReasonListData> {
        return mas.getCallCancelReasons(header, request)
    }

    /**
     * getCallRoute looks the route up by callId, while getPassengerCallRoute passes a request
     * object; both return CallRouteInfoData.
     */
    override fun getCallRoute(header: Map<String, String>, callId: String): Observable<CallRouteInfoData> {
        return mas.getCallRoute(header, callId)
    }

    override fun getCallDetail(header: Map<String, String>, callId: String): Observable<CallServiceEntityData> {
        return mas.getCallDetail(header, callId)
    }

    /**
     * getCallOptionsDetail and getCallOptionsDetailV4 both return List<CallOptionData> from
     * (header, request). An empty list from the delegate passes through as empty, since nothing is
     * filled in here.
     */
    override fun getCallOptionsDetail(header: Map<String, String>, request: Any): Observable<List<CallOptionData>> {
        return mas.getCallOptionsDetail(header, request)
    }

    override fun getSurveyInfoQuestionWithAnswer(header: Map<String, String>, request: Any): Observable<SurveyInfoQuestionWithAnswerData> {
        return mas.getSurveyInfoQuestionWithAnswer(header, request)
    }

    override fun getCouponPolicy(header: Map<String, String>, request: Any): Observable<CouponPolicyEntityData> {
        return mas.getCouponPolicy(header, request)
    }

    /**
     * userId here, like callId and driverId elsewhere, is a plain String passed straight on. An
     * empty or blank value reaches the delegate unchecked.
     */
    override fun getPassenger(header: Map<String, String>, userId: String): Observable<PassengerEntityData> {
        return mas.getPassenger(header, userId)
    }

    override fun getPenaltyFeePolicy(header: Map<String, String>, request: Any): Observable<PenaltyFeePolicyData> {
        return mas.getPenaltyFeePolicy(header, request)
    }

    override fun getDistrictCodes(header: Map<String, String>, request: Any): Observable<DistrictCodeData> {
        return mas.getDistrictCodes(header, request)
    }

    override fun getTaxiVehicleLocation(header: Map<String, String>, callId: String): Observable<TaxiLocationData> {
        return mas.getTaxiVehicleLocation(header, callId)
    }

    override fun getChallengeInfoList(header: Map<String, String>, request: Any): Observable<ChallengeInfoListData> {
        return mas.getChallengeInfoList(header, request)
    }

    override fun addFavoriteAddress(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.addFavoriteAddress(header, request)
    }

    override fun getTaxiMasTcInfoList(header: Map<String, String>, request: Any): Observable<TaxiMasTcInfoListData> {
        return mas.getTaxiMasTcInfoList(header, request)
    }

    /**
     * The queryMap-based methods pass the map as given, so any paging or filter keys must already
     * be in it; this class adds none.
     */
    override fun getServiceEntityHistory(header: Map<String, String>, queryMap: Map<String, String>): Observable<ServiceServiceEntityListPageData> {
        return mas.getServiceEntityHistory(header, queryMap)
    }

    override fun setOptionalTermOnOff(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.setOptionalTermOnOff(header, request)
    }

    override fun generateInviteCode(header: Map<String, String>, request: Any): Observable<SurveyInviteData> {
        return mas.generateInviteCode(header, request)
    }

    override fun finishCall(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.finishCall(header, request)
    }

    override fun getDrivingRoute(header: Map<String, String>, request: Any): Observable<DrivingRouteData> {
        return mas.getDrivingRoute(header, request)
    }

    override fun getSpecialTermAndCondition(header: Map<String, String>, request: Any): Observable<SpecialTermAndConditionData> {
        return mas.getSpecialTermAndCondition(header, request)
    }

    override fun agreeTermAndCondition(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.agreeTermAndCondition(header, request)
    }

    override fun getPassengerCallRoute(header: Map<String, String>, request: Any): Observable<CallRouteInfoData> {
        return mas.getPassengerCallRoute(header, request)
    }

    override fun getDriverSimpleInfo(header: Map<String, String>, driverId: String): Observable<DriverSimpleInfoData> {
        return mas.getDriverSimpleInfo(header, driverId)
    }

    override fun getPassengerUnpaid(header: Map<String, String>, request: Any): Observable<PassengerUnpaidData> {
        return mas.getPassengerUnpaid(header, request)
    }

    override fun getUsedPointList(header: Map<String, String>, request: Any): Observable<UsedPointListData> {
        return mas.getUsedPointList(header, request)
    }

    override fun getCallOptionsDetailV4(header: Map<String, String>, request: Any): Observable<List<CallOptionData>> {
        return mas.getCallOptionsDetailV4(header, request)
    }

    override fun deleteFavoriteAddress(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.deleteFavoriteAddress(header, request)
    }

    override fun getChallengeHexaGrade(header: Map<String, String>, request: Any): Observable<ChallengeHexaGradeData> {
        return mas.getChallengeHexaGrade(header, request)
    }

    override fun complainPassenger(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.complainPassenger(header, request)
    }

    override fun getIssuedCouponInfo(header: Map<String, String>, request: Any): Observable<IssuedCouponInfoData> {
        return mas.getIssuedCouponInfo(header, request)
    }

    override fun applyChallenge(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.applyChallenge(header, request)
    }

    override fun getChallengeSummaryList(header: Map<String, String>, request: Any): Observable<ChallengeSummaryListData> {
        return mas.getChallengeSummaryList(header, request)
    }

    override fun getDriverBadgeSummary(header: Map<String, String>, request: Any): Observable<DriverBadgeListData> {
        return mas.getDriverBadgeSummary(header, request)
    }

    override fun withdrawTermAndCondition(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.withdrawTermAndCondition(header, request)
    }

    override fun cancelCallAfterClosedCallCenter(header: Map<String, String>, request: Any): Observable<CancelCallWithReasonData> {
        return mas.cancelCallAfterClosedCallCenter(header, request)
    }

    override fun updateFavoriteAddress(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.updateFavoriteAddress(header, request)
    }

    override fun getPenaltyFee(header: Map<String, String>, request: Any): Observable<PenaltyFeeData> {
        return mas.getPenaltyFee(header, request)
    }

    override fun getCouponUsagePolicy(header: Map<String, String>, request: Any): Observable<List<CouponUsagePolicyEntityData>> {
        return mas.getCouponUsagePolicy(header, request)
    }

    override fun cancelCall(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.cancelCall(header, request)
    }

    override fun getSurveyInfoList(header: Map<String, String>, request: Any): Observable<SurveyInfoListData> {
        return mas.getSurveyInfoList(header, request)
    }

    override fun report112(header: Map<String, String>, request: Any): Observable<ReportInfoData> {
        return mas.report112(header, request)
    }

    override fun confirmDriverCancel(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.confirmDriverCancel(header, request)
    }

    override fun getDriverTcVersionList(header: Map<String, String>, request: Any): Observable<List<DriverTCVersionInfoData>> {
        return mas.getDriverTcVersionList(header, request)
    }

    override fun getCallableVehiclesByGps(header: Map<String, String>, request: Any): Observable<CallableVehicleByGpsData> {
        return mas.getCallableVehiclesByGps(header, request)
    }

    /**
     * aspId and kaId are both Strings, so swapping them at a call site or in this forward would
     * compile and silently put each value in the other's slot. Here they go on in declared order,
     * aspId first.
     */
    override fun getServicePolicyAffiliates(header: Map<String, String>, aspId: String, kaId: String): Observable<ServicePolicyEntityData> {
        return mas.getServicePolicyAffiliates(header, aspId, kaId)
    }

    override fun getAssessmentList(header: Map<String, String>, request: Any): Observable<AssessmentListData> {
        return mas.getAssessmentList(header, request)
    }

    override fun checkChallenging(header: Map<String, String>, request: Any): Observable<ChallengeCheckListData> {
        return mas.checkChallenging(header, request)
    }

    override fun requestCall(header: Map<String, String>, request: Any): Observable<CallIdData> {
        return mas.requestCall(header, request)
    }

    override fun getDispatchRuleList(header: Map<String, String>, request: Any): Observable<ServiceInfoDispatchRuleListData> {
        return mas.getDispatchRuleList(header, request)
    }

    override fun updateDrivingPreference(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.updateDrivingPreference(header, request)
    }

    override fun getFavoritesList(header: Map<String, String>, request: Any): Observable<FavoritesListData> {
        return mas.getFavoritesList(header, request)
    }

    override fun assessCall(header: Map<String, String>, request: Any): Observable<Response<Void>> {
        return mas.assessCall(header, request)
    }

    /**
     * getTermCondition takes a queryMap while fetchTermCondition takes a request object, yet both
     * return DriverTCInfoListData. The two stay separate, each mapped to the delegate method of
     * its own name.
     */
    override fun getTermCondition(header: Map<String, String>, queryMap: Map<String, String>): Observable<DriverTCInfoListData> {
        return mas.getTermCondition(header, queryMap)
    }

    /**
     * This is the only method here that returns Single rather than Observable. The type must stay the same
     * as the one MasInterface declares, or the override will not compile.
     */
    override fun updatePassengerLocation(header: Map<String, String>, request: Any): Single<Response<Void>> {
        // Whatever the delegate's Single emits, one value or one error, reaches the caller
        // unchanged.
        return mas.updatePassengerLocation(header, request)
    }

}
