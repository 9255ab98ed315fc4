/*
 * Reruns presenter.initDataStep10 for the captured favorite card each time it is invoked, keeping
 * that card fixed across repeats.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class InitDataStep10Retry(
    private val presenter: MainOp2HomePresenter,
    private val favoriteCard: PrepaidCardDetailInfoData) : () -> Unit {

    override fun invoke() {
        presenter.initDataStep10(favoriteCard)
    }
}
