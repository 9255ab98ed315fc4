/*
 * Drives the screen shown after a taxi ride, loading and submitting ride data for a view that must
 * also be an Activity. Each method starts one RxJava chain on a worker scheduler, delivers the
 * result on the main thread and adds the subscription to one shared CompositeDisposable, which
 * detachView clears. Most calls open the view's loading dialog first and close it when the stream
 * emits or fails. getCallPointUsed orders the points used on a call and, when the call carries
 * full coupon data, hands them to getCouponCacheUsageHistory, which may put a coupon discount at
 * the top before the view shows them. Failures are mapped through ApiErrorMapper and end in an
 * alert that either retries the same method, calls a fallback or finishes the Activity.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konaprepaysdk.model.data.TrDiscountInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.error.ApiErrorMapper
import service.error.ServiceException
import kr.co.norsano.enums.taxi.PointPolicyType
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.ext.convertDateFormat
import kr.co.norsano.ext.isNetworkConnected
import kr.co.norsano.ext.orDefault
import kr.co.norsano.network.RxMas
import kr.co.norsano.observable.transaction.TransactionLogObservables
import kr.co.norsano.screen.taxi.contract.TaxiArrivedContract
import io.reactivex.disposables.CompositeDisposable

class TaxiArrivedPresenter(
    private var view: TaxiArrivedContract.View
) : TaxiArrivedContract.Presenter {
    /**
     * Holds every running request so detachView can cancel them all at once; clear() keeps the
     * container usable if requests start again later.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Cast on each access, so the view must be an Activity, or any path that reaches this getter
     * throws ClassCastException.
     */
    private val activity: Activity get() = view as Activity

    override fun detachView() {
        // Disposing here stops pending callbacks from touching a view that has gone away.
        disposables.clear()
    }

    override fun dropCallService(callId: String) {
        view.showLoadingDialog(true)

        disposables.add(
            RxMas.get().requestCallStart(callId).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach runs for any notification, success or error, so the loading dialog
                    // is closed before either subscribe handler runs.
                    view.showLoadingDialog(false)
                }
                .subscribe({
                }, {
                    // A maintenance error handled by KonaNetworkUtil ends the handling here; only
                    // other errors reach the checks below.
                    val err = ApiErrorMapper.mapThrowable(it)

                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            err.errorCode,
                            err.errorMessage
                        )
                    ) {
                        // Only the "30_1002" code gets the retry dialog; negative leaves the
                        // screen, and positive calls this method again with the same callId.
                        if (err.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }

                                override fun onPositive() {
                                    dropCallService(callId)
                                }
                            })
                        } else {
                            // Any other error shows its message, and closing the alert finishes
                            // the Activity.
                            view.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                err.errorMessage
                            ) {
                                activity.finish()
                            }
                        }
                    }
                })
        )
    }

    override fun getAssessmentList() {
        view.showLoadingDialog(true)

        // zipWith waits for both requests and emits one pair, positive list first and negative
        // list second; if either request fails, the error handler runs once.
        disposables.add(
            RxMas.get().requestAssessment("POSITIVE").zipWith(
                RxMas.get().requestAssessment("NEGATIVE")
            ) { t1: AssessmentListData, t2: AssessmentListData ->
                t1 to t2
            }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.setAssessmentList(it.first, it.second)
                }, { err ->
                    val apiError = ApiErrorMapper.mapThrowable(err)
                    // handleNetworkError gets the Activity, the mapped error and the view, plus a
                    // lambda that repeats the whole paired request.
                    handleNetworkError(Triple(activity, apiError, view)) {
                        getAssessmentList()
                    }
                })
        )
    }

    override fun getCallPointUsed(callData: CallServiceEntityData, func: () -> Unit) {
        // A null nrNumber passes, because null != false is true, while a blank nrNumber or a blank
        // callId skips the request and calls func directly.
        if (callData.callId.isNotBlank() && callData.nrNumber?.isNotBlank() != false) {
            view.showLoadingDialog(true)

            // No doOnEach here, so the loading dialog stays open on success until one of the
            // branches below decides who closes it.
            disposables.add(RxMas.get().requestCallNrNumber(callData.callId, callData.nrNumber.orDefault()).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ usageData ->
                    val dropDate = callData.dropDatetime

                    // All five coupon fields must be non-blank to look up the coupon discount; if
                    // any is missing, the ordered points are shown without it.
                    if (callData.couponId.isNullOrBlank().not()
                        && callData.couponNo.isNullOrBlank().not()
                        && callData.par.isNullOrBlank().not()
                        && callData.nrNumber.isNullOrBlank().not()
                        && dropDate.isNullOrBlank().not()
                    ) {
                        // The loading dialog is left open; getCouponCacheUsageHistory sees it is
                        // already showing and closes it when its own request ends.
                        getCouponCacheUsageHistory(
                            par = callData.par.orDefault(),
                            nrNumber = callData.nrNumber.orDefault(),
                            transStartDt = callData.serviceDate,
                            transEndDt = dropDate?.let {
                                // Only the end date is converted from the ISO-like drop time to a
                                // yyyyMMdd day; the start date is passed on as serviceDate holds
                                // it.
                                it.convertDateFormat(
                                    originalFormat = "yyyy-MM-dd'T'HH:mm:ss",
                                    convertFormat = "yyyyMMdd"
                                )
                            },
                            usedPointList = orderUsedPoints(usageData.usedPointList),
                            callData,
                            func
                        )
                    } else {
                        // This branch closes the dialog itself, since no later call will.
                        view.showLoadingDialog(false)
                        view.setCouponCacheUsageHistory(orderUsedPoints(usageData.usedPointList), callData)
                    }
                }, {
                    view.showLoadingDialog(false)

                    // With a connection the failure is not retried: func runs as the fallback
                    // path. Without a connection the user can retry or fall back.
                    if (isNetworkConnected(activity)) {
                        func()
                    } else {
                        view.showNetworkErrorAlert(object :
                            DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                func()
                            }

                            override fun onPositive() {
                                getCallPointUsed(callData, func)
                            }
                        })
                    }
                })
            )
        } else {
            func()
        }
    }

    /**
     * No loading dialog is shown for this request, so it can run beside other calls without
     * closing their dialog.
     */
    override fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit) {
        disposables.add(
            RxMas.get().requestTaxiCarList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.summaryList.isEmpty()) {
                        // An empty summary list gives the caller null rather than an error.
                        func(null)
                    } else {
                        // Sorting by updated, newest first, makes first() the most recently
                        // updated summary; for updated values 3, 9 and 5 the one with 9 is passed
                        // on.
                        val sortedList =
                            response.summaryList.sortedByDescending { it.updated }
                        func(sortedList.first())
                    }
                }, { error ->
                    val err = ApiErrorMapper.mapThrowable(error)

                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            err.errorCode,
                            err.errorMessage
                        )
                    ) {
                        // Unlike the other error handlers, negative here only closes the dialog
                        // and keeps the screen open.
                        if (err.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getChallengeSummary(func)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else {
                            view.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                err.errorMessage
                            ) {
                                activity.finish()
                            }
                        }
                    }
                })
        )
    }

    override fun getCouponCacheUsageHistory(
        par: String,
        nrNumber: String,
        transStartDt: String?,
        transEndDt: String?,
        usedPointList: MutableList<TransactionPointEntityData>,
        callData: CallServiceEntityData,
        func: () -> Unit
    ) {
        // Both dates must be present; otherwise no log is fetched and the method goes straight to
        // the fallback below.
        if (!transStartDt.isNullOrBlank() && !transEndDt.isNullOrBlank()) {
            // Opens the dialog only if getCallPointUsed has not left it open, so a chained call
            // keeps a single dialog.
            if (view.isLoadingDialog() == false) {
                view.showLoadingDialog(true)
            }

            // The log lookup runs on the io scheduler, unlike the RxMas calls, which use
            // computation.
            disposables.add(
                TransactionLogObservables.getTransactionLog(
                    par,
                    nrNumber,
                    transStartDt,
                    transEndDt
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        // Only the last log entry is used. If there is no entry, or the data is
                        // not a list of TransactionLogData, the used points are shown as they are.
                        val out = (it.data as? MutableList<TransactionLogData>)?.lastOrNull()

                        if (out != null) {
                            // Only the last discount entry of the last log entry is read; a
                            // missing entry or amount counts as zero.
                            val discountInfo: TrDiscountInfoData? = out.discountInfos.lastOrNull()
                            val couponDiscountAmt = discountInfo?.couponDiscountAmt?.toLong() ?: 0L

                            // A coupon discount is shown as the first used point
                            if (couponDiscountAmt > 0L) {
                                // Inserted at index 0, so [USER 500, other 300] with a coupon
                                // discount of 1000 becomes [COUPON 1000, USER 500, other 300]. The
                                // list passed in is changed in place.
                                usedPointList.add(0, TransactionPointEntityData().apply {
                                    policyName = out.couponName
                                    // trAmt is an Int, so the Long amount is narrowed with
                                    // toInt().
                                    trAmt = couponDiscountAmt.toInt()
                                    pointType = PointPolicyType.COUPON.type
                                })
                            }
                        }
                        // Called whether or not a coupon entry was added, so the view always gets
                        // the ordered list on success.
                        view.setCouponCacheUsageHistory(usedPointList, callData)
                    }, { err ->
                        view.showLoadingDialog(false)

                        // Same rule as in getCallPointUsed: connected failures fall back to func,
                        // offline failures offer a retry with the same arguments, including the
                        // list that was never changed.
                        if (isNetworkConnected(activity)) {
                            func()
                        } else {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    func()
                                }

                                override fun onPositive() {
                                    getCouponCacheUsageHistory(
                                        par,
                                        nrNumber,
                                        transStartDt,
                                        transEndDt,
                                        usedPointList,
                                        callData,
                                        func
                                    )
                                }
                            })
                        }
                    })
            )
        } else {
            // Closes a dialog a caller may have left open before running the fallback.
            if (view.isLoadingDialog() == true) view.showLoadingDialog(false)
            func()
        }
    }

    override fun getCouponsIssued(reqData: IssuedCouponInfoReqData) {
        disposables.add(
            RxMas.get().requestIssuedCouponInfo(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Issued coupons go straight to the view, with no loading dialog.
                    view.setCouponsIssued(it)
                }, {
                })
        )
    }

    override fun getDrivingPreference() {
        view.showLoadingDialog(true)

        disposables.add(
            RxMas.get().requestMasStatus()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // True when at least one preference item has a non-empty status; an empty list
                    // gives false.
                    val isPreference = it.preferenceDrivingListData.any { item -> item.status.isNullOrEmpty().not() }
                    view.setDrivingPreference(isPreference)
                }, {
                    val err = ApiErrorMapper.mapThrowable(it)
                    handleNetworkError(Triple(activity, err, view)) {
                        getDrivingPreference()
                    }
                })
        )
    }

    override fun getDrivingRoute(callId: String, vehicleId: String) {
        view.showLoadingDialog(true)

        disposables.add(
            RxMas.get().requestCallVehicle(
                callId,
                vehicleId
            ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // The route response is passed to the view as is.
                    view.setDriveRoute(it!!)
                }, {
                })
        )
    }

    override fun getPaymentInfo(callId: String, func: (CallServiceEntityData, DriverSimpleInfoData) -> Unit) {
        view.showLoadingDialog(true)
        // Filled in inside flatMap with the paid-call response and read again in subscribe; the
        // default object is replaced before the driver request starts.
        var callServiceEntityData: CallServiceEntityData = CallServiceEntityData()

        // The driver detail request needs the driverId from the paid call, so the two requests run
        // one after the other.
        disposables.add(RxMas.get().requestCallPaid(callId).flatMap {
            callServiceEntityData = it
            RxMas.get().requestDriverDetail(it.driverId)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // The caller receives the call stored above together with the driver detail from
                // the second request.
                func(callServiceEntityData, it!!)
            }, {
                val err = ApiErrorMapper.mapThrowable(it)

                if (!KonaNetworkUtil.handleMaintenanceError(
                        activity,
                        err.errorCode,
                        err.errorMessage
                    )
                ) {
                    // Same handling as in dropCallService: a "30_1002" code offers retry or
                    // leaving, and other errors show an alert and then finish the Activity.
                    if (err.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object :
                            DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                activity.finish()
                            }

                            override fun onPositive() {
                                getPaymentInfo(
                                    callId,
                                    func
                                )
                            }
                        })
                    } else {
                        view.showAlert(
                            getStringRes(R.string.alert_fail_title),
                            err.errorMessage
                        ) {
                            activity.finish()
                        }
                    }
                }
            })
        )
    }

    override fun getRxCouponDetailData(couponId: String, func: (String) -> Unit) {
        view.showLoadingDialog(true)

        // Scheduling for this chain is left to CouponObservableFactory; only the loading dialog is
        // handled here.
        disposables.add(CouponObservableFactory.getCouponDetail(activity, couponId).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe({
            val coupon = it.coupon
            if (coupon != null) {
                // func runs only when the response holds a coupon with a marketing message;
                // otherwise nothing more happens after the dialog closes.
                coupon.marketingMsg?.let { func(it) }
            }
        }, { err ->
            if (err is ServiceException) {
                // Only ServiceException errors get handleNetworkError and its retry of the same
                // coupon lookup.
                handleNetworkError(Triple(activity, err, view)) {
                    getRxCouponDetailData(couponId, func)
                }
            }
        }))
    }

    // User points first, then the other points; entries without an amount are left out
    fun orderUsedPoints(usedPointList: List<TransactionPointEntityData>): MutableList<TransactionPointEntityData> {
        // A new list is built, so the input is never changed; an empty input gives an empty list.
        val pointList: MutableList<TransactionPointEntityData> = mutableListOf()

        if (usedPointList.isNotEmpty()) {
            pointList.addAll(usedPointList.filter {
                // Entries are kept only when trAmt.orDefault(0) is above zero; [other 200, USER 0,
                // USER 300] becomes [USER 300, other 200], and filter keeps each group's original
                // order.
                it.pointType == PointPolicyType.USER.type && 0 < it.trAmt.orDefault(0)
            })
            pointList.addAll(usedPointList.filter {
                it.pointType != PointPolicyType.USER.type && 0 < it.trAmt.orDefault(0)
            })
        }

        return pointList
    }

    /**
     * Sends the assessment, then runs func only after the server has accepted it.
     */
    override fun updateAssessmentList(reqData: AssessmentReqData, func: () -> Unit) {
        view.showLoadingDialog(true)

        disposables.add(
            RxMas.get().submitAssessment(reqData).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    func()
                }, { err ->
                    val apiError = ApiErrorMapper.mapThrowable(err)
                    // A failed submission is retried with the same request data and callback
                    // through handleNetworkError.
                    handleNetworkError(Triple(activity, apiError, view)) {
                        updateAssessmentList(reqData, func)
                    }
                })
        )
    }
}
