/*
 * Retry action that restarts auto-withdraw registration with the same completion callback, so a
 * later success still runs func.
 */
package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.registerAutoWithdraw] — 오류 시 재시도 */
class RegisterAutoWithdrawRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        presenter.registerAutoWithdraw(func)
    }
}
