package com.dorletec.konamoney.screen.mainop2


/** [MainOp2MyCardPresenter.onRemoveTalvaRix] 다시 호출 */
class OnRemoveTalvaRixLambda(
    private val presenter: MainOp2MyCardPresenter,
) : Function0<Unit> {
    /**
     * A retry runs the whole onRemoveTalvaRix flow again.
     */
    override fun invoke() {
        presenter.onRemoveTalvaRix()
    }
}
