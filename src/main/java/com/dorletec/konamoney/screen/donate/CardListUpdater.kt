/*
 * Opens the card list dialog with the selected card's id, the same way CardListRefresher does. The
 * list must be a non-null ArrayList to pass the cast.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class CardListUpdater(
    private val activity: NewDonateRequestActivity
) : (List<DonationCardInfo>?) -> Unit {
    override fun invoke(list: List<DonationCardInfo>?) {
        DialogUtil.showCardList(
            activity,
            list as ArrayList<DonationCardInfo>,
            NewDonateRequestActivity.getSelectedCardOf(activity)?.cardId
        )
    }
}
