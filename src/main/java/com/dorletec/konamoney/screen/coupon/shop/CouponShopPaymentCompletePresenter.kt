/*
 * Loads coupon detail for a product after a coupon shop payment and passes it to the view.
 * getContentData shows a loading dialog, fetches the detail and hides the dialog when any result
 * or error arrives. It then hands the data to the view or to the network error handler, with
 * retry. The view must be an Activity, and detachView disposes all pending requests.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPaymentCompleteContract
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

/**
 * 쿠폰샵 결제 완료 Presenter
 */
class CouponShopPaymentCompletePresenter(private var view: CouponShopPaymentCompleteContract.View) : CouponShopPaymentCompleteContract.Presenter {
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Disposes every subscription added by getContentData; a CompositeDisposable that is disposed
     * also disposes anything added to it later.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getContentData(productId: String) {
        view.showLoadingDialog(true)

        val disposable = CouponObservableFactory.getCouponDetail(getActivity(), productId)
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ root ->
                view.updateCouponStatus(root!!)
            }, {
                if (it is ServiceException) {
                    // The retry callback calls getContentData again with the same productId, which
                    // opens a new loading dialog and adds a new subscription.
                    handleNetworkError(Triple(getActivity(), it, view)) {
                        getContentData(productId)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    private fun getActivity(): Activity {
        // Throws ClassCastException if the view implementation is not an Activity.
        return view as Activity
    }
}
