/*
 * Sets the filter-reset-pending flag when tags arrive, leaving it set if it already is; the root
 * is ignored.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.tbos.AppTagRoot

class SearchResultLaunchCallback(private val fragment: MainOp2MerchantFragment) : Function1<AppTagRoot, Unit> {
    override fun invoke(root: AppTagRoot) {
        if (!fragment.stateManager.isFilterResetPending) fragment.stateManager.toggleFilterResetPending()
    }
}
