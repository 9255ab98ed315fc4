/*
 * Holds the view and a lazily created CompositeDisposable; detachView disposes it, which ends
 * every subscription added to it.
 */
package com.dorletec.konamoney.screen.popup

import com.dorletec.konamoney.screen.popup.contract.MainKaPopupContract
import io.reactivex.disposables.CompositeDisposable

class MainKaPopupPresenter(view: MainKaPopupContract.View) : MainKaPopupContract.Presenter {

    var view: MainKaPopupContract.View = view

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }
}
