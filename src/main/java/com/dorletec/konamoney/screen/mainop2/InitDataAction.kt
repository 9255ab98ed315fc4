/*
 * Zero-argument function object that calls presenter.initData each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class InitDataAction(
    private val presenter: MainOp2MyCardPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.initData()
    }
}
