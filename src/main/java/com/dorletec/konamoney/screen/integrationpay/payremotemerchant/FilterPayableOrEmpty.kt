/*
 * Predicate that matches PAYABLE_MERCHANT and EMPTY rows; MerchantListUpdater passes it to
 * removeIf to clear earlier results before a new first page.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData

internal object FilterPayableOrEmpty : (CommonMerchantListData) -> Boolean {
    override fun invoke(data: CommonMerchantListData): Boolean {
        return data.listType == CommonMerchantListData.ListType.PAYABLE_MERCHANT ||
            data.listType == CommonMerchantListData.ListType.EMPTY
    }
}
