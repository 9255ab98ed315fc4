/*
 * ViewHolder that inflates TaxiWalletItemBinding and fills its ivCard image from either an
 * EasyCardInfoData or a PrepaidCardData. The binding and context it uses come from BaseViewHolder.
 * The casts to TaxiWalletItemBinding hold because the constructor passes that binding type.
 */
package taxi.wallet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

import app.binding.TaxiWalletItemBinding

import kr.co.norsano.screen.taxi.easypaycard.config.TaxiEasyPayCardLogoConfig
import kr.co.norsano.screen.taxi.wallet.adapter.TaxiWalletAdapter

class TaxiWalletCardViewHolder(
    viewGroup: ViewGroup,
    private val listener: TaxiWalletAdapter.OnTaxiWalletListener
) : BaseViewHolder(TaxiWalletItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    fun bindEasyCard(data: EasyCardInfoData) {
        // The logo is looked up by orgCode in cardLogoMap, falling back to getUnknownCardLogo().
        // Its cardLogoImgL is passed as the default image to GlideUtil.displayImageDefault.
        if (data.cardImgUrl != null) {
            TaxiEasyPayCardLogoConfig.cardLogoMap[data.orgCode]?.let { model ->
                GlideUtil.displayImageDefault(context, data.cardImgUrl, (binding as TaxiWalletItemBinding).ivCard, model.cardLogoImgL)
            } ?: run {
                GlideUtil.displayImageDefault(context, data.cardImgUrl, (binding as TaxiWalletItemBinding).ivCard, TaxiEasyPayCardLogoConfig.getUnknownCardLogo().cardLogoImgL)
            }
        } else {
            // With no cardImgUrl, an empty string is passed as the URL and only the logo default
            // is supplied.
            TaxiEasyPayCardLogoConfig.cardLogoMap[data.orgCode]?.let { model ->
                GlideUtil.displayImageDefault(context, "", (binding as TaxiWalletItemBinding).ivCard, model.cardLogoImgL)
            } ?: run {
                GlideUtil.displayImageDefault(context, "", (binding as TaxiWalletItemBinding).ivCard, TaxiEasyPayCardLogoConfig.getUnknownCardLogo().cardLogoImgL)
            }
        }
    }

    fun bindPrepaidCard(data: PrepaidCardData) {
        // An empty serviceImgUrl sets a local drawable as the view background instead of loading
        // anything. A non-empty one is loaded through GlideUtil.loadImage.
        if (data.serviceImgUrl.isEmpty()) {
            (binding as TaxiWalletItemBinding).ivCard.setBackgroundResource(R.drawable.taxi_img_default_localcard)
        } else {
            GlideUtil.loadImage(context, data.serviceImgUrl, (binding as TaxiWalletItemBinding).ivCard)
        }
    }
}
