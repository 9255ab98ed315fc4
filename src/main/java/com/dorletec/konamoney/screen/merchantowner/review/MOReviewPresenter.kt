/*
 * Runs the network loads behind a merchant owner's review screen: alarm settings, place data with
 * its level policy, reviews with their review policy, the staff list, and a KaId lookup by place
 * id. Results go to reviewView, and shared data is cached on mainView so later calls can skip
 * requests. Every request runs on the io scheduler and delivers on the main thread. Every request
 * hides mainView's loading dialog on each event, and on a ServiceException it retries through
 * handleNetworkError. All subscriptions go into one CompositeDisposable that detachView clears.
 * getAlarmConfig leads into getDataInfo, which starts the merchant load and the review load side
 * by side.
 */
package com.dorletec.konamoney.screen.merchantowner.review

import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.merchantowner.review.contract.MOReviewContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOReviewPresenter(private var reviewView: MOReviewContract.View?, private var mainView: MOStartContract.View?) : MOReviewContract.Presenter {

    /**
     * clear() disposes the held subscriptions but leaves the composite usable, so the presenter
     * can start new requests after detachView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both getters cast mainView at each use, so they rely on the main view being an Activity.
     */
    private val activity get() = mainView as Activity
    private val context get() = mainView as Context

    override fun detachView() {
        disposables.clear()
    }

    override fun getAlarmConfig(placeId: String) {
        mainView?.showLoadingDialog(true)
        // zipWith emits only once both the alarm config and the alarm interval have arrived. If
        // either call fails, the error handler runs.
        RxDeliveryEx.getInstance().getAlarmConfigV2()
            .zipWith(RxDeliveryEx.getInstance().getAlarmIntervalV2(), { t1: LopManagerAlarmData, t2: Int -> Pair(t1, t2) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView?.showLoadingDialog(false) }
            .subscribe({
                reviewView?.setActive(it.first.isUseAlarm, it.first.isUseRemindAlarm, it.second)
                // Passing true forces getMerchantInfo to refetch place data even when mainView
                // already holds it.
                getDataInfo(placeId, true)
            }, {
                // Errors that are not a ServiceException only end the subscription, with no change
                // to the view.
                if (it is ServiceException) {
                    // The retry calls the whole method again, so a new subscription is added to
                    // disposables.
                    handleNetworkError(Triple(activity, it, mainView)) {
                        getAlarmConfig(placeId)
                    }
                }
            }).let {
                disposables.add(it)
            }
    }

    override fun getDataInfo(placeId: String, noCache: Boolean) {
        // The two loads run independently and each hides the dialog when it ends. Only
        // getReviewInfo shows the dialog.
        getMerchantInfo(placeId, noCache)
        getReviewInfo(placeId)
    }

    private fun getMerchantInfo(placeId: String, needRefresh: Boolean) {
        var levelPolicy = mainView?.getLevelPolicy()
        var placeData = mainView?.getLopPlaceData()

        // Two paths: with a cached level policy it uses it directly, and without one it first
        // fetches the policy.
        levelPolicy?.let { level ->
            if(!needRefresh && placeData != null) {
                // Example: with needRefresh false and both the policy and the place cached on
                // mainView, the screen is filled without any request.
                reviewView?.setMerchantData(level, placeData!!)
            } else {
                RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(placeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        mainView?.showLoadingDialog(false)
                    }.subscribe({
                        placeData = it
                        mainView?.setLopPlaceData(it)

                        reviewView?.setMerchantData(level, placeData!!)
                    }, {
                        if(it is ServiceException) {
                            handleNetworkError(Triple(activity, it, mainView)) {
                                getMerchantInfo(placeId, needRefresh)
                            }
                        }
                    }).let {
                        disposables.add(it)
                    }
            }
        } ?: run {
            // No level policy shown yet (or no review view): load the policy, then the place data
            RxDelivery.getInstance().getDeliveryPlacePolicy2<LopPlaceRankPolicyData>()
                .flatMap { rank ->
                    levelPolicy = rank
                    // The class list is sorted in place by ascending level before it is cached on
                    // mainView. Lists of zero or one entry are left as they are.
                    val classList = rank.classList
                    if(classList != null && classList.size > 1) {
                        classList.sortBy {
                            it.level
                        }
                    }
                    mainView?.setLevelPolicy(rank)

                    // Copying into a val lets the compiler smart-cast the captured var inside this
                    // lambda.
                    val cachedPlace = placeData
                    if(!needRefresh && cachedPlace != null) {
                        Observable.just(cachedPlace)
                    } else {
                        RxDelivery.getDeliveryPlaceInfo(placeId)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView?.showLoadingDialog(false)
                }.subscribe({
                    placeData = it
                    mainView?.setLopPlaceData(it)

                    // levelPolicy was assigned inside flatMap before any item is emitted, so it is
                    // set by the time this runs.
                    reviewView?.setMerchantData(levelPolicy!!, placeData!!)
                }, {
                    if(it is ServiceException) {
                        handleNetworkError(Triple(activity, it, mainView)) {
                            getMerchantInfo(placeId, needRefresh)
                        }
                    }
                }).let {
                    disposables.add(it)
                }
        }
    }

    private fun getReviewInfo(placeId: String) {
        // This default value is replaced inside flatMap before the subscriber runs, so
        // setReviewData receives the fetched reviews.
        var reviewInfo = LopPlaceReviewDetailListData()
        mainView?.showLoadingDialog(true)
        RxDelivery.getInstance().getDeliveryPlaceReview2<LopPlaceReviewDetailListData>(placeId)
            .flatMap {
                reviewInfo = it
                // Reviews are fetched every time. The review policy is fetched only when mainView
                // has none cached.
                mainView?.getReviewPolicy()?.let { reviewPolicy -> Observable.just(reviewPolicy) }
                    ?: RxDelivery.getInstance().getDeliveryReviewPolicy2<LopPlaceReviewPolicyListData>()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView?.showLoadingDialog(false)
            }
            .subscribe({ data ->
                val reviewPolicyList = data?.reviewPolicyList
                // Sorting by ascending priority happens before setReviewPolicy, so the cached list
                // is stored already sorted. On later calls the cached list is sorted again.
                if(reviewPolicyList != null && reviewPolicyList.size > 1) {
                    reviewPolicyList.sortBy {
                        it.priority
                    }
                }
                mainView?.setReviewPolicy(data)
                reviewView?.setReviewData(data!!, reviewInfo)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, mainView)){
                        getReviewInfo(placeId)
                    }
                }
            }).let {
                disposables.add(it)
            }
    }

    override fun getDeliveryStaffInfo() {
        mainView?.showLoadingDialog(true)
        RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView?.showLoadingDialog(false)
            }.subscribe({
                // The manager list from the service is passed to the view unchanged.
                reviewView?.setMerchantList(it)
            }, {
                if(it is ServiceException) {
                    handleNetworkError(Triple(activity, it, mainView)) {
                        getDeliveryStaffInfo()
                    }
                }
            }).let {
                disposables.add(it)
            }
    }

    /**
     * func is called on the main thread with the looked-up id. A retry passes the same callback
     * along.
     */
    override fun getKaIdFromPlaceId(placeId: String, func: (String) -> Unit) {
        mainView?.showLoadingDialog(true)
        RxMerchantOwner.getInstance().getKaIdFromPlaceId2(context as Activity, placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView?.showLoadingDialog(false)
            }.subscribe({
                // A null id makes !! throw inside the success handler instead of reaching func.
                func(it!!)
            }, {
                if(it is ServiceException) {
                    handleNetworkError(Triple(activity, it, mainView)) {
                        getKaIdFromPlaceId(placeId, func)
                    }
                }
            }).let {
                disposables.add(it)
            }
    }
}
