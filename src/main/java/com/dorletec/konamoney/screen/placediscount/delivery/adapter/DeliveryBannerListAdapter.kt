/*
 * Binds a list of Content banners into BannerViewHolder rows and passes the same viewCase and
 * chkGaCode strings to every row. setList only swaps the list reference and sends no change
 * notice. A caller therefore sets the list and the two strings first, then calls notifyDataAll to
 * redraw.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.BannerViewHolder

class DeliveryBannerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<Content>()
    private var viewCase = ""
    private var chkGaCode = ""

    companion object {
        fun getTAG() = DeliveryBannerListAdapter::class.java.simpleName
    }

    fun setList(list: ArrayList<Content>) {
        // The caller's list is kept by reference, not copied, so later changes to it appear on the
        // next bind.
        items = list
    }

    fun setViewCaseAndGaCode(viewCase: String, chkGaCode: String) {
        this.viewCase = viewCase
        this.chkGaCode = chkGaCode
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).bindBanner(items[position], position, viewCase, chkGaCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(parent)
    }

}
