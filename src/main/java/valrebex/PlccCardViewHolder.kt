/*
 * Shows one affiliate card in a list row: bind loads the card's small image blurred with a
 * fallback drawable, fills the title and memo text, and reports clicks to the optional listener
 * with the bound item and position.
 */
package valrebex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemAffiliateCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class PlccCardViewHolder(
    viewGroup: ViewGroup,
    private val listener: ObjectPositionListener?
) : BaseViewHolder(ItemAffiliateCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the adapter passes anything other than a PlccCard.
        val data = item as PlccCard
        GlideUtil.displayImageBlurredWithFallback(
            context,
            data.smallImage,
            (binding as ItemAffiliateCardBinding).ivCard,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        (binding as ItemAffiliateCardBinding).tvTitle.text = data.cardName
        (binding as ItemAffiliateCardBinding).tvContents.text = data.cardMemo

        (binding as ItemAffiliateCardBinding).root.setOnClickListener {
            // The position is captured at bind time, so the listener gets that value even if the
            // row later moves without being rebound.
            listener?.onObjectPosition(data, position)
        }
    }
}
