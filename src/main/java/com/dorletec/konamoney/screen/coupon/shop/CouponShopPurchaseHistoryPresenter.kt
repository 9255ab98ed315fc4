/*
 * Drives the coupon shop purchase history screen by fetching one page at a time of purchased
 * coupons, from a fixed start date up to today, and handing each page to the view with its page
 * number. initPurchaseHistory resets the page to 0 before fetching, and loadMore advances it
 * first. A loading dialog is shown for every request. detachView clears every subscription still
 * pending.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPurchaseHistoryContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopPurchaseHistoryPresenter(private var view: CouponShopPurchaseHistoryContract.View)
    : CouponShopPurchaseHistoryContract.Presenter {

    companion object {
        val TAG: String = CouponShopPurchaseHistoryPresenter::class.java.simpleName
    }

    // Fixed start date of the purchase history query
    private val searchDate: String = "20180901"
    private var page: Int = 0
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * handleNetworkError needs an Activity, so the view is cast to one; the cast throws if the
     * view is not an Activity.
     */
    private fun requireActivity(): Activity = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPurchasedCouponList() {
        view.showLoadingDialog(true)

        CouponObservableFactory.getPurchasedCouponListForCouponShop(page, searchDate, MoneyDateFormatter.getTodayYmd())
                .doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe({ data ->
                    view.setPurchasedCouponList(data, page)
                }, { t: Throwable ->
                    if (t is ServiceException) {
                        // Only a ServiceException goes to handleNetworkError, and its retry lambda
                        // repeats the request for the current page.
                        handleNetworkError(Triple(requireActivity(), t, view)) {
                            getPurchasedCouponList()
                        }
                    }
                })
                .also { compositeDisposable.add(it) }
    }

    override fun initPurchaseHistory() {
        page = 0
        getPurchasedCouponList()
    }

    override fun loadMore() {
        // The page advances before the request, so the first loadMore after initPurchaseHistory
        // asks for page 1.
        page += 1
        getPurchasedCouponList()
    }
}
