/*
 * Retry action that reruns step seven with the favorite card captured when it failed, and that
 * card may be null.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class MainHomePresenterInitDataStep7Retry(
    private val presenter: MainHomePresenter,
    private val favoriteCard: PrepaidCardDetailInfoData?
) : () -> Unit {
    override fun invoke() {
        presenter.initDataStep7(favoriteCard)
    }
}
