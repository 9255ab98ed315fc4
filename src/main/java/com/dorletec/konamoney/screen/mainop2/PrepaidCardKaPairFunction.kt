/*
 * Joins a prepaid card detail list and a KaListRoot into a Pair, card list first, so both results
 * travel on as one value.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private object PrepaidCardKaPairFunction : (MutableList<PrepaidCardDetailInfoData>, KaListRoot) -> Pair<MutableList<PrepaidCardDetailInfoData>, KaListRoot> {

    override fun invoke(
        prepaidCardDetailList: MutableList<PrepaidCardDetailInfoData>,
        kaList: KaListRoot): Pair<MutableList<PrepaidCardDetailInfoData>, KaListRoot> {
        // The pair holds the same mutable list instance, not a copy.
        return Pair(prepaidCardDetailList, kaList)
    }
}
