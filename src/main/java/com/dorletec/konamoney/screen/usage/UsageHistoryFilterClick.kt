/*
 * Handles a tap on the usage filter button by opening a selection sheet that works in two steps.
 * The first sheet picks a filter type; choosing POINT or GOV opens a second sheet that picks a
 * policy. The chosen UsageFilterData is stored in the fragment's filterDataMap under setPar, and
 * the list reloads only when that choice differs from the stored one. The shared isShowFilter flag
 * blocks a new sheet while one is open, and is cleared on every cancel and every finished choice.
 */
package com.dorletec.konamoney.screen.usage

import android.view.View
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog.OnDialogBaseAnyCallback
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.CARD
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
import com.dorletec.konamoney.screen.usage.dialog.UsageHistorySelectDialog
import kotlin.jvm.internal.Ref

/**
 * isShowFilter is a mutable holder, so the click handler and both sheet callbacks read and write
 * the same flag.
 */
internal class UsageHistoryFilterClick(
    private val isShowFilter: Ref.BooleanRef,
    private val fragment: UsageHistoryListFragment,
    private val setPar: String?,
    private val pointData: List<Any>
) : Function1<View, Unit>
{
    override fun invoke(it: View)
    {
        // Taps while the flag is set are ignored; setting it before the sheet opens means repeated
        // taps open only one sheet.
        if (!isShowFilter.element)
        {
            isShowFilter.element = true
            val usageFilterData: UsageFilterData? = fragment.filterDataMap[setPar]

            // The first sheet preselects the stored filter type, or CARD when nothing is stored
            // for setPar.
            UsageHistorySelectDialog.newInstance(
                usageFilterData?.filterType ?: CARD,
                pointData,
                null,
                object : OnDialogBaseAnyCallback
                {
                    override fun onCancel()
                    {
                        isShowFilter.element = false
                    }

                    override fun onClick(data: Any?)
                    {
                        val filterData = data as UsageFilterData
                        // 카드사용 내역 or 포인트 사용 내역 처리
                        if (filterData.filterType == POINT || filterData.filterType == GOV)
                        {
                            // The flag stays set while this second sheet is open; that sheet gets
                            // the stored policyId, or an empty string when none is stored.
                            UsageHistorySelectDialog.newInstance(
                                filterData.filterType,
                                pointData,
                                fragment.filterDataMap[setPar]?.policyId ?: "",
                                object : OnDialogBaseAnyCallback
                                {
                                    override fun onCancel()
                                    {
                                        isShowFilter.element = false
                                    }

                                    override fun onClick(data: Any?)
                                    {
                                        val pointFilterData = data as UsageFilterData
                                        // Reloads when nothing is stored for setPar or the policy
                                        // changed; picking the stored policy again only clears the
                                        // flag.
                                        if (fragment.filterDataMap[setPar] == null || fragment.filterDataMap[setPar]?.policyId != pointFilterData.policyId)
                                        {
                                            // Clearing pointFilter drops any point sub-filter set
                                            // through UsageCashFilterCallback before the new
                                            // policy's list loads.
                                            fragment.pointFilter = null
                                            fragment.filterDataMap[setPar!!] = pointFilterData
                                            fragment.loadUsageList(pointFilterData)
                                            isShowFilter.element = false
                                        } else isShowFilter.element = false
                                    }
                                }
                            ).show(fragment.childFragmentManager, CustomBottomSheetDialog.TAG)
                        } else
                        {
                            // For CARD, the list reloads only if the type differs from the stored
                            // one; a missing entry counts as CARD, so picking CARD with nothing
                            // stored just clears the flag.
                            if ((fragment.filterDataMap[setPar]?.filterType ?: CARD) != filterData.filterType)
                            {
                                fragment.filterDataMap[setPar!!] = filterData
                                fragment.loadUsageList(filterData)
                                isShowFilter.element = false
                            } else isShowFilter.element = false
                        }
                    }
                }
            ).show(fragment.childFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }
}
