/*
 * Fills one card page for the remittance card picker. It is not a recycler holder: it inflates its
 * own layout and adds it to the given container. bind loads the card image through GlideUtil with
 * a listener that swaps a default card background in or out. It then fills the name, masked token,
 * available balance, holding and expiry markers, and the check mark. The adapter's
 * OnCardSelectListener hears about a selection only for cards that are not expired.
 */
package com.dorletec.konamoney.screen.remittance.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.binding.SelectCardItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.remittance.adapter.RemittanceSelectCardAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class RemittanceSelectCardViewHolder(private val context: Context, private val container: ViewGroup) {
    /**
     * This is inflated on first access with attachToParent false; bind attaches it.
     */
    val binding by lazy { SelectCardItemBinding.inflate(LayoutInflater.from(context), container, false) }

    /**
     * data[position] must be a PrepaidCardDetailInfoData or the cast throws. Each call adds
     * binding.root to container, and adding a view that already has a parent throws, so bind is
     * called once per holder.
     */
    fun bind(data: MutableList<Any>, position: Int, selectedPosition: Int, imageRadius: Int, listener: RemittanceSelectCardAdapter.OnCardSelectListener) {
        container.addView(binding.root)
        val card = data[position] as PrepaidCardDetailInfoData
        // With a null image URL no load starts and ivCard keeps its current content.
        card.serviceImgUrl?.run {
            GlideUtil.displayImageBlurredWithListener(
                context,
                this,
                binding.ivCard,
                90f,
                imageRadius,
                R.drawable.img_card_default_600,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the default card image becomes the background; returning
                        // false lets Glide still apply its own error handling to the target.
                        binding.ivCard.setBackgroundResource(R.drawable.img_card_default_600)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This clears any fallback background so it does not show behind the
                        // loaded image; false lets Glide set the drawable itself.
                        binding.ivCard.background = null
                        return false
                    }
                }
            )
        }
        binding.tvCardName.text = card.displayServiceName

        // BASIC cards show no token; invisible keeps the row's space, whereas gone would collapse
        // it.
        if (card.prepaidType == PrepaidServiceType.BASIC) {
            invisible(binding.tvCardNumber)
        } else {
            visible(binding.tvCardNumber)
            binding.tvCardNumber.text = KonaCardUtil.getMaskedToken(card)
        }

        // The shown amount excludes held funds: a balance of 50000 with holdingAmt 20000 passes
        // 30000 to the formatter.
        binding.tvCardAmount.text = MoneyDateFormatter.formatWonLong(card.balance - card.holdingAmt)
        // A non-zero held amount shows an icon; tapping it opens a confirm dialog whose message
        // includes the account label.
        if (card.holdingAmt == 0) {
            gone(binding.ivHolding)
        } else {
            visible(binding.ivHolding)
            binding.ivHolding.setOnClickListener {
                CommonUtil.showConfirmDialog(context,
                    context.getString(R.string.alert1_525_title),
                    context.getString(R.string.alert1_525_message, EnvAccess.getAccountLabel()),
                    true
                )
            }
        }

        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(card)) View.VISIBLE else View.GONE
        binding.ivCheck.tintImageViewNormalAndSelected()
        // Only the page whose position equals selectedPosition shows as checked.
        binding.ivCheck.isSelected = position == selectedPosition

        // Expired cards are dimmed and get the expiry label, and the click handler below ignores
        // them, so they can never be selected.
        if (card.displayCardStatus == CardStatus.EXPIRED) {
            binding.ivCard.alpha = 0.5f
            binding.ivZalbenix.alpha = 0.5f
            visible(binding.expiryTv)
            binding.ivCheck.alpha = 0.4f
        } else {
            binding.ivCard.alpha = 1.0f
            binding.ivZalbenix.alpha = 1.0f
            gone(binding.expiryTv)
            binding.ivCheck.alpha = 1.0f
        }

        // The card and its position are reported; the adapter decides what selection means.
        binding.ivCheck.onClick {
            if (card.displayCardStatus != CardStatus.EXPIRED) {
                listener.selectCard(card, position)
            }
        }
    }
}
