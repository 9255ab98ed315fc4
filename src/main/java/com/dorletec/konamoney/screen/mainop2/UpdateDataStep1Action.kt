/*
 * Function object that runs the presenter's first update-data step when invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class UpdateDataStep1Action(private val presenter: MainOp2HomePresenter) : () -> Unit {
    override fun invoke() {
        presenter.updateDataStep1()
    }
}
