/*
 * Parameterless action that calls presenter.initDataStep3 each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataStep3Retry(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep3()
    }
}
