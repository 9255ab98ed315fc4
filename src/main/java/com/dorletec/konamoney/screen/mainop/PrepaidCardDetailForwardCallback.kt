/*
 * Turns a two-argument result function into a one-argument callback by pairing each card detail
 * with the isCnvgPar flag fixed at construction.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailForwardCallback(
    private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
    private val isCnvgPar: Boolean,
) : (PrepaidCardDetailInfoData) -> Unit {

    override fun invoke(res: PrepaidCardDetailInfoData) { func(res, isCnvgPar) }


}
