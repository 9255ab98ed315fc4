/*
 * Success callback that forwards the received card detail unchanged to the stored function, with
 * no processing of its own.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDataOnSuccess(
	private val func: (PrepaidCardDetailInfoData) -> Unit,
) : Function1<PrepaidCardDetailInfoData, Unit> {
	override fun invoke(cardDetail: PrepaidCardDetailInfoData) {
		this.func(cardDetail)
	}
}
