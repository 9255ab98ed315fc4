/*
 * Calls reLoadData with no argument, unlike ReloadCardInfoAction, which passes getPar().
 */
package com.dorletec.konamoney.screen.mainop

class ReloadCardListAction(
    private val presenter: MainOpMyCardPresenter
) : () -> Unit {
    override fun invoke() { presenter.reLoadData() }
}
