/*
 * Presenter for the auto-recharge choice screen. It holds a lazily created CompositeDisposable and
 * clears it when the view detaches.
 */
package com.dorletec.konamoney.screen.recharge

import com.dorletec.konamoney.screen.recharge.contract.AutoRechargeSelectContract
import io.reactivex.disposables.CompositeDisposable

class AutoRechargeSelectPresenter(private var view: AutoRechargeSelectContract.View) : AutoRechargeSelectContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
