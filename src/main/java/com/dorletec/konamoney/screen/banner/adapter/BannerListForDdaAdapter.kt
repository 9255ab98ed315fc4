/*
 * Feeds BannerDdaViewHolder rows from a single list of BannerData. setBanners replaces the whole
 * list and the row count, and notifyDataAll must follow it before the RecyclerView redraws.
 */
package com.dorletec.konamoney.screen.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.banner.viewholder.BannerDdaViewHolder

class BannerListForDdaAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = BannerListForDdaAdapter::class.java.simpleName
    }

    private var itemCount = 0
    private var banners: ArrayList<BannerData> = ArrayList()

    /**
     * Copies the given items, so the caller may change its list afterwards. An empty list leaves
     * zero rows.
     */
    fun setBanners(list: ArrayList<BannerData>) {
        banners.clear()
        itemCount = 0

        if (list.isEmpty()) {
            return
        }
        banners.addAll(list)
        itemCount = banners.size
    }

    /**
     * Stays in step with banners because setBanners is the only place that changes either value.
     */
    override fun getItemCount() = itemCount

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerViewHolder = holder as BannerDdaViewHolder
        bannerViewHolder.bind(banners[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerDdaViewHolder(parent, onItemClickListener)
    }
}
