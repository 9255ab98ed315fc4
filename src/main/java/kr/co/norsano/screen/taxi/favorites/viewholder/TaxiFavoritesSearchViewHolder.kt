/*
 * Fills one address search result row. It picks an icon from the view type, shows the building
 * name over the full address (or the full address alone), and shows the business name and radius
 * labels only when they are non-empty. When a highlight keyword is present, the title is replaced
 * by the address with every case-sensitive occurrence of the keyword colored. Taps on the address
 * area pass the position and data to the listener.
 */
package kr.co.norsano.screen.taxi.favorites.viewholder

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.TaxiAddressSearchItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.visible
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesSearchAdapterContract.OnTaxiAddressSearchListener

class TaxiFavoritesSearchViewHolder constructor(viewGroup: ViewGroup, onTaxiFavoritesSearchListener: OnTaxiAddressSearchListener)

    : BaseViewHolder(TaxiAddressSearchItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: TaxiAddressSearchItemBinding get() = super.binding as TaxiAddressSearchItemBinding


    private val listener = onTaxiFavoritesSearchListener

    /**
     * The object must be a TaxiAddressData or the cast throws. View type 0 uses the location icon
     * and 1 the clock icon. Any other type leaves whatever icon the recycled view already had.
     */
    fun bind(`object`: Any, position: Int, viewType: Int) {
        super.bind(`object`, position)
        val addressData = `object` as TaxiAddressData
        when (viewType) {
            0 -> {
                (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_location_24)
            }
            1 -> {
                (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_24)
            }
            else -> {
                // Do nothing
            }
        }

        with(binding as TaxiAddressSearchItemBinding) {
            // Reset before the choice below so a recycled row does not keep an old subtitle.
            tvAddressFull.gone()  // 주소

            if (addressData.addressBuildingName.isEmpty()) {  // 건물명이 없는 경우
                tvBuildingName.text = addressData.addressFull
            } else { // 건물명이 있는 경우
                tvBuildingName.text = addressData.addressBuildingName // 건물명
                tvAddressFull.visible()
                tvAddressFull.text = addressData.addressFull
            }

            // Both branches set visibility, because a reused row may have shown the label before.
            if (addressData.bizName.isNotEmpty()) {
                tvBizName.text = addressData.bizName
                tvBizName.visible()
            } else {
                tvBizName.gone()
            }

            if (addressData.radius.isNotEmpty()) {
                tvRadius.text = addressData.radius
                tvRadius.visible()
            } else {
                tvRadius.gone()
            }

            val keyword = addressData.keywordHighLight
            if (keyword.isNotEmpty()) {
                val ss = SpannableString(addressData.address)
                var start = 0
                do {
                    // This is a case-sensitive search that moves past each match. With address
                    // "A-B-A" and keyword "A", spans cover 0..1 and 4..5, and the next search
                    // returns -1. The non-empty keyword guarantees progress.
                    start = addressData.address.indexOf(keyword, start, false)
                    if (start != -1) {
                        ss.setSpan(
                            ForegroundColorSpan(getColor2(R.color.taxi_color)),
                            start,
                            start + keyword.length,
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        start += keyword.length
                    }
                } while (start != -1)

                // This overrides the title chosen above, even when a building name was shown.
                tvBuildingName.setText(ss, TextView.BufferType.SPANNABLE)
            }

            // The tap reports the position and data captured by this bind.
            layoutAddress.setOnSingleClickListener {
                listener.onAddressClick(position, addressData)
            }
        }
    }
}
