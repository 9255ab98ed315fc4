/*
 * Singleton factory that returns a new, empty RxJava CompositeDisposable on every call.
 */
package com.dorletec.konamoney.screen.main

import io.reactivex.disposables.CompositeDisposable

private object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
