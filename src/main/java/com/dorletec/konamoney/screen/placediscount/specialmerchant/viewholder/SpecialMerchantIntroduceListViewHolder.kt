/*
 * A row that shows one IntroduceItem as a subject line and an introduction text. The two text
 * views are looked up lazily from the inflated layout. The last bound item is kept in
 * introduceData.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.SpecialMerchantIntroduceHolderBinding
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.IntroduceItem

class SpecialMerchantIntroduceListViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(
    SpecialMerchantIntroduceHolderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * The lookup runs once, on first access during bind. The !! throws if the layout has no
     * tvSubject view.
     */
    private val subjectView: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.tvSubject)!!
    }

    /**
     * This works the same way as subjectView; the !! throws if the layout has no tvIntroduce view.
     */
    private val introduceView: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.tvIntroduce)!!
    }

    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException; after that
     * it holds the most recently bound item.
     */
    lateinit var introduceData: IntroduceItem

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as IntroduceItem
        this.introduceData = item

        with(item) {
            subjectView.text = subject
            introduceView.text = introduce
        }
    }

    companion object {
        val TAG = SpecialMerchantIntroduceListViewHolder::class.java.simpleName
    }
}
