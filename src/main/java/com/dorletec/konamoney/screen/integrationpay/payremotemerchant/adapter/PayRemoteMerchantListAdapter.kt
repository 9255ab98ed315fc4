/*
 * Shows the payable-merchant screen as one RecyclerView list of CommonMerchantListData rows of
 * several ListType kinds. getItemViewType turns a row's type into a number through toViewType.
 * onCreateViewHolder turns that number back into a holder class, and onBindViewHolder casts the
 * holder by the row's type and binds it. The card data and filter listener passed to the
 * constructor go to the search, filter and merchant holders.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder.PayRemoteMerchantEmptyViewHolder
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder.PayRemoteMerchantFilterViewHolder
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder.PayRemoteMerchantListViewHolder
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder.PayRemoteFenviRixViewHolder
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder.PayRemoteMerchantTitleViewHolder
import com.dorletec.konamoney.screen.merchant.MerchantFilterUtil
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData.ListType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * [ListAdapter]를 상속받은 결제가능가맹점 조회 어댑터
 *
 * @property cardData 프리페이드 카드 정보
 * @property onFilterSelectListener 필터 리스너
 * */
class PayRemoteMerchantListAdapter(
    private val cardData: PrepaidCardDetailInfoData,
    private val onFilterSelectListener: MerchantFilterUtil.OnFilterSelectListener

) : ListAdapter<CommonMerchantListData, RecyclerView.ViewHolder>(payRemoteDiffUtil) {
    /**
     * The callback sits in the companion because the supertype constructor call cannot reach
     * instance members.
     */
    companion object {
        var payRemoteDiffUtil: DiffUtil.ItemCallback<CommonMerchantListData> = object : DiffUtil.ItemCallback<CommonMerchantListData>() {
            override fun areItemsTheSame(oldItem: CommonMerchantListData, newItem: CommonMerchantListData): Boolean {
                // Only the very same object matches, so a new object with an equal listId is
                // removed and inserted rather than updated.
                return oldItem.listId == newItem.listId && oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: CommonMerchantListData, newItem: CommonMerchantListData): Boolean {
                // This is reached only for pairs matched above, which are one object, so it
                // returns true whenever equals is reflexive; new content reaches the screen only
                // through new objects.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return toViewType(getItem(position).listType)
    }

    /**
     * The seven listed types get 0 to 6; every other type, such as SEARCH_PAYABLE_MERCHANT_TITLE,
     * shares -1.
     */
    fun toViewType(listType: CommonMerchantListData.ListType) : Int {
        return when(listType) {
            ListType.SEARCH -> 0
            ListType.RECENT_MERCHANT_TITLE -> 1
            ListType.RECENT_MERCHANT -> 2
            ListType.PAYABLE_MERCHANT_TITLE -> 3
            ListType.PAYABLE_MERCHANT -> 4
            ListType.FILTER -> 5
            ListType.EMPTY -> 6
            else -> -1
        }
    }

    /**
     * Each cast must match the holder that onCreateViewHolder built for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItem(position).listType) {
            ListType.SEARCH -> (holder as PayRemoteFenviRixViewHolder).bind(getItem(position), position)
            ListType.RECENT_MERCHANT_TITLE -> (holder as PayRemoteMerchantTitleViewHolder).bind(getItem(position), position)
            ListType.RECENT_MERCHANT -> (holder as PayRemoteMerchantListViewHolder).bind(getItem(position), position)
            ListType.PAYABLE_MERCHANT_TITLE -> (holder as PayRemoteMerchantTitleViewHolder).bind(getItem(position), position)
            ListType.PAYABLE_MERCHANT -> (holder as PayRemoteMerchantListViewHolder).bind(getItem(position), position)
            ListType.FILTER -> (holder as PayRemoteMerchantFilterViewHolder).bind(getItem(position), position)
            ListType.EMPTY -> (holder as PayRemoteMerchantEmptyViewHolder).bind(getItem(position), position)
            ListType.SEARCH_PAYABLE_MERCHANT_TITLE -> (holder as PayRemoteMerchantTitleViewHolder).bind(getItem(position), position)
            else -> (holder as PayRemoteMerchantListViewHolder).bind(getItem(position), position)
        }
    }

    /**
     * Checked in order: a PAYABLE_MERCHANT row has view type 4, matches none of 0, 1, 3, -1, 5 or
     * 6, and falls to the list holder; RECENT_MERCHANT (2) does the same.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == toViewType(ListType.SEARCH) -> PayRemoteFenviRixViewHolder(parent, cardData, onFilterSelectListener)
            viewType == toViewType(ListType.RECENT_MERCHANT_TITLE) -> PayRemoteMerchantTitleViewHolder(parent, cardData)
            viewType == toViewType(ListType.PAYABLE_MERCHANT_TITLE) -> PayRemoteMerchantTitleViewHolder(parent, cardData)
            // Value -1, so every type missing from toViewType gets a title holder here.
            viewType == toViewType(ListType.SEARCH_PAYABLE_MERCHANT_TITLE) -> PayRemoteMerchantTitleViewHolder(parent, cardData)
            viewType == toViewType(ListType.FILTER) -> PayRemoteMerchantFilterViewHolder(parent, cardData, onFilterSelectListener)
            viewType == toViewType(ListType.EMPTY) -> PayRemoteMerchantEmptyViewHolder(parent)
            else -> PayRemoteMerchantListViewHolder(parent, cardData, onFilterSelectListener)
        }
    }
}
