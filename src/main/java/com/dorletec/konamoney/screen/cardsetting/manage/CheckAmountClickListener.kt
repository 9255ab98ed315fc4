/*
 * Handles a click on the check-amount control of the card settings screen by logging a screen-view
 * event and showing a MainAmountDetailDialog for the card. Each choice in the dialog turns into
 * navigation from the owning SettingCardActivity. The balance and policy choices open the usage
 * filter for the card's par, and the policy choices also pass a filter. The set-cash choice starts
 * the set-cash screen with a result launcher, and the cash-use choice opens card details for the
 * chosen policy id.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.data.MainPointDetailGroupData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.main.dialog.MainAmountDetailDialog
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

internal class CheckAmountClickListener(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        FirebaseAnalyticsUtil.logEventScreenView("popup_check_amount")
        MainAmountDetailDialog.newInstance(
            cardInfo,
            object : MainAmountDetailDialog.OnDetailListener {
                // Opens the usage filter with only the par and no filter data, unlike the three
                // policy callbacks below.
                override fun onCardBalance() {
                    ActivityUtil.openUsageFilter(activity, cardInfo.par)
                }

                override fun onPolicyInCen(filterData: UsageFilterData) {
                    ActivityUtil.openUsageFilter(activity, cardInfo.par, filterData)
                }

                override fun onPolicyGov(filterData: UsageFilterData) {
                    ActivityUtil.openUsageFilter(activity, cardInfo.par, filterData)
                }

                override fun onPolicyPoint(filterData: UsageFilterData) {
                    ActivityUtil.openUsageFilter(activity, cardInfo.par, filterData)
                }

                override fun onSetCash(pointInfos: List<KonaPointInfo2Data>) {
                    ActivityUtil.startMainSetCash(
                        activity,
                        cardInfo,
                        getResultLauncher(activity)
                    )
                }

                override fun onCardCashUse(pointData: MainPointDetailGroupData, policyId: String) {
                    ActivityUtil.openCardDetailWithDefaults(activity, cardInfo, policyId)
                }

                // Dismissing the dialog leads to no navigation.
                override fun onCancel() {
                }
            }
        ).show(activity.supportFragmentManager, CustomBottomSheetDialog.TAG)
    }
}
