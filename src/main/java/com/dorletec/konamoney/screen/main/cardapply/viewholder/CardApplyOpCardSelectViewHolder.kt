/*
 * Binds one card tile in an option-card list: the card image loaded through GlideUtil with a
 * default placeholder drawable, a traffic badge shown only for traffic cards, and a tap that
 * reports the tile's position to the contract listener.
 */
package com.dorletec.konamoney.screen.main.cardapply.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemCardApplyOpCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCardSelectContract
import com.dorletec.konamoney.util.GlideUtil

class CardApplyOpCardSelectViewHolder(
    viewGroup: ViewGroup,
    private val listener: CardApplyOpCardSelectContract.Listener
) : BaseViewHolder(
    ItemCardApplyOpCardSelectBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: ItemCardApplyOpCardSelectBinding get() = super.binding as ItemCardApplyOpCardSelectBinding
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // item must be a CardSelect; any other type throws a ClassCastException.
        val data = item as CardSelect

        // 카드 이미지 바인딩하기
        GlideUtil.displayImageBlurredWithPlaceholder(
            context,
            data.cardImageUrl,
            binding.ivCard,
            90f,
            R.drawable.img_card_default_600,
        )
        binding.ivZalbenix.visibility = if (data.isTrafficCard) View.VISIBLE else View.GONE
        binding.layoutItem.setOnClickListener {
            // Reports the position captured at bind time rather than the card, so a tile that
            // moves without being rebound reports its old index.
            listener.onItemClick(position)
        }
    }
}
