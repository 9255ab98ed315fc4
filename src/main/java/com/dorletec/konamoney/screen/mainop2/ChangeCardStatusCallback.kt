/*
 * Reacts to the result of a card status change. The cardStatus argument is never read; only the
 * stored isCnvgCard flag decides what happens next.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.R

class ChangeCardStatusCallback(
    private val isCnvgCard: Boolean,
    private val presenter: MainOp2MyCardPresenter,
) : (String?) -> Unit {
    override fun invoke(cardStatus: String?) {
        // When isCnvgCard is true, an alert is built from two string resources, and its lambda
        // reloads data for the presenter's current card number. Otherwise the status change is
        // completed directly, with no alert.
        if (isCnvgCard) {
            presenter.getView().showAlert(presenter.getContext().getString(R.string.alert1_405_title), presenter.getContext().getString(R.string.alert1_405_message)) {
                presenter.reLoadData(presenter.getCardNumber())
            }
        } else {
            presenter.completeCardStatusChange()
        }
    }
}
