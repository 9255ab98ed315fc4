/*
 * Zero-argument function object that calls presenter.initSettingCard each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class InitSettingCardAction(
    private val presenter: MainOp2MyCardPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.initSettingCard()
    }
}
