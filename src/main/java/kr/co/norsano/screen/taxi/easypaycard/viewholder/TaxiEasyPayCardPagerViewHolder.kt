/*
 * Binds one pager page of the card list. When isEmpty is set, it shows a placeholder that calls
 * the register callback on tap; otherwise it loads the card image with Glide. In that case the
 * large logo for the card's orgCode is handed to displayImageDefault, with the unknown-card logo
 * when the code has no entry. cardInfo must be passed even when isEmpty is true.
 */
package kr.co.norsano.screen.taxi.easypaycard.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiEasyPayCardListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import kr.co.norsano.screen.taxi.easypaycard.adapter.TaxiEasyPayCardPagerAdapter
import kr.co.norsano.screen.taxi.easypaycard.config.TaxiEasyPayCardLogoConfig

/**
 * 택시이지페이 카드 관리 Pager 카드 HolderView
 */
class TaxiEasyPayCardPagerViewHolder(
    viewGroup: ViewGroup,
    val listener: TaxiEasyPayCardPagerAdapter.OnTaxiEasyPayCardListListener

) : BaseViewHolder(
    binding = TaxiEasyPayCardListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: TaxiEasyPayCardListBinding get() = super.binding as TaxiEasyPayCardListBinding


    fun bindCardInfo(cardInfo: EasyCardInfoData, isEmpty: Boolean) {

        // The placeholder tap is the only path to listener.onRegister.
        if (isEmpty) {
            binding.ivCard.setBackgroundResource(R.drawable.taxi_img_card_none_large)
            val registerImage = binding.ivCard
            registerImage.onClick {
                listener.onRegister()
            }
        } else {
            if (cardInfo.cardImgUrl != null) {
                // The logo is looked up by orgCode; a missing code falls to the run branch and the
                // unknown-card logo.
                TaxiEasyPayCardLogoConfig.cardLogoMap[cardInfo.orgCode]?.let {
                    GlideUtil.displayImageDefault(context, cardInfo.cardImgUrl, binding.ivCard, it.cardLogoImgL)
                } ?: run {
                    GlideUtil.displayImageDefault(context, cardInfo.cardImgUrl, binding.ivCard, TaxiEasyPayCardLogoConfig.unknownCardLogo.cardLogoImgL)
                }
            } else {
                // Runs only when cardImgUrl is not set, with an empty URL, so only the logo thumbnail
                // is supplied to ivCard.
                TaxiEasyPayCardLogoConfig.cardLogoMap[cardInfo.orgCode]?.let {
                    GlideUtil.displayImageDefault(context, "", binding.ivCard, it.cardLogoImgL)
                } ?: run {
                    GlideUtil.displayImageDefault(context, "", binding.ivCard, TaxiEasyPayCardLogoConfig.unknownCardLogo.cardLogoImgL)
                }
            }

            // View holders are reused, so a holder that last showed the placeholder would keep the
            // register action on a real card unless it is cleared here.
            binding.ivCard.setOnClickListener(null)
        }
    }
}
