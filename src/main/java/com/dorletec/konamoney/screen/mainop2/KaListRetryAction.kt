/*
 * Reruns presenter.getKaList with the same func, so the retry delivers to the original callback.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.jackson.KaListRoot

internal class KaListRetryAction(
    private val presenter: MainOp2HomePresenter,
    private val func: (KaListRoot) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getKaList(func)
    }
}
