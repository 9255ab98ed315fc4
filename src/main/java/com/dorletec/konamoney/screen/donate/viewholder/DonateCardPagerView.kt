/*
 * Builds one selectable donation-card view and attaches it to the given container as soon as it is
 * constructed. The init block inflates the layout unattached, fills it from the DonationCardInfo
 * through bindInfo, and only then adds the root to the container. The card image is loaded through
 * GlideUtil with a RequestListener: a failure puts the default card drawable behind the image
 * view, and a success clears that background. A null card info skips all filling, but the view is
 * still added to the container.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DonateCardSelectBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class DonateCardPagerView(private val context: Context, container: ViewGroup, donationCardInfo: DonationCardInfo?) {
    /**
     * Public so the owner can reach the inflated views after construction; it is assigned exactly
     * once, in init.
     */
    val binding: DonateCardSelectBinding

    init {
        //1. 결제 등록 카드 View inflate
        binding = DonateCardSelectBinding.inflate(LayoutInflater.from(context), container, false)
        //2. 결제 등록 카드 정보 Update
        bindInfo(donationCardInfo)
        //3. container에 결제 등록 카드 View 추가
        container.addView(binding.root)
    }

    private fun bindInfo(donationCardInfo: DonationCardInfo?) {
        // With no card info, the view keeps its layout defaults and is still added by init.
        donationCardInfo ?: return
        //1. 카드 이미지 세팅
        val cardImageUrl = KonaCardUtil.getServiceImageUrl2(donationCardInfo)
        GlideUtil.displayImageBlurredWithListener(context, cardImageUrl, binding.ivCard, 90f, CommonUtil.getDimensionOffset(context, R.dimen.card_image_radius), R.drawable.img_card_default_600, object : RequestListener<Any> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Any>,
                    isFirstResource: kotlin.Boolean
            ): kotlin.Boolean {
                //- 이미지 로드 실패 시 Default 이미지로 대체
                binding.ivCard.setBackgroundResource(R.drawable.img_card_default_600)
                // Returning false leaves the failure to Glide's normal handling, so the target
                // still receives the load-failed callback.
                return false
            }

            override fun onResourceReady(
                    resource: Any,
                    model: Any, target: Target<Any>?,
                    dataSource: DataSource, isFirstResource: kotlin.Boolean
            ): kotlin.Boolean {
                //- Background Border 제거
                binding.ivCard.background = null
                // Returning false lets Glide deliver the loaded resource to ivCard as usual.
                return false
            }
        })
        //2. 카드 별명 세팅
        binding.tvCardName.text = donationCardInfo.displayServiceName
        //3. 카드 번호 세팅
        binding.tvCardNumber.text = KonaCardUtil.getMaskedToken(donationCardInfo)
        //4. 카드 잔액 세팅
        binding.tvBalance.text = MoneyDateFormatter.formatWonLong(donationCardInfo.getBalance())
    }

}
