/*
 * Feeds banners to a pager that wraps around. With more than one banner it reports
 * Integer.MAX_VALUE items and maps each position back onto the list. Clicks go out through the
 * OnBannerListener handed to every view holder.
 */
package com.dorletec.konamoney.screen.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.screen.main.viewholder.MainHomeBannerPagerViewHolder

class MainHomeBannerPagerAdapter(private val onBannerListener: OnBannerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var banners: List<BannerData> = ArrayList<BannerData>()

    interface OnBannerListener {
        fun onFirstBanner(position: Int)
        fun onTotalBannerActivity()
        fun onBanner(data: BannerData)
    }

    // More than one banner pages endlessly
    override fun getItemCount(): Int {
        return if (banners.size > 1) Integer.MAX_VALUE else banners.size
    }

    fun getList(): List<BannerData> {
        return banners
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainHomeBannerPagerViewHolder(parent, onBannerListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MainHomeBannerPagerViewHolder
        // Example: with 3 banners, position 7 binds index 1. An empty list reports zero items, so
        // this modulo never runs with size 0.
        holder.onBind(banners, position % banners.size)
    }

    fun setList(data: List<BannerData>) {
        this.banners = data
    }
}
