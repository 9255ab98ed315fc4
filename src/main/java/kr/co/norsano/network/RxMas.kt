package kr.co.norsano.network

import tx.TxKind

import io.reactivex.c0_2
import io.reactivex.k_2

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
    fun requestIssuedCouponInfo(reqData: IssuedCouponInfoReqData): k_2 = MasApiPresenter.get().getIssuedCouponsNoAsp(reqData)

    fun requestCouponCondition(couponType: CouponConditionType): k_2 = MasApiPresenter.get().getCouponList(couponType)

    fun requestItemById(id: Long): k_2 = MasApiPresenter.get().getServiceInfo(id)

    fun requestDispatch(dispatchType: String, id: Long): k_2 = MasApiPresenter.get().setDispatchSetting(dispatchType, id)

    fun requestDistrictCodes(reqData: DistrictCodeReqData): k_2 = MasCallPresenter.get().getDistrictCodes(reqData)

    fun requestDriver(driverId: String): k_2 = MasApiPresenter.get().getDriverInfo(driverId)
    fun requestDriverDetail(driverId: String): k_2 = MasApiPresenter.get().getDriverDetail(driverId)

    fun requestMasStatus(): k_2 = MasApiPresenter.get().getUserDispatch()

    fun requestCallVehicle(callId: String, vehicleId: String): k_2 = MasCallPresenter.get().assignVehicle(callId, vehicleId)

    fun requestNoticeList(): k_2 = MasApiPresenter.get().getUserTcList()

    fun requestCallSummary(): k_2 = MasApiPresenter.get().getUserIdInfo()

    fun requestCallOptions(): k_2 = MasApiPresenter.get().getUserAssessments()

    fun requestPaymentInfo(): k_2 = MasApiPresenter.get().getUserRecords()

    fun requestCallRecord(callId: String): k_2 = MasApiPresenter.get().getCallDetail(callId)

    fun requestCallOption(callOptionId: String): k_2 = MasApiPresenter.get().requestCallOption(callOptionId)

    fun requestCallStatus(callId: String): k_2 = MasCallPresenter.get().fetchCallFee(callId)

    fun requestTcDefinition(tcDefinitionId: String): k_2 = MasApiPresenter.get().getTcDefinition(tcDefinitionId)

    fun requestCallReport(callId: String, reportType: String): k_2 = MasCallPresenter.get().reportCall(callId, reportType)

    fun requestCallDetail(callId: String): k_2 = MasCallPresenter.get().getCallSummary(callId)

    fun requestServiceSearch(reqData: ServiceSearchReqData): k_2 = MasApiPresenter.get().searchServices(reqData)

    fun requestKaInfo(kaId: String): k_2 = MasApiPresenter.get().getKaInfo(kaId)

    fun requestCallFare(callId: String): k_2 = MasCallPresenter.get().getCallDetail(callId)

    fun submitSurveyAnswer(reqData: SurveyAnswerReqData, checkPass: Boolean): k_2 = MasApiPresenter.get().submitSurveyAnswer(reqData, checkPass)

    fun requestKaSurvey(kaId: String): k_2 = MasApiPresenter.get().getKaPeriodList(kaId)

    fun requestSurveyQuestions(surveyId: String): k_2 = MasApiPresenter.get().getSurveyAnswers(surveyId)
    fun requestSurveyResult(surveyId: String): k_2 = MasApiPresenter.get().getSurveyDetail(surveyId)

    fun requestTaxiState(): k_2 = MasApiPresenter.get().getTaxiPassengerInfo()
    fun requestTaxiView(viewPositionType: TaxiViewPositionType, checkInOut: Boolean): k_2 = MasApiPresenter.get().getTaxiViewPosition(viewPositionType, checkInOut)

    fun addFavorite(reqData: FavoritesAddReqData): k_2 = MasApiPresenter.get().addFavorite(reqData)

    fun requestCallHistoryList(): k_2 = MasApiPresenter.get().getUserData()
    fun requestCallCancel(callId: String): k_2 = MasCallPresenter.get().requestCallBasic(callId)

    fun requestTcAction(tcActionType: TaxiTcActionType, txKind: TxKind, viewPositionType: TaxiViewPositionType): k_2 = MasApiPresenter.get().postTcAction(tcActionType, txKind, viewPositionType)

    /**
     * reqData may be null and is forwarded as is; cd and reasonDetail are not checked here either.
     */
    fun requestPenaltyFee(callId: String, cd: Int, reasonDetail: String, reqData: PenaltyFeeData?): k_2 = MasCallPresenter.get().cancelCallWithPenalty(callId, cd, reasonDetail, reqData)

    fun requestCallDriverInfo(callId: String): k_2 = MasCallPresenter.get().getCallLocation(callId)

    fun requestCallReasonUpdate(callId: String, cd: Int, reasonDetail: String): k_2 = MasCallPresenter.get().cancelCallWithReason(callId, cd, reasonDetail)

    fun requestCallMeter(callId: String): k_2 = MasCallPresenter.get().fetchCallBasicInfo(callId)

    fun requestPayableCheck(reqData: CheckPayableReqData): k_2 = MasCallPresenter.get().checkPayable(reqData)

    /**
     * useReq and cmdReqData are optional and reach the presenter unchanged, null included.
     */
    fun requestCallService(reqData: CallServiceReqData, useReq: CallServiceUsingPayReqData?, cmdReqData: ChallengeCallReqData?): k_2 = MasCallPresenter.get().requestCallService(reqData, useReq, cmdReqData)

    fun requestCallFinish(callId: String): k_2 = MasCallPresenter.get().fetchCallMap(callId)

    /**
     * The scores and flags are forwarded without any bounds check, so limits are left to the
     * presenter.
     */
    fun requestCallRating(callId: String, satisfaction: Int, kindness: Int, t_kind: Int, d_kind: Boolean): k_2 = MasCallPresenter.get().requestCallRadius(callId, satisfaction, kindness, t_kind, d_kind)

    fun requestCallArrival(callId: String): k_2 = MasCallPresenter.get().fetchCallDetailMap(callId)

    /**
     * The list is typed List<Any>, so element types are not checked at compile time, and an empty
     * list is forwarded as well.
     */
    fun requestAgreedTcInfos(agreedTcInfos: List<Any>, viewPositionType: TaxiViewPositionType): k_2 = MasApiPresenter.get().setTcAgreed(agreedTcInfos, viewPositionType)

    fun requestFavoritesDelete(favoritesId: String): k_2 = MasApiPresenter.get().deleteFavorite(favoritesId)

    fun requestCallRoute(callId: String, routeData: String, routeSearch: String): k_2 = MasCallPresenter.get().requestRouteCall(callId, routeData, routeSearch)

    fun requestCallStart(callId: String): k_2 = MasCallPresenter.get().checkCallStatus(callId)

    /**
     * This forwards to setTcDisagreed, while requestAgreedTcInfos uses setTcAgreed and
     * requestTcListForPayment uses agreeTc.
     */
    fun requestAgreedTcUpdate(agreedTcInfos: List<Any>): k_2 = MasApiPresenter.get().setTcDisagreed(agreedTcInfos)

    fun requestAssessment(assessmentType: String): k_2 = MasApiPresenter.get().getAssessments(assessmentType)

    fun requestTcList(): k_2 = MasApiPresenter.get().getAspInfo()

    fun requestCouponList(): k_2 = MasApiPresenter.get().getPickupList()

    fun submitAssessment(reqData: AssessmentReqData): k_2 = MasApiPresenter.get().postAssessment(reqData)

    fun requestCallSettings(): k_2 = MasApiPresenter.get().getAllocatedList()

    fun requestTcListForCall(list: List<Any>): k_2 = MasApiPresenter.get().getTcListForCall(list)

    fun requestCallOptionUpdate(reqData: CallOptionReqData): k_2 = MasApiPresenter.get().requestCallOptions(reqData)

    fun updateFavorite(favoritesId: String, reqData: FavoritesAddReqData): k_2 = MasApiPresenter.get().updateFavorite(favoritesId, reqData)

    fun requestCallNrNumber(callId: String, nrNumber: String): k_2 = MasCallPresenter.get().requestCallWithNumber(callId, nrNumber)

    /**
     * This is the only wrapper here returning c0_2 instead of k_2; it passes on exactly what
     * updatePassengerLocation returns.
     */
    fun requestCallLocation(callId: String, location: LocationData): c0_2 = MasCallPresenter.get().updatePassengerLocation(callId, location)

    /**
     * page and count are not range-checked here, so zero or negative values go straight to the
     * presenter.
     */
    fun requestCallHistory(reqData: CallHistoryReqData, page: Int, count: Int): k_2 = MasCallPresenter.get().getCallHistory(reqData, page, count)

    fun requestTcListForPayment(agreedTcInfos: List<Any>): k_2 = MasApiPresenter.get().agreeTc(agreedTcInfos)

    fun requestCallPaid(callId: String): k_2 = MasCallPresenter.get().fetchCallById(callId)

    fun requestCallPayment(callId: String): k_2 = MasCallPresenter.get().fetchCallInfo(callId)

    fun requestCallCar(carData: TaxiCarData, callAddress: TaxiCallAddressData): k_2 = MasCallPresenter.get().getCallableVehicles(carData, callAddress)

    fun applyChallenge(reqData: ChallengeApplyReqData): k_2 = MasApiPresenter.get().applyChallenge(reqData)

    fun requestChallengeList(): k_2 = MasApiPresenter.get().getChallenges()

    fun requestChallengeHexaGrade(reqData: ChallengeHexaGradeReqData): k_2 = MasApiPresenter.get().postChallengeHexaGrade(reqData)

    fun requestKaCoupon(kaId: String): k_2 = MasApiPresenter.get().getKaCoupons(kaId)

    fun requestTaxiCarList(): k_2 = MasApiPresenter.get().getUserHistory()

    fun requestIssuedCouponDetail(reqData: IssuedCouponInfoReqData): k_2 = MasApiPresenter.get().getIssuedCoupons(reqData)
}
