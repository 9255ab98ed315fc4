/*
 * Retry action that reruns auto-withdraw unregistration with the original completion callback, so
 * a later success still calls func.
 */
package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.unregisterAutoWithdraw] — 오류 시 재시도 버튼 */
class UnregisterAutoWithdrawRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        presenter.unregisterAutoWithdraw(func)
    }
}
