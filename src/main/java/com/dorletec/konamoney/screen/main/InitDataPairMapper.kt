/*
 * Two-argument function that packs a card detail list and a Boolean into a Pair. The list goes in
 * by reference, not as a copy, so later changes to it show through the Pair.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal object InitDataPairMapper :
    (MutableList<PrepaidCardDetailInfoData>, Boolean) -> Pair<MutableList<PrepaidCardDetailInfoData>, Boolean> {

    override operator fun invoke(
        t1: MutableList<PrepaidCardDetailInfoData>,
        t2: Boolean
    ): Pair<MutableList<PrepaidCardDetailInfoData>, Boolean> {
        return Pair(t1, t2)
    }
}
