/*
 * Builds one card page for the online pay card picker. It inflates the page, adds it to the pager
 * container and loads a blurred card image. It then sets the tags, amount, masked number and check
 * state from the card data. Expired cards are dimmed and get a dim check, and only ACTIVE cards
 * forward check clicks to the listener. The cnvg tag is bound last, so the tag row's visibility is
 * worked out again after it.
 */
package com.dorletec.konamoney.screen.pay.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.tintViewBackgroundBitmap
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.pay.adapter.OnlinePaySelectCardAdapterNew
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import app.binding.SelectCardItemBinding2

/** 온라인 지불할 Card 선택 리스트의 카드 한 장 UI. */
class OnlinePaySelectCardViewHolderNew(
    val context: Context,
    val container: ViewGroup,
    val listener: OnlinePaySelectCardAdapterNew.OnCardSelectListener,
) {

    /**
     * Inflated without attaching; bind performs the addView.
     */
    val binding: SelectCardItemBinding2 by lazy { SelectCardItemBinding2.inflate(LayoutInflater.from(context), container, false) }

    private fun hasCnvgCards(item: MerchantAvailableCardData): Boolean = item.cnvgCardInfoList.isNotEmpty()

    fun bind(items: List<MerchantAvailableCardData>, position: Int, selectedIndex: Int, suppressAlert: Boolean) {
        // bind must run once per holder, because a second addView of the same root would fail
        // since it already has a parent.
        container.addView(binding.root)
        val item = items[position]
        val temp = WalletDisplayCardData(item)

        val cardImageRound = CommonUtil.getDimensionOffset(context, R.dimen.card_image_radius)

        GlideUtil.displayImageBlurredWithListener(
            context,
            KonaCardUtil.getServiceImageUrl2(item),
            binding.cardIcon,
            90f,
            cardImageRound,
            R.drawable.img_card_default_600,
            object : RequestListener<Drawable> {
                // Returning false lets Glide continue its normal failure handling after the
                // default image is set as the background.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.cardIcon.setBackgroundResource(R.drawable.img_card_default_600)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Clears the fallback background so it does not show behind the loaded image.
                    binding.cardIcon.background = null
                    return false
                }
            },
        )

        // Both icons start at full alpha, and only the expired branch lowers them to 0.5.
        binding.cardIcon.alpha = 1f
        binding.zalbenixIcon.alpha = 1f

        // These are hidden on every path, so mobileCardText never makes the tag row visible.
        binding.connectedCardIcon.gone()
        binding.mobileCardText.gone()

        if (item.displayCardStatus == CardStatus.EXPIRED) {
            binding.cardIcon.alpha = 0.5f
            binding.zalbenixIcon.alpha = 0.5f

            binding.expiryText.visible()
            binding.autoRechargeText.gone()
        } else {
            binding.expiryText.gone()

            // 자동충전 설정 표시(없으면 숨김)
            if (item.autoPreRechargePlanYn == YnStatus.Y) binding.autoRechargeText.visible() else binding.autoRechargeText.gone()
        }

        // Worked out again at the end, once tagLayout's visibility is known.
        binding.tagsLayout.isVisible = (
                binding.mobileCardText.isVisible ||
                        binding.autoRechargeText.isVisible ||
                        binding.expiryText.isVisible
                )

        binding.cardNameText.text = item.displayServiceName

        // Title and message for the holding dialog; both stay empty when the holding icon is
        // hidden.
        var showCashAlertCont: Pair<String, String> = "" to ""

        binding.usedTotalPriceText.text = MoneyDateFormatter.formatWonInt(temp.displayAmt)
        // For example, totalAmt 1,200,000 with maxRechargeAmt 1,000,000 shows the icon, while an
        // equal amount hides it.
        binding.holdingIcon.isVisible = temp.totalAmt > temp.maxRechargeAmt
        if (binding.holdingIcon.isVisible) {
            showCashAlertCont = when (temp.isNamed) {
                YnStatus.Y -> "" to context.getString(R.string.online_pay_card_select_noti_named_y)
                else -> "" to context.getString(R.string.online_pay_card_select_noti_named_n)
            }
        }
        // The lambda reads showCashAlertCont when clicked, and the value no longer changes after
        // the step above.
        binding.holdingIcon.onClick { CommonUtil.showConfirmDialog(context, showCashAlertCont.first, showCashAlertCont.second, true) }

        // 카드뒷4자리(기본형 카드에는 안보이게)
        if (temp.isBasic) binding.cardNumberText.invisible() else binding.cardNumberText.visible().also { binding.cardNumberText.text = KonaCardUtil.getMaskedToken(item) }


        binding.depositAmountView.invisible()

        // 선택된 경우 Highlight 처리
        binding.checkIcon.setBackgroundResource(
            when {
                // Expired is checked first, so an expired card at selectedIndex still gets the dim
                // check.
                item.displayCardStatus == CardStatus.EXPIRED -> R.drawable.ic_check_dim_32
                position == selectedIndex -> R.drawable.ic_check_sel_new_32_merge
                else -> R.drawable.ic_check_32
            },
        )

        // Tints only the selected, non-expired check, matching the drawable choice above.
        if (item.displayCardStatus != CardStatus.EXPIRED && position == selectedIndex) {
            binding.checkIcon.tintViewBackgroundBitmap() // bgrdColor to active color
        }

        binding.zalbenixIcon.isVisible = KonaCardUtil.hasZalbenixAttribute(item)

        // click
        binding.checkIcon.onClick {
            // Clicks on cards with any status other than ACTIVE do nothing.
            if (item.displayCardStatus == CardStatus.ACTIVE) {
                listener.selectCard(item, position)
            }
        }
        // 컨버지로 인한 카드 불가 상태 처리
        bindCnvgTag(item, suppressAlert)

        binding.tagsLayout.isVisible = (
                binding.mobileCardText.isVisible ||
                        binding.autoRechargeText.isVisible ||
                        binding.expiryText.isVisible ||
                        binding.tagLayout.isVisible
                )
    }

    /**
     * The tag shows when cnvgCardInfoList is non-empty. It uses the alert icon when suppressAlert
     * is set or the first cnvg card is SUSPENDED, otherwise the cash icon. Only the first entry is
     * checked.
     */
    private fun bindCnvgTag(item: MerchantAvailableCardData, suppressAlert: Boolean) {
        if (hasCnvgCards(item)) {
            binding.tagLayout.visible()
            if (suppressAlert || item.cnvgCardInfoList[0].cardStatus == CardStatus.SUSPENDED) { // ! 표시
                binding.tagIcon.setBackgroundResource(R.drawable.ic_alert_p_16)
            } else {
                binding.tagIcon.setBackgroundResource(R.drawable.img_cash_16)
            }
        } else {
            binding.tagLayout.gone()
        }

        if (binding.tagLayout.isVisible) {
            // par is passed to the listener on click.
            binding.tagLayout.onClick { listener.onCnvgClick(item.par) }
        } else {
            // A hidden tag gets an empty click action.
            binding.tagLayout.onClick { }
        }
    }
}
