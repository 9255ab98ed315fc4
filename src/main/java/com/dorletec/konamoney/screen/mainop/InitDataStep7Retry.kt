/*
 * Action that calls presenter.initDataStep7 with the favorite card captured at construction, so
 * every call reuses that card.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class InitDataStep7Retry(private val presenter: MainOpHomePresenter, private val favoriteCard: PrepaidCardDetailInfoData) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep7(favoriteCard)
    }
}
