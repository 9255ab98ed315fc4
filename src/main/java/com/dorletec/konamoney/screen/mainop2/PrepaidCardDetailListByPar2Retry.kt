/*
 * Retry action that repeats the presenter's getPrepaidCardDetailListByPar2 request with the same
 * par, convergence flag, success function and error function it was built with.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListByPar2Retry(
	private val presenter: MainOp2HomePresenter,
	private val par: String,
	private val isCnvgPar: Boolean,
	private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
	private val errorFunc: () -> Unit,
) : Function0<Unit> {
	override fun invoke() {
		this.presenter.getPrepaidCardDetailListByPar2(
			this.par,
			this.isCnvgPar,
			this.func,
			this.errorFunc,
		)
	}
}
