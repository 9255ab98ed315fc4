/*
 * Success handler for a convergence-par lookup. It picks which par to query next and chains into
 * the presenter's getPrepaidCardDetailListByPar2.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.internal.Ref

private class PrepaidCardDetailListByParOnSuccess(
	private val isCnvgPar: Ref.BooleanRef,
	private val par: String,
	private val presenter: MainOp2HomePresenter,
	private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
	private val errorFunc: () -> Unit,
) : Function1<CnvgParSimpleInfo, Unit> {
	override fun invoke(simpleInfo: CnvgParSimpleInfo) {
		// Keeps only the convergence entries whose aspId equals the fixed value that the top-level
		// aspId is compared against below.
		val cnvgPar = simpleInfo.convergenceParList.filter { it.aspId == "000140000000000" }
		// The first filtered par is used only when the info's own aspId differs and a match
		// exists; an empty filtered list falls back to the stored par.
		val newPAR = if (simpleInfo.aspId != "000140000000000" && cnvgPar.isNotEmpty()) {
			// The flag is set only here, so on fallback it keeps whatever value it already held.
			this.isCnvgPar.element = true
			cnvgPar[0].par
		} else {
			this.par
		}
		this.presenter.getPrepaidCardDetailListByPar2(newPAR, this.isCnvgPar.element, this.func, this.errorFunc)
	}
}
