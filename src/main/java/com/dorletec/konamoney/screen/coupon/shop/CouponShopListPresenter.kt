/*
 * Fetches banner and paged coupon data through Rx singletons and pushes results to the view,
 * showing a loading dialog around each request. It holds the current page and search term.
 * initCouponShopList resets both and fetches, and page advances only after a successful response.
 * ServiceException failures go to handleNetworkError with a retry that repeats the same call;
 * other errors are dropped. All subscriptions are cleared in detachView.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.banner.RxBanner
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopListPresenter(
    val view: CouponShopListContract.View
): CouponShopListContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Assumes the view is an Activity; any other view type fails this cast.
     */
    private val activity: Activity
        get() = view as Activity
    private var page = 0
    private var search = ""

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBanner() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxBanner.getInstance().getShopProductDashboards(activity)
                .doOnEach {
                    // doOnEach fires on success and on error, so the dialog is hidden either way.
                    view.showLoadingDialog(false)
                }.subscribe({
                    view.setBanner(it)
                },{
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getBanner()
                        }
                    }
                })
        )
    }

    override fun getCouponShopList() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCouponEx.getInstance().getCouponShopList(search, page)
                .doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe({
                    // The view receives the page before the increment, so the first response
                    // arrives as page 0.
                    view.setCouponShopList(it, search, page)
                    page++
                },{
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getCouponShopList()
                        }
                    }
                })
        )
    }

    override fun initCouponShopList(search: String) {
        page = 0
        this.search = search
        getCouponShopList()
    }

}
