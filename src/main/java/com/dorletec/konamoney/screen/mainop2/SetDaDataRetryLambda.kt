package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.setDaData] — 오류 시 재시도 버튼 */
class SetDaDataRetryLambda(
    private val presenter: MainOp2MyCardPresenter,
) : () -> Unit {
    override fun invoke() {
        // The retry calls setDaData again with no arguments, repeating the request.
        presenter.setDaData()
    }
}
