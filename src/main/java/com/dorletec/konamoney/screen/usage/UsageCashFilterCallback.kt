/*
 * Applies the point filter picked in a bottom sheet to the fragment, then refreshes the fragment.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil

class UsageCashFilterCallback(private val fragment: UsageHistoryListFragment) : CustomBottomSheetDialog.OnDialogBaseAnyCallback
{
    override fun onClick(data: Any?)
    {
        // The sheet must return a POINT_FILTER; any other value, null included, fails the cast.
        fragment.pointFilter = data as UsageHistoryTotalUtil.POINT_FILTER
        fragment.onRefresh()
    }
    override fun onCancel()
    {
    }
}
