/*
 * Wraps presenter.getKaList and its result handler as a no-argument function, so the request can
 * be made again later.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.item.KaList

class MainMyWalletPresenterGetKaListRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (Any?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getKaList(func)
    }
}
