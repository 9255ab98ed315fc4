/*
 * Two-argument function that packs the card-list root and the prepaid card detail list into a
 * Pair, in parameter order, so both results arrive together.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

object UpdateDataStep1Combiner : (KaListRoot, List<PrepaidCardDetailInfoData>) -> Pair<KaListRoot, List<PrepaidCardDetailInfoData>> {
    override fun invoke(
        kaList: KaListRoot,
        prepaidCardDetailList: List<PrepaidCardDetailInfoData>
    ): Pair<KaListRoot, List<PrepaidCardDetailInfoData>> {
        return Pair(kaList, prepaidCardDetailList)
    }
}
