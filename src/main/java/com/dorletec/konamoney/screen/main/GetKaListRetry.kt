/*
 * Retry action that calls presenter.getKaList again, passing the original callback unchanged.
 */
package com.dorletec.konamoney.screen.main

class GetKaListRetry(private val presenter: MainHomePresenter, private val func: ((Any?) -> Unit)?) : () -> Unit
{
    override fun invoke() {
        presenter.getKaList(func)
    }
}
