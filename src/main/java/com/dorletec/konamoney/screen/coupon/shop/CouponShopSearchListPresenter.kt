/*
 * Loads the coupons available for a merchant one page at a time and passes each page to the search
 * list view. initAvailableCouponList resets the counter to 0 before fetching, and later calls
 * reuse it. Because the counter advances only after a successful response, a failed page is
 * requested again on retry. A loading dialog covers each request, and detachView clears every
 * subscription still pending.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSearchListContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopSearchListPresenter(private var view: CouponShopSearchListContract.View)
    : CouponShopSearchListContract.Presenter {

    private var page: Int = 0
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private fun requireActivity(): Activity = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getAvailableCouponList(merchantReqData: MerchantReqData) {
        view.showLoadingDialog(true)

        RxCouponEx.getInstance()
                .getAvailableCouponList(merchantReqData, page)
                .doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe({ data ->
                    view.setAvailableCouponList(data)
                    // Because the counter is incremented after the page is delivered, the first
                    // call fetches page 0 and the next load-more fetches page 1.
                    page++
                }, { t: Throwable ->
                    if (t is ServiceException) {
                        // Only a ServiceException reaches handleNetworkError. Its retry lambda
                        // calls this method again with the same merchant and the unchanged page.
                        handleNetworkError(Triple(requireActivity(), t, view)) {
                            getAvailableCouponList(merchantReqData)
                        }
                    }
                })
                .also { compositeDisposable.add(it) }
    }

    override fun initAvailableCouponList(merchantReqData: MerchantReqData) {
        page = 0
        getAvailableCouponList(merchantReqData)
    }
}
