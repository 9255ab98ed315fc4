/*
 * Zero-argument function object that passes its stored isReLoad flag to presenter.nextStep when
 * invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class InitDataReloadAction(
    private val presenter: MainOp2MyCardPresenter,
    private val isReLoad: Boolean,
) : () -> Unit {
    override fun invoke() {
        presenter.nextStep(isReLoad)
    }
}
