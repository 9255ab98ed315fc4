/*
 * Finds the first card detail whose converged card list holds an entry with the requested par and
 * hands that detail to func.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailCnvgCallback(private val cnvgCardPar: String, private val func: (PrepaidCardDetailInfoData) -> Unit) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(list: List<PrepaidCardDetailInfoData>) {
        val target =
            list.firstOrNull { it.cnvgCardInfoList.any { c -> c.par == cnvgCardPar } }
        // If no card matches, which includes an empty list, func is never called.
        target?.let { func(it) }
    }

}
