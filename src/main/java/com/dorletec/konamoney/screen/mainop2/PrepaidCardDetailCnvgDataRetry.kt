/*
 * Retry action that calls the presenter's getPrepaidCardDetailCnvgData again with the same
 * convergence par and success function.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 카드 데이터 조회 실패 시 콜백
 */
private class PrepaidCardDetailCnvgDataRetry(
	private val presenter: MainOp2HomePresenter,
	private val cnvgCardPar: String,
	private val func: (PrepaidCardDetailInfoData) -> Unit,
) : Function0<Unit> {
	override fun invoke() {
		presenter.getPrepaidCardDetailCnvgData(this.cnvgCardPar, this.func)
	}
}
