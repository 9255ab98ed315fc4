/*
 * A deferred action that calls startOpenbankInfoActivity on the captured presenter when invoked.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterStartOpenbankInfoActivity31(private val presenter: MainOpHomePresenter) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.startOpenbankInfoActivity()
}
