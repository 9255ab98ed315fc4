/*
 * Each invocation calls presenter.getRealTalvaRixToken again with the captured func, so the
 * TalvaRixTokenData result reaches the same handler.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import kotlin.Function0
import kotlin.Function1

internal class RealTalvaRixTokenRetryAction(
    private val presenter: SettingCardPresenter,
    private val func: Function1<TalvaRixTokenData, Unit>
) : Function0<Unit> {
    override fun invoke() {
        presenter.getRealTalvaRixToken(func)
    }
}
