/*
 * Zero-argument function object that repeats presenter.getTxLog with fixed paging and month-range
 * arguments. The index is read from presenter.getTabIndex at invoke time, so it reflects the tab
 * index at the moment of the retry, not at construction.
 */
package com.dorletec.konamoney.screen.mainop2

class TxLogTabIndexRetryAction(
    private val presenter: MainOp2MyCardPresenter,
    private val isLoadMore: Boolean,
    private val monthlyDate: String,
    private val monthBarMinDate: String,
    private val monthBarMaxDate: String,
) : () -> Unit {
    override fun invoke() {
        presenter.getTxLog(
            isLoadMore,
            presenter.getTabIndex(),
            monthlyDate,
            monthBarMinDate,
            monthBarMaxDate
        )
    }
}
