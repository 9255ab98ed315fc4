/*
 * Loads what a finished taxi call spent in points and coupons, and its driving route, for a detail
 * view. getCallPointUsed fetches the used points from RxMas and orders them. It either hands the
 * list straight to the view or passes it to getCouponCacheUsageHistory, which can prepend user,
 * card and coupon entries taken from the transaction log. Every subscription goes into one
 * CompositeDisposable that detachView clears. When offline, a failed request offers a retry or
 * closes the activity; other failures fall back to the caller's func.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionPointData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.EnvAccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.ext.convertDateFormat
import kr.co.norsano.ext.isNetworkConnected
import kr.co.norsano.ext.orDefault
import kr.co.norsano.ext.pickPositive
import kr.co.norsano.network.RxMas
import kr.co.norsano.observable.transaction.TransactionLogObservables
import kr.co.norsano.screen.taxi.contract.TaxiHistoryDetailContract
import kr.co.norsano.enums.taxi.PointPolicyType as PointType

class TaxiHistoryDetailPresenter(private var view: TaxiHistoryDetailContract.View) :
    TaxiHistoryDetailContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The view must itself be an Activity; otherwise this cast throws when the error handlers
     * check the network or finish the screen.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // clear() disposes the running requests but keeps the container usable, so later calls on
        // this presenter can still add subscriptions.
        disposables.clear()
    }

    override fun getCallPointUsed(data: CallServiceEntityData, func: () -> Unit?) {
        // A null nrNumber does not skip the request; only a blank callId or a non-null blank
        // nrNumber does, and the null is then replaced by orDefault.
        if (data.callId.isBlank() || data.nrNumber?.isBlank() == true) {
            func()
        } else {
            view.showLoadingDialog(true)
            val disposable = RxMas.get().requestCallNrNumber(
                data.callId,
                data.nrNumber.orDefault()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.usedPointList.size > 0) {
                        // Even when points were used, a missing coupon id or coupon number means
                        // the transaction log is not queried, and the ordered points are shown as
                        // they are.
                        if (data.couponId.isNullOrBlank()) {
                            view.showLoadingDialog(false)
                            view.setCouponCacheUsageHistory(orderByPointType(result.usedPointList))
                        } else if (data.couponNo.isNullOrBlank()) {
                            view.showLoadingDialog(false)
                            view.setCouponCacheUsageHistory(orderByPointType(result.usedPointList))
                        } else if (data.par.isNullOrBlank() || data.nrNumber.isNullOrBlank()
                            || data.dropDatetime.isNullOrBlank()
                        ) {
                            view.showLoadingDialog(false)
                            view.setCouponCacheUsageHistory(orderByPointType(result.usedPointList))
                        } else {
                            // CouponCache 사용이력 조회
                            val transEndDt = data.dropDatetime?.convertDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd")
                            // The end date is the drop time reduced from yyyy-MM-dd'T'HH:mm:ss to
                            // yyyyMMdd, while serviceDate is passed unchanged as the start date.
                            // The loading dialog stays open for the second request.
                            getCouponCacheUsageHistory(
                                data.par.orDefault(), data.nrNumber.orDefault(), data.serviceDate, transEndDt,
                                orderByPointType(result.usedPointList), func
                            )
                        }
                    } else if (data.par.isNullOrBlank() || data.nrNumber.isNullOrBlank()
                        || data.dropDatetime.isNullOrBlank()
                    ) {
                        // With no used points and a missing identifier, the ordered list is empty,
                        // so the view receives an empty history.
                        view.showLoadingDialog(false)
                        view.setCouponCacheUsageHistory(orderByPointType(result.usedPointList))
                    } else {
                        // CouponCache 사용이력 조회
                        val transEndDt = data.dropDatetime?.convertDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd")
                        getCouponCacheUsageHistory(
                            data.par.orDefault(), data.nrNumber.orDefault(), data.serviceDate, transEndDt,
                            orderByPointType(result.usedPointList), func
                        )
                    }
                }, {
                    view.showLoadingDialog(false)
                    // Offline failures offer a retry or close the screen; an online failure is
                    // treated as having no data and hands control back through func.
                    if (!isNetworkConnected(activity)) {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // A retry repeats the whole request, including the blank checks
                                // and reopening the loading dialog.
                                getCallPointUsed(data, func)
                            }

                            override fun onNegative() {
                                activity.finish()
                            }

                        })
                    } else {
                        func()
                    }
                })
            disposables.add(disposable)
        }
    }

    /**
     * Keeps only entries whose trAmt passes pickPositive as above zero and puts user points first,
     * keeping the relative order inside each group. For example, [CARD 500, USER 300, COUPON 0]
     * becomes [USER 300, CARD 500].
     */
    private fun orderByPointType(list: MutableList<TransactionPointEntityData>): MutableList<TransactionPointEntityData> {
        val orderList: MutableList<TransactionPointEntityData> = mutableListOf()
        if (list.size > 0) {
            orderList.addAll(list.filter { it.pointType == PointType.USER.type && pickPositive(it.trAmt, 0) > 0 })
            orderList.addAll(list.filter { it.pointType != PointType.USER.type && pickPositive(it.trAmt, 0) > 0 })
        }
        return orderList
    }

    override fun getCouponCacheUsageHistory(
        par: String,
        nrNumber: String,
        transStartDt: String?,
        transEndDt: String?,
        usedPointList: MutableList<TransactionPointEntityData>,
        func: () -> Unit?
    ) {
        // Without both dates the log cannot be queried, so the dialog is closed only if one is
        // showing and func runs instead.
        if (transStartDt.isNullOrBlank() || transEndDt.isNullOrBlank()) {
            if (view.isLoadingDialog()) {
                view.showLoadingDialog(false)
            }
            func()
        } else {
            // When this is called from getCallPointUsed, the dialog is already open, so it is not
            // shown a second time.
            if (!view.isLoadingDialog()) {
                view.showLoadingDialog(true)
            }
            val observable = TransactionLogObservables.getTransactionLog(par, nrNumber, transStartDt, transEndDt)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for success and error notifications alike, so the dialog is
                    // closed before either subscriber branch runs.
                    view.showLoadingDialog(false)
                }
                .subscribe({ result ->
                    val content = (result.data as? MutableList<TransactionLogData>)?.firstOrNull()
                    // When the log has no entry, the points already fetched are shown as they are.
                    // The loading dialog is still hidden by doOnEach.
                    if (content != null) {
                        // This is the same list object that was passed in, so the entries added
                        // below also change the caller's list.
                        val entityList = usedPointList
                        // Card and user entries come from the log only when the call service
                        // returned no points. Each is inserted at index 0, so with card 200 and
                        // user 100 the list becomes [USER 100, CARD 200].
                        if (entityList.isEmpty()) {
                            if (content.cardUsedPoint > 0) {
                                entityList.add(
                                    0, TransactionPointEntityData().apply {
                                        // The card entry gets a policy name only when exactly one
                                        // policy entry in complexTrList matches this amount;
                                        // otherwise the name is empty.
                                        policyName = findPolicyName(content.complexTrList, content.cardUsedPoint)
                                        // The amounts are Long in the log but stored as Int, so
                                        // toInt keeps only the low 32 bits of larger values.
                                        trAmt = content.cardUsedPoint.toInt()
                                        pointType = PointType.CARD.type
                                    }
                                )
                            }
                            if (content.userUsedPoint > 0) {
                                entityList.add(
                                    0, TransactionPointEntityData().apply {
                                        policyName = EnvAccess.getEnvName()
                                        trAmt = content.userUsedPoint.toInt()
                                        pointType = PointType.USER.type
                                    }
                                )
                            }
                        }
                        // Only the first discount info is read; a missing entry or amount counts
                        // as 0, and then no coupon row is added.
                        val couponUsedTrPoint: Long =
                            content.discountInfos.firstOrNull()?.couponDiscountAmt?.toLong() ?: 0
                        if (couponUsedTrPoint > 0) {
                            // The coupon row is added even when the call service already returned
                            // points, and it always ends up first. For example, [USER 100, CARD
                            // 200] becomes [COUPON, USER 100, CARD 200].
                            entityList.add(
                                0, TransactionPointEntityData().apply {
                                    policyName = content.couponName
                                    trAmt = couponUsedTrPoint.toInt()
                                    pointType = PointType.COUPON.type
                                }
                            )
                        }
                        view.setCouponCacheUsageHistory(entityList)
                    } else {
                        view.setCouponCacheUsageHistory(usedPointList)
                    }
                }, {
                    view.showLoadingDialog(false)
                    if (!isNetworkConnected(activity)) {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The retry reuses the same usedPointList; the subscriber had not
                                // changed it, because this is the error path.
                                getCouponCacheUsageHistory(par, nrNumber, transStartDt, transEndDt, usedPointList, func)
                            }

                            override fun onNegative() {
                                activity.finish()
                            }

                        })
                    } else {
                        func()
                    }
                })
            disposables.add(observable)
        }
    }

    /**
     * User and card-balance policies are excluded, and the amount must match exactly. If two
     * policies both spent 500, the match is ambiguous and an empty name is returned.
     */
    private fun findPolicyName(complexTrList: List<TransactionPointData>?, amount: Long): String {
        return if (!complexTrList.isNullOrEmpty()) {
            val policyNameList =
                complexTrList.filter { it.policyType != PointPolicyType.USER && it.policyType != PointPolicyType.CARD_BALANCE && it.amt == amount && !it.policyName.isNullOrBlank() }
            if (policyNameList.size == 1) policyNameList[0].policyName else ""
        } else {
            ""
        }
    }

    override fun getDrivingRoute(callId: String, vehicleId: String) {
        // This opens its own loading dialog, so a route request made while another request is
        // running closes the dialog when the route finishes first.
        view.showLoadingDialog(true)
        val disposable = RxMas.get().requestCallVehicle(callId, vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // The dialog closes on success or failure. A failed route request only closes the
                // dialog and leaves the view's route unchanged.
                view.showLoadingDialog(false)
            }
            .subscribe({ result ->
                view.setDriveRoute(result!!)
            }, {
                // Route loading errors are ignored
            })
        disposables.add(disposable)
    }
}
