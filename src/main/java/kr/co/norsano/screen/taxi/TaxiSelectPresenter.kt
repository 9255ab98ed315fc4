/*
 * Presenter for the taxi selection screen. Each method starts an RxJava request against RxMas,
 * RxPayment, the card services or RxTaxiWallet, runs it on a background scheduler, switches to the
 * main thread and hands the result to the view or to a caller-supplied callback. Most requests
 * show the loading dialog first and hide it from doOnEach, so it closes on success and on error
 * alike. Failures are mapped through ApiErrorMapper: maintenance errors are left to
 * KonaNetworkUtil, while error code 30_1002 or a lost connection offers a retry dialog that calls
 * the same method again with the same arguments. Other errors lead to an empty or null result, a
 * failure callback or handleNetworkError. Every subscription goes into one CompositeDisposable,
 * which detachView clears.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.RdseVehicleLocationData
import android.app.Activity
import android.content.Context
import app.error.ApiErrorMapper
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.CallableVehicleByGpsData
import kr.co.norsano.data.mas.CouponUsagePolicyEntityData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CallOptionReqData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.ext.isNetworkConnected
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiSelectContract
import kr.co.norsano.screen.taxi.wallet.observable.RxTaxiWallet
import kr.co.norsano.sdk.TaxiRxCardServiceEx
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the view passed in at construction. requireActivity and requireContext cast that same
 * object, so the view must also be an Activity, or the first error path or connectivity check that
 * needs it throws a ClassCastException.
 */
class TaxiSelectPresenter(view: TaxiSelectContract.View) : TaxiSelectContract.Presenter {

    private var view: TaxiSelectContract.View = view

    /**
     * Owns every subscription started here. A retry adds a fresh subscription to it rather than
     * replacing the earlier one.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun detachView() {
        // clear disposes all current subscriptions but, unlike dispose, leaves the container
        // usable, so requests started after detaching are still tracked.
        disposables.clear()
    }

    /**
     * 탑승자 주소 기반으로 콜 옵션을 가져온다
     */
    override fun getCallOptionList(
        serviceSearchReqData: ServiceSearchReqData,
        data: MutableList<ServiceInfoEntityData>,
        dataQuick: List<ServiceInfoEntityData>) {

        // Only the first district is used. An empty district list yields an empty string, which
        // skips the network call and shows data without call options.
        val district = serviceSearchReqData.districts.firstOrNull() ?: ""

        if (district.isEmpty()) {
            view.setServiceInfoList(data, null)
        } else {
            view.showLoadingDialog(true)
            val callOptionReqData = CallOptionReqData().apply {
                this.district = district
                this.latitude = serviceSearchReqData.latitude
                this.longitude = serviceSearchReqData.longitude
                this.passengerLLAddrCity = serviceSearchReqData.passengerLLAddrCity
                this.passengerLLAddrGu = serviceSearchReqData.passengerLLAddrGu
                this.passengerLLAddrDong = serviceSearchReqData.passengerLLAddrDong
                this.destLatitude = serviceSearchReqData.destLatitude
                this.destLongitude = serviceSearchReqData.destLongitude
                // Only the IDs of the quick services are sent, and the returned call options are
                // matched back to dataQuick entries by serviceInfoId.
                this.serviceInfos = dataQuick.map(ServiceInfoEntityData::serviceInfoId).toMutableList()
            }

            val disposable = RxMas.get()
                .requestCallOptionUpdate(callOptionReqData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for both success and error notifications, so the dialog is
                    // hidden before either subscriber branch runs.
                    view.showLoadingDialog(false)
                }
                .subscribe({ result ->
                    if (result.isEmpty()) {
                        view.setServiceInfoList(data, null)
                    } else {
                        // 음수로 오면 예외 처리
                        val callOptionMap = result.filter { it.callFee >= 0 }.associateBy(CallOptionData::serviceInfoId)

                        // A quick service is appended to data only when it kept a call option. For
                        // example, results A with fee 3000 and B with fee -1, and dataQuick A, B,
                        // C, leave a map holding only A, so only A is added. data is the caller's
                        // list and is changed in place.
                        for (item in dataQuick)
                            if (callOptionMap[item.serviceInfoId] != null)
                                data.add(item)

                        view.setServiceInfoList(data, callOptionMap)
                    }
                }, {
                    val apiError = ApiErrorMapper.mapThrowable(it)
                    // When the maintenance handler takes the error, nothing else is shown and the
                    // view keeps its current state.
                    if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                        return@subscribe
                    }
                    // Error code 30_1002 offers a retry that repeats the whole request with the
                    // same arguments. Declining leaves the list unset.
                    if (apiError.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getCallOptionList(serviceSearchReqData, data, dataQuick)
                            }
                            override fun onNegative() {
                            }
                        })
                    } else {
                        // Any other error shows data without call options, the same as an empty
                        // response.
                        view.setServiceInfoList(data, null)
                    }

                })
            disposables.add(disposable)
        }
    }

    override fun getCallableVehicleLocationByGps(carData: TaxiCarData, callAddress: TaxiCallAddressData, func: (List<RdseVehicleLocationData>) -> Unit) {
        // No loading dialog is shown here. A failure delivers an empty list, so func receives the
        // same value for an error as for no vehicles.
        fun callableVehicle(data: CallableVehicleByGpsData) = func(data.location)
        fun catchFailCase(throwable: Throwable) = func(arrayListOf())

        val disposable = RxMas.get().requestCallCar(carData, callAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::callableVehicle, ::catchFailCase)
        // Tracking the subscription lets detachView stop delivery to func once the screen is
        // detached.
        disposables.add(disposable)
    }

    /**
     * Get a coupon list of specific merchant
     */
    override fun getCouponList(merchantId: String, fareAmount: Int, func: (List<CouponBoxItemData>) -> Unit) {
        fun successCoupons(coupons: List<CouponBoxItemData>) {
            // Coupons are ordered by validEndDate ascending, so the one ending soonest comes
            // first.
            val orderByEndDate = coupons.sortedBy { it.validEndDate }.toMutableList()
            func(orderByEndDate)
        }
        fun failCoupons(throwable: Throwable) {
            // Any failure yields an empty list, with no alert.
            func(arrayListOf())
        }
        val merchant = MerchantReqData()
        merchant.merchantId = merchantId
        merchant.merchantType = MerchantType.MC
        // The dialog is shown only if it is not already up. When getCouponsPolicyUsage chains into
        // this method, its dialog stays open and is closed by this request's doOnEach.
        if (!view.isLoadingDialog()) {
            view.showLoadingDialog(true)
        }
        // fareAmount is widened to Long for the coupon query; the merchant type and method type
        // are fixed.
        val disposable = RxPayment.getUserMerchantCouponList(merchant, CouponMethodType.ONLINE, "100016", fareAmount.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(::successCoupons, ::failCoupons)
        disposables.add(disposable)
    }

    /**
     * 택시 서비스 정책 정보에 따른 쿠폰 사용 가능한 리스트를 가져온다
     */
    override fun getCouponsPolicyUsage(servicePolicy: ServicePolicyEntityData,
                                       targetTaxi: TaxiCarData,
                                       func: (List<CouponBoxItemData>) -> Unit) {
        // The usage policy list decides which coupons are withheld; both branches then load the
        // merchant's coupons for the taxi's expected fare.
        fun successUsageList(usagePolicyList: List<CouponUsagePolicyEntityData>) {
            //콜옵션 사용 불가능 쿠폰을 필터링하고 리스트를 다시 형성한다
            if (usagePolicyList.isNotEmpty()) {
                // Coupons whose IDs appear in the usage policy list are removed. For example,
                // policy IDs {C2} with coupons C1, C2, C3 give C1, C3.
                getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                    val policyCouponIds = usagePolicyList.map(CouponUsagePolicyEntityData::couponId).toSet()
                    val filteredCouponList = allCouponList.filterNot { coupon ->
                        policyCouponIds.contains(coupon.couponId)
                    }.toMutableList()
                    func(filteredCouponList)
                }
            } else {
                // An empty policy list means no coupon is excluded.
                getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                    func(allCouponList)
                }
            }
        }

        // The policy request has no doOnEach, so the dialog opened below must be hidden here
        // explicitly on failure.
        fun catchFailCase(throwable: Throwable) {
            view.showLoadingDialog(false)
            val apiError = ApiErrorMapper.mapThrowable(throwable)
            if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                return
            }
            // Unlike the other retry paths, this one is chosen by checking connectivity rather
            // than by error code.
            if (!isNetworkConnected(requireContext())) {
                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        getCouponsPolicyUsage(servicePolicy, targetTaxi, func)
                    }
                    override fun onNegative() {
                    }
                })
            } else {
                // With a connection but a failed policy lookup, the full unfiltered coupon list is
                // loaded.
                getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                    func(allCouponList)
                }
            }
        }
        // On success, the dialog stays open across the chained getCouponList call, which hides it
        // when that request ends.
        view.showLoadingDialog(true)
        val disposable = RxMas.get().requestItemById(targetTaxi.serviceInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::successUsageList, ::catchFailCase)
        disposables.add(disposable)
    }

    /**
     * 간편결제 카드 목록을 가져온다
     */
    override fun getEasyPayCardList() {
        view.showLoadingDialog(true)
        val disposable = TaxiRxCardServiceEx.getEasyCardInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
        .subscribe({ cards ->
            view.setEasyPayCardList(cards)
        }, {
            // Only a ServiceException is passed to handleNetworkError, whose retry calls this
            // method again. Any other error just ends with the dialog hidden.
            if (it is ServiceException) {
                handleNetworkError(Triple(requireActivity(), it, view)) {
                    getEasyPayCardList()
                }
            }
        })
        disposables.add(disposable)
    }

    /**
     * 콜 옵션의 위약금 정책을 조회한다
     */
    override fun getPenaltyFeePolicy(callOptionId: String) {
        view.showLoadingDialog(true)
        // doOnEach sits after observeOn here, so the loading dialog is hidden on the main thread,
        // as in the other requests.
        val disposable = RxMas.get().requestCallOption(callOptionId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ cancelFeePolicy ->
                    view.setPenaltyFeePolicy(cancelFeePolicy)
                }, {
                    // Mirrors the error handling of getCallOptionList: maintenance first, then
                    // 30_1002 with a retry, then a fallback.
                    val apiError = ApiErrorMapper.mapThrowable(it)
                    if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                        return@subscribe
                    }
                    if (apiError.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getPenaltyFeePolicy(callOptionId)
                            }
                            override fun onNegative() {
                            }
                        })
                    } else {
                        // Errors other than maintenance and 30_1002 report a null policy to the
                        // view.
                        view.setPenaltyFeePolicy(null)
                    }
                })
        disposables.add(disposable)
    }

    /**
     * Retrieve prepaid card list for Payment.
     */
    override fun getPrepaidCardList(kaId: String, useOwnerKaYn: YnStatus, merchantId: String) {
        view.showLoadingDialog(true)
        // zip emits only after both sources succeed; the view is updated in onNext below, on the
        // main thread. If either source fails, no card list is set.
        val disposable = Observable
                .zip(
                        CardServiceObservableFactory.getPrepaidCardListExcludeBasic(requireActivity(), kaId, useOwnerKaYn),
                        RxCardServiceEx.getInstance().getCardSummary(),
                        { prepaidCardList: List<PrepaidCardData>, easyCardSummaryData: KonaCardSummaryData ->
                            val filteredCardList = CardInfoManager.getInstance().filterPrepaidCards(prepaidCardList)
                            // Prepaid cards are filtered by CardInfoManager before being paired
                            // with the summary, which passes through unchanged.
                            Pair(filteredCardList, easyCardSummaryData)
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // it.first is the filtered prepaid card list and it.second is the card summary
                    // built in the zip.
                    view.setPrepaidCardList(it.first, it.second)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            getPrepaidCardList(kaId, useOwnerKaYn, merchantId)
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData) {
        /**
         * 서비스 기본 정책 정보를 조회한다
         */
        view.showLoadingDialog(true)
        // Each district is added to districts. The start and end coordinates and address parts are
        // rewritten on every pass with the same values, so they are set only when serviceDistrict
        // has at least one entry.
        val data = ServiceSearchReqData().apply {
            serviceDistrict.forEach { district ->
                this.districts.add(district.district)

                this.latitude = callAddress.startAddress.latitude
                this.longitude = callAddress.startAddress.longitude
                this.passengerLLAddrCity = callAddress.startAddress.addressUpper
                this.passengerLLAddrGu = callAddress.startAddress.addressMiddle
                this.passengerLLAddrDong = callAddress.startAddress.addressLower

                this.destLatitude = callAddress.endAddress.latitude
                this.destLongitude = callAddress.endAddress.longitude
            }
        }

        val serviceInfoDisposable = RxMas.get()
            .requestServiceSearch(data)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ result ->
                view.setServiceInfoList(data, result)
            }, {

                // Errors from this lookup are the only ones here that can close the screen.
                val apiError = ApiErrorMapper.mapThrowable(it)
                if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                    return@subscribe
                }
                if (apiError.errorCode == "30_1002") {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            getServiceInfoList(serviceDistrict, callAddress)
                        }
                        override fun onNegative() {
                            // Declining the retry finishes the activity, unlike the other retry
                            // dialogs, whose negative action does nothing.
                            requireActivity().finish()
                        }
                    })
                } else {
                    // Other errors show the mapped message under the failure title and finish the
                    // activity when the alert closes.
                    view.showAlert(
                            getStringRes(R.string.alert_fail_title),
                            apiError.errorMessage
                    ) {
                        requireActivity().finish()
                    }
                }

            })
        disposables.add(serviceInfoDisposable)
    }

    /**
     * 결제 가능 여부를 확인한다
     */
    override fun requestPaySimulation(reqData: CheckPayableReqData,
                                      data: PrepaidCardData?,
                                      successFunc: () -> Unit,
                                      failFunc: (String) -> Unit) {
        // cancelExPay is started before the payable check, with its own subscription in the same
        // container.
        cancelExPay()

        view.showLoadingDialog(true)
        val disposable = RxMas.get().requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // successFunc takes no arguments, so the check's response value is not passed
                    // on.
                    successFunc()
                }, 
                {
                    val apiError = ApiErrorMapper.mapThrowable(it)
                    if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                        return@subscribe
                    }
                    if (apiError.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retrying forwards all four arguments, so cancelExPay also runs
                                // again.
                                requestPaySimulation(reqData, data, successFunc, failFunc)
                            }

                            override fun onNegative() {

                            }
                        })
                    } else {
                        // This overload passes only the error code to failFunc.
                        failFunc(apiError.errorCode)
                    }
                })
        disposables.add(disposable)
    }

    private fun cancelExPay() {
        val getWalletBalance = { RxTaxiWallet.getBalance() }
        val getWalletPoint = { RxTaxiWallet.getPoints() }
        // info.first is the wallet balance from the zip below. A balance above zero fetches
        // coupons; otherwise a single empty string is emitted, so flatMap still has an inner
        // source.
        val getCouponBalanceIfAvailable = { info: Pair<Long, Any> ->
            if (info.first > 0) {
                RxTaxiWallet.getCoupons()
            } else {
                Observable.just("")
            }
        }

        // Balance and points are fetched together with zipWith and paired. No scheduler is set
        // here and no loading dialog is shown.
        val disposable = getWalletBalance()
                .zipWith(getWalletPoint()) { balance, point -> Pair(balance, point) }
                .flatMap {
                    getCouponBalanceIfAvailable(it)
                }
                .subscribe({

                }, {

                })
        disposables.add(disposable)
    }

    /**
     * 결제 가능 여부를 확인한다
     */
    override fun requestPaySimulation(reqData: CheckPayableReqData, successFunc: () -> Unit, failFunc: (String, String) -> Unit) {
        // Same payable check as the four-argument overload, but without cancelExPay beforehand.
        view.showLoadingDialog(true)
        val disposable = RxMas.get().requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    successFunc()
                },
                {
                    val apiError = ApiErrorMapper.mapThrowable(it)
                    if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), apiError.errorCode, apiError.errorMessage)) {
                        return@subscribe
                    }
                    if (apiError.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                requestPaySimulation(reqData, successFunc, failFunc)
                            }

                            override fun onNegative() {

                            }
                        })
                    } else {
                        // This overload passes both the error code and the message to failFunc.
                        failFunc(apiError.errorCode, apiError.errorMessage)
                    }
                })
        disposables.add(disposable)

    }

    /**
     * Same request as the no-argument getEasyPayCardList, but the cards go to func instead of the
     * view, and the retry keeps the same func.
     */
    override fun getEasyPayCardList(func: (List<EasyCardInfoData>) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = TaxiRxCardServiceEx.getEasyCardInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
        .subscribe(func, {
            if (it is ServiceException) {
                handleNetworkError(Triple(requireActivity(), it, view)) {
                    getEasyPayCardList(func)
                }
            }
        })
        disposables.add(disposable)
    }

    private fun requireActivity(): Activity {
        // Casts the view; this fails with a ClassCastException if the view is not an Activity.
        return view as Activity
    }

    private fun requireContext(): Context {
        // Casts the view; this fails with a ClassCastException if the view is not a Context.
        return view as Context
    }

}
