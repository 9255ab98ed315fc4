/*
 * Captures the favorite card at construction, so each retry calls presenter.updateDataStep2 again
 * with that same card.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class UpdateDataStep2Retry(private val presenter: MainHomePresenter, private val favoriteCard: PrepaidCardDetailInfoData): () -> Unit {
    override fun invoke() {
        presenter.updateDataStep2(favoriteCard)
    }

}
