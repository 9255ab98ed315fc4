/*
 * Supplies banner Content items to a RecyclerView, and binds each one with a
 * DonateMainBannerViewHolder together with the adapter's resource URL and the item's position.
 * Every holder gets the banner listener when it is created. addItems replaces the whole list,
 * addItem appends a single item, and nothing redraws until notifyDataAll.
 */
package com.dorletec.konamoney.screen.donate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.screen.donate.contract.DonateListBannerAdapterContract
import com.dorletec.konamoney.screen.donate.contract.DonateListBannerAdapterContract.OnBannerListener
import com.dorletec.konamoney.screen.donate.viewholder.DonateMainBannerViewHolder

class DonateListBannerAdapter(
    private val context : Context,
    private val bannerListener: OnBannerListener
) : RecyclerView.Adapter<ViewHolder>(), DonateListBannerAdapterContract.Model,
    DonateListBannerAdapterContract.View{
    companion object{
        val TAG : String
            get() = DonateListBannerAdapter::class.java.simpleName
    }

    private val items = mutableListOf<Content>()
    /**
     * Read at bind time rather than when a holder is created, so a new URL reaches each row on its
     * next bind.
     */
    private var resourceUrl = ""

    override fun removeAllItems() {
        this.items.clear()
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun addItem(content: Content) {
        items.add(content)
    }

    override fun addItems(list: List<Content>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as DonateMainBannerViewHolder).bindBanner(items[position], resourceUrl, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DonateMainBannerViewHolder(parent, bannerListener)
    }

    /**
     * Stores null as an empty string, so bindBanner never receives null.
     */
    fun setResourceUrl(s: String?){
        resourceUrl = s ?: ""
    }
}
