/*
 * Feeds discount entries into a RecyclerView of benefit-detail rows. The list stays null until the
 * first addItems call, which creates it, appends to it and stores the prefix that every row holder
 * receives. Before that call, addItem is ignored and the count is 0. None of the mutators
 * refreshes the view, so callers follow them with notifyDataAll.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.BcBenefitDetailViewHolder
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.screen.product.contract.BcBenefitDetialListAdapterContract
import com.dorletec.konaprepaysdk.utility.KonaLog

class BcBenefitDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BcBenefitDetialListAdapterContract.Model,
    BcBenefitDetialListAdapterContract.View
{
    // Set by addItems and read by onCreateViewHolder, so rows can only be created after addItems
    // has run; the zero count before then keeps RecyclerView from asking for rows.
    private lateinit var prefix: String
    private var discounts: ArrayList<DiscountList>? = null
    private var defaultCount: Int = 0

    override fun addItem(data: DiscountList) {
        discounts?.let {
            it.add(data)
        }
    }

    override fun getItemCount(): Int = discounts?.size ?: defaultCount
    override fun getItemSize(): Int = discounts?.size ?: defaultCount

    override fun addItems(list: ArrayList<DiscountList>, prefix: String) {
        discounts = discounts.let {
            it ?: arrayListOf<DiscountList>()
        }.also {
            it.addAll(list)
        }
        this.prefix = prefix
        discounts?.let {
            for(i in it) {
                // Logs every held item, not only the ones just added.
                KonaLog.d(ReserveListAdapter.TAG, "addItems it : $i")
            }
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun clearItems() {
        discounts?.let {
            it.clear()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BcBenefitDetailViewHolder(parent, prefix)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BcBenefitDetailViewHolder).run {
            // Each row receives the full list size along with its own position.
            totalCount = discounts!!.size
            discounts?.get(position)?.let {
                this.bind(item = it, position)
            }
        }
    }
}
