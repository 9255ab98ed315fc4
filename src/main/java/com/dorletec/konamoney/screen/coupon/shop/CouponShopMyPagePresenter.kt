/*
 * Loads the purchase and cancellation counts for the my page view over a date range that ends
 * today, then hands them to the view. A loading dialog shows while the request runs. Subscriptions
 * are held in one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopMyPageContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopMyPagePresenter(private var view: CouponShopMyPageContract.View) : CouponShopMyPageContract.Presenter {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val baseDate = "20180901"
    /**
     * Casts the view on each access, so the view must be an Activity for the error handling below
     * to work.
     */
    private val activity
        get() =
            view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPurchasedCouponData() {
        view.showLoadingDialog(true)

        val nowDate = MoneyDateFormatter.getTodayYmd()
        compositeDisposable.add(
            CouponObservableFactory.getPurchasedCouponDataForCouponShop(baseDate, nowDate) // 구매한 쿠폰 데이터 가져오기
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ data ->
                    val purchaseCount = data.purchaseCount
                    val purchaseCancelCount = data.purchaseCancelCount

                    // 구매 완료 건수 값 셋팅
                    view.setPurchasedCouponData(purchaseCount.toLong(), purchaseCancelCount.toLong())
                }) { throwable ->
                    if (throwable is ServiceException) {
                        // Passes a retry lambda that reruns the whole request, which shows the
                        // loading dialog again.
                        handleNetworkError(Triple(activity, throwable, view)) { getPurchasedCouponData() }
                    }
                })
    }
}
