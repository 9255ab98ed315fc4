/*
 * Combines three values into one Triple in argument order: the KaListRoot first, the prepaid card
 * list second and the AspInfoDataRoot third. The list goes in as the same instance it was given.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class InitDataStep5Combiner : (KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot) -> Triple<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
    override fun invoke(v1: KaListRoot, v2: MutableList<PrepaidCardDetailInfoData>, v3: AspInfoDataRoot): Triple<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot> {
        return Triple(v1, v2, v3)
    }
}
