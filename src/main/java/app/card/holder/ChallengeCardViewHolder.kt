/*
 * Shows a challenge card's service image in the walk conversion card layout. The layout is
 * inflated without attaching to the parent, which the RecyclerView needs so it can add the view
 * itself.
 */
package app.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemWalkConversionCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.base.BaseViewHolder

class ChallengeCardViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(ItemWalkConversionCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the adapter passes any other item type.
        val data = item as ChallengeCardInfoData
        val popBinding = binding as ItemWalkConversionCardBinding

        // Loads the service image blurred into serviceImgUrl, with the medium card radius
        // dimension. The default card drawable is used as the fallback.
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
