/*
 * Supplies a new, empty CompositeDisposable on each invocation, so callers never share one.
 */
package com.dorletec.konamoney.screen.mainop

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
