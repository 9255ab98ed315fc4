/*
 * A deferred action that calls updateUserSimpleInfo on the captured presenter with the captured
 * callback.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdateUserSimpleInfo31(private val presenter: MainOpHomePresenter, private val func: Function0<Unit>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.updateUserSimpleInfo(func)
}
