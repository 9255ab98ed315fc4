/*
 * Predicate that matches every result-related row: the recent title and rows, the payable and
 * search-payable titles, payable merchants and the EMPTY row. It covers both FilterRecentAndTitles
 * and FilterPayableOrEmpty and does not match SEARCH or FILTER rows.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData

internal object InitDataOnlyMerchantFilter : (CommonMerchantListData) -> Boolean {
    override fun invoke(data: CommonMerchantListData): Boolean {
        return data.listType == CommonMerchantListData.ListType.RECENT_MERCHANT_TITLE ||
            data.listType == CommonMerchantListData.ListType.RECENT_MERCHANT ||
            data.listType == CommonMerchantListData.ListType.PAYABLE_MERCHANT_TITLE ||
            data.listType == CommonMerchantListData.ListType.SEARCH_PAYABLE_MERCHANT_TITLE ||
            data.listType == CommonMerchantListData.ListType.PAYABLE_MERCHANT ||
            data.listType == CommonMerchantListData.ListType.EMPTY
    }
}
