/*
 * Opens the card list dialog and passes the selected card's id, or null when no card is selected.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class CardListRefresher(
    private val activity: NewDonateRequestActivity
) : (List<DonationCardInfo>?) -> Unit {
    override fun invoke(list: List<DonationCardInfo>?) {
        // The incoming list must be a non-null ArrayList, since it is cast before display.
        DialogUtil.showCardList(
            activity,
            list as ArrayList<DonationCardInfo>,
            NewDonateRequestActivity.getSelectedCardOf(activity)?.cardId
        )
    }
}
