package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.jackson.KaListRoot

internal class GetKaListAction(
    private val presenter: MainOpHomePresenter,
    private val func: (KaListRoot) -> Unit,
    ) : () -> Unit {

    /**
     * Deferred request. The KaListRoot result is delivered to func.
     */
    override fun invoke() {
        presenter.getKaList(func)
    }
}
