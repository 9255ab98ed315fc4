/*
 * Retry hook that calls requestIssuedCardActivation again with the same apply number, digital
 * pre-issue flag and callback captured at construction.
 */
package com.dorletec.konamoney.screen.mainop2

class RequestIssuedCardActivationRetry(
    private val presenter: MainOp2HomePresenter,
    private val cardApplyNo: String,
    private val isDigitalPreIssued: Boolean,
    private val func: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued, func)
    }
}
