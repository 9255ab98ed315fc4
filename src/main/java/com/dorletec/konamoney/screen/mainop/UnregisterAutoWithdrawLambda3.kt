/*
 * Zero-argument callback that passes its stored function to presenter.unregisterAutoWithdraw every
 * time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class UnregisterAutoWithdrawLambda3(
    private val presenter: MainOpMyCardPresenter,
    private val func: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.unregisterAutoWithdraw(func)
    }
}
