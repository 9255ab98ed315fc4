/*
 * Zero-argument callback that forwards the presenter, the captured card apply number and the
 * stored function to MainOpMyCardPresenter.runWithToast.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class RequestIssuedCardActivationLambda(
    private val presenter: MainOpMyCardPresenter,
    private val cardApplyNo: String,
    private val func: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        MainOpMyCardPresenter.runWithToast(presenter, cardApplyNo, func)
    }
}
