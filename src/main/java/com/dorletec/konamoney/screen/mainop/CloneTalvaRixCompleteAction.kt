/*
 * On invocation, calls the presenter's cloneTalvaRixByPar with the stored callback.
 */
package com.dorletec.konamoney.screen.mainop

class CloneTalvaRixCompleteAction(
    private val presenter: MainOpMyCardPresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() { presenter.cloneTalvaRixByPar(func) }
}
