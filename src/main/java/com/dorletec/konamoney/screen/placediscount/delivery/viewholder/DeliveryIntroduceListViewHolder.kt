/*
 * Shows one introduction entry by putting its title and content into two text views. The views are
 * looked up once on first use and reused on each later bind.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryIntroduceListHolderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData

class DeliveryIntroduceListViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(
        DeliveryIntroduceListHolderBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {

    companion object {
        val TAG: String = DeliveryIntroduceListViewHolder::class.java.simpleName
    }

    /**
     * Holds the entry from the latest bind; reading it before any bind throws.
     */
    private lateinit var introduceData: LopPlaceIntroData
    /**
     * The non-null assertion throws if the inflated layout has no view with this id.
     */
    private val tvSubject by lazy {
        itemView.findViewById<CustomTextView>(R.id.tvSubject)!!
    }

    private val tvIntroduce by lazy {
        itemView.findViewById<CustomTextView>(R.id.tvIntroduce)!!
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)

        // The item must be LopPlaceIntroData, or the cast throws.
        introduceData = item as LopPlaceIntroData
        tvSubject.text = introduceData.title
        tvIntroduce.text = introduceData.content
    }

}
