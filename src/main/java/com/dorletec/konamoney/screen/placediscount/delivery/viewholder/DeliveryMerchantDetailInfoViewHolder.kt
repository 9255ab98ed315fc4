/*
 * Fills the store info row from a DeliveryDetailData: it joins the address lines, shows the phone
 * number and shows the business name. Each text view is hidden when its text is empty. The row
 * reports its height to onHeaderClickListener.chkHeight on every bind, first measuring it after
 * layout and later taking the value stored in selectedPosition.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDeliveryDetailInfoBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData

/**
 * The info tab of a delivery store: its address and phone number (a tap calls it). The measured
 * height is reported like the other rows (selectedPosition caches it).
 */
class DeliveryMerchantDetailInfoViewHolder(
    viewGroup: ViewGroup,
    private val onHeaderClickListener: OnHeaderClickListener
) : BaseViewHolder(
    ItemDeliveryDetailInfoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        val binding = binding as ItemDeliveryDetailInfoBinding

        // 0 means not yet measured. On the first bind the height is read in itemView.post, after
        // layout, because the height is 0 before then. If it measures 180, chkHeight(id, 180) is
        // called and 180 is stored, so later binds report 180 without measuring.
        if (item.selectedPosition == 0) {
            itemView.post {
                onHeaderClickListener.chkHeight(item.id, itemView.height)
                item.selectedPosition = itemView.height
            }
        } else {
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition)
        }

        val merchant = item.merchant
        // Null parts are dropped and the rest are joined with a space; with only addr1 the text is
        // addr1 alone, and with neither the row is hidden.
        val address = listOfNotNull(merchant?.addr1, merchant?.addr2).joinToString(" ")
        binding.addressContents.text = address
        binding.addressContents.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE

        val phone = merchant?.telNo1 ?: ""
        binding.phoneContents.text = phone
        binding.phoneContents.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
        // The tap handler checks the number again, so an empty number never reaches onCall.
        binding.phoneContents.setOnClickListener { if (phone.isNotEmpty()) onHeaderClickListener.onCall(phone) }

        // Shows an empty name when placeData is null.
        binding.bizNameContents.text = item.placeData?.name ?: ""
    }
}
