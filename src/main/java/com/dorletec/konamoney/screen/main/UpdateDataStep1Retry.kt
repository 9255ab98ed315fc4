/*
 * Reruns presenter.updateDataStep1 each time this retry is invoked.
 */
package com.dorletec.konamoney.screen.main

class UpdateDataStep1Retry(private val presenter: MainHomePresenter): () -> Unit {

    override fun invoke() {
        presenter.updateDataStep1()
    }

}
