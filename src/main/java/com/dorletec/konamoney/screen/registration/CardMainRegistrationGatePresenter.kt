/*
 * Presenter for the gate screen that only owns a lazily created CompositeDisposable and clears it
 * when the view detaches.
 */
package com.dorletec.konamoney.screen.registration

import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationGateContract
import io.reactivex.disposables.CompositeDisposable

class CardMainRegistrationGatePresenter(private val view: CardMainRegistrationGateContract.View): CardMainRegistrationGateContract.Presenter {

    companion object {
        val TAG: String = CardMainRegistrationGatePresenter::class.java.simpleName
    }

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // clear disposes held subscriptions but leaves the container usable for new ones.
        compositeDisposable.clear()
    }
}
