/*
 * Reruns updateUserSimpleInfo with the captured callback, as a no-argument action.
 */
package com.dorletec.konamoney.screen.mainop2

class UpdateUserSimpleInfoRetry(private val presenter: MainOp2HomePresenter,
                                private val func: () -> Unit): () -> Unit {
    override operator fun invoke() {

        presenter.updateUserSimpleInfo(func)
    }
}
