/*
 * Zero-argument function object that passes its stored isCnvgCard flag to
 * presenter.onChangeCardStatus whenever it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class ChangeCardStatusAction(
    private val presenter: MainOp2MyCardPresenter,
    private val isCnvgCard: Boolean,
) : () -> Unit {
    override fun invoke() {
        presenter.onChangeCardStatus(isCnvgCard)
    }
}
