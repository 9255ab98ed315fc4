package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.jackson.item.KaList

internal class GetKaListAction(
    private val presenter: MainOpHomePresenter,
    private val func: (List<KaList>) -> Unit,
    ) : () -> Unit {

    /**
     * Deferred request. The KA list is delivered to func.
     */
    override fun invoke() {
        presenter.getKaList(func)
    }
}
