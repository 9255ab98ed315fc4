/*
 * Builds one pager page for a merchant card and fills it from the entry at the requested position.
 * The card-info layout is inflated lazily and attached to the given container. The card image
 * loads through GlideUtil's blurred-display helper, and its listener switches the view's
 * background between the default card drawable and none. Expired cards are dimmed and show an
 * expiry label.
 */
package com.dorletec.konamoney.screen.zalbenix.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemViewpagerCardInfoBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.makeGone
import com.dorletec.konamoney.ext.makeInvisible
import com.dorletec.konamoney.ext.makeVisible
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

class ZalbenixCardPagerView(private val context: Context, private val container: ViewGroup) {

    /**
     * Inflated with attachToParent false on first access, so bindCard attaches the root to the
     * container itself.
     */
    val binding: ItemViewpagerCardInfoBinding by lazy {
        ItemViewpagerCardInfoBinding.inflate(LayoutInflater.from(context), container, false)
    }

    fun bindCard(data: List<MerchantAvailableCardData>, viewPosition: Int, cardWidth: Int) {
        // Precondition: call once per instance, because the single lazily inflated root can have
        // only one parent.
        container.addView(binding.root)

        // viewPosition must be a valid index into data, or this access throws
        // IndexOutOfBoundsException.
        val cardData = data[viewPosition]
        val url = KonaCardUtil.getServiceImageUrl2(cardData)
        // cardWidth comes from the caller, and the default drawable is also set as the background
        // when loading fails.
        GlideUtil.displayImageBlurredWithListener(context, url, binding.ivCard, 90f, cardWidth, R.drawable.img_card_default_600, object : RequestListener<Any> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
                // Shows the default card art behind the view on failure; returning false lets
                // Glide go on with its own failure handling.
                binding.ivCard.setBackgroundResource(R.drawable.img_card_default_600)
                return false
            }

            override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Clears any fallback background left from an earlier failure; returning false
                // lets Glide set the resource on the target.
                binding.ivCard.background = null
                return false
            }
        })

        binding.tvCardName.text = cardData.displayServiceName

        // BASIC prepaid cards drop the number row from the layout, and every other type shows the
        // masked token.
        if (cardData.prepaidType == PrepaidServiceType.BASIC) {
            binding.tvCardNumber.makeGone()
        } else {
            binding.tvCardNumber.makeVisible()
            binding.tvCardNumber.text = KonaCardUtil.getMaskedToken(cardData)
        }

        val walletCard = WalletDisplayCardData(cardData)
        // The amount is read from a WalletDisplayCardData built from the card, not from the card
        // directly.
        binding.tvCardCashAmount.text = MoneyDateFormatter.formatWonInt(walletCard.amount)
        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE

        // Expired cards are drawn at half opacity with the label shown; otherwise both alphas go
        // back to 1 and the label turns invisible but keeps its layout space.
        if (cardData.displayCardStatus == CardStatus.EXPIRED) {
            binding.ivCard.alpha = 0.5f
            binding.ivZalbenix.alpha = 0.5f
            binding.expiryTv.makeVisible()
        } else {
            binding.ivCard.alpha = 1f
            binding.ivZalbenix.alpha = 1f
            binding.expiryTv.makeInvisible()
        }

    }


}
