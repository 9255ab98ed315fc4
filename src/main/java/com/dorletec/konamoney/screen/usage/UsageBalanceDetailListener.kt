/*
 * Handles choices made in the main amount detail dialog for one prepaid card. The cash-use and
 * set-cash choices open other screens through ActivityUtil. The policy and balance choices work on
 * the usage filter that the fragment keeps in filterDataMap under the card's par, and reload the
 * usage list. All three policy handlers follow one rule: reload only when the chosen policyId
 * differs from the stored one.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.data.MainPointDetailGroupData
import com.dorletec.konamoney.screen.main.dialog.MainAmountDetailDialog.OnDetailListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.CARD
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class UsageBalanceDetailListener(
    private val fragment: UsageHistoryListFragment,
    private val cardData: PrepaidCardDetailInfoData
) : OnDetailListener
{
    override fun onCardCashUse(pointData: MainPointDetailGroupData, policyId: String)
    {
        ActivityUtil.openCompoundUse(fragment.hostActivity, cardData, policyId)
    }

    override fun onPolicyPoint(filterData: UsageFilterData)
    {
        // A missing entry gives a null policyId, so the first choice always reloads unless its
        // policyId is also null; picking the policy already shown does nothing.
        if (fragment.filterDataMap[cardData.par]?.policyId != filterData.policyId)
        {
            fragment.filterDataMap[cardData.par] = filterData
            fragment.loadUsageList(data = filterData)
        }
    }

    override fun onPolicyGov(filterData: UsageFilterData)
    {
        if (fragment.filterDataMap[cardData.par]?.policyId != filterData.policyId)
        {
            fragment.filterDataMap[cardData.par] = filterData
            fragment.loadUsageList(data = filterData)
        }
    }

    override fun onPolicyInCen(filterData: UsageFilterData)
    {
        if (fragment.filterDataMap[cardData.par]?.policyId != filterData.policyId)
        {
            fragment.filterDataMap[cardData.par] = filterData
            fragment.loadUsageList(data = filterData)
        }
    }

    override fun onCardBalance()
    {
        // A missing entry counts as CARD, so this reloads only while a POINT or GOV filter is
        // active; the fresh CARD filter is passed to loadUsageList but not stored in
        // filterDataMap.
        if ((fragment.filterDataMap[cardData.par]?.filterType ?: CARD) != CARD) fragment.loadUsageList(
            data = UsageFilterData(
                CARD
            )
        )
    }

    override fun onSetCash(pointInfos: List<KonaPointInfo2Data>)
    {
        ActivityUtil.startMainSetCash(fragment.hostActivity, cardData, fragment.settingsLauncher)
    }

    override fun onCancel()
    {
    }
}
