/*
 * Captures parList and func so presenter.getRealTalvaRixToken can be run later as a no-argument
 * step with exactly those arguments.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData

class GetRealTalvaRixTokenAction(
    private val presenter: MainOp2MyCardPresenter,
    private val parList: List<String>,
    private val func: (List<TalvaRixTokenData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getRealTalvaRixToken(parList, func)
    }
}
