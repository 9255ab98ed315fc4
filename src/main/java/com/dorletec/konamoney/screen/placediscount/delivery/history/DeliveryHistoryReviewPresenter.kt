/*
 * Drives the delivery review screen by loading the review policy, marking a folder, and submitting
 * an order review followed by a folder availability check. Each call shows the loading dialog,
 * runs an Rx chain and hides the dialog again in doOnEach, which fires on every item, error and
 * completion. Results go to the view or to a caller's callback. A ServiceException goes to
 * handleNetworkError with a retry lambda that calls the same method again with the same arguments,
 * and other errors are ignored. All subscriptions are kept in one CompositeDisposable that
 * detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryReviewContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DeliveryHistoryReviewPresenter(private var view: DeliveryHistoryReviewContract.View?) : DeliveryHistoryReviewContract.Presenter {
    private val disposables = CompositeDisposable()

    /**
     * The cast throws if view is null or is not an Activity, so a failing call after the view is
     * gone reaches this getter on its error path.
     */
    private val activity: Activity get() = view as Activity

    override fun getDeliveryReviewPolicy(func: (LopPlaceReviewPolicyListData) -> Unit) {
        view?.showLoadingDialog(true)

        val d = RxDelivery.getDeliveryReviewPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({
                    func(it)
                }, {
                    if (it is ServiceException) {
                        // A retry runs the whole method again, showing the dialog anew and adding
                        // a fresh subscription to disposables.
                        handleNetworkError(Triple(activity, it, view)) {
                            getDeliveryReviewPolicy(func)
                        }
                    }
                })
        disposables.add(d)
    }

    override fun remarkLopFolder(lopFolderSetReqData: LopFolderSetReqData) {
        view?.showLoadingDialog(true)

        // Unlike the other two chains, this one sets no subscribeOn or observeOn of its own.
        val d = RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData, false)
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({
                    view?.remarkLopFolder()
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            remarkLopFolder(lopFolderSetReqData)
                        }
                    }
                })
        disposables.add(d)
    }

    override fun reviewDeliveryOrder(
        orderId: String,
        lopFolderReqData: LopFolderReqData,
        data: LopOrderReviewReqData,
        func: () -> Unit
    ) {
        view?.showLoadingDialog(true)

        // Without an incoming ka id or place id there is no folder to check, so func is called and the
        // chain completes with no item
        fun resolveReviewSource(it: Any?): ObservableSource<out Boolean?> {
            return if (
                lopFolderReqData.incomingKaId.isNullOrEmpty() ||
                lopFolderReqData.placeId.isEmpty()
            ) {
                // This runs inside flatMap, upstream of observeOn(mainThread), so func is called
                // on whatever thread delivered the review response.
                func()
                Observable.empty<Boolean>()
            } else {
                RxDeliveryEx.getInstance().checkLopFolderPossible(lopFolderReqData)
            }
        }

        // The review is submitted first, and only its response can start the folder check, so the
        // check never runs for a failed review.
        val d = RxDelivery.reviewDeliveryOrder(orderId, data)
            .flatMap(::resolveReviewSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe({
                // Only the folder check's answer arrives here; a skipped check emits no item.
                if (it == null) {
                    func()
                } else {
                    view?.checkLopFolderPossible(it)
                }
            }, {
                // Error 82_1003_050 is reported to the view instead of being retried
                if (it is ServiceException) {
                    // With any other code, the retry resubmits the review and repeats the folder
                    // check from the start.
                    if (it.errorCode == "82_1003_050") {
                        view?.reviewError()
                    } else {
                        handleNetworkError(Triple(activity, it, view)) {
                            reviewDeliveryOrder(orderId, lopFolderReqData, data, func)
                        }
                    }
                }
            })
        disposables.add(d)
    }

    override fun detachView() {
        // clear disposes every added subscription and leaves the container usable, so later calls
        // on this presenter still register.
        disposables.clear()
    }
}
