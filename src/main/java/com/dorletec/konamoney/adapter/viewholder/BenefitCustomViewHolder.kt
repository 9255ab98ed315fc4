/*
 * Binds a CustomBenefit to a benefit row that shows the card's display name, its masked token and
 * a frequented-store count, and that can expand to list regular-discount merchants. Whether the
 * row is expanded is kept in the `ischecked` flag on the bound data object, so the state travels
 * with the item rather than with the recycled holder. A click toggles that flag, swaps the arrow
 * and notifies the listener with the card data and position. The merchant list is filled only
 * inside bind, so after a click that expands the row, the list appears the next time the row is
 * bound.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.BenefitListCustomItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.custom.RegularDiscountLinearLayout
import com.dorletec.konamoney.data.CustomBenefit
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitCustomViewHolder(viewGroup: ViewGroup, private val clickListener: ObjectPositionListener?) : BaseViewHolder(
    BenefitListCustomItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    companion object {
        val TAG: String = BenefitCustomViewHolder::class.java.simpleName
    }

    /**
     * Keeps the bound item so the click handler flips the flag on the same object that bind just
     * read.
     */
    private var benefit: CustomBenefit? = null

    /**
     * Each view is looked up once per holder on first use, and `!!` throws if the inflated layout
     * lacks the id.
     */
    private val nameTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.nameTextView)!! }
    private val cardNumberTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.cardNumberTextView)!! }
    private val classicStoreTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.classicStoreTextView)!! }

    private val regularDiscountLinearLayout: RegularDiscountLinearLayout by lazy { itemView.findViewById<RegularDiscountLinearLayout>(R.id.regularDiscountLinearLayout)!! }

    private val arrowImageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.arrowImageView)!! }


    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        val data = `object` as CustomBenefit
        benefit = data

        val cardData = data.prepaidCardData

        nameTextView.text = cardData.displayServiceName
        cardNumberTextView.text = KonaCardUtil.getMaskedToken(cardData)
        // The string resource is filled with the current and maximum counts, for example 2 and 5,
        // and then rendered as HTML markup.
        classicStoreTextView.setHtmlText(
            String.format(context.getString(R.string.benefit_main_frequenter_classic_store), cardData.patronInfo.currentCount, cardData.patronInfo.maxCount)
        )
        // A count of 0 hides the arrow, which matches the click guard below that ignores such
        // rows.
        if (cardData.patronInfo.currentCount == 0) {
            arrowImageView.visibility = View.GONE

        } else {
            arrowImageView.visibility = View.VISIBLE
        }
        // Clears the merchant views left from whatever item this recycled holder showed before.
        regularDiscountLinearLayout.removeAllViews()

        // Only an expanded item gets an up arrow and its merchant rows. A collapsed item shows
        // only the down arrow.
        if (benefit?.ischecked == true){
            arrowImageView.setImageResource(R.drawable.btn_bf_arrow_up)
            regularDiscountLinearLayout.setRegularDiscountMerchantData(data.regularDiscountMerchantData)

        } else {
            arrowImageView.setImageResource(R.drawable.btn_bf_arrow_down)
        }
        // The listener is replaced on every bind, so it captures this item and this position.
        itemView.setOnClickListener {
            // Only cards with frequented stores can be expanded
            if (data.prepaidCardData.patronInfo.currentCount > 0) {
                // For example, a collapsed item (false) becomes true and gets the up arrow.
                benefit?.let {
                    it.ischecked = !it.ischecked
                }
                if (benefit?.ischecked == true) {
                    arrowImageView.setImageResource(R.drawable.btn_bf_arrow_up)
                } else {
                    // Collapsing removes the merchant views immediately. Expanding only changes
                    // the arrow here.
                    regularDiscountLinearLayout.removeAllViews()
                    arrowImageView.setImageResource(R.drawable.btn_bf_arrow_down)
                }
                KonaLog.d(TAG, "setOnClickListener!!!!")
                // The listener receives the prepaid card data, not the CustomBenefit wrapper.
                clickListener?.onObjectPosition(data.prepaidCardData, position)
            }
        }
    }

}
