/*
 * Sets the card whose par equals targetPar as the activity's selected card. Nothing changes when
 * no card matches, and with several matches the last one is kept.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class MatchingCardSelector(
    private val targetPar: String?,
    private val activity: NewDonateRequestActivity
) : (List<DonationCardInfo>?) -> Unit {
    override fun invoke(list: List<DonationCardInfo>?) {
        list?.forEach {
            if (targetPar == it.par) {
                NewDonateRequestActivity.setSelectedCardOf(activity, it)
            }
        }
    }
}
