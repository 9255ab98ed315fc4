/*
 * Success callback that passes the received card detail to func together with the isCnvgPar flag
 * fixed at construction.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListByPar2OnSuccess(
	private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
	private val isCnvgPar: Boolean,
) : Function1<PrepaidCardDetailInfoData, Unit> {
	override fun invoke(cardDetail: PrepaidCardDetailInfoData) {
		this.func(cardDetail, this.isCnvgPar)
	}
}
