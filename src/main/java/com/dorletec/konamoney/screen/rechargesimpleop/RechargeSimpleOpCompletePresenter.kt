package com.dorletec.konamoney.screen.rechargesimpleop

import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpCompleteContract
import vb.b_2

class RechargeSimpleOpCompletePresenter(var view: RechargeSimpleOpCompleteContract.View) : RechargeSimpleOpCompleteContract.Presenter {

    private val compositeDisposable: b_2 by lazy { b_2() }

    /**
     * Called from the activity's onDestroy. Accessing the lazy property here creates it if nothing
     * used it before.
     */
    override fun detachView() {
        compositeDisposable.e()
    }
}
