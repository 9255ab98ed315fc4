package com.dorletec.konamoney.screen.coupon.gift

import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainContract
import vb.b_2

class GiftCouponMainPresenter(private val view: GiftCouponMainContract.View) : GiftCouponMainContract.Presenter {

    /**
     * Lazy, so detachView builds it if nothing used it before.
     */
    private val compositeDisposable by lazy { b_2() }

    override fun detachView() {
        compositeDisposable.e()
    }

}
