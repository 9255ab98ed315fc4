/*
 * Drives a taxi auto-call screen. Each public request shows a loading dialog, runs a reactive call
 * off the main thread, hides the dialog on every notification and hands results or errors to the
 * view on the main thread. Subscriptions all go into one CompositeDisposable that detachView
 * clears. Server errors share one pattern: KonaNetworkUtil may handle a maintenance error itself,
 * code "30_1002" offers a retry that calls the same method again with the same arguments, and any
 * other code goes to an alert or a failure callback.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import app.error.ApiErrorMapper
import io.reactivex.disposables.CompositeDisposable
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiAutoCallContract
import kr.co.norsano.screen.taxi.wallet.observable.RxTaxiWallet

/**
 * The view is cast to Activity for dialogs, finish and the error helpers, so it must be an
 * Activity implementation or those paths throw ClassCastException.
 */
class TaxiAutoCallPresenter(private var view: TaxiAutoCallContract.View) : TaxiAutoCallContract.Presenter {
    /**
     * Holds every request subscription, retries included, so that one clear in detachView disposes
     * all of them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Returns the activity hosting the view.
     */
    private fun getActivity(): Activity = view as Activity

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the container usable, so a method
        // called after detach still subscribes and is tracked.
        disposables.clear()
    }

    override fun getPrepaidCardList(kaId: String, useOwnerKaYn: YnStatus, merchantId: String) {
        // The doOnEach below hides this dialog again on the first notification, whether it is an
        // item or an error.
        view.showLoadingDialog(true)

        val cardObservable = CardServiceObservableFactory.getPrepaidCardListExcludeBasic(
                getActivity(),
                kaId,
                useOwnerKaYn)

        // zip emits only once both sources have emitted, pairing the first card list with the
        // first summary; an error from either source ends the whole stream.
        Observable.zip(cardObservable, RxCardServiceEx.getInstance().getCardSummary()) { cardList: List<PrepaidCardData>, summaryData: KonaCardSummaryData ->
            val newList = CardInfoManager.getInstance().filterPrepaidCards(cardList)
            Pair(newList, summaryData)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The list has already been filtered by CardInfoManager inside the zip, so the
                    // view never receives the raw card list.
                    view.setPrepaidCardList(it.first, it.second)
                }, {
                    // Only a ServiceException is passed to handleNetworkError; its retry lambda
                    // repeats the whole request with the same arguments and adds a new
                    // subscription.
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            getPrepaidCardList(kaId, useOwnerKaYn, merchantId)
                        }
                    }
                })
                .also { disposables.add(it) }
    }

    override fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData) {
        view.showLoadingDialog(true)

        val reqData = ServiceSearchReqData()

        // Every district is appended, while the coordinate and address fields get the same start
        // and end values on each pass; with an empty list no district is added and those fields
        // keep whatever ServiceSearchReqData starts with.
        serviceDistrict.forEach { // 출발지 [시, 구, 동] 리스트
            reqData.districts.add(it.district)
            reqData.latitude = callAddress.startAddress.latitude
            reqData.longitude = callAddress.startAddress.longitude
            reqData.passengerLLAddrCity = callAddress.startAddress.addressUpper
            reqData.passengerLLAddrGu = callAddress.startAddress.addressMiddle
            reqData.passengerLLAddrDong = callAddress.startAddress.addressLower
            reqData.destLatitude = callAddress.endAddress.latitude
            reqData.destLongitude = callAddress.endAddress.longitude
        }

        RxMas.get()
                .requestServiceSearch(reqData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The request object is returned together with the result, so the view knows
                    // which districts and route the list belongs to.
                    view.setServiceInfoList(reqData, it)
                }, {
                    val mapper = ApiErrorMapper.mapThrowable(it)
                    // A true result means the maintenance helper dealt with the error itself, so
                    // nothing more is shown here.
                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), mapper.errorCode, mapper.errorMessage)) {
                        // For this code the user may retry with the same districts and address, or
                        // cancel, which closes the screen.
                        if (mapper.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {

                                override fun onPositive() {
                                    getServiceInfoList(serviceDistrict, callAddress)
                                }

                                override fun onNegative() {
                                    getActivity().finish()
                                }

                            })
                        } else {
                            // Any other error shows the mapped message, and the screen closes once
                            // the alert callback runs.
                            view.showAlert(
                                    title = getStringRes(R.string.alert_fail_title),
                                    msg = mapper.errorMessage,
                                    callback = { getActivity().finish() })
                        }
                    }
                })
                .also { disposables.add(it) }
    }

    override fun requestPaySimulation(reqData: CheckPayableReqData, data: PrepaidCardData?, successFunc: () -> Unit, failFunc: (Any?) -> Unit) {
        // The wallet chain is only started here and runs on its own; the payability check does not
        // wait for its result.
        cancelExPay()

        view.showLoadingDialog(true)

        RxMas.get()
                .requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    successFunc()
                }, {
                    val mapper = ApiErrorMapper.mapThrowable(it)
                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), mapper.errorCode, mapper.errorMessage)) {
                        if (mapper.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestPaySimulation(reqData, data, successFunc, failFunc)
                                }

                                // Declining the retry does nothing, so neither successFunc nor
                                // failFunc is called for that attempt.
                                override fun onNegative() {}
                            })
                        } else {
                            // Only the error code is handed to failFunc; the message is dropped on
                            // this path.
                            failFunc(mapper.errorCode)
                        }
                    }
                })
        .also { disposables.add(it) }
    }

    fun cancelExPay() {
        // Balance and points are zipped into a pair. For example, a balance of 5000 leads to a
        // getCoupons call, while a balance of 0 or less yields an empty string. The empty
        // subscribe handlers discard both the result and any error.
        val checkingAmountObservable = RxTaxiWallet.getBalance()
        val checkingPointObservable = RxTaxiWallet.getPoints()

        checkingAmountObservable.zipWith(checkingPointObservable) { given0, given1 ->
            Pair(given0, given1)
        }
                .flatMap {
                    // Only a positive balance needs the follow-up wallet call
                    when (it.first > 0) {
                        true -> RxTaxiWallet.getCoupons()
                        false -> Observable.just("")
                    }
                }
                .subscribe({
                }, {
                })
                .also { disposables.add(it) }
    }

    /**
     * Follows the same flow as the overload above, but without the wallet chain. On failure,
     * failFunc receives both the error code and the message.
     */
    override fun requestPaySimulation(reqData: CheckPayableReqData, successFunc: () -> Unit, failFunc: (Any?, Any?) -> Unit) {
        view.showLoadingDialog(true)

        RxMas.get()
                .requestPayableCheck(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    successFunc()
                }, {
                    val mapper = ApiErrorMapper.mapThrowable(it)
                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), mapper.errorCode, mapper.errorMessage)) {
                        if (mapper.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestPaySimulation(reqData, successFunc, failFunc)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            failFunc(mapper.errorCode, mapper.errorMessage)
                        }
                    }
                })
        .also { disposables.add(it) }
    }
}
