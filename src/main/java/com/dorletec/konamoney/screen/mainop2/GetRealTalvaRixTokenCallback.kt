/*
 * Forwards the TalvaRixTokenData list to func unchanged, with no filtering, mapping or side
 * effects.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData

class GetRealTalvaRixTokenCallback(
    private val func: (List<TalvaRixTokenData>) -> Unit
) : (List<TalvaRixTokenData>) -> Unit {
    override fun invoke(response: List<TalvaRixTokenData>) {
        func(response)
    }
}
