package com.dorletec.konamoney.screen.mainop2

/** [MainOp2MyCardPresenter.updateDeductPolicy] — 성공 시 func 호출 (인자 무시). */
class UpdateDeductPolicyLambda(
    private val func: () -> Unit,
) : (String?) -> Unit {
    /**
     * transactionId is ignored; func runs for any value, including null.
     */
    override fun invoke(transactionId: String?) {
        func.invoke()
    }
}
