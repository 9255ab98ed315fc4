/*
 * Receives the user's card list and routes the point-use action. If at least one card is ACTIVE,
 * it picks a card and opens the compound gate with this handler's policyId. Otherwise it shows a
 * dialog whose buttons are handled by UsageOpHistoryActivityUsePointDialogCallback. A null list
 * does nothing.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class UsageOpHistoryActivityUsePointListHandler(
  private val host: UsageOpHistoryActivity,
  private val policyId: String
) : (List<PrepaidCardDetailInfoData>?) -> Unit {

  override fun invoke(cards: List<PrepaidCardDetailInfoData>?) {
    if (cards == null) return
    with(host) {
      when (cards.any { it.displayCardStatus == CardStatus.ACTIVE } && cards.isNotEmpty()) {
        true -> {
          cards.let {
            // An empty parValueForUserCash selects the favorite card; otherwise the card whose par
            // matches is chosen. If no card qualifies, no gate opens.
            when (parValueForUserCash.isEmpty()) {
              true -> cards.firstOrNull { it.isFavoriteCard }
              false -> cards.firstOrNull { it.par == parValueForUserCash }
            }
          }?.let {
            ActivityUtil.openCompoundGate(
              this,
              it,
              policyId,
              false
            )
          }
        }
        else -> {
          CommonUtil.showDialogWithSubtitles(
            this,
            getString(
              R.string.alert2_294_title,
              EnvAccess.combineInfo(getString(R.string.eul), getString(R.string.reul))
            ),
            getString(R.string.alert2_294_message),
            getString(R.string.alert2_294_negative),
            getString(R.string.alert2_294_positive),
            true,
            UsageOpHistoryActivityUsePointDialogCallback(this)
          )
        }
      }
    }
  }

}
