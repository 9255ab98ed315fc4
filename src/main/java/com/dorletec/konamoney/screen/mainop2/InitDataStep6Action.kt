/*
 * Function object that runs the presenter's sixth init-data step when invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class InitDataStep6Action(private val presenter: MainOp2HomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep6()
    }
}
