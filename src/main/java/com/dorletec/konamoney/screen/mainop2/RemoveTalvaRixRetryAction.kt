package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.CardBasicModel

/**
 * Retry hook that repeats removeTalvaRix with the same card and completion callback.
 */
class RemoveTalvaRixRetryAction(
    private val presenter: MainOp2HomePresenter,
    private val cardData: CardBasicModel,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.removeTalvaRix(cardData, func)
    }
}
