/*
 * Pages through local news banners. The list is held in an AsyncListDiffer, so setItems computes
 * changes off the main thread and then applies them to this adapter. Items match when their seq
 * values are equal, and their contents are unchanged when the objects are equal. The count and
 * binding both read differ.currentList, which changes only once a submitted list has been applied.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.LocalNewsList
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2ParticipantContract
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2ParticipantNewsPagerViewHolder

/**
 * 참여 뉴스 출력 ViewPager 어댑터
 */
class MainOp2ParticipantNewsPagerAdapter(
    private val bannerListener: MainOp2ParticipantContract.OnParticipantBannerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val newsDiffCallback = object : DiffUtil.ItemCallback<LocalNewsList>() {
            override fun areItemsTheSame(oldItem: LocalNewsList, newItem: LocalNewsList): Boolean
                    = oldItem.seq == newItem.seq

            override fun areContentsTheSame(oldItem: LocalNewsList, newItem: LocalNewsList): Boolean
                    = oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, newsDiffCallback)

    /**
     * Same value as getItemCount: it reflects the applied list, not one still being diffed.
     */
    val newsCount get() = differ.currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainOp2ParticipantNewsPagerViewHolder {
        // Each holder receives the list size at the moment it is created, so holders made before a
        // size change keep the older count.
        return MainOp2ParticipantNewsPagerViewHolder(parent, bannerListener, differ.currentList.size)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOp2ParticipantNewsPagerViewHolder).bind(differ.currentList[position], position)
    }

    /**
     * A list submitted while an earlier one is still being diffed replaces it, and only the latest
     * submission is applied.
     */
    fun setItems(items: List<LocalNewsList>) {
        differ.submitList(items)
    }
}
