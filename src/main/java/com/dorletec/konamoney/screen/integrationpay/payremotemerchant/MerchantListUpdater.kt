/*
 * Callback that receives one page of payable merchants and rebuilds the adapter's rows from it. It
 * edits a mutable copy of the current list. If isNew is set, it first drops old results. While a
 * keyword is active, it replaces the recent rows and titles with one search title. It then updates
 * the SEARCH and FILTER rows to match the keyword. Finally it appends the merchant rows or an
 * EMPTY row, clears the loading-more flag and hands the list to submitListOf with isNew.
 * appTagRoot is read through its Ref at the moment each row is built.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import kotlin.jvm.internal.Ref

internal class MerchantListUpdater(
    private val fragment: PayRemoteMerchantFragment,
    private val isNew: Boolean,
    private val appTagRoot: Ref.ObjectRef<AppTagRoot?>,
) : (Op2PayableMerchantRoot) -> Unit {

    override fun invoke(payableMerchantData: Op2PayableMerchantRoot) {
        // Working on a copy means the adapter's list stays untouched until submitListOf.
        val list = PayRemoteMerchantFragment.getRemoteAdapterOf(fragment).currentList.toMutableList()
        // When isNew is false, existing merchant rows are kept and the new page is appended after
        // them.
        if (isNew) list.removeIf(FilterPayableOrEmpty)
        if (PayRemoteMerchantFragment.getSearchKeyword(fragment).isNotEmpty()) {
            list.removeIf(FilterRecentAndTitles)
            val filterIndex = list.indexOfFirst { it.listType == CommonMerchantListData.ListType.FILTER }
            // The title goes at the FILTER row's index, so it sits directly above that row, and it
            // carries the result's totalCount.
            list.add(
                filterIndex,
                CommonMerchantListData(
                    CommonMerchantListData.ListType.SEARCH_PAYABLE_MERCHANT_TITLE,
                    CommonMerchantListData.ListType.SEARCH_PAYABLE_MERCHANT_TITLE.toString(),
                    payableMerchantData.totalCount,
                ),
            )
        }

        val searchIndex = list.indexOfFirst { it.listType == CommonMerchantListData.ListType.SEARCH }
        if (searchIndex != -1) {
            val oldData = list[searchIndex]
            // The SEARCH row is changed in place and written back at the same index.
            oldData.data = PayRemoteMerchantFragment.getSearchKeyword(fragment)
            list[searchIndex] = oldData
        }

        val filterIndex = list.indexOfFirst { it.listType == CommonMerchantListData.ListType.FILTER }
        if (filterIndex != -1) {
            val oldData = list[filterIndex]
            // The FILTER row, by contrast, is replaced with a copy whose isSearching flag is true
            // only for a non-empty keyword.
            list[filterIndex] = oldData.copy().apply { isSearching = PayRemoteMerchantFragment.getSearchKeyword(fragment).isNotEmpty() }
        }

        val payableMcts = payableMerchantData.payableMcts
        // A null or empty merchant list produces one EMPTY row that holds the current keyword.
        if (payableMcts.isNullOrEmpty()) {
            list.add(
                CommonMerchantListData(
                    CommonMerchantListData.ListType.EMPTY,
                    CommonMerchantListData.ListType.EMPTY.toString(),
                    PayRemoteMerchantFragment.getSearchKeyword(fragment),
                ),
            )
        } else {
            // Rows keep the server order. The last flag is true only for index 0 of a new first
            // page, so for 3 merchants with isNew it is true, false, false.
            payableMcts.forEachIndexed { index, payableMct ->
                list.add(
                    CommonMerchantListData(
                        CommonMerchantListData.ListType.PAYABLE_MERCHANT,
                        payableMct.playerId ?: "",
                        payableMct,
                        appTagRoot.element,
                        isNew && index == 0,
                    ),
                )
            }
        }

        // The loading-more flag is cleared before submission so another page can be requested.
        PayRemoteMerchantFragment.setLoadingMore(fragment, false)
        PayRemoteMerchantFragment.submitListOf(fragment, isNew, list)
    }
}
