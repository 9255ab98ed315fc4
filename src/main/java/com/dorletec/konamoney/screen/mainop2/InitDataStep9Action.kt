/*
 * Runs the presenter's ninth init-data step, passing the isUpdate flag fixed at construction.
 */
package com.dorletec.konamoney.screen.mainop2

class InitDataStep9Action(
    private val presenter: MainOp2HomePresenter,
    private val isUpdate: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep9(isUpdate)
    }
}
