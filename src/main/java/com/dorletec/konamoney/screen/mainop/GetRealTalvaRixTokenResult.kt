/*
 * Hands the token list straight to the stored callback without inspecting or filtering any entry.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData

class GetRealTalvaRixTokenResult(private val func: (List<TalvaRixTokenData>) -> Unit) : (List<TalvaRixTokenData>) -> Unit {
    override fun invoke(list: List<TalvaRixTokenData>) = func(list)
}
