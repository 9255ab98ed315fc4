/*
 * Binds one card row in a card-selection list: the name, the masked number and the card image,
 * with a fallback drawable. The row's look and clickability depend on the card status.
 * selectedCard is per-holder state, set through selectCard and read during bind. It decides
 * whether an active card's checkbox and row background show as selected. Only ACTIVE cards get a
 * click listener, which passes the card and its bound position to the contract listener. Other
 * cards are faded and get a disabled checkbox, and expired cards also show a status tag.
 */
package com.dorletec.konamoney.screen.eco.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.eco.contract.EcoMileageCardSelectContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import app.binding.ItemEcoCardSelectHolderBinding

class EcoMileageCardListHolder(
    viewGroup: ViewGroup,
    private val listener: EcoMileageCardSelectContract.Listener
) : BaseViewHolder(
    ItemEcoCardSelectHolderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Compared with the bound item by equality. It stays null until selectCard is called, and null
     * never matches, because the bound item is a non-null cast.
     */
    private var selectedCard: ChallengeCardInfoData? = null

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        val data = item as ChallengeCardInfoData

        (binding as ItemEcoCardSelectHolderBinding).tvCardName.text = data.displayServiceName
        (binding as ItemEcoCardSelectHolderBinding).tvCardNumber.text = KonaCardUtil.getMaskedToken(data)

        // Loads the service image into the card view and falls back to the default card drawable.
        GlideUtil.displayImageBlurredWithFallback(
            context,
            data.serviceImgUrl,
            (binding as ItemEcoCardSelectHolderBinding).ivCardImage,
            90.0f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )

        (binding as ItemEcoCardSelectHolderBinding).root.setOnClickListener(null)

        // The click listener and the tag are cleared before branching because holders are
        // recycled. Without this, a row reused from an active or expired card would keep its old
        // handler or tag.
        val statusTag = (binding as ItemEcoCardSelectHolderBinding).layoutTag
        statusTag.hide()

        // Only ACTIVE cards get full opacity, a selection state and a tap handler. Any other
        // status is drawn at 0.4 alpha with a disabled checkbox and cannot be tapped.
        if (data.displayCardStatus == CardStatus.ACTIVE) {
            (binding as ItemEcoCardSelectHolderBinding).ivCardImage.alpha = 1.0f
            (binding as ItemEcoCardSelectHolderBinding).ivCheckBox.isSelected = (selectedCard == data)
            (binding as ItemEcoCardSelectHolderBinding).ivCheckBox.apply {
                // isSelected was just set from the selectedCard comparison. It picks the
                // highlighted or plain row background, while the checkbox keeps the same drawable
                // either way.
                if (isSelected) {
                    (binding as ItemEcoCardSelectHolderBinding).layoutItem.setBackgroundResource(R.drawable.card_select_on)
                } else {
                    (binding as ItemEcoCardSelectHolderBinding).layoutItem.setBackgroundResource(R.drawable.card_select)
                }
                setBackgroundResource(R.drawable.checkbox_ch)
            }
            (binding as ItemEcoCardSelectHolderBinding).root.setOnClickListener {
                onCardClick(data, position, it)
            }
        } else {
            (binding as ItemEcoCardSelectHolderBinding).ivCardImage.alpha = 0.4f
            (binding as ItemEcoCardSelectHolderBinding).layoutItem.setBackgroundResource(R.drawable.card_select)
            (binding as ItemEcoCardSelectHolderBinding).ivCheckBox.setBackgroundResource(R.drawable.checkbox_03_dis_ch)

            // Only EXPIRED shows a tag with its label; other inactive statuses leave it hidden
            // from the reset above.
            when (data.displayCardStatus) {
                CardStatus.EXPIRED -> {
                    (binding as ItemEcoCardSelectHolderBinding).layoutTag.show()
                    (binding as ItemEcoCardSelectHolderBinding).layoutTag.setBackgroundResource(R.drawable.rectangle_f4f4f4_all_10)
                    (binding as ItemEcoCardSelectHolderBinding).tvTag.text =
                        context.getString(R.string.eco_card_select_status_expired)
                }

                else -> return
            }
        }
    }

    /**
     * This only stores the card. Nothing changes on screen until the row is bound again.
     */
    fun selectCard(card: ChallengeCardInfoData?) {
        selectedCard = card
    }

    private fun onCardClick(item: ChallengeCardInfoData, position: Int, view: View) {
        // position is the value captured at the last bind.
        listener.onItemClick(item, position)
    }
}
