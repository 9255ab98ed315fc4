/*
 * Shows refund history rows below one header row, and the current list type decides what the
 * header and rows look like. CARD_HISTORY uses a summary header bound to the count from setCount,
 * followed by card rows; the other type uses a header bound to the card detail from setData,
 * followed by kona rows. None of the setters redraw anything themselves, so callers set the data
 * and type and then call notifyDataAll. The list type and the history click listener must be set
 * before view holders are created.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract
import com.dorletec.konamoney.adapter.viewholder.RefundHistoryCardViewHolder
import com.dorletec.konamoney.adapter.viewholder.RefundHistoryKonaViewHolder
import com.dorletec.konamoney.adapter.viewholder.RefundInfoViewHolder
import com.dorletec.konamoney.adapter.viewholder.RefundKonaMoneyHeaderHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

class RefundHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RefundHistoryListContract.Model, RefundHistoryListContract.View {

    /**
     * Stays null until addItems runs, so calling addItem first throws on the !! operator.
     */
    private var items : MutableList<RefundHistoryData>? = null

    private var onHistoryClickListener : RefundHistoryListContract.OnHistoryClickListener? = null

    private var listType : RefundHistoryListContract.LIST_TYPE = RefundHistoryListContract.LIST_TYPE.CARD_HISTORY

    private var cardData : PrepaidCardDetailInfoData? = null
    private var count = 0

    /**
     * Position 0 is always the header row, so data positions are offset by this value.
     */
    private val headerCount = 1
    /**
     * Negative values mark the two header kinds, and 0 and 1 mark the two row kinds.
     */
    private val summaryViewType = -1
    private var cardViewType = 0
    private val konaViewType = 1
    private val konaHeaderViewType = -2

    private var fallbackCount = 0

    private var currentListType = RefundHistoryListContract.LIST_TYPE.CARD_HISTORY

    override fun addItem(data: RefundHistoryData) {
        items!!.add(data)
    }

    override fun addItems(list: List<RefundHistoryData>) {
        // The list is kept as given rather than copied, so a later addItem adds into the caller's
        // list.
        items = list as MutableList<RefundHistoryData>
    }

    override fun getItemCount(): Int {
        // Before any items are set this gives fallbackCount + 1, which is one header row; with 5
        // items it gives 6 rows.
        return (items?.size ?: fallbackCount) + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 picks the summary header for CARD_HISTORY and the kona header for the
            // other type; every other position follows the type.
            position == 0 -> if(currentListType == RefundHistoryListContract.LIST_TYPE.CARD_HISTORY) summaryViewType else konaHeaderViewType
            currentListType == RefundHistoryListContract.LIST_TYPE.CARD_HISTORY -> cardViewType
            else -> konaViewType
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Binding switches on the view type for the position rather than on the holder's class, so
        // the list type must not change between create and bind without a full redraw.
        when (getItemViewType(position)) {
            summaryViewType -> (holder as RefundInfoViewHolder).bind(count, position)
            // setData must have been called before the kona header binds, or the !! operator
            // throws.
            konaHeaderViewType -> (holder as RefundKonaMoneyHeaderHolder).bind(cardData!!, position)

            // Data rows drop the header offset, so position 1 binds items[0] at index 0.
            cardViewType -> (holder as RefundHistoryCardViewHolder).bind(items!![position - headerCount], position - headerCount)
            else -> (holder as RefundHistoryKonaViewHolder).bind(items!![position - headerCount], position - headerCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            summaryViewType -> RefundInfoViewHolder(parent)
            konaHeaderViewType -> RefundKonaMoneyHeaderHolder(parent)
            // Card rows accept a null listener, but kona rows in the else branch require one to be
            // set.
            cardViewType -> RefundHistoryCardViewHolder(parent, onHistoryClickListener)
            else -> RefundHistoryKonaViewHolder(parent, onHistoryClickListener!!)
        }
    }

    override fun setCount(count : Int) {
        this.count = count
    }

    override fun setData(prepaidCardData: PrepaidCardDetailInfoData) {
        this.cardData = prepaidCardData
    }

    override fun setListType(listType: RefundHistoryListContract.LIST_TYPE) {
        this.listType = listType
        this.currentListType = listType
    }

    override fun setOnHistoryClickListener(onHistoryClickListener : RefundHistoryListContract.OnHistoryClickListener?) {
        this.onHistoryClickListener = onHistoryClickListener
    }
}
