/*
 * Joins the KaListRoot result and the prepaid card detail list into one Pair, so the next step
 * gets both values together. Both inputs are passed through without checks.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MainOpHomePresenterUpdateDataStep12 :
    Lambda<Pair<KaListRoot, List<PrepaidCardDetailInfoData>>>(2), Function2<KaListRoot, List<PrepaidCardDetailInfoData>, Pair<KaListRoot, List<PrepaidCardDetailInfoData>>> {
    override fun invoke(kaList: KaListRoot, prepaidCardDetailList: List<PrepaidCardDetailInfoData>) = run {
        Pair(kaList, prepaidCardDetailList)
    }
}
