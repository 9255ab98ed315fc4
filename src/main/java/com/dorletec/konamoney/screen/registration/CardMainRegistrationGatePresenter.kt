package com.dorletec.konamoney.screen.registration

import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationGateContract
import vb.b_2

class CardMainRegistrationGatePresenter(private val view: CardMainRegistrationGateContract.View): CardMainRegistrationGateContract.Presenter {

    companion object {
        val TAG: String = CardMainRegistrationGatePresenter::class.java.simpleName
    }

    /**
     * Created lazily, so detachView is its first use if nothing else touched it.
     */
    private val compositeDisposable by lazy { b_2() }

    override fun detachView() {
        compositeDisposable.e()
    }
}
