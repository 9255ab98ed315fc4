/*
 * Returns a new, empty CompositeDisposable each time it is invoked, never a shared one.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
