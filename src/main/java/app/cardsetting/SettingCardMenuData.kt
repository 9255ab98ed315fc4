/*
 * Holds the card management action chosen for a card together with its detail info; refund history
 * and refund fee start null and can be filled in later.
 */
package app.cardsetting

import com.dorletec.konamoney.screen.cardsetting.manage.enums.CardManageAction
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

data class SettingCardMenuData(
    val cardMenu: CardManageAction,
    val cardInfo: PrepaidCardDetailInfoData,
    var refundHistoryList: List<RefundHistoryData>? = null,
    var refundFeeData: RefundFeeData? = null
)
