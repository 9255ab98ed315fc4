/*
 * Forwards donation checks, merchant owner lookups and coupon downloads to MainBasePresenter. Each
 * call passes its view, its Activity and one CompositeDisposable that collects the subscriptions.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import com.dorletec.konamoney.screen.main.contract.BigImageDetailContract
import io.reactivex.disposables.CompositeDisposable

class BigImageDetailPresenter(mMainView: BigImageDetailContract.View) : MainBasePresenter(), BigImageDetailContract.Presenter {
    private var view: BigImageDetailContract.View? = mMainView
    private val model = CompositeDisposable()

    /**
     * Casts the view, so the class implementing BigImageDetailContract.View must be an Activity,
     * or each call below throws ClassCastException.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    /**
     * clear disposes the collected subscriptions but leaves the composite usable for later calls.
     */
    override fun detachView() {
        model.clear()
    }

    override fun checkDonate(kaId: String) {
        super.checkDonate(view ?: return, model, getActivity(), kaId)
    }

    override fun getMerchantOwnerCheck() {
        super.getMerchantOwnerCheck(view ?: return, model, getActivity(), null, null)
    }

    override fun getMerchantOwnerInfo() {
        super.getMerchantOwnerInfo(view ?: return, model, getActivity())
    }

    override fun downloadCoupon(couponId: String) {
        super.downloadCoupon(view ?: return, model, getActivity(), couponId)
    }
}
