/*
 * Every invocation calls getRealTalvaRixToken with the parList and callback fixed at construction,
 * so repeated calls request the same list.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData

class GetRealTalvaRixTokenRetry(private val presenter: MainOpMyCardPresenter, private val parList: List<String>, private val func: (List<TalvaRixTokenData>) -> Unit) : () -> Unit {
    override fun invoke() = presenter.getRealTalvaRixToken(parList, func)
}
