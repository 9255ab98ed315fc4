/*
 * Retry action that reruns card confirmation through the presenter's static helper, with the same
 * application number and completion callback.
 */
package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.requestIssuedCardActivation] — 오류 시 재시도 버튼 */
class RequestIssuedCardActivationRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val cardApplyNo: String,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        MainOp2MyCardPresenter.runConfirmCardAction(presenter, cardApplyNo, func)
    }
}
