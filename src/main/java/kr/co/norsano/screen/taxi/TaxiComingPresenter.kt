/*
 * Presenter for the taxi-coming screen that loads call, driver, penalty-fee, policy, route and
 * vehicle-location data through RxMas and passes the results to the view or to a callback the
 * caller supplies. Each method subscribes the request on a background scheduler, delivers results
 * on the main thread, and adds the subscription to one shared CompositeDisposable that detachView
 * disposes. Most error paths map the throwable with ApiErrorMapper and first let KonaNetworkUtil
 * handle maintenance errors. After that, code "30_1002" opens a retry dialog whose positive button
 * calls the same method again with the same arguments.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import app.logging.AppLogger
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverBadgeListData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiComingContract

class TaxiComingPresenter(
    private var view: TaxiComingContract.View
) : TaxiComingContract.Presenter {

    /**
     * The view must also be an Activity. This cast runs only when an error handler reads the
     * property, so a view of another type fails only on those error paths.
     */
    private val activity: Activity get() = view as Activity
    /**
     * Holds every subscription this presenter creates, so that detachView can cancel in-flight
     * requests along with their pending view callbacks.
     */
    private val disposables = CompositeDisposable()

    /**
     * Once a CompositeDisposable is disposed, RxJava disposes anything added to it right away.
     * Requests started after this call therefore never reach the view.
     */
    override fun detachView() {
        this.disposables.dispose()
    }

    override fun getCallServiceInfo(callId: String) {
        view.showLoadingDialog(true)

        // doOnEach fires for both the success event and the error event, so the loading dialog
        // shown above is hidden before either subscriber branch runs.
        val requester = RxMas.get().requestCallPaid(callId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.view.setCallServiceInfo(it) },
                { throwable ->
                    val resultState = ApiErrorMapper.mapThrowable(throwable)
                    // The branch below runs only when handleMaintenanceError returns false. When
                    // it returns true, the maintenance handling stands alone and this screen
                    // neither closes nor retries.
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            resultState.errorCode,
                            resultState.errorMessage
                        )
                    ) {
                        // Code "30_1002" lets the user retry or close the screen. Any other error
                        // closes the screen at once, because it cannot work without the call data.
                        when (resultState.errorCode) {
                            "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    view.close()
                                }

                                override fun onPositive() {
                                    // The retry starts a fresh request with its own loading dialog
                                    // and adds another disposable to the same composite.
                                    getCallServiceInfo(callId)
                                }
                            })
                            else -> view.close()
                        }
                    }
                }
            )

        disposables.add(requester)
    }

    /**
     * This is a silent poll with no loading dialog or alerts. Every failure becomes an empty
     * CallServiceEntityData with the same isFinish flag, so setCallState is called on success and
     * on error alike.
     */
    override fun getCallState(callId: String, isFinish: Boolean) {
        val requester = RxMas.get().requestCallPaid(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.view.setCallState(it, isFinish) },
                { this.view.setCallState(CallServiceEntityData(), isFinish) }
            )

        disposables.add(requester)
    }

    override fun getDriverSimpleInfo(driverId: String) {
        view.showLoadingDialog(true)

        // zipWith waits for both driver requests and emits one Pair only when both succeed. If
        // either fails, the shared error branch handles it once, and a single loading dialog
        // covers both requests.
        val requester = RxMas.get().requestDriverDetail(driverId)
            .zipWith(
                RxMas.get().requestDriver(driverId),
                BiFunction<DriverSimpleInfoData, DriverBadgeListData, Pair<DriverSimpleInfoData, DriverBadgeListData>>
                { responseSimpleInfo: DriverSimpleInfoData, responseBadgeList: DriverBadgeListData ->
                    return@BiFunction Pair(responseSimpleInfo, responseBadgeList)
                })
            .doOnEach { view.showLoadingDialog(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null badge list is replaced by an empty list, so the view always receives
                    // a non-null list.
                    view.setDriverSimpleInfo(it.first, it.second.badgeList ?: arrayListOf())
                },
                { throwable ->
                    val resultState = ApiErrorMapper.mapThrowable(throwable)
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            resultState.errorCode,
                            resultState.errorMessage
                        )
                    ) {
                        when (resultState.errorCode) {
                            "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    view.close()
                                }

                                override fun onPositive() {
                                    getDriverSimpleInfo(driverId)
                                }
                            })
                            else -> view.close()
                        }
                    }
                }
            )

        disposables.add(requester)
    }

    /**
     * Delivers the result to func rather than to the view. For errors other than "30_1002", func
     * receives null instead of the screen closing.
     */
    override fun getPenaltyFee(callId: String, func: (PenaltyFeeData?) -> Unit) {
        view.showLoadingDialog(true)

        val requester = RxMas.get().requestCallRecord(callId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { func(it) },
                { throwable ->
                    val resultState = ApiErrorMapper.mapThrowable(throwable)
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            resultState.errorCode,
                            resultState.errorMessage
                        )
                    ) {
                        when (resultState.errorCode) {
                            "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getPenaltyFee(callId, func)
                                }

                                // Declining the retry does nothing, so func is never called for
                                // this request. A caller waiting on func gets no result.
                                override fun onNegative() {
                                }
                            })
                            else -> func(null)
                        }
                    }
                }
            )

        disposables.add(requester)
    }

    /**
     * Only the response status string reaches func. Unlike the other methods, the request
     * subscribes on the computation scheduler. Errors other than "30_1002" pass an empty string to
     * func.
     */
    override fun getPolicyRealtimeLocation(func: (String) -> Unit) {
        val requester = RxMas.get().requestCallHistoryList()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { func(it.status) },
                { throwable ->
                    val resultState = ApiErrorMapper.mapThrowable(throwable)
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            resultState.errorCode,
                            resultState.errorMessage
                        )
                    ) {
                        when (resultState.errorCode) {
                            "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getPolicyRealtimeLocation(func)
                                }

                                override fun onNegative() {
                                }
                            })
                            else -> func("")
                        }
                    }
                }
            )

        disposables.add(requester)
    }

    /**
     * Any failure is replaced by a default-constructed CallRouteInfoData, so func is called
     * exactly once per request, with no dialog shown.
     */
    override fun getRouteToPassenger(callId: String, func: (CallRouteInfoData) -> Unit) {
        val requester = RxMas.get().requestCallDetail(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { func(it) },
                { func(CallRouteInfoData()) }
            )

        disposables.add(requester)
    }

    /**
     * Failures with code "46_0009_004" do not call func. They re-query the call state instead, and
     * that result reaches the view's setCallState. Every other error calls func with null.
     */
    override fun getVehicleLocation(callId: String, func: (TaxiLocationData?) -> Unit) {
        val requester = RxMas.get().requestCallDriverInfo(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Logs the position, predicted time and status of each update before passing
                    // it to func.
                    AppLogger.debug(
                        "kTaxi: TaxiComing " +
                                "vehicleLocation la&lo = ${it.currentLocation.latitude},${it.currentLocation.longitude} " +
                                "predicationTime = ${it.predicationTime} " +
                                "status = ${it.status}"
                    )
                    func(it)
                },
                { throwable ->
                    when( ApiErrorMapper.mapThrowable(throwable).errorCode ) {
                        "46_0009_004" -> getCallState(callId)
                        else -> func(null)
                    }
                }
            )

        disposables.add(requester)
    }
}
