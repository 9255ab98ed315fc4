/*
 * Handles the results of a search run from a search-history entry. If the first merchant's name
 * equals the entry's key, the entry is removed and that merchant's detail opens in SEARCH_DETAIL.
 * Otherwise an empty result reloads the merchants, and a non-empty one is shown as a new FILTERED
 * list.
 */
package com.dorletec.konamoney.screen.mainop2

import app.merchant.map.FenviRixHistory
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil

class SearchAfterResultCallback(private val searchHistory: FenviRixHistory, private val fragment: MainOp2MerchantFragment, private val reqLatLng: MainOp2MerchantLatLngData) : Function1<Op2PayableMerchantRoot, Unit> {
    override fun invoke(result: Op2PayableMerchantRoot) {
        // Only the first merchant is compared, by exact name equality.
        if(result.payableMcts?.firstOrNull()?.getMerchantNm() == searchHistory.searchKey) {
            result.payableMcts?.firstOrNull()?.let {
                Op2MerchantUtil.removeSearchHistoryById(fragment.hostActivity, searchHistory.searchKey, true)
                fragment.selectItemListener.onMerchantSelect(screenState = ScreenState.SEARCH_DETAIL, latLngData = null, data = it)
            }
        } else {
            if(result.payableMcts.isNullOrEmpty()){
                fragment.reloadMerchants()
            } else {
                fragment.setPayableMerchant(reqLatLng = reqLatLng, isNew = true, screenState = ScreenState.FILTERED, setData = result)
            }
        }
    }
}
