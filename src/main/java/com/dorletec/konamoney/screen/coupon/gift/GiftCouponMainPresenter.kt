/*
 * Holds a lazily created CompositeDisposable for the host screen; detachView, called from the
 * activity's onDestroy, clears it.
 */
package com.dorletec.konamoney.screen.coupon.gift

import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainContract
import io.reactivex.disposables.CompositeDisposable

class GiftCouponMainPresenter(private val view: GiftCouponMainContract.View) : GiftCouponMainContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

}
