/*
 * Supplies a new, empty CompositeDisposable on every call and never a shared one.
 */
package com.dorletec.konamoney.screen.mainop2

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
