/*
 * Presenter for the breakdown-complete screen that holds its view and a lazily created
 * CompositeDisposable. detachView disposes any subscriptions added to the container and leaves the
 * container reusable, but keeps the view reference.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownCompleteContract

import io.reactivex.disposables.CompositeDisposable

class BreakdownCompletePresenter(
    private var view: BreakdownCompleteContract.View?
) : BreakdownCompleteContract.Presenter {

    companion object {
        val TAG = BreakdownCompletePresenter::class.java.simpleName
    }

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        this.compositeDisposable.clear()
    }
}
