/*
 * Parameterless action that calls presenter.initDataStep5 each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataStep5Retry(private val presenter: MainOpHomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep5()
    }
}
