/*
 * Status-change callback: when isCnvgCard is set, it shows an alert and reloads with
 * presenter.getPar() only once the alert's action fires; otherwise it reloads at once with no
 * argument.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.R

class ChangeCardStatusAlert(
    private val isCnvgCard: Boolean,
    private val presenter: MainOpMyCardPresenter
) : (String?) -> Unit {

    override fun invoke(cofCardStatus: String?) {
        if (isCnvgCard) {
            val view = presenter.getMainView()
            val title = presenter.getContextOf().getString(R.string.alert1_405_title)
            val message = presenter.getContextOf().getString(R.string.alert1_405_message)
            view.showAlert(title, message) {
                presenter.reLoadData(presenter.getPar())
            }
        } else {
            presenter.reLoadData()
        }
    }
}
