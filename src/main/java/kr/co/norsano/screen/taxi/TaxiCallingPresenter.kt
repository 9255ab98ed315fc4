/*
 * Turns each taxi-call step of the calling screen into one RxMas or payment request that runs off
 * the main thread, and hands the outcome to the view or to a callback supplied by the caller on
 * the main thread. Every subscription goes into one CompositeDisposable, which detachView clears,
 * so results stop arriving once the view detaches. Most error branches follow one order: map the
 * throwable to a ServiceException, stop if it was shown as maintenance, offer a retry alert for
 * the network error code, and otherwise fall back to a failure alert, an empty result or a failure
 * callback. getServiceInfoList passes its ServiceSearchReqData to the view along with the sorted
 * results, and getCallOptionList takes a request of that type and reuses its district and
 * coordinates to price the quick services.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.ChallengeCheckListData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CallOptionReqData
import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData
import kr.co.norsano.data.mas.req.ChallengeHexaGradeReqData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiCallingContract
import service.error.ServiceException
import java.util.Calendar

/**
 * kTaxi : calling screen presenter. Every request goes through RxMas; the loading dialog is
 * hidden on the first result or error, and a network error (30_1002) offers a retry with the same
 * arguments (the *RetryCallback / *DialogCallback classes of this package).
 */
class TaxiCallingPresenter(private val view: TaxiCallingContract.View) : TaxiCallingContract.Presenter {

    companion object {
        /**
         * Error code that gets a retry alert instead of the usual failure path; it is matched by
         * string equality against ServiceException.errorCode.
         */
        private const val NETWORK_ERROR = "30_1002"

        /**
         * These static accessors let code that holds only a presenter reference reach its private
         * view and its Activity.
         */
        fun getViewOf(presenter: TaxiCallingPresenter): TaxiCallingContract.View = presenter.view

        fun getActivityOf(presenter: TaxiCallingPresenter): Activity = presenter.getActivityOf()
    }

    /**
     * Owns every subscription this presenter makes, so one call in detachView can cancel all
     * requests still in flight.
     */
    private val disposables = CompositeDisposable()

    fun getViewOf(): TaxiCallingContract.View = view

    /** The view is the calling Activity. */
    fun getActivityOf(): Activity = view as Activity

    override fun detachView() {
        // clear() disposes the tracked requests but, unlike dispose(), leaves the composite open,
        // so a request started later is still added and can still be cancelled.
        disposables.clear()
    }

    /** Shows a maintenance notice and returns true when the error is one; else false. */
    private fun isMaintenance(error: ServiceException): Boolean =
        KonaNetworkUtil.handleMaintenanceError(getActivityOf(), error.errorCode, error.errorMessage)

    override fun getCallState(callId: String, func: ((CallServiceEntityData) -> Unit)?) {
        // With no callback the state goes straight to the view; the same handler is given to both
        // the success and the error handler.
        val handler: (CallServiceEntityData) -> Unit = func ?: { view.setCallState(it) }
        disposables.add(
            RxMas.get().requestCallPaid(callId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetCallStateSuccessHandler(handler), GetCallStateErrorHandler(handler))
        )
    }

    override fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData, isCheckRetryQuickCall: Boolean) {
        // doOnEach below hides the dialog again, since it fires on the result and on the error
        // alike.
        view.showLoadingDialog(true)
        val data = ServiceSearchReqData().apply {
            // Districts are appended in the given order, and an empty list sends no district at
            // all.
            serviceDistrict.forEach { district -> districts.add(district.district) }
            latitude = callAddress.startAddress.latitude
            longitude = callAddress.startAddress.longitude
            passengerLLAddrCity = callAddress.startAddress.addressUpper
            passengerLLAddrGu = callAddress.startAddress.addressMiddle
            passengerLLAddrDong = callAddress.startAddress.addressLower
            destLatitude = callAddress.endAddress.latitude
            destLongitude = callAddress.endAddress.longitude
        }
        disposables.add(
            RxMas.get().requestServiceSearch(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ result ->
                    view.setServiceInfoList(data, result.sortedWith(serviceInfoPriorityComparator), isCheckRetryQuickCall)
                }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        // The retry callback keeps the original arguments, including the
                        // quick-call flag, so a retry repeats the same search.
                        view.showNetworkErrorAlert(ServiceInfoRetryCallback(this, serviceDistrict, callAddress, isCheckRetryQuickCall))
                    } else {
                        // Any other failure ends this screen: dismissing the alert finishes the
                        // Activity.
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage, DefaultDialog.OnDialogSingleCallback {
                            getActivityOf().finish()
                        })
                    }
                })
        )
    }

    override fun getDispatchRuleList(dispatchType: String, serviceInfoId: Long) {
        // This request shows no loading dialog.
        disposables.add(
            RxMas.get().requestDispatch(dispatchType, serviceInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    // Rules run by type, then by their number within a type.
                    view.setDispatchRuleList(result.contents.sortedWith(DispatchRuleThenByComparator(DispatchRuleTypeComparator())))
                }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(DispatchRuleListCallback(this, dispatchType, serviceInfoId))
                    } else {
                        // Without rules the call keeps its first radius.
                        view.setDispatchRuleList(emptyList())
                    }
                })
        )
    }

    override fun getCouponList(merchantId: String, payAmount: Int, func: (List<CouponBoxItemData>) -> Unit) {
        // Coupons are looked up for this merchant with type MC, online use, and the fare widened
        // to Long.
        val merchant = MerchantReqData().apply {
            this.merchantId = merchantId
            this.merchantType = MerchantType.MC
        }
        // The dialog is not shown twice when a caller such as getCouponsPolicyUsage has already
        // shown it; doOnEach hides it in either case.
        if (!view.isLoadingDialog()) view.showLoadingDialog(true)
        disposables.add(
            RxPayment.getUserMerchantCouponList(merchant, CouponMethodType.ONLINE, "100016", payAmount.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(CouponListSortHandler(func), CouponListErrorHandler(func))
        )
    }

    override fun getRxCouponDetailData(couponId: String, func: (String) -> Unit) {
        // No scheduler is set here, so CouponObservableFactory decides which threads are used.
        disposables.add(
            CouponObservableFactory.getCouponDetail(getActivityOf(), couponId)
                .doOnEach(RxCouponDetailNoOp)
                .subscribe({ detail ->
                    detail.coupon?.marketingMsg?.let(func)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // Only ServiceException failures are handled; any other throwable is
                        // dropped, and a coupon with no marketing message never calls func.
                        handleNetworkError(Triple(getActivityOf(), throwable, view), RxCouponDetailRetryCallback(this, couponId, func))
                    }
                })
        )
    }

    override fun getChallengeCheck(func: (ChallengeCheckListData) -> Unit) {
        disposables.add(
            RxMas.get().requestChallengeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChallengeCheckSuccessHandler(func), {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(ChallengeCheckDialogCallback(this, func))
                    } else {
                        // A non-network failure gives the caller an empty check list, so it still
                        // gets a value to continue with.
                        func(ChallengeCheckListData())
                    }
                })
        )
    }

    /**
     * Only the status field of the call history response reaches func; a non-network failure
     * passes an empty string instead.
     */
    override fun getPolicyRealtimeLocation(func: (Any?) -> Unit) {
        disposables.add(
            RxMas.get().requestCallHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ func(it.status) }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(PolicyRealtimeRetryCallback(this, func))
                    } else {
                        func("")
                    }
                })
        )
    }

    override fun getCouponsIssued(reqData: IssuedCouponInfoReqData) {
        // This request has no loading dialog and no maintenance or retry handling; its errors go
        // only to CouponsIssuedErrorHandler.
        disposables.add(
            RxMas.get().requestIssuedCouponInfo(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.setCouponsIssued(it) }, CouponsIssuedErrorHandler)
        )
    }

    override fun getCouponsPolicyUsage(servicePolicy: ServicePolicyEntityData, targetTaxi: TaxiCarData, func: (List<CouponBoxItemData>) -> Unit) {
        // The dialog shown here stays up through getCouponList, which sees it is already visible
        // and hides it when the coupon list arrives; only this method's own error path hides it
        // directly.
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestItemById(targetTaxi.serviceInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ blacklist ->
                    // Coupons the service's usage policy lists are left out.
                    if (blacklist.isNotEmpty()) {
                        // Both branches ask for coupons priced at the chosen taxi's expected fare
                        // for the policy's merchant.
                        getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt, CouponsPolicyUsageFilter(blacklist, CouponsPolicyUsageFilterResult(func)))
                    } else {
                        getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt, CouponsPolicyUsageFallback(func))
                    }
                }, {
                    view.showLoadingDialog(false)
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(CouponsPolicyUsageDialogCallback(this, servicePolicy, targetTaxi, func))
                    } else {
                        // A non-network failure takes the same path as an empty list, so coupons
                        // still load.
                        getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt, CouponsPolicyUsageFallback(func))
                    }
                })
        )
    }

    override fun getChallengeHexaGrade(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData, func: (String) -> Unit) {
        val now = Calendar.getInstance()
        val reqData = ChallengeHexaGradeReqData().apply {
            // Only the first district is sent; an empty district list sends an empty string.
            district = serviceDistrict.firstOrNull()?.district.orEmpty()
            departure.latitude = callAddress.startAddress.latitude
            departure.longitude = callAddress.startAddress.longitude
            departure.legalAddrCity = callAddress.startAddress.addressUpper
            departure.legalAddrGu = callAddress.startAddress.addressMiddle
            departure.legalAddrDong = callAddress.startAddress.addressLower
            // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, and HOUR_OF_DAY runs
            // 0 to 23 in device time, so a Tuesday at 14:30 sends weekday 3 and time 14.
            weekday = now.get(Calendar.DAY_OF_WEEK)
            time = now.get(Calendar.HOUR_OF_DAY)
        }
        disposables.add(
            RxMas.get().requestChallengeHexaGrade(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChallengeHexaGradeHandler(func), {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(ChallengeHexaGradeDialogCallback(this, serviceDistrict, callAddress, func))
                    } else {
                        // Any other failure gives func an empty grade string.
                        func("")
                    }
                })
        )
    }

    override fun getCallOptionList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>, dataQuick: List<ServiceInfoEntityData>, isCheckRetryQuickCall: Boolean) {
        // Only the first district of the earlier search is used.
        val district = serviceSearchReqData.districts.firstOrNull().orEmpty()
        // With no district or no quick services there is nothing to price, so the plain services
        // are shown with no options and no request is made.
        if (district.isEmpty() || dataQuick.isEmpty()) {
            view.setServiceInfoList(data, emptyMap(), isCheckRetryQuickCall)
            return
        }
        view.showLoadingDialog(true)
        val callOptionReqData = CallOptionReqData().apply {
            this.district = district
            latitude = serviceSearchReqData.latitude
            longitude = serviceSearchReqData.longitude
            passengerLLAddrCity = serviceSearchReqData.passengerLLAddrCity
            passengerLLAddrGu = serviceSearchReqData.passengerLLAddrGu
            passengerLLAddrDong = serviceSearchReqData.passengerLLAddrDong
            destLatitude = serviceSearchReqData.destLatitude
            destLongitude = serviceSearchReqData.destLongitude
            // Options are requested only for the quick services, by their ids in list order.
            serviceInfos = dataQuick.map(ServiceInfoEntityData::serviceInfoId).toMutableList()
        }
        disposables.add(
            RxMas.get().requestCallOptionUpdate(callOptionReqData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ result ->
                    // A negative fee means the option is not offered.
                    val options = result.filter { it.callFee >= 0 }.associateBy(CallOptionData::serviceInfoId)
                    // Quick services without a usable option are dropped: data [A], quick [B, C]
                    // and fees B 1000 and C -1 give options {B} and services [A, B]. If an id
                    // repeats, associateBy keeps its last option.
                    val services = data + dataQuick.filter { options[it.serviceInfoId] != null }
                    view.setServiceInfoList(services, options, isCheckRetryQuickCall)
                }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(GetCallOptionListDialogCallback(this, serviceSearchReqData, data, dataQuick, isCheckRetryQuickCall))
                    } else {
                        // A non-network failure shows the plain services only, as the early return
                        // does.
                        view.setServiceInfoList(data, emptyMap(), isCheckRetryQuickCall)
                    }
                })
        )
    }

    override fun getCouponsIssueRealtime(reqData: IssuedCouponInfoReqData) {
        // The response body is not used; success only tells the view to update.
        disposables.add(
            RxMas.get().requestIssueRealtimeCoupon(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.setCouponsIssueRealtime() }, CouponsIssueRealtimeErrorHandler)
        )
    }

    override fun cancelCallService(callId: String, isLoading: Boolean, isCheckNetwork: Boolean, func: (Boolean) -> Unit) {
        // The flag lets a cancel run without a dialog, and both showing and hiding depend on it.
        if (isLoading) view.showLoadingDialog(true)
        // CancelCallServiceErrorHandler receives the callId, the loading flag and the
        // network-check flag along with func.
        disposables.add(
            RxMas.get().requestCallCancel(callId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { if (isLoading) view.showLoadingDialog(false) }
                .subscribe(
                    CancelCallServiceResultHandler(func),
                    CancelCallServiceErrorHandler(isCheckNetwork, this, func, callId, isLoading)
                )
        )
    }

    override fun setRouteExpect(callId: String, routeData: String, routeSearch: String) {
        // Both outcomes are ignored and no observeOn is set, because nothing here touches the
        // view; the subscription is still tracked, so detachView cancels it.
        disposables.add(
            RxMas.get().requestCallRoute(callId, routeData, routeSearch)
                .subscribeOn(Schedulers.io())
                .subscribe(RouteExpectSuccessIgnore, RouteExpectErrorIgnore)
        )
    }

    /**
     * Failures pass both the error code and the message to failFunc.
     */
    override fun requestPaySimulation(reqData: CheckPayableReqData, successFunc: () -> Unit, failFunc: (Any?, Any?) -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(PaySimulationSuccessHandler(successFunc), {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(PaySimulationFallbackCallback(this, reqData, successFunc, failFunc))
                    } else {
                        failFunc(error.errorCode, error.errorMessage)
                    }
                })
        )
    }

    /**
     * This overload uses cardData only to decide on a retry: without a card even the network error
     * goes to failFunc, with the code alone.
     */
    override fun requestPaySimulation(reqData: CheckPayableReqData, cardData: PrepaidCardData?, successFunc: () -> Unit, failFunc: (Any?) -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(PaySimulationCheckedHandler(successFunc), {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR && cardData != null) {
                        view.showNetworkErrorAlert(PaySimulationRetryCallback(this, reqData, cardData, successFunc, failFunc))
                    } else {
                        failFunc(error.errorCode)
                    }
                })
        )
    }

    /**
     * No loading dialog is managed here; a non-network failure shows the message and calls
     * failCallService once the alert is dismissed.
     */
    override fun requestCallService(reqData: CallServiceReqData, usingPayReqData: CallServiceUsingPayReqData, challengeCallReqData: ChallengeCallReqData) {
        disposables.add(
            RxMas.get().requestCallService(reqData, usingPayReqData, challengeCallReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.resultCallService(it) }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(CallServiceRetryCallback(this, reqData, usingPayReqData, challengeCallReqData))
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage, DefaultDialog.OnDialogSingleCallback {
                            view.failCallService()
                        })
                    }
                })
        )
    }

    override fun getCallableVehicleLocationByGps(carData: TaxiCarData, callAddress: TaxiCallAddressData, func: ((Any?) -> Unit)?) {
        // Without a callback nothing would receive the result, so no request is made.
        val handler = func ?: return
        // Any failure, network or not, yields an empty list and skips the maintenance and retry
        // handling.
        disposables.add(
            RxMas.get().requestCallCar(carData, callAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallableVehicleLocationHandler(handler), { handler(ArrayList<Any?>()) })
        )
    }

    /**
     * A non-network failure is reported through failRadiusExpand, while the retry callback keeps
     * all five arguments.
     */
    override fun requestRadiusExpand(callId: String, callRadius: Int, callEta: Int, no: Int, dispatch: Boolean) {
        disposables.add(
            RxMas.get().requestCallRating(callId, callRadius, callEta, no, dispatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.resultRadiusExpand() }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (isMaintenance(error)) return@subscribe
                    if (error.errorCode == NETWORK_ERROR) {
                        view.showNetworkErrorAlert(RadiusExpandRetryCallback(this, callId, callRadius, callEta, no, dispatch))
                    } else {
                        view.failRadiusExpand()
                    }
                })
        )
    }
}
