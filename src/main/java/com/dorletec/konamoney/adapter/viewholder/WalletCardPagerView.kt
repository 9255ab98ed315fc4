/*
 * Builds one wallet card page by hand rather than through an adapter. attach adds the layout to
 * the container and then fills it via bindCard. bindCard resets the overlays and loads the card
 * image with a fallback. It then writes the name, masked number and balance, and dims expired
 * cards. bindCard can be called again on an attached page to refresh it from the same card data.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WalletCardManagementItemBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class WalletCardPagerView(
    private val mContext: Context,
    val container: ViewGroup,
    private val walletCardData: PrepaidCardDetailInfoData,
    private val cardIndex: Int,
    private val hideBalance: Boolean = false,
) {

    /**
     * Inflated on first access with attachToParent false, so nothing appears until attach adds the
     * root to the container.
     */
    val binding: WalletCardManagementItemBinding by lazy {
        WalletCardManagementItemBinding.inflate(
            LayoutInflater.from(mContext),
            container,
            false
        )
    }

    fun attach() {
        container.addView(binding.root)
        bindCard()
    }

    fun bindCard() {

        // The completed-use overlays start hidden on every bind and are shown again only at the
        // end, when the card is marked as used up.
        hideView(binding.layoutFinishCard)
        hideView(binding.ivCompleted)
        hideView(binding.tvCompletedExpired)

        // With hideBalance true, the title and amount are removed from layout with GONE; the
        // amount text is still written below.
        binding.tvBalanceTitle.visibility = if (!hideBalance) View.VISIBLE else View.GONE
        binding.tvCardCashAmount.visibility = if (!hideBalance) View.VISIBLE else View.GONE

        val url: String = KonaCardUtil.getServiceImageUrl2(walletCardData)
        GlideUtil.displayImageBlurredWithListener(
            mContext,
            url,
            binding.ivCard,
            90f,
            cardIndex,
            R.drawable.img_card_default_600,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves Glide's normal failure handling in place; the default
                    // card image is also set as the view's background behind it.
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
                    // Clears any fallback background an earlier failed load left, so it does not
                    // show behind the loaded image.
                    binding.ivCard.background = null
                    return false
                }
            }
        )

        binding.tvCardName.text = walletCardData.displayServiceName
        binding.tvCardNumber.text = KonaCardUtil.getMaskedToken(walletCardData)
        binding.tvCardCashAmount.text = MoneyDateFormatter.formatWonInt(WalletDisplayCardData(walletCardData).totalAmt)

        // 캐시비 속성 체크
        if (KonaCardUtil.hasZalbenixAttribute(walletCardData)) {
            showView(binding.ivZalbenix)
        } else {
            hideView(binding.ivZalbenix)
        }

        val data = WalletDisplayCardData(walletCardData)
        // Expired cards are dimmed to half opacity. The else branch restores full opacity, so a
        // rebind after a status change resets it.
        if (walletCardData.displayCardStatus == CardStatus.EXPIRED) {
            showView(binding.expiryTv)
            binding.ivCard.alpha = 0.5f
            binding.ivZalbenix.alpha = 0.5f
        } else {
            hideView(binding.expiryTv)
            binding.ivCard.alpha = 1.0f
            binding.ivZalbenix.alpha = 1.0f
        }
        // 사용 완료 상태인 경우 '사용 완료' 표시
        if (data.isUseComplete == true) {
            showView(binding.layoutFinishCard)
            showView(binding.ivCompleted)
            showView(binding.tvCompletedExpired)
        }
    }
}
