package kr.co.norsano.network

import kr.co.norsano.enums.mas.TcKind as TxKind

import io.reactivex.Single
import io.reactivex.Observable

import kr.co.norsano.data.mas.LocationData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.data.mas.req.CallHistoryReqData
import kr.co.norsano.data.mas.req.CallOptionReqData
import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeApplyReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData
import kr.co.norsano.data.mas.req.ChallengeHexaGradeReqData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.DistrictCodeReqData
import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.mas.req.SurveyAnswerReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TaxiViewPositionType
import kr.co.norsano.network.presenter.mas.MasApiPresenter
import kr.co.norsano.network.presenter.mas.MasCallPresenter

/**
 * Each method forwards its arguments unchanged to MasApiPresenter or MasCallPresenter and returns
 * the presenter's stream. This class adds no validation, caching or threading of its own.
 */
class RxMas {
    companion object {
        private var instance: RxMas? = null
        /**
         * Created lazily on the first get(); every later call returns that same instance.
         */
        fun get(): RxMas {
            if (instance == null) {
                instance = RxMas()
            }
            // Non-null here because the branch above assigns it whenever it is still null.
            return instance!!
        }
    }

    /**
     * The presenter is looked up through its own get() on every call rather than kept in a field.
     * Each request therefore uses whatever instance that get() returns at the moment of the call.
     */
    fun requestIssuedCouponInfo(reqData: IssuedCouponInfoReqData): Observable<*> = MasApiPresenter.get().getIssuedCouponsNoAsp(reqData)

    fun requestCouponCondition(couponType: CouponConditionType): Observable<*> = MasApiPresenter.get().getCouponList(couponType)

    fun requestItemById(id: Long): Observable<*> = MasApiPresenter.get().getServiceInfo(id)

    fun requestDispatch(dispatchType: String, id: Long): Observable<*> = MasApiPresenter.get().setDispatchSetting(dispatchType, id)

    fun requestDistrictCodes(reqData: DistrictCodeReqData): Observable<*> = MasCallPresenter.get().getDistrictCodes(reqData)

    fun requestDriver(driverId: String): Observable<*> = MasApiPresenter.get().getDriverInfo(driverId)
    fun requestDriverDetail(driverId: String): Observable<*> = MasApiPresenter.get().getDriverDetail(driverId)

    fun requestMasStatus(): Observable<*> = MasApiPresenter.get().getUserDispatch()

    fun requestCallVehicle(callId: String, vehicleId: String): Observable<*> = MasCallPresenter.get().assignVehicle(callId, vehicleId)

    fun requestNoticeList(): Observable<*> = MasApiPresenter.get().getUserTcList()

    fun requestCallSummary(): Observable<*> = MasApiPresenter.get().getUserIdInfo()

    fun requestCallOptions(): Observable<*> = MasApiPresenter.get().getUserAssessments()

    fun requestPaymentInfo(): Observable<*> = MasApiPresenter.get().getUserRecords()

    fun requestCallRecord(callId: String): Observable<*> = MasApiPresenter.get().getCallDetail(callId)

    fun requestCallOption(callOptionId: String): Observable<*> = MasApiPresenter.get().requestCallOption(callOptionId)

    fun requestCallStatus(callId: String): Observable<*> = MasCallPresenter.get().fetchCallFee(callId)

    fun requestTcDefinition(tcDefinitionId: String): Observable<*> = MasApiPresenter.get().getTcDefinition(tcDefinitionId)

    fun requestCallReport(callId: String, reportType: String): Observable<*> = MasCallPresenter.get().reportCall(callId, reportType)

    fun requestCallDetail(callId: String): Observable<*> = MasCallPresenter.get().getCallSummary(callId)

    fun requestServiceSearch(reqData: ServiceSearchReqData): Observable<*> = MasApiPresenter.get().searchServices(reqData)

    fun requestKaInfo(kaId: String): Observable<*> = MasApiPresenter.get().getKaInfo(kaId)

    fun requestCallFare(callId: String): Observable<*> = MasCallPresenter.get().getCallDetail(callId)

    fun submitSurveyAnswer(reqData: SurveyAnswerReqData, checkPass: Boolean): Observable<*> = MasApiPresenter.get().submitSurveyAnswer(reqData, checkPass)

    fun requestKaSurvey(kaId: String): Observable<*> = MasApiPresenter.get().getKaPeriodList(kaId)

    fun requestSurveyQuestions(surveyId: String): Observable<*> = MasApiPresenter.get().getSurveyAnswers(surveyId)
    fun requestSurveyResult(surveyId: String): Observable<*> = MasApiPresenter.get().getSurveyDetail(surveyId)

    fun requestTaxiState(): Observable<*> = MasApiPresenter.get().getTaxiPassengerInfo()
    fun requestTaxiView(viewPositionType: TaxiViewPositionType, checkInOut: Boolean): Observable<*> = MasApiPresenter.get().getTaxiViewPosition(viewPositionType, checkInOut)

    fun addFavorite(reqData: FavoritesAddReqData): Observable<*> = MasApiPresenter.get().addFavorite(reqData)

    fun requestCallHistoryList(): Observable<*> = MasApiPresenter.get().getUserData()
    fun requestCallCancel(callId: String): Observable<*> = MasCallPresenter.get().requestCallBasic(callId)

    fun requestTcAction(tcActionType: TaxiTcActionType, txKind: TxKind, viewPositionType: TaxiViewPositionType): Observable<*> = MasApiPresenter.get().postTcAction(tcActionType, txKind, viewPositionType)

    /**
     * reqData may be null and is forwarded as is; cd and reasonDetail are not checked here either.
     */
    fun requestPenaltyFee(callId: String, cd: Int, reasonDetail: String, reqData: PenaltyFeeData?): Observable<*> = MasCallPresenter.get().cancelCallWithPenalty(callId, cd, reasonDetail, reqData)

    fun requestCallDriverInfo(callId: String): Observable<*> = MasCallPresenter.get().getCallLocation(callId)

    fun requestCallReasonUpdate(callId: String, cd: Int, reasonDetail: String): Observable<*> = MasCallPresenter.get().cancelCallWithReason(callId, cd, reasonDetail)

    fun requestCallMeter(callId: String): Observable<*> = MasCallPresenter.get().fetchCallBasicInfo(callId)

    fun requestPayableCheck(reqData: CheckPayableReqData): Observable<*> = MasCallPresenter.get().checkPayable(reqData)

    /**
     * useReq and cmdReqData are optional and reach the presenter unchanged, null included.
     */
    fun requestCallService(reqData: CallServiceReqData, useReq: CallServiceUsingPayReqData?, cmdReqData: ChallengeCallReqData?): Observable<*> = MasCallPresenter.get().requestCallService(reqData, useReq, cmdReqData)

    fun requestCallFinish(callId: String): Observable<*> = MasCallPresenter.get().fetchCallMap(callId)

    /**
     * The scores and flags are forwarded without any bounds check, so limits are left to the
     * presenter.
     */
    fun requestCallRating(callId: String, satisfaction: Int, kindness: Int, t_kind: Int, d_kind: Boolean): Observable<*> = MasCallPresenter.get().requestCallRadius(callId, satisfaction, kindness, t_kind, d_kind)

    fun requestCallArrival(callId: String): Observable<*> = MasCallPresenter.get().fetchCallDetailMap(callId)

    /**
     * The list is typed List<Any>, so element types are not checked at compile time, and an empty
     * list is forwarded as well.
     */
    fun requestAgreedTcInfos(agreedTcInfos: List<Any>, viewPositionType: TaxiViewPositionType): Observable<*> = MasApiPresenter.get().setTcAgreed(agreedTcInfos, viewPositionType)

    fun requestFavoritesDelete(favoritesId: String): Observable<*> = MasApiPresenter.get().deleteFavorite(favoritesId)

    fun requestCallRoute(callId: String, routeData: String, routeSearch: String): Observable<*> = MasCallPresenter.get().requestRouteCall(callId, routeData, routeSearch)

    fun requestCallStart(callId: String): Observable<*> = MasCallPresenter.get().checkCallStatus(callId)

    /**
     * This forwards to setTcDisagreed, while requestAgreedTcInfos uses setTcAgreed and
     * requestTcListForPayment uses agreeTc.
     */
    fun requestAgreedTcUpdate(agreedTcInfos: List<Any>): Observable<*> = MasApiPresenter.get().setTcDisagreed(agreedTcInfos)

    fun requestAssessment(assessmentType: String): Observable<*> = MasApiPresenter.get().getAssessments(assessmentType)

    fun requestTcList(): Observable<*> = MasApiPresenter.get().getAspInfo()

    fun requestCouponList(): Observable<*> = MasApiPresenter.get().getPickupList()

    fun submitAssessment(reqData: AssessmentReqData): Observable<*> = MasApiPresenter.get().postAssessment(reqData)

    fun requestCallSettings(): Observable<*> = MasApiPresenter.get().getAllocatedList()

    fun requestTcListForCall(list: List<Any>): Observable<*> = MasApiPresenter.get().postItems(list)

    fun requestCallOptionUpdate(reqData: CallOptionReqData): Observable<*> = MasApiPresenter.get().requestCallOptions(reqData)

    fun updateFavorite(favoritesId: String, reqData: FavoritesAddReqData): Observable<*> = MasApiPresenter.get().updateFavorite(favoritesId, reqData)

    fun requestCallNrNumber(callId: String, nrNumber: String): Observable<*> = MasCallPresenter.get().requestCallWithNumber(callId, nrNumber)

    /**
     * This is the only wrapper here returning Single instead of Observable; it passes on exactly what
     * updatePassengerLocation returns.
     */
    fun requestCallLocation(callId: String, location: LocationData): Single<*> = MasCallPresenter.get().updatePassengerLocation(callId, location)

    /**
     * page and count are not range-checked here, so zero or negative values go straight to the
     * presenter.
     */
    fun requestCallHistory(reqData: CallHistoryReqData, page: Int, count: Int): Observable<*> = MasCallPresenter.get().getCallHistory(reqData, page, count)

    fun requestTcListForPayment(agreedTcInfos: List<Any>): Observable<*> = MasApiPresenter.get().agreeTc(agreedTcInfos)

    fun requestCallPaid(callId: String): Observable<*> = MasCallPresenter.get().fetchCallById(callId)

    fun requestCallPayment(callId: String): Observable<*> = MasCallPresenter.get().fetchCallInfo(callId)

    fun requestCallCar(carData: TaxiCarData, callAddress: TaxiCallAddressData): Observable<*> = MasCallPresenter.get().getCallableVehicles(carData, callAddress)

    fun applyChallenge(reqData: ChallengeApplyReqData): Observable<*> = MasApiPresenter.get().applyChallenge(reqData)

    fun requestChallengeList(): Observable<*> = MasApiPresenter.get().getChallenges()

    fun requestChallengeHexaGrade(reqData: ChallengeHexaGradeReqData): Observable<*> = MasApiPresenter.get().postChallengeHexaGrade(reqData)

    fun requestKaCoupon(kaId: String): Observable<*> = MasApiPresenter.get().getKaCoupons(kaId)

    fun requestTaxiCarList(): Observable<*> = MasApiPresenter.get().getUserHistory()

    fun requestIssuedCouponDetail(reqData: IssuedCouponInfoReqData): Observable<*> = MasApiPresenter.get().getIssuedCoupons(reqData)
}
