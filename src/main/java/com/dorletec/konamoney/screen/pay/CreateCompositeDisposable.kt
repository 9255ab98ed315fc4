package com.dorletec.konamoney.screen.pay

import io.reactivex.disposables.CompositeDisposable

internal object CreateCompositeDisposable : () -> CompositeDisposable {
    /**
     * Each call returns a new, empty CompositeDisposable, so nothing is shared between callers.
     */
    override fun invoke() = CompositeDisposable()
}
