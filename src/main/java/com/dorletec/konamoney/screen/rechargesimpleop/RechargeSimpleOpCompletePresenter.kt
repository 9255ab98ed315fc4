/*
 * Presenter for the recharge complete screen; it keeps a lazily created CompositeDisposable and
 * clears it in detachView, which the activity calls from onDestroy.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpCompleteContract
import io.reactivex.disposables.CompositeDisposable

class RechargeSimpleOpCompletePresenter(var view: RechargeSimpleOpCompleteContract.View) : RechargeSimpleOpCompleteContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
