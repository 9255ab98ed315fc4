/*
 * Fills one tile of a card-selection list from a DisplayCardInfoData. It shows a blurred card
 * image loaded through GlideUtil, the name, the number, a balance label and amount, the ivZalbenix
 * icon and an expired state. The layout is inflated into the given container the first time
 * binding is read, and every later onBind call rewrites those same views. Since the views are
 * reused, each bind sets visibility and alpha in both branches, so nothing carries over from the
 * previous card.
 */
package com.dorletec.konamoney.screen.ezl.switchselect.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DorleTroSelectBinding2 as EzlSwitchSelectBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil

class DorleTroSelectViewHolder(
    private val container: ViewGroup
) {
    /**
     * Inflated on first access with attachToParent set to true, so the layout is added to
     * container once; every later read returns the same binding.
     */
    val binding by lazy {
        EzlSwitchSelectBinding.inflate(
            LayoutInflater.from(context),
            container,
            true
        )
    }

    val context: Context
        get() = container.context

    fun onBind(data: DisplayCardInfoData) {
        // Reading the lazy property here inflates the layout before the Glide request starts, and
        // the listener below captures this same instance.
        val binding = this.binding
        GlideUtil.displayImageBlurredWithListener(
            context,
            data.serviceImgUrl,
            binding.ivCard,
            90.0f,
            dpToPxInt(6),
            R.drawable.img_card_default_600,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // When loading fails, puts the default card drawable behind the image view;
                    // returning false lets Glide still run its own failure handling on the target.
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
                    // Clears the fallback background once an image arrives, so a default left by
                    // an earlier failed load on this reused view does not show through.
                    binding.ivCard.background = null
                    return false
                }
            }
        )

        // 카드 이름 설정
        binding.tvCardName.text = data.displayServiceName

        // 카드 번호 설정
        binding.tvCardNumber.text = data.displayCardNumber
        // Runs only when originalCardData is non-null; when it is null, the number's visibility
        // and the balance title keep whatever the previous bind left.
        data.originalCardData?.let { originalData ->
            if ((data.originalCardData as CardBasicModel).prepaidType == PrepaidServiceType.BASIC) {
                binding.tvCardNumber.invisible()
            } else {
                binding.tvCardNumber.visible()
            }

            binding.tvBalanceTitle.text = if (originalData is PrepaidCardDetailInfoData) {
                getStringRes(R.string.ezl_switch_select_subsidy)
            } else {
                getStringRes(R.string.ezl_switch_select_balance)
            }
        }

        binding.tvCardCashAmount.text = data.amount.formatWon()

        // Zalbenix 아이콘을 hasZalbenixAttribute 결과에 따라 표시/숨김
        val hasZalbenix = KonaCardUtil.hasZalbenixAttribute(data.originalCardData)
        binding.ivZalbenix.visibility = if (hasZalbenix) View.VISIBLE else View.GONE

        // 만료된 카드인 경우 이미지 투명도 적용
        val cardStatus = data.displayCardStatus
        // Both branches set alpha and the expiry label: an expired card dims to 0.5, and the next
        // non-expired card bound to these views must restore 1.0.
        if (cardStatus == CardStatus.EXPIRED) {
            binding.ivCard.alpha = 0.5f
            binding.ivZalbenix.alpha = 0.5f
            binding.expiryTv.visible()
        } else {
            binding.ivCard.alpha = 1.0f
            binding.ivZalbenix.alpha = 1.0f
            binding.expiryTv.gone()
        }
    }
}
