package pointhistory

import java.io.Serializable

/**
 * One row of the alliance point history, built by CommonTransactionUtil.buildAffiliatePointItem:
 * the list texts (amount, transaction type, alliance name), the detail dialog's title and order
 * name, up to four title/value detail rows, the transaction time, the expiry date and the icon.
 */
data class AffiliatePointItem(
    val amountText: String?,
    val title: String?,
    val merchantName: String?,
    val detailsText: String?,
    val orderName: String?,
    val feeTitle: String?,
    val feeValue: String?,
    val adCostTitle: String?,
    val adCostValue: String?,
    val earnedPointTitle: String?,
    val earnedPointValue: String?,
    val usedPointTitle: String?,
    val usedPointValue: String?,
    val approvalDate: Long?,
    val expireDate: String?,
    val iconResId: Int?
) : Serializable
