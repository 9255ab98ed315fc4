/*
 * Binds a HotPlaces item to a location row that shows its tag name and a formatted count of
 * discount merchants. A click forwards the item and its bind-time position to the optional
 * listener.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBenefitListLocationBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.HotPlaces
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitLocationViewHolder(viewGroup: ViewGroup, private val clickListener: ObjectPositionListener?) : BaseViewHolder(
    ItemBenefitListLocationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    companion object {
        val TAG: String = BenefitLocationViewHolder::class.java.simpleName
    }

    private val nameTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.nameTextView)!! }
    private val numberOfMerchantsTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.numberOfMerchantsTextView)!! }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val data = `object` as HotPlaces

        nameTextView.text = data.placeTagName
        // The merchant count is inserted into the string resource, for example 12 gives that text
        // with 12 in place.
        numberOfMerchantsTextView.setFormattedText(R.string.benefit_main_location_discount_store, data.numberOfMerchants)

        // The listener is reset on every bind. When clickListener is null, a click only logs.
        itemView.setOnClickListener {
            KonaLog.d(TAG, "setOnClickListener!!!!")

            clickListener?.let {
                KonaLog.d(TAG, "setOnClickListener!!!! data : $data")
                // The position is the one captured at bind time, not the adapter's current
                // position at click time.
                it.onObjectPosition(data, position)
            }
        }
    }
}
