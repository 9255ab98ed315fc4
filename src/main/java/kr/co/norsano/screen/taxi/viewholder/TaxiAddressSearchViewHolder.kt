/*
 * Binds one address search result row. It picks an icon from the list type and the item's recent
 * or favorite flags, and chooses which name goes on the main line and whether a second address
 * line appears. It then colours every match of a search keyword and forwards row clicks to the
 * listener. All the work happens in bindAddress, which takes a type argument beyond what bind
 * receives.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.TaxiAddressSearchItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.contract.TaxiAddressSearchAdapterContract

class TaxiAddressSearchViewHolder(
    viewGroup: ViewGroup,
    private val addressSearchListener: TaxiAddressSearchAdapterContract.OnTaxiAddressSearchListener
): BaseViewHolder(
    TaxiAddressSearchItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

) {
    override val binding: TaxiAddressSearchItemBinding get() = super.binding as TaxiAddressSearchItemBinding


    fun bindAddress(item: Any, position: Int, type: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the item is not TaxiAddressData.
        val itemData = item as TaxiAddressData
        val itemBinding = binding as TaxiAddressSearchItemBinding
        // Only types 0, 1 and 2 set the icon; any other type leaves whatever background the
        // recycled view already had.
        when (type) {
            0 -> {
                if (itemData.isRecent) {
                    itemBinding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_24)
                } else if (itemData.isFavorites) {
                    itemBinding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_favorites_bk_24)
                } else {
                    itemBinding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_location_24)
                }
            }
            1 -> itemBinding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_24)
            2 -> itemBinding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_favorites_bk_24)
        }
        // A favorite with a real name (non-empty and not the literal NONE) shows that name on top
        // and the plain address beneath it.
        if (itemData.isFavorites &&
            itemData.favoriteAddrName.isNotEmpty() &&
            itemData.favoriteAddrName != "NONE"){
            itemBinding.tvBuildingName.text = itemData.favoriteAddrName
            itemBinding.tvAddressFull.show()
            itemBinding.tvAddressFull.text = itemData.address
        }else{
            itemBinding.tvAddressFull.hide()
            // Without a building name, the full address takes the main line alone and the second
            // line stays hidden.
            if (itemData.addressBuildingName.isEmpty()) {
                itemBinding.tvBuildingName.text = itemData.addressFull
            } else {
                itemBinding.tvBuildingName.text = itemData.addressBuildingName
                itemBinding.tvAddressFull.show()
                itemBinding.tvAddressFull.text = itemData.addressFull
            }
        }

        if (itemData.bizName.isNotEmpty()) {
            itemBinding.tvBizName.show()
            itemBinding.tvBizName.text = itemData.bizName
        } else {
            itemBinding.tvBizName.hide()
        }

        if (itemData.radius.isNotEmpty()) {
            itemBinding.tvRadius.show()
            itemBinding.tvRadius.text = itemData.radius
        } else {
            itemBinding.tvRadius.hide()
        }

        // When a keyword is set, the highlighted address replaces whatever the branches above
        // wrote into tvBuildingName.
        val keywordTemp = itemData.keywordHighLight
        if (keywordTemp.isNotEmpty()) {
            val address = itemData.address
            val text = SpannableString(address)
            // Colour every occurrence of the keyword in the address
            var startIndex = 0
            do {
                val index = address.indexOf(keywordTemp, startIndex)
                if (index != -1) {
                    // Resuming the search after each match keeps spans from overlapping: address
                    // abab with keyword ab gives spans 0–2 and 2–4, and then the search from 4
                    // returns -1; aaa with aa gives only 0–2.
                    startIndex = index + keywordTemp.length
                    text.setSpan(
                        ForegroundColorSpan(getColor2(R.color.taxi_color)),
                        index,
                        startIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Copying the -1 into startIndex is what ends the loop.
                    startIndex = index
                }
            } while (startIndex != -1)
            itemBinding.tvBuildingName.setText(text, TextView.BufferType.SPANNABLE)
        }

        // The lambda captures the position passed to this bind, so the listener gets that value
        // even if the row later moves without being rebound.
        itemBinding.layoutAddress.setOnSafeClickListener {
            addressSearchListener.onAddressClick(position, itemData)
        }
    }
}
