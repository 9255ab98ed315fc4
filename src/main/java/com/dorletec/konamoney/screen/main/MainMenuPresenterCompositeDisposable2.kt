/*
 * A function object that returns a new, empty CompositeDisposable on each call.
 */
package com.dorletec.konamoney.screen.main

import io.reactivex.disposables.CompositeDisposable

internal object MainMenuPresenterCompositeDisposable2 : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
