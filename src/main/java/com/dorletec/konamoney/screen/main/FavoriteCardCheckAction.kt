package com.dorletec.konamoney.screen.main

/*
This is where we get our favorite card details
 */
private class FavoriteCardCheckAction(private val presenter: MainHomePresenter, private val cardPar: String,
    private val func: (Boolean) -> Unit) : () -> Unit {
    /**
     * Defers getFavoriteCardOf with this cardPar and func until the action is invoked.
     */
    override fun invoke() {
        MainHomePresenter.getFavoriteCardOf(presenter = presenter, cardPar = cardPar, func = func)
    }
}
