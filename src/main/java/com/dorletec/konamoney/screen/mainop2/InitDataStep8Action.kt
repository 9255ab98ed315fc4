/*
 * Function object that runs the presenter's eighth init-data step when invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class InitDataStep8Action(private val presenter: MainOp2HomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep8()
    }
}
