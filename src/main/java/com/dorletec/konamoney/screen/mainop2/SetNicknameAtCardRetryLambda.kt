/*
 * Retry action that resubmits the same nickname with the same completion callback, so a retried
 * success still runs func.
 */
package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.setNicknameAtCard] — 오류 시 재시도 버튼 */
class SetNicknameAtCardRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val nickName: String,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        presenter.setNicknameAtCard(nickName, func)
    }
}
