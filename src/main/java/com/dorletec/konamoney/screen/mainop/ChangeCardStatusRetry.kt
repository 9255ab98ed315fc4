/*
 * Retry action that repeats onChangeCardStatus with the isCnvgCard flag fixed at construction.
 */
package com.dorletec.konamoney.screen.mainop

class ChangeCardStatusRetry(private val presenter: MainOpMyCardPresenter, private val isCnvgCard: Boolean) : () -> Unit {
    override fun invoke() {
        presenter.onChangeCardStatus(isCnvgCard)
    }
}
