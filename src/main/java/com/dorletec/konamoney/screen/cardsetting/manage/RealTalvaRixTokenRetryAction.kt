package com.dorletec.konamoney.screen.cardsetting.manage

import kotlin.Function0
import kotlin.Function1

/**
 * Repeats the SE token request; the token string goes to func.
 */
internal class RealTalvaRixTokenRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<String, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getRealTalvaRixToken(func)
    }
}
