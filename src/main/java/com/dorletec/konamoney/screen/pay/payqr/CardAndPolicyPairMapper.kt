/*
 * Turns a list of merchant-available cards and a list of policy platform data into one Pair, so a
 * two-source combining step can emit both together.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.model.data.KodPolicyPlatformData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

internal object CardAndPolicyPairMapper :
    Function2<
        List<MerchantAvailableCardData>,
        List<KodPolicyPlatformData>,
        Pair<List<MerchantAvailableCardData>, List<KodPolicyPlatformData>>,
    > {
    /**
     * Both lists go into the Pair as they came in, with no filtering or copying, and cards are
     * always first.
     */
    override fun invoke(
        t1: List<MerchantAvailableCardData>,
        t2: List<KodPolicyPlatformData>,
    ): Pair<List<MerchantAvailableCardData>, List<KodPolicyPlatformData>> = Pair(t1, t2)
}
