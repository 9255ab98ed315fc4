/*
 * Shows benefit merchants page by page without diffing: addItems either starts a fresh list or
 * appends to the current one, then redraws everything. The caller sets page and loadMoreEnabled;
 * the adapter only reads page, to decide whether to clear.
 */
package com.dorletec.konamoney.screen.placediscount.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.listener.MerchantActionListener
import com.dorletec.konamoney.screen.placediscount.viewholder.BenefitMerchantListViewHolder

class BenefitMerchantPagedAdapter(
    private val onMerchantListener: MerchantActionListener,
    private val showDetail: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<BenefitMerchantData> = arrayListOf()
    // 현재 페이지 (첫 페이지는 1)
    var page = 1
    var loadMoreEnabled : Boolean = false

    fun addItems(list: List<BenefitMerchantData>, replace: Boolean ) {
        if (items == null) {
            items = arrayListOf()
        }
        // 첫 페이지이거나 교체 요청이면 기존 목록을 비움
        if (page == 1 || replace) {
            // Clears when page is 1 or replace is true, so with page 3 and replace false the new
            // rows are added after the existing ones.
            this.items.clear()
        }
        this.items.addAll(list)
        // Refreshes every row at once, so no per-item change animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitMerchantListViewHolder {
        return BenefitMerchantListViewHolder(parent, onMerchantListener, true, showDetail)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BenefitMerchantListViewHolder).bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
