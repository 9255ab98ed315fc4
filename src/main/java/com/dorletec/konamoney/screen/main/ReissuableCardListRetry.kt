package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData

class ReissuableCardListRetry(
    private val presenter: MainHomePresenter,
    private val par: String,
    private val func: (ArrayList<CardLossData>) -> Unit
): ()->Unit
{
    override fun invoke()
    {
        // Retries the reissuable-card request with the same par and callback.
        presenter.getReissuableCardList(par, func)
    }
}
