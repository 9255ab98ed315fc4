/*
 * Chooses which par to forward and then asks the presenter to forward that card's detail. The
 * first converged entry's par is used only when the response's own aspId differs from the fixed
 * value and some converged entry carries that value. Otherwise the original par is forwarded
 * unchanged.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.internal.Ref

private class PrepaidCardDetailListByParCallback(private val isCnvgPar: Ref.BooleanRef, private val par: String, private val presenter: MainOpHomePresenter, private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit, private val errorFunc: () -> Unit) : (CnvgParSimpleInfo) -> Unit {
    override fun invoke(res: CnvgParSimpleInfo) {
        val listCnvgCard = res.convergenceParList.filter { it.aspId == "000140000000000" }
        val targetPar = if (res.aspId != "000140000000000" && listCnvgCard.isNotEmpty()) {
            // The flag is held in a Ref so the holder that created it sees the change. This code
            // only ever sets it to true and never resets it.
            isCnvgPar.element = true
            listCnvgCard[0].par
        } else par
        presenter.apply { forwardPrepaidCardDetailByPar(targetPar, isCnvgPar.element, func, errorFunc) }
    }

}
