/*
 * Runs the coupon detail and cancel requests for a purchase detail screen and reports their
 * results to the view. Each request shows the loading dialog, subscribes through
 * CouponObservableFactory, and keeps its subscription in one shared CompositeDisposable until
 * detachView clears it. A failure is passed to handleNetworkError only when it is a
 * ServiceException, with a retry lambda that repeats the same request with the same argument.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPurchaseDetailContract
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopPurchaseDetailPresenter(private var view: CouponShopPurchaseDetailContract.View) :
    CouponShopPurchaseDetailContract.Presenter {
    companion object {
        val TAG: String = CouponShopPurchaseDetailPresenter::class.java.simpleName
    }

    /**
     * The view is cast on each access, so a view that is not an Activity throws ClassCastException
     * when a request starts.
     */
    private val activity: Activity
        get() = view as Activity

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun cancelPurchaseCoupon(couponShopItemData: CouponShopItemData) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            CouponObservableFactory.cancelPurchaseCoupon(couponShopItemData)
                .doOnEach {
                    // doOnEach runs for every notification (success, error or completion), so the
                    // dialog is hidden whichever way the request ends.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.cancelSuccess()
                    },
                    {
                        // Errors that are not ServiceException are dropped here with no message,
                        // and the dialog has already been hidden.
                        if(it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                cancelPurchaseCoupon(couponShopItemData)
                            }
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // clear() disposes pending requests but leaves the container usable, so later requests can
        // still be added.
        compositeDisposable.clear()
    }

    override fun getContentData(productId: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            CouponObservableFactory.getCouponDetail(activity, productId)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.updateCouponStatus(it)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                getContentData(productId)
                            }
                        }
                    }
                )
        )
    }

}
