/*
 * Deferred transaction-log request: the paging flag and month bounds are fixed at construction,
 * but the card index is read from the presenter at invoke time.
 */
package com.dorletec.konamoney.screen.mainop

class TxLogReloadCardIndex(
    private val presenter: MainOpMyCardPresenter,
    private val isLoadMore: Boolean,
    private val monthlyDate: String,
    private val monthBarMinDate: String,
    private val monthBarMaxDate: String
) : () -> Unit {
    override fun invoke() {
        presenter.getTxLog(isLoadMore, presenter.getCurrentIndex(), monthlyDate, monthBarMinDate, monthBarMaxDate)
    }
}
