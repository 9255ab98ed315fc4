/*
 * Three-argument function that packs the card-list root, the prepaid card detail list and the ASP
 * info root into one Triple, so a single consumer receives all three results together.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

object InitDataStep8Combiner : (KaListRoot, List<PrepaidCardDetailInfoData>, AspInfoDataRoot) -> Triple<KaListRoot, List<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
    override fun invoke(
        kaList: KaListRoot,
        prepaidCardDetailList: List<PrepaidCardDetailInfoData>,
        aspInfoData: AspInfoDataRoot
    ): Triple<KaListRoot, List<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
        // Nothing is checked or transformed; first, second and third follow the parameter order.
        return Triple(kaList, prepaidCardDetailList, aspInfoData)
    }
}
