/*
 * Fills one wallet-list summary row from either a linked check card (ExtCardInfoData) or a prepaid
 * card (PrepaidCardDetailInfoData). The checkCard flag, not the item itself, decides which type
 * the item is cast to. bindWithCheckFlag stores the flag on the holder before it delegates to
 * bind, so the flag outlives the call and a later plain bind reuses the last value. Check rows
 * show a divider, a bank icon and a bank name. Prepaid rows show the service name, the ASP_CARD
 * icon and a status tag whose style and text follow the card status.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemWalletLinkBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpCardSummaryViewHolder(viewGroup: ViewGroup): BaseViewHolder(
    ItemWalletLinkBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: ItemWalletLinkBinding get() = super.binding as ItemWalletLinkBinding

    /**
     * Selects which data class bind casts the item to; an item of the other class makes that cast
     * throw ClassCastException.
     */
    var checkCard = false

    /**
     * Compares the code against each CheckCardType value in turn and returns the first matching
     * name; any code that matches none of them gets the default name.
     */
    private fun bankNameOf(code: String): String {
        return when {
            code == CheckCardType.NH_CARD.type -> context.getString(R.string.check_card_name_nh)
            code == CheckCardType.MG_CHECK.type -> context.getString(R.string.check_card_name_mg)
            code == CheckCardType.CU_CARD.type -> context.getString(R.string.check_card_name_cu)
            code == CheckCardType.KJ_CARD.type -> context.getString(R.string.check_card_name_kj)
            code == CheckCardType.POST_CARD.type -> context.getString(R.string.check_card_name_post)
            code == CheckCardType.HANA_CARD.type -> context.getString(R.string.check_card_name_hana)
            else -> context.getString(R.string.check_card_name_default)
        }
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        if (checkCard) {
            val data = item as ExtCardInfoData

            binding.viewLine.visible()

            binding.ivLink.setImageResource(EnvAccess.getBankCode(data.bankCode))
            binding.tvCardName.text = bankNameOf(data.bankCode)

            // Only this branch sets isEnabled, so the prepaid branch leaves whatever value the
            // recycled view already holds.
            binding.tvCardName.isEnabled = true
            binding.tvMobile.gone()
            binding.tvTag.gone()

            binding.tvNumber.text = KonaCardUtil.getCardToken(data.cardNumber)

        } else {
            val data = item as PrepaidCardDetailInfoData

            binding.viewLine.gone()

            binding.tvCardName.text = data.displayServiceName
            binding.ivLink.setImageResource(EnvAccess.getBankCode(CheckCardType.ASP_CARD.type))
            // The mobile label is shown only when the card has no talvaRixToken, meaning the token
            // is null or empty.
            binding.tvMobile.visibility = if(data.talvaRixToken.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Active cards get dark text and no tag; every other status greys the name and shows
            // the tag, whose text is chosen below.
            if(data.displayCardStatus === CardStatus.ACTIVE) {
                binding.tvCardName.setTextStyle(R.style.f_000000_16R)
                binding.tvTag.gone()
            } else {
                binding.tvCardName.setTextStyle(R.style.f_999999_16R)
                binding.tvTag.visible()
            }

            // Branches are tried in order, so a suspended card that is not returnable, or whose
            // reissue expired, shows the loss text. For example, a suspended, returnable card
            // whose reissue has not expired falls to the third branch and shows the lost text.
            // Active cards get an empty string, which stays hidden.
            binding.tvTag.text = run {
                when {
                    data.displayCardStatus === CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(data) -> {
                        context.getString(R.string.my_card_expire_card_loss)
                    }
                    data.displayCardStatus === CardStatus.SUSPENDED && data.reissueStatusEnum === ReissueStatus.EXPIRED -> {
                        context.getString(R.string.my_card_expire_card_loss)
                    }
                    data.displayCardStatus === CardStatus.SUSPENDED -> {
                        context.getString(R.string.my_card_expire_card_lost)
                    }
                    data.displayCardStatus === CardStatus.EXPIRED -> {
                        context.getString(R.string.my_card_expire_card_expired)
                    }
                    else -> {
                        ""
                    }
                }
            }

            binding.tvNumber.text = KonaCardUtil.getCardToken(data.cardNumber)
        }
    }

    fun bindWithCheckFlag(item: Any, position: Int, checkCard: Boolean) {
        this.checkCard = checkCard
        bind(item, position)
    }
}
