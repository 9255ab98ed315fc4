package kr.co.norsano.network.api.mas

import io.reactivex.Single
import io.reactivex.Observable

/**
 * Every method passes its arguments unchanged to mas and returns whatever mas returns. Nothing is
 * checked, cached, retried or switched to another thread on the way. Errors thrown or emitted by
 * mas reach the caller as they are, since no call is wrapped. Because this class implements
 * MasInterface itself, it can be used wherever that interface is expected. Any abstract method
 * added to MasInterface needs a matching override here, or this class stops compiling. mas is a
 * public val, so callers can also reach the wrapped instance directly and skip this class.
 */
class MasForwarder(val mas: MasInterface) : MasInterface {

    /**
     * header and request are non-null types, so Kotlin callers cannot pass null. The map's key and
     * value types are not checked here, and the same holds for every method below.
     */
    override fun expandCallRadius(header: Map<*, *>, request: Any): Observable<*> {
        return mas.expandCallRadius(header, request)
    }

    override fun fetchTermCondition(header: Map<*, *>, request: Any): Observable<*> {
        return mas.fetchTermCondition(header, request)
    }

    override fun cancelCallWithReason(header: Map<*, *>, request: Any): Observable<*> {
        return mas.cancelCallWithReason(header, request)
    }

    override fun checkPayable(header: Map<*, *>, request: Any): Observable<*> {
        return mas.checkPayable(header, request)
    }

    /**
     * Both districts and queryMap are passed on unchanged and in the same order. Their
     * star-projected element types mean nothing here checks what the list or map holds.
     */
    override fun getServiceInfoDetail(
        header: Map<*, *>,
        districts: List<*>,
        queryMap: Map<*, *>
    ): Observable<*> {
        return mas.getServiceInfoDetail(header, districts, queryMap)
    }

    override fun updateSurveyAnswer(header: Map<*, *>, request: Any): Observable<*> {
        return mas.updateSurveyAnswer(header, request)
    }

    override fun expectCallRoute(header: Map<*, *>, request: Any): Observable<*> {
        return mas.expectCallRoute(header, request)
    }

    override fun issueRealtimeCoupon(header: Map<*, *>, request: Any): Observable<*> {
        return mas.issueRealtimeCoupon(header, request)
    }

    override fun hideCallHistory(header: Map<*, *>, request: Any): Observable<*> {
        return mas.hideCallHistory(header, request)
    }

    override fun getCallPenaltyUnpaid(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCallPenaltyUnpaid(header, request)
    }

    override fun answerSurveyWithInvite(header: Map<*, *>, request: Any): Observable<*> {
        return mas.answerSurveyWithInvite(header, request)
    }

    override fun shareCallLocation(header: Map<*, *>, request: Any): Observable<*> {
        return mas.shareCallLocation(header, request)
    }

    override fun getPreferenceDriving(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getPreferenceDriving(header, request)
    }

    override fun restrictPassenger(header: Map<*, *>, request: Any): Observable<*> {
        return mas.restrictPassenger(header, request)
    }

    override fun agreeAdditionServiceTerm(header: Map<*, *>, request: Any): Observable<*> {
        return mas.agreeAdditionServiceTerm(header, request)
    }

    /**
     * callId goes through with no format or blank check. getCallDetail and getTaxiVehicleLocation
     * do the same, as do getPassenger with userId and getDriverSimpleInfo with driverId.
     */
    override fun getCallService(header: Map<*, *>, callId: String): Observable<*> {
        return mas.getCallService(header, callId)
    }

    override fun getCallCancelReasons(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCallCancelReasons(header, request)
    }

    override fun getCallDetail(header: Map<*, *>, callId: String): Observable<*> {
        return mas.getCallDetail(header, callId)
    }

    override fun getCallOptionsDetail(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCallOptionsDetail(header, request)
    }

    override fun getSurveyInfoQuestionWithAnswer(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getSurveyInfoQuestionWithAnswer(header, request)
    }

    override fun getCouponPolicy(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCouponPolicy(header, request)
    }

    override fun getPassenger(header: Map<*, *>, userId: String): Observable<*> {
        return mas.getPassenger(header, userId)
    }

    override fun getPenaltyFeePolicy(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getPenaltyFeePolicy(header, request)
    }

    override fun getDistrictCodes(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getDistrictCodes(header, request)
    }

    override fun getTaxiVehicleLocation(header: Map<*, *>, callId: String): Observable<*> {
        return mas.getTaxiVehicleLocation(header, callId)
    }

    override fun getChallengeInfoList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getChallengeInfoList(header, request)
    }

    override fun addFavoriteAddress(header: Map<*, *>, request: Any): Observable<*> {
        return mas.addFavoriteAddress(header, request)
    }

    override fun getTaxiMasTcInfoList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getTaxiMasTcInfoList(header, request)
    }

    override fun getServiceEntityHistory(header: Map<*, *>, queryMap: Map<*, *>): Observable<*> {
        return mas.getServiceEntityHistory(header, queryMap)
    }

    override fun setOptionalTermOnOff(header: Map<*, *>, request: Any): Observable<*> {
        return mas.setOptionalTermOnOff(header, request)
    }

    override fun generateInviteCode(header: Map<*, *>, request: Any): Observable<*> {
        return mas.generateInviteCode(header, request)
    }

    override fun finishCall(header: Map<*, *>, request: Any): Observable<*> {
        return mas.finishCall(header, request)
    }

    override fun getDrivingRoute(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getDrivingRoute(header, request)
    }

    override fun getSpecialTermAndCondition(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getSpecialTermAndCondition(header, request)
    }

    override fun agreeTermAndCondition(header: Map<*, *>, request: Any): Observable<*> {
        return mas.agreeTermAndCondition(header, request)
    }

    override fun getPassengerCallRoute(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getPassengerCallRoute(header, request)
    }

    override fun getDriverSimpleInfo(header: Map<*, *>, driverId: String): Observable<*> {
        return mas.getDriverSimpleInfo(header, driverId)
    }

    override fun getPassengerUnpaid(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getPassengerUnpaid(header, request)
    }

    override fun getUsedPointList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getUsedPointList(header, request)
    }

    /**
     * This and getCallOptionsDetail are separate interface methods. Each goes to its own
     * counterpart on mas, so neither one falls back to the other.
     */
    override fun getCallOptionsDetailV4(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCallOptionsDetailV4(header, request)
    }

    override fun deleteFavoriteAddress(header: Map<*, *>, request: Any): Observable<*> {
        return mas.deleteFavoriteAddress(header, request)
    }

    override fun getChallengeHexaGrade(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getChallengeHexaGrade(header, request)
    }

    override fun complainPassenger(header: Map<*, *>, request: Any): Observable<*> {
        return mas.complainPassenger(header, request)
    }

    override fun getIssuedCouponInfo(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getIssuedCouponInfo(header, request)
    }

    override fun applyChallenge(header: Map<*, *>, request: Any): Observable<*> {
        return mas.applyChallenge(header, request)
    }

    override fun getChallengeSummaryList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getChallengeSummaryList(header, request)
    }

    override fun getDriverBadgeSummary(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getDriverBadgeSummary(header, request)
    }

    override fun withdrawTermAndCondition(header: Map<*, *>, request: Any): Observable<*> {
        return mas.withdrawTermAndCondition(header, request)
    }

    override fun cancelCallAfterClosedCallCenter(header: Map<*, *>, request: Any): Observable<*> {
        return mas.cancelCallAfterClosedCallCenter(header, request)
    }

    override fun updateFavoriteAddress(header: Map<*, *>, request: Any): Observable<*> {
        return mas.updateFavoriteAddress(header, request)
    }

    override fun getPenaltyFee(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getPenaltyFee(header, request)
    }

    override fun getCouponUsagePolicy(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCouponUsagePolicy(header, request)
    }

    override fun cancelCall(header: Map<*, *>, request: Any): Observable<*> {
        return mas.cancelCall(header, request)
    }

    override fun getSurveyInfoList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getSurveyInfoList(header, request)
    }

    override fun report112(header: Map<*, *>, request: Any): Observable<*> {
        return mas.report112(header, request)
    }

    override fun confirmDriverCancel(header: Map<*, *>, request: Any): Observable<*> {
        return mas.confirmDriverCancel(header, request)
    }

    override fun getDriverTcVersionList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getDriverTcVersionList(header, request)
    }

    override fun getCallableVehiclesByGps(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getCallableVehiclesByGps(header, request)
    }

    /**
     * aspId and kaId are both Strings and are passed on in the same order, so swapping them at a
     * call site still compiles but sends each value in the other's place.
     */
    override fun getServicePolicyAffiliates(
        header: Map<*, *>,
        aspId: String,
        kaId: String
    ): Observable<*> {
        return mas.getServicePolicyAffiliates(header, aspId, kaId)
    }

    override fun getAssessmentList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getAssessmentList(header, request)
    }

    override fun checkChallenging(header: Map<*, *>, request: Any): Observable<*> {
        return mas.checkChallenging(header, request)
    }

    override fun requestCall(header: Map<*, *>, request: Any): Observable<*> {
        return mas.requestCall(header, request)
    }

    override fun getDispatchRuleList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getDispatchRuleList(header, request)
    }

    override fun updateDrivingPreference(header: Map<*, *>, request: Any): Observable<*> {
        return mas.updateDrivingPreference(header, request)
    }

    override fun getFavoritesList(header: Map<*, *>, request: Any): Observable<*> {
        return mas.getFavoritesList(header, request)
    }

    override fun assessCall(header: Map<*, *>, request: Any): Observable<*> {
        return mas.assessCall(header, request)
    }

    override fun getTermCondition(header: Map<*, *>, queryMap: Map<*, *>): Observable<*> {
        return mas.getTermCondition(header, queryMap)
    }

    /**
     * This is the only method here that returns Single rather than Observable. The type must stay the same
     * as the one MasInterface declares, or the override will not compile.
     */
    override fun updatePassengerLocation(
        header: Map<*, *>,
        request: Any
    ): Single<*> {
        return mas.updatePassengerLocation(header, request)
    }

}
