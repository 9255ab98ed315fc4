/*
 * Factory that returns a new, empty CompositeDisposable on every call.
 */
package com.dorletec.konamoney.screen.pay.payqr

import io.reactivex.disposables.CompositeDisposable

internal object NewCompositeDisposable : Function0<CompositeDisposable> {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
