/*
 * A deferred action that re-runs updateDataStep1 on the captured presenter, so step one can be
 * restarted from a callback.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdateDataStep141(private val presenter: MainOpHomePresenter) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.updateDataStep1()
}
