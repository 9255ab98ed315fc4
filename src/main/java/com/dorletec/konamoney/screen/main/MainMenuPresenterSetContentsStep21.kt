/*
 * Joins the merchant owner check result and the LopCeoSimpleData list into one Pair, in that
 * order. Both then reach the next step together.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

internal object MainMenuPresenterSetContentsStep21 : (MerchantOwnerCheckData, List<LopCeoSimpleData>) -> Pair<MerchantOwnerCheckData, List<LopCeoSimpleData>> {
    override fun invoke(t1: MerchantOwnerCheckData, t2: List<LopCeoSimpleData>): Pair<MerchantOwnerCheckData, List<LopCeoSimpleData>> {
        return Pair(t1, t2)
    }
}
