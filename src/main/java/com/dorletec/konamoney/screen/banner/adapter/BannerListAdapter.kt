/*
 * Feeds a RecyclerView with banner rows drawn by BannerViewHolder from one of two sources, content
 * banners or promotions. Content banners win whenever they are set. Callers fill a list through
 * its setter, can set a view case that controls image sizing, and then call notifyDataAll, because
 * the setters do not notify the RecyclerView themselves.
 */
package com.dorletec.konamoney.screen.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.banner.viewholder.BannerViewHolder

class BannerListAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = BannerListAdapter::class.java.simpleName
    }

    private var itemCount = 0
    private var banners: ArrayList<Content> = ArrayList()
    private var promotions: ArrayList<Promotions> = ArrayList()
    private var viewCase = ""

    /**
     * Keeps the caller's list object itself rather than a copy. Null or empty input leaves banners
     * empty, so any promotions are shown instead.
     */
    fun setBanners(item: ArrayList<Content>?) {
        banners = ArrayList()

        if (item.isNullOrEmpty()) {
            return
        }
        banners = item
        itemCount = item.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen here.
     */
    fun setPromotions(item: ArrayList<Promotions>?) {
        promotions.clear()

        if (item.isNullOrEmpty()) {
            return
        }
        promotions.addAll(item)
        itemCount = promotions.size
    }

    fun setViewCase(viewCase: String) {
        this.viewCase = viewCase
    }

    /**
     * Follows the list that onBindViewHolder reads: banners when filled, otherwise promotions.
     */
    override fun getItemCount() = if (banners.isNotEmpty()) banners.size else promotions.size

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * The last flag tells the holder which type to cast the item to. It must match the list the
     * item came from, or the cast in BannerViewHolder fails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerViewHolder = holder as BannerViewHolder
        if (banners.isNotEmpty()) {
            bannerViewHolder.bind(banners[position], position, viewCase, false)
        } else if (promotions.isNotEmpty()) {
            bannerViewHolder.bind(promotions[position], position, viewCase, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(parent, onItemClickListener)
    }
}
