/*
 * Decides, after card point data has been fetched, whether the card point can be used for this
 * payment. The checks run in order and only the first match acts. It shows an alert for a zero
 * balance, for a balance below the minimum redeemable amount, or for a payment amount below the
 * minimum needed to use points. Otherwise the data and policy are stored on the activity and the
 * point view is bound.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konamoney.util.CurrencyDateFormatter

class SuccessAvailableCardPointAlert1(
    private val data: KonaPointInfoData,
    private val activity: DeliverySelectFavoriteCardActivity,
    private val pointPolicyData: CardPointPolicyData,
    private val childView: CustomNewOnlinePayPointView
) : () -> Unit {

    override fun invoke() {
        when {
            data.remainingPoint == 0L -> { //보유잔액 없음
                activity.showAlert(activity.getString(R.string.alert1_314_title), activity.getString(R.string.alert1_314_message))
            }
            // A zero minimum means no limit, because takeIf yields null and the case falls to
            // false. Example: a minimum of 1000 with a balance of 500 shows alert1_350 with the
            // formatted 1000.
            pointPolicyData.minRedeemPoint.takeIf { it != 0L }?.let { it > data.remainingPoint } ?: false -> { //카드포인트 보유잔액 미만
                activity.showAlert(
                    activity.getString(R.string.alert1_350_title),
                    String.format(activity.getString(R.string.alert1_350_message), CurrencyDateFormatter.formatWonLong(pointPolicyData.minRedeemPoint))
                )
            }
            pointPolicyData.minConditionPaymentPoint.takeIf { it != 0L }?.let { it > activity.getPaymentAmount() } ?: false -> { //카드포인트 사용 대상금액
                activity.showAlert(
                    activity.getString(R.string.alert1_348_title),
                    String.format(activity.getString(R.string.alert1_348_message), CurrencyDateFormatter.formatWonLong(pointPolicyData.minConditionPaymentPoint))
                )
            }
            else -> {
                // Both setters run before bindPointView so the binding sees this data and policy.
                activity.setKonaPointInfoData(data)
                activity.setCardPointPolicyData(pointPolicyData)
                activity.bindPointView(childView)
            }
        }
    }
}
