/*
 * Binds one delivery address row whose data arrives as a JSON string, parsed with Jackson into
 * DeliveryAddressData and shortened by OrderAddrUtil before display. Row 0 acts as a header: it
 * either shows the address with an icon and side margins or, when the parsed address is empty,
 * switches to an info text and button on a white full-width container. Every other row shows only
 * the address text with 20dp side margins and 10dp top spacing. Holders are recycled, so each
 * branch resets the visibility, margins, background and click listener that another branch may
 * have changed.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderAddressBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.OrderAddrListAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.OrderAddrUtil

class AddressViewHolder(
    viewGroup: ViewGroup,
    private val itemClickListener: OrderAddrListAdapter.OnItemClickListener?
) : BaseViewHolder(OrderAddressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Captured once at construction so rows that were turned white can get the layout's original
     * background back on a later bind.
     */
    private val defaultContainerBackground = (binding as OrderAddressBinding).container.background

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val item: String = data as String

        val mapper = ObjectMapper()
        // A new ObjectMapper parses the string on every bind, and readValue throws if the JSON
        // does not fit DeliveryAddressData.
        val chkItem: DeliveryAddressData = mapper.readValue(item, DeliveryAddressData::class.java)

        (binding as OrderAddressBinding).TvLocation.visible()

        // The jibun flag picks jibunAddress over address, and either one is joined to
        // detailAddress with a single space, so "A St 5" and "Apt 2" become "A St 5 Apt 2".
        var location = if(chkItem.jibun) {
            chkItem.jibunAddress + " " + chkItem.detailAddress
        } else {
            chkItem.address + " " + chkItem.detailAddress
        }
        (binding as OrderAddressBinding).TvLocation.text = OrderAddrUtil.trimAddressAfterCut(context, location)

        // Row 0 gets a 20dp top margin on the item view itself in both of its states.
        if(position == 0) {
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
                itemView.layoutParams = this
            }

            // With an empty address the header shows only the info text and button, and the row
            // itself stops responding to taps.
            if(chkItem.address == "") {
                (binding as OrderAddressBinding).IvLocation.gone()
                (binding as OrderAddressBinding).TvNewLocation.gone()
                (binding as OrderAddressBinding).TvLocation.gone()

                (binding as OrderAddressBinding).TvLocationInfo.visible()
                (binding as OrderAddressBinding).TvLocationBtn.visible()

                ((binding as OrderAddressBinding).container.layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
                    // Start and end margins are set to zero so the white container spans the full
                    // width, undoing the 20dp margins the other branches set.
                    marginStart = 0
                    marginEnd = 0
                    (binding as OrderAddressBinding).container.layoutParams = this
                }
                (binding as OrderAddressBinding).container.setBackgroundResource(R.color.c_ffffff)
                (binding as OrderAddressBinding).root.setOnClickListener(null)

                (binding as OrderAddressBinding).TvLocationBtn.setOnClickListener {
                    // In this state only the button reports a click, with the position captured at
                    // bind time.
                    itemClickListener?.onItemClick(position)
                }
            } else {
                (binding as OrderAddressBinding).IvLocation.visible()
                (binding as OrderAddressBinding).TvNewLocation.visible()
                (binding as OrderAddressBinding).TvLocation.visible()

                (binding as OrderAddressBinding).TvLocationInfo.gone()
                (binding as OrderAddressBinding).TvLocationBtn.gone()

                ((binding as OrderAddressBinding).container.layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
                    marginStart = CommonUtil.dpToPx(context, 20f)
                    marginEnd = CommonUtil.dpToPx(context, 20f)
                    (binding as OrderAddressBinding).container.layoutParams = this
                }

                (binding as OrderAddressBinding).container.background = defaultContainerBackground

                (binding as OrderAddressBinding).root.setOnClickListener {
                    itemClickListener?.onItemClick(position)
                }
            }
        } else {
            (binding as OrderAddressBinding).IvLocation.gone()
            (binding as OrderAddressBinding).TvNewLocation.gone()

            (binding as OrderAddressBinding).TvLocationInfo.gone()
            (binding as OrderAddressBinding).TvLocationBtn.gone()

            (binding as OrderAddressBinding).TvLocation.visible()
            (binding as OrderAddressBinding).container.background = defaultContainerBackground

            ((binding as OrderAddressBinding).container.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(0, CommonUtil.dpToPx(context, 20f), 0, 0)
                marginStart = CommonUtil.dpToPx(context, 20f)
                marginEnd = CommonUtil.dpToPx(context, 20f)
                (binding as OrderAddressBinding).container.layoutParams = this
            }

            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Only position 30 also gets a 20dp bottom margin, and every other non-header row
                // gets just the 10dp top margin.
                if(position == 30) {
                    setMargins(0, CommonUtil.dpToPx(context, 10f), 0, CommonUtil.dpToPx(context, 20f))
                } else {
                    setMargins(0, CommonUtil.dpToPx(context, 10f), 0, 0)
                }
                itemView.layoutParams = this
            }

            (binding as OrderAddressBinding).root.setOnClickListener {
                itemClickListener?.onItemClick(position)
            }
        }
    }
}
