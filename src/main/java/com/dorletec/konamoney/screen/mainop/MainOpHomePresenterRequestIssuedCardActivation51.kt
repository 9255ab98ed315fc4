/*
 * Wraps requestIssuedCardActivation with the captured card apply number, pre-issued flag and
 * callback, so the same request can be re-run later as a no-argument action.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterRequestIssuedCardActivation51(private val presenter: MainOpHomePresenter, private val cardApplyNo: String, private val isDigitalPreIssued: Boolean, private val func: Function1<Boolean, Unit>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued, func)
}
