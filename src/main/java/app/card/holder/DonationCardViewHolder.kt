/*
 * Shows a donation card's service image in the walk conversion card layout. The layout is inflated
 * without attaching to the parent, so the RecyclerView can add the view itself.
 */
package app.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemWalkConversionCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konawalk.presentation.base.BaseViewHolder

class DonationCardViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(ItemWalkConversionCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the item is not a DonationCardInfo.
        val data = item as DonationCardInfo
        val popBinding = binding as ItemWalkConversionCardBinding

        // Loads the blurred service image with the medium card radius, falling back to the default
        // card drawable.
        GlideUtil.displayImageBlurredWithFallback(
            context,
            KonaCardUtil.getServiceImageUrl2(data),
            popBinding.serviceImgUrl,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
    }
}
