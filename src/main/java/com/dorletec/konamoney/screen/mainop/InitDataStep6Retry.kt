/*
 * Action that calls presenter.initDataStep6 with the isUpdate flag fixed at construction.
 */
package com.dorletec.konamoney.screen.mainop

class InitDataStep6Retry(private val presenter: MainOpHomePresenter, private val isUpdate: Boolean) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep6(isUpdate)
    }
}
