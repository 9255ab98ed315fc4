/*
 * A retry action that repeats the presenter's request for the selected reissuable card data,
 * delivering the CardLossData list to the same func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData

class GetReissuableSelectedCardDataRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (List<CardLossData>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // 1. '재발급 가능한 카드 리스트' 를 조회한다.
        presenter.getReissuableSelectedCardData(func)
    }
}
