/*
 * Parameterless action that calls presenter.initDataStep2 each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataStep2Retry(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep2()
    }
}
