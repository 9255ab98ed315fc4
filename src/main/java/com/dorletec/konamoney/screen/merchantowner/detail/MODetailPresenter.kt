/*
 * Drives the merchant-owner order detail screen: each action sends an order state change through
 * RxDelivery on an IO thread and reports back to the view on the main thread. A successful state
 * change chains into getDeliveryResultDetail, which caches the fetched detail and pairs it with
 * the cached place data for a view callback. getInfo is the load that fills both caches. A
 * ServiceException goes first to maintenance handling, then to a retry dialog for code "30_1002",
 * then to a generic failure alert; other exception types produce no UI. Every subscription joins
 * one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MODetailContract
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The view is nullable, so view calls use safe calls. requireContext and requireActivity cast it
 * instead, and that cast throws if the view is null or of another type.
 */
class MODetailPresenter(private var view: MODetailContract.View?) : MODetailContract.Presenter {
    /**
     * Holds every subscription made by this presenter so that detachView can cancel in-flight
     * requests in one call.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last fetched order result. getDeliveryResultDetail and getInfo write it. getInfo reads
     * it back in its subscriber, because only the place data reaches that point of the chain.
     */
    private var resultDetail = LopOrderResultDetailData() // 결과 상세 정보
    /**
     * Starts as an empty default instance and only getInfo replaces it. getDeliveryResultDetail
     * pairs its new result with whatever is stored here, so calling it before getInfo completes
     * hands the view the default object.
     */
    private var placeData = LopPlaceData() // 주문 매장 정보

    // context, activity 캐스팅 함수
    private fun requireContext(): Context = view as Context
    /**
     * Used for maintenance handling and for handleNetworkError, which both take an Activity.
     */
    private fun requireActivity(): Activity = view as Activity

    /**
     * 주문/배달 상태 업데이트
     * @param orderId 주문번호
     * @param deliveryType 주문/배달 유형
     */
    override fun deliveryMenual(orderId: String, deliveryType: LopDeliveryType) {
        // The loading dialog opens before the request and is closed by doOnEach below.
        this.view?.showLoadingDialog(true)

        // Picks the endpoint by type. DELIVERY calls doneDeliveryDirect2, and every other
        // LopDeliveryType value falls to deliveryPickupDone2.
        val disposable = when (deliveryType) {
            LopDeliveryType.DELIVERY -> RxDelivery.getInstance().doneDeliveryDirect2<Any>(orderId) // 배달 배달완료
            else -> RxDelivery.getInstance().deliveryPickupDone2<Any>(orderId) // 포장 픽업완료
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach runs for onNext, onError and onComplete, so the dialog closes on both
                // success and failure; it can run more than once for one request.
                view?.showLoadingDialog(false)
            }
            .subscribe({
                // On success the detail is fetched again, which opens its own loading dialog. The
                // result goes to completeDeliveryDirectSelf rather than setData.
                getDeliveryResultDetail(orderId) { (result, placeInfo) ->
                    view?.completeDeliveryDirectSelf(result, placeInfo)
                }
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // 점검 상태일 때
                        if (KonaNetworkUtil.handleMaintenanceError(
                                requireActivity(),
                                exception.errorCode,
                                exception.errorMessage
                            )
                        ) return@subscribe

                        // 네트워크 오류 일 때
                        if (exception.errorCode == "30_1002") {
                            // Code "30_1002" is treated as a network failure. Confirming the
                            // dialog sends the whole request again.
                            this.view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Confirming repeats this call with the same orderId and
                                    // deliveryType.
                                    deliveryMenual(orderId, deliveryType)
                                }

                                // Declining the retry leaves the screen as it is, with no further
                                // request.
                                override fun onNegative() {}
                            })
                            return@subscribe
                        }

                        // Any other ServiceException shows the generic failure title with the
                        // server's message. Errors of other types match no branch of the when and
                        // are dropped.
                        val title = requireContext().getString(R.string.alert_fail_title)
                        this.view?.showErrorAlert(title, exception.errorMessage)
                    }
                }
            })
        // The disposable is added after the chain is built. detachView can therefore cancel it
        // even while the request is in flight.
        this.disposables.add(disposable)
    }

    /**
     * 주문(포장, 매장) 준비완료 처리
     * @param orderId 주문번호
     * @param refresh 처리 후 상세정보 갱신 여부
     */
    override fun deliveryPickupReady(orderId: String, refresh: Boolean) {
        // Opens the loading dialog, which the doOnEach below closes on every notification.
        this.view?.showLoadingDialog(true)
        val disposable = RxDelivery.getInstance().deliveryPickupReady2<Any>(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                this.view?.showLoadingDialog(false)
            }
            .subscribe({
                // The toast is shown on every success, whether or not refresh is set.
                this.view?.showToast(requireContext().getString(R.string.toast_114))
                // With refresh false only the toast appears and the screen keeps its current data.
                // With true the detail is fetched again and passed to setData.
                if (refresh) {
                    getDeliveryResultDetail(orderId) { (result, placeInfo) ->
                        this.view?.setData(result, placeInfo)
                    }
                }
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // 점검 상태일 때
                        if (KonaNetworkUtil.handleMaintenanceError(
                                requireActivity(),
                                exception.errorCode,
                                exception.errorMessage
                            )
                        ) return@subscribe

                        // 네트워크 오류일 때
                        if (exception.errorCode == "30_1002") {
                            this.view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Confirming repeats this call with the same orderId and
                                    // refresh.
                                    deliveryPickupReady(orderId, refresh)
                                }

                                override fun onNegative() {}
                            })
                            return@subscribe
                        }

                        val title = requireContext().getString(R.string.alert_fail_title)
                        this.view?.showErrorAlert(title, exception.errorMessage)
                    }
                }

            })
        // Registered so that detachView can cancel the request.
        this.disposables.add(disposable)
    }

    /**
     * deliveryType과 상관없이 픽업완료 처리
     * @param orderId 주문번호
     */
    override fun deliveryPickupDone(orderId: String) {
        this.view?.showLoadingDialog(true)
        // Always calls the pickup-done endpoint, unlike deliveryMenual, which picks the endpoint
        // by delivery type.
        val disposable = RxDelivery.getInstance().deliveryPickupDone2<Any>(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                this.view?.showLoadingDialog(false)
            }
            .subscribe({
                // After success the screen is redrawn through setData with the fresh detail and
                // the cached place data.
                getDeliveryResultDetail(orderId) { (result, placeInfo) ->
                    this.view?.setData(result, placeInfo)
                }
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // 점검 상태일 때
                        if (KonaNetworkUtil.handleMaintenanceError(
                                requireActivity(),
                                exception.errorCode,
                                exception.errorMessage
                            )
                        ) return@subscribe

                        // 네트워크 오류 일 때
                        if (exception.errorCode == "30_1002") {
                            this.view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Confirming repeats this call with the same orderId.
                                    deliveryPickupDone(orderId)
                                }

                                override fun onNegative() {}
                            })
                            return@subscribe
                        }
                        val title = requireContext().getString(R.string.alert_fail_title)
                        this.view?.showErrorAlert(title, exception.errorMessage)
                    }
                }
            })
        this.disposables.add(disposable)
    }

    /**
     * 라이더 직접배달 배달완료 처리
     * @param orderId 주문번호
     */
    override fun doneDeliveryDirect(orderId: String) {
        this.view?.showLoadingDialog(true)
        // Calls the same endpoint as the DELIVERY branch of deliveryMenual. Here the refreshed
        // detail goes to setData instead of completeDeliveryDirectSelf.
        val disposable = RxDelivery.getInstance().doneDeliveryDirect2<Any>(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                this.view?.showLoadingDialog(false)
            }
            .subscribe({
                getDeliveryResultDetail(orderId) { (result, placeInfo) ->
                    this.view?.setData(result, placeInfo)
                }
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // 점검 상태일 때
                        if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), exception.errorCode, exception.errorMessage)) {
                            return@subscribe
                        }

                        // 네트워크 오류 일 때
                        if (exception.errorCode == "30_1002") {
                            this.view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Confirming repeats this call with the same orderId.
                                    doneDeliveryDirect(orderId)
                                }

                                override fun onNegative() {}
                            })
                            return@subscribe
                        }

                        val title = requireContext().getString(R.string.alert_fail_title)
                        this.view?.showErrorAlert(title, exception.errorMessage)
                    }
                }
            })
        this.disposables.add(disposable)
    }

    /**
     * 결과 상세정보 화면 업데이트
     * @param orderId 주문번호
     * @param func 화면 업데이트 콜백
     */
    override fun getDeliveryResultDetail(orderId: String, func: (Pair<LopOrderResultDetailData, LopPlaceData>) -> Unit) {
        // Fetches only the order result; the place data is not refreshed here.
        this.view?.showLoadingDialog(true)
        val disposable = RxDelivery.getInstance().getDeliveryResultDetail2<LopOrderResultDetailData>(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                this.view?.showLoadingDialog(false)
            }
            .subscribe({
                // The cache is updated before the callback runs, so later callers of getInfo or
                // this method see the newest result.
                resultDetail = it
                func(it to placeData)
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // Failure handling is delegated to the handleNetworkError extension, which
                        // receives the activity, the exception and the view. The lambda passed to
                        // it re-runs this fetch with the same orderId and callback.
                        handleNetworkError(Triple(requireActivity(), exception, this.view)) {
                            getDeliveryResultDetail(orderId = orderId, func = func)
                        }
                    }
                }
            })
        this.disposables.add(disposable)
    }

    /**
     * 결과, 매장 정보 조회
     * @param orderId 주문번호
     * @param intent 인텐트
     * @param func 화면 업데이트 콜백
     */
    override fun getInfo(
        orderId: String,
        intent: Intent,
        func: (Pair<LopOrderResultDetailData, LopPlaceData>) -> Unit,
    ) {
        this.view?.showLoadingDialog(true)

        // Runs two steps in one chain. It fetches the order result, then resolves the place data
        // inside flatMap, so a single subscriber receives the place data once both steps are done.
        val disposable = RxDelivery.getInstance().getDeliveryResultDetail2<LopOrderResultDetailData>(orderId)
            .flatMap { result ->
                resultDetail = result
                // 인텐트로 전달된 매장 정보가 없을 때만 서버에서 조회
                val placeInfo = intent.getSerializableExtraCompat(
                    "delivery_lopplacedata",
                    LopPlaceData::class.java
                )

                // If the intent carries no "delivery_lopplacedata" extra, the place is fetched
                // remotely using result.placeId. Otherwise the intent's object is wrapped with
                // Observable.just and no second request is made.
                when (placeInfo) {
                    null -> {
                        RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(result.placeId)
                    }

                    else -> {
                        // The place object from the intent is used as given. It is not checked
                        // against the placeId of the result.
                        Observable.just(placeInfo)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { this.view?.showLoadingDialog(false) }
            .subscribe({ placeInfo ->
                placeData = placeInfo
                // The subscriber receives only the place data, so the result comes from the
                // resultDetail field that was set inside flatMap.
                func(resultDetail to placeInfo)
            }, { exception ->
                when (exception) {
                    is ServiceException -> {
                        // The retry reads the same intent again, so place data passed by the
                        // caller is reused instead of fetched.
                        handleNetworkError(
                            Triple(requireActivity(), exception, this.view)
                        ) {
                            // The retry repeats this call with the same orderId, intent and
                            // callback.
                            getInfo(orderId = orderId, intent = intent, func = func)
                        }
                    }
                }
            })
        this.disposables.add(disposable)
    }

    /**
     * 화면 종료
     */
    override fun detachView() {
        // clear() disposes every pending subscription but leaves the container usable. Any call
        // made after this still subscribes and is added as before.
        this.disposables.clear()
    }
}
