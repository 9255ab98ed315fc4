/*
 * Presenter for the gate screen that makes no requests of its own; detachView only clears a lazily
 * created CompositeDisposable and keeps the view reference.
 */
package com.dorletec.konamoney.screen.main.cardapply

import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyGateContract
import io.reactivex.disposables.CompositeDisposable

/**
 * CardApplyGateActivity 의 Presenter
 */
class CardApplyGatePresenter(
    private var view: CardApplyGateContract.View?,
) : CardApplyGateContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
