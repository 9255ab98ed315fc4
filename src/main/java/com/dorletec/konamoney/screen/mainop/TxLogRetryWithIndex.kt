/*
 * Retry that replays a transaction-log request with every argument as captured, including a
 * possibly null card index, rather than using the presenter's current one.
 */
package com.dorletec.konamoney.screen.mainop

class TxLogRetryWithIndex(
    private val presenter: MainOpMyCardPresenter,
    private val isLoadMore: Boolean,
    private val currentIndex: Int?,
    private val monthlyDate: String,
    private val monthBarMinDate: String,
    private val monthBarMaxDate: String
) : () -> Unit {
    override fun invoke() {
        presenter.getTxLog(isLoadMore, currentIndex, monthlyDate, monthBarMinDate, monthBarMaxDate)
    }
}
