/*
 * Binds one affiliate row with its icon, loaded through GlideUtil, and its name. A tap on the row
 * goes to the contract listener's onItemClickPolicy with that row's data.
 */
package com.dorletec.konamoney.screen.affiliatepoint.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AffiliateListItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointMainContract
import com.dorletec.konamoney.util.GlideUtil

class AffiliateListViewHolder(
    viewGroup: ViewGroup,
    private val listener: AffiliatePointMainContract.Listener
) : BaseViewHolder(
    AffiliateListItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: AffiliateListItemBinding get() = super.binding as AffiliateListItemBinding

    override fun onBind(`object`: Any, position: Int) {
        super.onBind(`object`, position)
        val data = `object` as AffiliateListData
        binding.apply {
            GlideUtil.loadImage(context, data.imgurl, ivIcon)
            tvName.text = data.affiliateName
            // Set again on every bind and captures that bind's data item, rather than looking it
            // up at tap time.
            itemView.setSafeClickListener { listener.onItemClickPolicy(data) }
        }
    }
}
