/*
 * Parameterless action that calls presenter.initDataStep1 each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataStep1Retry(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep1()
    }
}
