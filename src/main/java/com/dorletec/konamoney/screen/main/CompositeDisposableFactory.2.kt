package com.dorletec.konamoney.screen.main

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory : Function0<CompositeDisposable> {
    /**
     * Each call returns a new CompositeDisposable, and one instance is never shared between calls.
     */
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
