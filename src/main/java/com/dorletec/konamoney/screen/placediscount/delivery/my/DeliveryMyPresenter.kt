/*
 * Presenter for a delivery "my" screen that fetches coupon, recommend-policy, group-coupon and
 * statistics data and hands results to the view. Each request shows the loading dialog on the main
 * view, runs on the io scheduler, delivers on the Android main thread and hides the dialog on each
 * event. ServiceException errors go to maintenance handling or to handleNetworkError with a retry
 * lambda that re-calls the same method. Every subscription is kept in one CompositeDisposable,
 * which detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.MerchantQueryType
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import java.util.ArrayList

/**
 * view receives the loaded data, while the nullable mainView owns loading dialogs and alerts and
 * must be an Activity wherever requireActivity is called.
 */
class DeliveryMyPresenter(
    private var view: DeliveryMyContract.View,
    private var mainView: DeliveryMainContract.View?
) : DeliveryMyContract.Presenter {

    /**
     * clear disposes the held subscriptions but keeps the container usable, so requests can be
     * added again after detachView.
     */
    private val disposables = CompositeDisposable()

    // The main view is always hosted by an Activity
    private fun requireActivity(): Activity = mainView as Activity

    override fun detachView() {
        disposables?.clear()
    }

    /**
     * No request is made; the view gets an empty list with the delivery main banner inventory id
     * and the given kaId.
     */
    override fun loadBanner(kaId: String) {
        view?.setBanner(ArrayList<Any>(), DAInventoryId.DELIVERY_MAIN_BANNER, kaId)
    }

    /**
     * 온라인 쿠폰 보유 여부 확인
     */
    override fun checkDeliveryCoupon() {
        // doOnEach below hides this dialog on success and on error alike.
        mainView?.showLoadingDialog(true)
        disposables.addAll(RxDelivery.getClassifiedUserCouponList(MerchantQueryType.ONLINE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView?.showLoadingDialog(false) }
            .subscribe({
                // Reports whether any online coupon exists, e.g. a list size of 0 gives false and
                // 3 gives true.
                view?.getCheckUserCouponList(it.getCouponListSize() > 0)
            }, { error ->
                if (error is ServiceException) {
                    // The handler returns true when it dealt with the error, in which case the
                    // view gets no result; errors that are not ServiceException reach no view
                    // callback at all.
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            requireActivity(),
                            error.errorCode,
                            error.errorMessage
                        )
                    ) {
                        // For this code the user must confirm the alert before false is reported;
                        // the negative button leaves the view without a result.
                        if (error.errorCode == "30_1002") {
                            mainView?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    view?.getCheckUserCouponList(false)
                                }

                                override fun onNegative() {

                                }
                            })
                        } else {
                            view?.getCheckUserCouponList(false)
                        }
                    }
                }
            })
        )
    }

    /**
     * 매장 추천 정책 API
     */
    override fun checkDeliveryRecommendPolicy(kaId: String) {
        mainView?.showLoadingDialog(true)
        disposables.addAll(
            RxDelivery.checkDeliveryRecommendPolicy(kaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView?.showLoadingDialog(false) }
                .subscribe({ t ->
                    view?.setRecommendPolicy(t.isResult())
                    // The URL is forwarded only when present; setRecommendPolicy is called either
                    // way.
                    t.getPromotionUrl()?.let {
                        view?.setRecommendUrl(it)
                    }
                }, { error ->
                    if (error is ServiceException) {
                        // The retry lambda repeats the request with the same kaId.
                        Triple(requireActivity(), error, mainView).handleNetworkError {
                            checkDeliveryRecommendPolicy(kaId)
                        }
                    }
                })
        )
    }

    /**
     * 그룹당 잔여 쿠폰 체크
     */
    override fun checkRemainGroupCoupon(couponGroupId: String?) {
        // A null group id skips the request entirely, so no loading dialog appears.
        couponGroupId?.let {
            mainView?.showLoadingDialog(true)
            disposables.add(CouponObservableFactory.checkRemainGroupCoupon(couponGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView?.showLoadingDialog(false) }
                .subscribe({
                    // The result is asserted non-null before it reaches the view.
                    view?.setRemainGroupCoupon(it!!)
                }, { error ->
                    if (error is ServiceException) {
                        Triple(requireActivity(), error, mainView).handleNetworkError {
                            checkRemainGroupCoupon(couponGroupId)
                        }
                    }
                }))
        }
    }

    /**
     * 사용자 정보, 통계 API 요청
     */
    override fun myStatistics() {
        mainView?.showLoadingDialog(true)
        // zipWith pairs the statistics with the server user info, so setData runs only after both
        // succeed, and an error from either goes to the error branch.
        disposables.add(RxDelivery.getInstance()
            .getDeliveryMyStatistics2<LopMyStatisticsData>().zipWith(RxAccountEx.getInstance().getUserInfoFromServer(), BiFunction<LopMyStatisticsData, UserInfoData, Pair<LopMyStatisticsData, UserInfoData>> { t1, t2 ->
                Pair(t1, t2)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView?.showLoadingDialog(false) }
            .subscribe({ t ->
                view?.setData(t.first, t.second)
            }, { error ->
                if (error is ServiceException) {
                    Triple(requireActivity(), error, mainView).handleNetworkError {
                        // A retry repeats both requests, not only the one that failed.
                        myStatistics()
                    }
                }
            }))
    }
}
