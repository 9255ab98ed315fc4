/*
 * Declares the HTTP endpoints served under the /mas prefix, which Retrofit implements at runtime
 * in MasProvider. Each method takes a map of request headers. Most also take a body typed Any,
 * which the Gson converter set up in MasProvider serializes to JSON from its runtime class, and
 * the rest pass values through the path or query string. With the RxJava 2 adapter used there,
 * each returned stream is cold: subscribing sends one request on the subscribing thread, emits one
 * value and completes. Methods typed Response<Void> report only status and headers, while the
 * others decode the JSON reply into the named data type.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * MasProvider's service getter wraps the generated proxy in MasForwarder, so calls made through
 * MasProvider.get() go to that wrapper rather than straight to the Retrofit proxy.
 */
interface MasInterface {
  /**
   * Because the result is wrapped in Response, a non-2xx status arrives as an ordinary emission
   * whose isSuccessful() is false, not as an error, so the caller has to check the code; only I/O
   * and conversion failures reach onError. The body type Void means nothing is parsed and body()
   * is null.
   */
  @POST(MasInterface.API_MAS + "/calls/radius/expand")
  fun expandCallRadius(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  /**
   * Posts to the same path that getTermCondition reads with GET and decodes the same
   * DriverTCInfoListData. The declared type is the data class itself rather than Response, so a
   * non-2xx status is delivered as an HttpException error and the reply is parsed only on success.
   */
  @POST(MasInterface.API_MAS + "/term-condition")
  fun fetchTermCondition(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<DriverTCInfoListData>

  @POST(MasInterface.API_MAS + "/calls/cancelWithReason")
  fun cancelCallWithReason(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CancelCallWithReasonData>

  @POST(MasInterface.API_MAS + "/calls/payable/check")
  fun checkPayable(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CheckedPayableData>

  /**
   * Retrofit repeats the districts parameter once per list element, so listOf("A", "B") adds
   * districts=A&districts=B, and an empty list adds none; the entries of params follow it. The
   * JSON array in the reply is decoded through the full generic List type, so an empty array
   * yields an empty list.
   */
  @GET(MasInterface.API_MAS + "/service-policy/v2/service-info/detail")
  fun getServiceInfoDetail(
    @HeaderMap header: Map<String, String>,
    @Query("districts") districts: List<String>,
    @QueryMap params: Map<String, String>
  ): Observable<List<ServiceInfoEntityData>>

  @POST(MasInterface.API_MAS + "/surveys/survey/answer/update")
  fun updateSurveyAnswer(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/route/expect")
  fun expectCallRoute(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/coupons/issue/realtime")
  fun issueRealtimeCoupon(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/history/hide")
  fun hideCallHistory(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/penalty/unpaid")
  fun getCallPenaltyUnpaid(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CallPenaltyUnpaidInfoData>

  @POST(MasInterface.API_MAS + "/surveys/survey/answerWithInvite")
  fun answerSurveyWithInvite(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/share/location")
  fun shareCallLocation(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ReportInfoData>

  @POST(MasInterface.API_MAS + "/passengers/preference/driving")
  fun getPreferenceDriving(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<PreferenceDrivingListData>

  @POST(MasInterface.API_MAS + "/passengers/taxiApp/restrict")
  fun restrictPassenger(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<PassengerRestrictData>

  @POST(MasInterface.API_MAS + "/additionService/termAndCondition/agreement")
  fun agreeAdditionServiceTerm(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  /**
   * Path values are URL-encoded before substitution, so a callId containing a slash becomes %2F
   * and stays one segment. This method and getCallDetail decode the same CallServiceEntityData,
   * one from the v3 path and one from the unversioned path.
   */
  @GET(MasInterface.API_MAS + "/calls/v3/{callId}")
  fun getCallService(
    @HeaderMap header: Map<String, String>,
    @Path("callId") callId: String
  ): Observable<CallServiceEntityData>

  @POST(MasInterface.API_MAS + "/settings/survey/call_cancel_reason/app")
  fun getCallCancelReasons(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CallCancelReasonListData>

  @GET(MasInterface.API_MAS + "/calls/{callId}")
  fun getCallDetail(
    @HeaderMap header: Map<String, String>,
    @Path("callId") callId: String
  ): Observable<CallServiceEntityData>

  /**
   * Reads the route with GET and the call id in the path. getPassengerCallRoute posts a body to a
   * different path and decodes the same CallRouteInfoData, so callers get one type from either
   * endpoint.
   */
  @GET(MasInterface.API_MAS + "/calls/{callId}/route")
  fun getCallRoute(
    @HeaderMap header: Map<String, String>,
    @Path("callId") callId: String
  ): Observable<CallRouteInfoData>

  /**
   * Shares its result type, a JSON array decoded as List<CallOptionData>, with
   * getCallOptionsDetailV4, which differs only in the v3 or v4 path segment.
   */
  @POST(MasInterface.API_MAS + "/service-policy/v3/service-info/callOptions/detail")
  fun getCallOptionsDetail(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<List<CallOptionData>>

  @POST(MasInterface.API_MAS + "/surveys/survey/infoWithDetail/answer")
  fun getSurveyInfoQuestionWithAnswer(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<SurveyInfoQuestionWithAnswerData>

  @POST(MasInterface.API_MAS + "/coupons/policy")
  fun getCouponPolicy(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CouponPolicyEntityData>

  @GET(MasInterface.API_MAS + "/passengers/{userId}")
  fun getPassenger(
    @HeaderMap header: Map<String, String>,
    @Path("userId") userId: String
  ): Observable<PassengerEntityData>

  @POST(MasInterface.API_MAS + "/service-policy/service-info/penalty")
  fun getPenaltyFeePolicy(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<PenaltyFeePolicyData>

  @POST(MasInterface.API_MAS + "/calls/districts")
  fun getDistrictCodes(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<DistrictCodeData>

  /**
   * Each subscription sends a new GET and emits one TaxiLocationData, so keeping the position
   * current takes repeated subscriptions; the Observable itself never polls.
   */
  @GET(MasInterface.API_MAS + "/calls/v2/{callId}/vehicle/location")
  fun getTaxiVehicleLocation(
    @HeaderMap header: Map<String, String>,
    @Path("callId") callId: String
  ): Observable<TaxiLocationData>

  @POST(MasInterface.API_MAS + "/challenge/api/v2/info")
  fun getChallengeInfoList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ChallengeInfoListData>

  /**
   * Favorite addresses are added, updated, deleted and listed through four POST paths under
   * /passengers/favoriteAddr. Only getFavoritesList returns data; the other three return just a
   * status.
   */
  @POST(MasInterface.API_MAS + "/passengers/favoriteAddr")
  fun addFavoriteAddress(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/term-condition/tcKind")
  fun getTaxiMasTcInfoList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<TaxiMasTcInfoListData>

  /**
   * Each entry of params becomes one name=value query parameter, added in the map's iteration
   * order, with Retrofit URL-encoding both parts; an empty map sends the bare path.
   */
  @GET(MasInterface.API_MAS + "/calls/history")
  fun getServiceEntityHistory(
    @HeaderMap header: Map<String, String>,
    @QueryMap params: Map<String, String>
  ): Observable<ServiceServiceEntityListPageData>

  @POST(MasInterface.API_MAS + "/passengers/term-and-condition/optional/onAndOff")
  fun setOptionalTermOnOff(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/invite/api/generate/inviteCode")
  fun generateInviteCode(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<SurveyInviteData>

  @POST(MasInterface.API_MAS + "/calls/finish")
  fun finishCall(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/tracking/drivingRoute")
  fun getDrivingRoute(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<DrivingRouteData>

  @POST(MasInterface.API_MAS + "/passengers/term-and-condition/realtimeLocation")
  fun getSpecialTermAndCondition(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<SpecialTermAndConditionData>

  /**
   * Agreement, withdrawal, the optional on/off switch and the addition-service agreement all
   * return Response<Void>, so their outcome can only be read from the status code.
   */
  @POST(MasInterface.API_MAS + "/passengers/term-and-condition/agreement")
  fun agreeTermAndCondition(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/calls/route/passenger/get")
  fun getPassengerCallRoute(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CallRouteInfoData>

  @GET(MasInterface.API_MAS + "/drivers/{driverId}/simple")
  fun getDriverSimpleInfo(
    @HeaderMap header: Map<String, String>,
    @Path("driverId") driverId: String
  ): Observable<DriverSimpleInfoData>

  @POST(MasInterface.API_MAS + "/passengers/unpaid")
  fun getPassengerUnpaid(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<PassengerUnpaidData>

  @POST(MasInterface.API_MAS + "/calls/request/point/used")
  fun getUsedPointList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<UsedPointListData>

  @POST(MasInterface.API_MAS + "/service-policy/v4/service-info/callOptions/detail")
  fun getCallOptionsDetailV4(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<List<CallOptionData>>

  @POST(MasInterface.API_MAS + "/passengers/favoriteAddr/delete")
  fun deleteFavoriteAddress(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/challenge/api/departure/hexagrade")
  fun getChallengeHexaGrade(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ChallengeHexaGradeData>

  @POST(MasInterface.API_MAS + "/calls/passenger/complain")
  fun complainPassenger(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/coupons/issued")
  fun getIssuedCouponInfo(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<IssuedCouponInfoData>

  @POST(MasInterface.API_MAS + "/challenge/api/apply")
  fun applyChallenge(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/challenge/api/challenger/challenging/summary")
  fun getChallengeSummaryList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ChallengeSummaryListData>

  @POST(MasInterface.API_MAS + "/drivers/badge/summary")
  fun getDriverBadgeSummary(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<DriverBadgeListData>

  @POST(MasInterface.API_MAS + "/passengers/term-and-condition/withdrawal")
  fun withdrawTermAndCondition(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  /**
   * Decodes the same CancelCallWithReasonData as cancelCallWithReason but posts to a separate
   * path, so the caller picks the endpoint while the response handling can be shared.
   */
  @POST(MasInterface.API_MAS + "/calls/cancelWithReasonAfterClosedCC")
  fun cancelCallAfterClosedCallCenter(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CancelCallWithReasonData>

  @POST(MasInterface.API_MAS + "/passengers/favoriteAddr/update")
  fun updateFavoriteAddress(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/service-policy/service-info/penaltyFee")
  fun getPenaltyFee(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<PenaltyFeeData>

  @POST(MasInterface.API_MAS + "/coupons/policy/usage")
  fun getCouponUsagePolicy(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<List<CouponUsagePolicyEntityData>>

  /**
   * Unlike cancelCallWithReason, this cancellation returns no body, so success can be read only
   * from the Response status.
   */
  @POST(MasInterface.API_MAS + "/calls/cancel")
  fun cancelCall(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/surveys/survey/info")
  fun getSurveyInfoList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<SurveyInfoListData>

  /**
   * Returns ReportInfoData like shareCallLocation; each posts its own body to a different path
   * under /calls.
   */
  @POST(MasInterface.API_MAS + "/calls/report/112")
  fun report112(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ReportInfoData>

  @POST(MasInterface.API_MAS + "/calls/driver/cancel/confirm")
  fun confirmDriverCancel(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  /**
   * The reply is a JSON array decoded into a list through the generic return type, so an empty
   * array gives an empty list.
   */
  @POST(MasInterface.API_MAS + "/term-condition/v2/contents/list")
  fun getDriverTcVersionList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<List<DriverTCVersionInfoData>>

  @POST(MasInterface.API_MAS + "/calls/callableVehiclesLocation/gps")
  fun getCallableVehiclesByGps(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CallableVehicleByGpsData>

  /**
   * Both path values are URL-encoded into their own segments, so neither can add extra path levels
   * to the request.
   */
  @GET(MasInterface.API_MAS + "/service-policy/asps/{aspId}/affiliates/{kaId}")
  fun getServicePolicyAffiliates(
    @HeaderMap header: Map<String, String>,
    @Path("aspId") aspId: String,
    @Path("kaId") kaId: String
  ): Observable<ServicePolicyEntityData>

  @POST(MasInterface.API_MAS + "/settings/assessment/app")
  fun getAssessmentList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<AssessmentListData>

  @POST(MasInterface.API_MAS + "/challenge/api/challenger/challenging/check")
  fun checkChallenging(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ChallengeCheckListData>

  /**
   * Because the Observable is cold, every subscription posts the body again. Subscribing twice, or
   * retrying after an error, therefore sends the call request twice and can yield two CallIdData
   * values.
   */
  @POST(MasInterface.API_MAS + "/calls/request")
  fun requestCall(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<CallIdData>

  @POST(MasInterface.API_MAS + "/service-policy/v2/service-info/dispatchRule/list")
  fun getDispatchRuleList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<ServiceInfoDispatchRuleListData>

  @POST(MasInterface.API_MAS + "/passengers/preference/driving/update")
  fun updateDrivingPreference(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @POST(MasInterface.API_MAS + "/passengers/favoriteAddr/list")
  fun getFavoritesList(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<FavoritesListData>

  @POST(MasInterface.API_MAS + "/calls/v2/assessment")
  fun assessCall(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Observable<Response<Void>>

  @GET(MasInterface.API_MAS + "/term-condition")
  fun getTermCondition(
    @HeaderMap header: Map<String, String>,
    @QueryMap params: Map<String, String>
  ): Observable<DriverTCInfoListData>

  /**
   * The only method here that returns Single instead of Observable, so code that chains it with the other
   * calls has to handle that type on its own.
   */
  @POST(MasInterface.API_MAS + "/calls/v1/passenger/location/update")
  fun updatePassengerLocation(
    @HeaderMap header: Map<String, String>,
    @Body body: Any
  ): Single<Response<Void>>

  companion object {
    // The leading slash makes every path absolute for Retrofit, so any path part of the base URL
    // from TaxiNetworkUtil is dropped and requests go to /mas/... at the host root. It must stay a
    // const val, because annotation arguments accept only compile-time constants.
    private const val API_MAS = "/mas"
  }
}
