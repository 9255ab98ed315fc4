package com.dorletec.konamoney.screen.mainop2

class CloneTalvaRixByParAction(
    private val presenter: MainOp2MyCardPresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Wraps continueCloneTalvaRix so it can be queued as a no-argument step.
        presenter.continueCloneTalvaRix(func)
    }
}
