/*
 * Predicate that matches the recent-merchant title, recent-merchant rows, and the payable and
 * search-payable title rows. MerchantListUpdater removes these while a search keyword is set, then
 * inserts a single search title in their place.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData

internal object FilterRecentAndTitles : (CommonMerchantListData) -> Boolean {
    override fun invoke(data: CommonMerchantListData): Boolean {
        return data.listType == CommonMerchantListData.ListType.RECENT_MERCHANT_TITLE ||
            data.listType == CommonMerchantListData.ListType.RECENT_MERCHANT ||
            data.listType == CommonMerchantListData.ListType.PAYABLE_MERCHANT_TITLE ||
            data.listType == CommonMerchantListData.ListType.SEARCH_PAYABLE_MERCHANT_TITLE
    }
}
