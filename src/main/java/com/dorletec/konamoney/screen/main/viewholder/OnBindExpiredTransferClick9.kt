/*
 * Click listener that forwards EXPIRED_BALANCE_TRANSFER_AND_REISSUE with the bound card details to
 * the holder's contract view, without any logging.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class OnBindExpiredTransferClick9(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * The view argument is unused; data comes from the constructor.
     */
    override fun invoke(it: View) {
        holder.contractView.actionCardEvent(CardActionType.EXPIRED_BALANCE_TRANSFER_AND_REISSUE, data)
    }
}
