/*
 * Success callback that searches a card list for a card whose convergence entries contain the
 * stored par, and hands that card to func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailCnvgDataOnSuccess(
	private val cnvgCardPar: String,
	private val func: (PrepaidCardDetailInfoData) -> Unit,
) : Function1<List<PrepaidCardDetailInfoData>, Unit> {
	override fun invoke(it: List<PrepaidCardDetailInfoData>) {
		// The first match wins. If the list is empty or no card matches, func is never called.
		it.firstOrNull { il -> il.cnvgCardInfoList.any { cnvgItem -> cnvgItem.par == this.cnvgCardPar } }
			?.let { cardData -> this.func(cardData) }
	}
}
