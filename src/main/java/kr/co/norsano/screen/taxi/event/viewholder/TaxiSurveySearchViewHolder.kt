/*
 * Fills one address search result row from a TaxiAddressData item. The icon comes from the row
 * type. The main line shows the building name, or the full address when there is none. Business
 * name and radius lines appear only when those fields are non-empty. When a keyword is set, each
 * match in the item's address is colored and that text replaces the main line. A tap sends the
 * position and item to the listener through the safe click wrapper.
 */
package kr.co.norsano.screen.taxi.event.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import app.binding.TaxiAddressSearchItemBinding
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveySearchAdapterContract

class TaxiSurveySearchViewHolder(viewGroup: ViewGroup,
                                 private val onTaxiEventSurveySearchListener: TaxiSurveySearchAdapterContract.OnTaxiAddressSearchListener)
    : BaseViewHolder(TaxiAddressSearchItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: TaxiAddressSearchItemBinding get() = super.binding as TaxiAddressSearchItemBinding


    fun onBind(`object`: Any, position: Int, type: Int) {
        super.bind(`object`, position)

        val item = `object` as TaxiAddressData

       // Type 0 picks the icon from the item's flags, and recent is checked before favorites.
       // Types 1 and 2 always use the clock icon and the favorites icon. Other values set no icon
       // here.
       when(type) {
            0 -> {
                if(item.isRecent) {
                    (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_24)
                } else if(item.isFavorites) {
                    (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_favorites_bk_24)
                } else {
                    (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_location_24)
                }
            }
            1 -> {
                (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_24)
            }
            2 -> {
                (binding as TaxiAddressSearchItemBinding).ivIcon.setBackgroundResource(R.drawable.taxi_ic_favorites_bk_24)
            }
        }

        (binding as TaxiAddressSearchItemBinding).tvAddressFull.hide()

        // 건물명이 없으면 전체 주소 표시
        if (item.addressBuildingName.isEmpty()) {
            (binding as TaxiAddressSearchItemBinding).tvBuildingName.text = item.addressFull
        } else {
            (binding as TaxiAddressSearchItemBinding).tvBuildingName.text = item.addressBuildingName
            (binding as TaxiAddressSearchItemBinding).tvAddressFull.show()
            (binding as TaxiAddressSearchItemBinding).tvAddressFull.text = item.addressFull
        }
        // Every optional line is shown or hidden in both branches, so a bound-again row does not
        // keep text from its previous item.
        if (item.bizName.isNotEmpty()) {
            (binding as TaxiAddressSearchItemBinding).tvBizName.show()
            (binding as TaxiAddressSearchItemBinding).tvBizName.text = item.bizName
        } else {
            (binding as TaxiAddressSearchItemBinding).tvBizName.hide()
        }
        // Same show/hide rule as the business name: an empty radius string hides the line
        // entirely.
        if (item.radius.isNotEmpty()) {
            (binding as TaxiAddressSearchItemBinding).tvRadius.show()
            (binding as TaxiAddressSearchItemBinding).tvRadius.text = item.radius
        } else {
            (binding as TaxiAddressSearchItemBinding).tvRadius.hide()
        }

        // 검색어와 일치하는 부분마다 색상 강조
        val keyword = item.keywordHighLight
        // The non-empty check keeps the loop finite: with an empty keyword, indexOf would return
        // start each time and start would never advance.
        if (keyword.isNotEmpty()) {
            // The highlighted text is built from item.address, not addressFull or the building
            // name. It overwrites whatever tvBuildingName received above.
            val wordToSearch: CharSequence = item.address
            val spannable = SpannableString(wordToSearch)
            var start = 0
            while (true) {
                // Matching is case-sensitive and starts at start. Address "station north station"
                // with keyword "station" matches at 0, then at 14, then returns -1.
                val index = wordToSearch.indexOf(keyword, start)
                if (index == -1) {
                    break
                } else {
                    // The end index is exclusive, so the two matches above color ranges 0..7 and
                    // 14..21.
                    spannable.setSpan(ForegroundColorSpan(getColor2(R.color.taxi_color)), index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The search resumes after the whole match, so overlapping matches are
                    // skipped: keyword "aa" in "aaa" is colored only at 0..2.
                    start = index + keyword.length
                }
            }
            (binding as TaxiAddressSearchItemBinding).tvBuildingName.setText(
                    spannable,
                    TextView.BufferType.SPANNABLE)
        }

        (binding as TaxiAddressSearchItemBinding).layoutAddress.setOnSafeClickListener {
            onTaxiEventSurveySearchListener.onAddressClick(position, item)
        }

    }
}
