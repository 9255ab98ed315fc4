/*
 * Zero-argument function object that repeats presenter.getTxLog with every argument fixed at
 * construction. This includes currentIndex, which may be null and is forwarded as is.
 */
package com.dorletec.konamoney.screen.mainop2

class TxLogRetryAction(
    private val presenter: MainOp2MyCardPresenter,
    private val isLoadMore: Boolean,
    private val currentIndex: Int?,
    private val monthlyDate: String,
    private val monthBarMinDate: String,
    private val monthBarMaxDate: String,
) : () -> Unit {
    override fun invoke() {
        presenter.getTxLog(
            isLoadMore,
            currentIndex,
            monthlyDate,
            monthBarMinDate,
            monthBarMaxDate
        )
    }
}
