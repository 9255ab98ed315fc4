/*
 * Combines the results of the fifth loading step, which are the KA list, the prepaid card details
 * and the ASP info, into one Triple in that order. A single downstream consumer then receives all
 * three together, and the values are stored exactly as passed.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal object MainHomePresenterInitDataStep5Combine : (
    KaListRoot,
    MutableList<PrepaidCardDetailInfoData>,
    AspInfoDataRoot
) -> Triple<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
    override fun invoke(
        kaList: KaListRoot,
        prepaidCardDetailList: MutableList<PrepaidCardDetailInfoData>,
        aspInfoData: AspInfoDataRoot
    ): Triple<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
        return Triple(kaList, prepaidCardDetailList, aspInfoData)
    }
}
