package com.dorletec.konamoney.screen.mainop2

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory : () -> CompositeDisposable {
    /**
     * Builds a new CompositeDisposable on every call, so callers never share one.
     */
    override fun invoke() = CompositeDisposable()
}
