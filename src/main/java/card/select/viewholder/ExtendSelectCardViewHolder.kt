/*
 * Binds one selectable card row in a list of cards to extend. It shows the card image, name,
 * token, expiry date and a days-left tag, the usable amount and a checkbox whose state comes from
 * the caller. Tapping the row reports the position and the checkbox's pre-toggle state to the
 * listener and then flips the box. count and position decide the background shape and whether the
 * bottom spacer appears.
 */
package card.select.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExtendSelectCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.card.extend.adapter.contract.ExtendSelectCardAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class ExtendSelectCardViewHolder(
    private val viewGroup: ViewGroup,
    private val listener: ExtendSelectCardAdapterContract.ExtendSelectCardItemCheckListener
) : BaseViewHolder(
    ExtendSelectCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: ExtendSelectCardBinding get() = super.binding as ExtendSelectCardBinding

    fun bind(
        cardData: ExpandableCardData,
        position: Int,
        count: Int,
        isChecked: Boolean
    ) {
        binding.apply {
            // A lone card gets the rounded-top background. In a longer list every row gets plain
            // white, so the list reads as one continuous block.
            if (count == 1) layoutContents.setBackgroundResource(R.drawable.rectangle_ffffff_top_24)
            else layoutContents.setBackgroundResource(R.color.c_ffffff)
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(cardData),
                ivCard,
                90f,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            tvCardName.text = cardData.displayServiceName
            tvCardNum.text = KonaCardUtil.getCardToken(cardData.displayCardNumber)
            ivZalbenix.visibility =
                if (KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE
            tvCardExpireDate.text =
                KonaDateUtil.reformatDate(cardData.expiryDate, "yyMMdd", "yyyy/MM/dd")
            // A bizStatus of "35" is treated as expired here. It picks the grey tag background
            // over the red one and takes priority in the label choice below.
            val isCardExpired = cardData.bizStatus == "35"

            if (isCardExpired) tvExpiryDDay.setBackgroundResource(R.drawable.rectangle_666666_all_4)
            else tvExpiryDDay.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)

            // Branches are checked in order, so an expired card always shows the expired label
            // whatever daysLeftCardExpires holds. Otherwise 0 gives today, 1 gives tomorrow, and
            // any other value, for example 5, is formatted into the day-count string as 5.
            tvExpiryDDay.text = when {
                isCardExpired -> context.getString(R.string.card_extend_select_expiry_tag_expired)
                cardData.daysLeftCardExpires == 0 ->
                    context.getString(R.string.card_extend_select_expiry_tag_today)
                cardData.daysLeftCardExpires == 1 ->
                    context.getString(R.string.card_extend_select_expiry_tag_tomorrow)
                else -> context.getString(
                    R.string.card_extend_select_expiry_tag_day,
                    cardData.daysLeftCardExpires
                )
            }
            tvUsableMerchantTitle.show()
            tvUsableMerchant.text = MoneyDateFormatter.formatWonInt(
                WalletDisplayCardData(
                    cardData
                ).totalAmt
            )
            cbSelect.tintCheckBox()
            cbSelect.isChecked = isChecked
            // The position is captured when the row is bound. If items move without a rebind, the
            // listener receives the old position.
            root.setOnClickListener { onItemClicked(position, it) }
            // The bottom spacer is shown only under the last card
            val isLastItem = position == count - 1
            viewSpace.visibility =
                if (isLastItem) View.VISIBLE else View.GONE
        }
    }

    private fun onItemClicked(position: Int, view: View) {
        binding.apply {
            // The listener sees the state before the flip, so tapping an unchecked row reports
            // false and then shows the box checked.
            listener.onItemCheck(position, cbSelect.isChecked)
            cbSelect.isChecked = !cbSelect.isChecked
        }
    }
}
