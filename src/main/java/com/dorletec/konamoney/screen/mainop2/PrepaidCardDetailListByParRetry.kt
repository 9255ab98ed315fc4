/*
 * Retry action that restarts the presenter's getPrepaidCardDetailListByPar flow from the first
 * lookup, with the same par, success and error functions.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class PrepaidCardDetailListByParRetry(
	private val presenter: MainOp2HomePresenter,
	private val par: String,
	private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
	private val errorFunc: () -> Unit,
) : Function0<Unit> {
	override fun invoke() {
		this.presenter.getPrepaidCardDetailListByPar(this.par, this.func, this.errorFunc)
	}
}
