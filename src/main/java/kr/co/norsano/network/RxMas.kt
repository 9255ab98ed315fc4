/*
 * Routes the app's MAS requests to one of two presenters. Each wrapper forwards its arguments
 * unchanged to one method on MasApiPresenter.get() or MasCallPresenter.get() and returns that
 * method's result. No wrapper declares a return type, so Kotlin infers it from the presenter
 * method, and the wrapper passes on whatever that method returns. The only state here is the
 * instance held by the companion, so callers reach the wrappers through RxMas.get() in any order.
 * Many wrapper names differ from the presenter method behind them, so read the target call, not
 * the wrapper name, to know what a request does.
 */
package kr.co.norsano.network

import kr.co.norsano.enums.mas.TcKind as TxKind

import io.reactivex.Single
import io.reactivex.Observable

import kr.co.norsano.data.mas.DriverTCInfoBaseData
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
 * Holds no fields of its own, so one instance serves every caller and all work happens in the two
 * presenters.
 */
class RxMas {
    companion object {
        /**
         * Stays null until the first get() call and then keeps that instance for the rest of the
         * process.
         */
        private var instance: RxMas? = null
        /**
         * Builds the instance on the first call and returns the same object on every later call,
         * with no locking around the null check.
         */
        fun get(): RxMas {
            if (instance == null) {
                instance = RxMas()
            }
            // The non-null assertion depends on the check above having assigned instance earlier
            // on this same path.
            return instance!!
        }
    }

    /**
     * This and requestIssuedCouponDetail take the same IssuedCouponInfoReqData but go to different
     * presenter methods, getIssuedCouponsNoAsp here and getIssuedCoupons there.
     */
    fun requestIssuedCouponInfo(reqData: IssuedCouponInfoReqData) = MasApiPresenter.get().getIssuedCouponsNoAsp(reqData)

    fun requestIssueRealtimeCoupon(reqData: IssuedCouponInfoReqData) = MasApiPresenter.get().issueRealtimeCoupon(reqData)

    fun requestCouponCondition(couponType: CouponConditionType) = MasApiPresenter.get().getCouponList(couponType)

    fun requestItemById(id: Long) = MasApiPresenter.get().getServiceInfo(id)

    /**
     * dispatchType is a free-form String passed through with no validation here, so the presenter
     * receives exactly what the caller supplies.
     */
    fun requestDispatch(dispatchType: String, id: Long) = MasApiPresenter.get().setDispatchSetting(dispatchType, id)

    /**
     * From here on, calls go to MasCallPresenter or MasApiPresenter case by case, so check which
     * presenter a wrapper uses before moving it.
     */
    fun requestDistrictCodes(reqData: DistrictCodeReqData) = MasCallPresenter.get().getDistrictCodes(reqData)

    fun requestDriver(driverId: String) = MasApiPresenter.get().getDriverInfo(driverId)
    fun requestDriverDetail(driverId: String) = MasApiPresenter.get().getDriverDetail(driverId)

    fun requestMasStatus() = MasApiPresenter.get().getUserDispatch()

    fun requestCallVehicle(callId: String, vehicleId: String) = MasCallPresenter.get().assignVehicle(callId, vehicleId)

    fun requestNoticeList() = MasApiPresenter.get().getUserTcList()

    fun requestCallSummary() = MasApiPresenter.get().getUserIdInfo()

    fun requestCallOptions() = MasApiPresenter.get().getUserAssessments()

    fun requestPaymentInfo() = MasApiPresenter.get().getUserRecords()

    fun requestCallRecord(callId: String) = MasApiPresenter.get().getCallDetail(callId)

    fun requestCallOption(callOptionId: String) = MasApiPresenter.get().requestCallOption(callOptionId)

    fun requestCallStatus(callId: String) = MasCallPresenter.get().fetchCallFee(callId)

    fun requestTcDefinition(tcDefinitionId: String) = MasApiPresenter.get().getTcDefinition(tcDefinitionId)

    fun requestCallReport(callId: String, reportType: String) = MasCallPresenter.get().reportCall(callId, reportType)

    fun requestCallDetail(callId: String) = MasCallPresenter.get().getCallSummary(callId)

    fun requestServiceSearch(reqData: ServiceSearchReqData) = MasApiPresenter.get().searchServices(reqData)

    fun requestKaInfo(kaId: String) = MasApiPresenter.get().getKaInfo(kaId)

    fun requestCallFare(callId: String) = MasCallPresenter.get().getCallDetail(callId)

    /**
     * checkPass is forwarded unchanged, and only the presenter decides what it changes about the
     * submission.
     */
    fun submitSurveyAnswer(reqData: SurveyAnswerReqData, checkPass: Boolean) = MasApiPresenter.get().submitSurveyAnswer(reqData, checkPass)

    fun requestKaSurvey(kaId: String) = MasApiPresenter.get().getKaPeriodList(kaId)

    fun requestSurveyQuestions(surveyId: String) = MasApiPresenter.get().getSurveyAnswers(surveyId)
    fun requestSurveyResult(surveyId: String) = MasApiPresenter.get().getSurveyDetail(surveyId)

    fun requestTaxiState() = MasApiPresenter.get().getTaxiPassengerInfo()
    /**
     * checkInOut is forwarded as given alongside the view position, so the same position can
     * produce different requests depending on this flag.
     */
    fun requestTaxiView(viewPositionType: TaxiViewPositionType, checkInOut: Boolean) = MasApiPresenter.get().getTaxiViewPosition(viewPositionType, checkInOut)

    fun addFavorite(reqData: FavoritesAddReqData) = MasApiPresenter.get().addFavorite(reqData)

    fun requestCallHistoryList() = MasApiPresenter.get().getUserData()
    fun requestCallCancel(callId: String) = MasCallPresenter.get().requestCallBasic(callId)

    /**
     * TxKind is the import alias for TcKind, so callers pass a TcKind value here.
     */
    fun requestTcAction(tcActionType: TaxiTcActionType, txKind: TxKind, viewPositionType: TaxiViewPositionType) = MasApiPresenter.get().postTcAction(tcActionType, txKind, viewPositionType)

    /**
     * Takes the same callId, cd and reasonDetail as requestCallReasonUpdate, plus a nullable
     * PenaltyFeeData that reaches cancelCallWithPenalty unchanged, including when it is null.
     */
    fun requestPenaltyFee(callId: String, cd: Int, reasonDetail: String, reqData: PenaltyFeeData?) = MasCallPresenter.get().cancelCallWithPenalty(callId, cd, reasonDetail, reqData)

    fun requestCallDriverInfo(callId: String) = MasCallPresenter.get().getCallLocation(callId)

    /**
     * Targets cancelCallWithReason, not the penalty variant, even though the first three arguments
     * match requestPenaltyFee.
     */
    fun requestCallReasonUpdate(callId: String, cd: Int, reasonDetail: String) = MasCallPresenter.get().cancelCallWithReason(callId, cd, reasonDetail)

    fun requestCallMeter(callId: String) = MasCallPresenter.get().fetchCallBasicInfo(callId)

    fun requestPayableCheck(reqData: CheckPayableReqData) = MasCallPresenter.get().checkPayable(reqData)

    /**
     * useReq and cmdReqData may be null and are handed over unchanged, so the presenter handles a
     * request that has no payment or challenge part.
     */
    fun requestCallService(reqData: CallServiceReqData, useReq: CallServiceUsingPayReqData?, cmdReqData: ChallengeCallReqData?) = MasCallPresenter.get().requestCallService(reqData, useReq, cmdReqData)

    fun requestCallFinish(callId: String) = MasCallPresenter.get().fetchCallMap(callId)

    /**
     * satisfaction, kindness and t_kind are all Int and are passed by position, so swapping two of
     * them still compiles but sends the scores in the wrong slots.
     */
    fun requestCallRating(callId: String, satisfaction: Int, kindness: Int, t_kind: Int, d_kind: Boolean) = MasCallPresenter.get().requestCallRadius(callId, satisfaction, kindness, t_kind, d_kind)

    fun requestCallArrival(callId: String) = MasCallPresenter.get().fetchCallDetailMap(callId)

    /**
     * This wrapper and requestAgreedTcUpdate and requestTcListForPayment all take a List of
     * DriverTCInfoBaseData. They reach setTcAgreed, setTcDisagreed and agreeTc respectively, and
     * only this one also sends a view position.
     */
    fun requestAgreedTcInfos(agreedTcInfos: List<DriverTCInfoBaseData>, viewPositionType: TaxiViewPositionType) = MasApiPresenter.get().setTcAgreed(agreedTcInfos, viewPositionType)

    fun requestFavoritesDelete(favoritesId: String) = MasApiPresenter.get().deleteFavorite(favoritesId)

    fun requestCallRoute(callId: String, routeData: String, routeSearch: String) = MasCallPresenter.get().requestRouteCall(callId, routeData, routeSearch)

    fun requestCallStart(callId: String) = MasCallPresenter.get().checkCallStatus(callId)

    fun requestAgreedTcUpdate(agreedTcInfos: List<DriverTCInfoBaseData>) = MasApiPresenter.get().setTcDisagreed(agreedTcInfos)

    fun requestAssessment(assessmentType: String) = MasApiPresenter.get().getAssessments(assessmentType)

    fun requestTcList() = MasApiPresenter.get().getAspInfo()

    fun requestCouponList() = MasApiPresenter.get().getPickupList()

    fun submitAssessment(reqData: AssessmentReqData) = MasApiPresenter.get().postAssessment(reqData)

    fun requestCallSettings() = MasApiPresenter.get().getAllocatedList()

    /**
     * The list is typed List<Any>, so the compiler accepts any element type and postItems receives
     * the elements as given.
     */
    fun requestTcListForCall(list: List<Any>) = MasApiPresenter.get().postItems(list)

    fun requestCallOptionUpdate(reqData: CallOptionReqData) = MasApiPresenter.get().requestCallOptions(reqData)

    fun updateFavorite(favoritesId: String, reqData: FavoritesAddReqData) = MasApiPresenter.get().updateFavorite(favoritesId, reqData)

    fun requestCallNrNumber(callId: String, nrNumber: String) = MasCallPresenter.get().requestCallWithNumber(callId, nrNumber)

    /**
     * This is the only wrapper here returning Single instead of Observable; it passes on exactly what
     * updatePassengerLocation returns.
     */
    fun requestCallLocation(callId: String, location: LocationData) = MasCallPresenter.get().updatePassengerLocation(callId, location)

    /**
     * page and count pass through without range checks here, so values such as zero or negative
     * numbers reach getCallHistory unchanged.
     */
    fun requestCallHistory(reqData: CallHistoryReqData, page: Int, count: Int) = MasCallPresenter.get().getCallHistory(reqData, page, count)

    fun requestTcListForPayment(agreedTcInfos: List<DriverTCInfoBaseData>) = MasApiPresenter.get().agreeTc(agreedTcInfos)

    fun requestCallPaid(callId: String) = MasCallPresenter.get().fetchCallById(callId)

    fun requestCallPayment(callId: String) = MasCallPresenter.get().fetchCallInfo(callId)

    /**
     * Sends the car data and the call address together in one getCallableVehicles request on
     * MasCallPresenter.
     */
    fun requestCallCar(carData: TaxiCarData, callAddress: TaxiCallAddressData) = MasCallPresenter.get().getCallableVehicles(carData, callAddress)

    fun applyChallenge(reqData: ChallengeApplyReqData) = MasApiPresenter.get().applyChallenge(reqData)

    fun requestChallengeList() = MasApiPresenter.get().getChallenges()

    fun requestChallengeHexaGrade(reqData: ChallengeHexaGradeReqData) = MasApiPresenter.get().postChallengeHexaGrade(reqData)

    fun requestKaCoupon(kaId: String) = MasApiPresenter.get().getKaCoupons(kaId)

    fun requestTaxiCarList() = MasApiPresenter.get().getUserHistory()

    fun requestIssuedCouponDetail(reqData: IssuedCouponInfoReqData) = MasApiPresenter.get().getIssuedCoupons(reqData)
}
