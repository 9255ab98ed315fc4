/*
 * Reruns MainOp2HomePresenter.runWithPar with the stored par and callback each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

internal class CheckFavoriteCardRetryAction(
    private val presenter: MainOp2HomePresenter,
    private val cardPar: String,
    private val func: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        MainOp2HomePresenter.runWithPar(presenter, cardPar, func)
    }
}
