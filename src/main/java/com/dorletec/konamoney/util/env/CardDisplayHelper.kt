/*
 * Maps card and bank codes from the prepay SDK to display resources and labels: drawable ids for
 * bank and card logos, and a card name built from the card's origin type with a bank prefix. Each
 * mapper checks the code against CheckCardType values in order and falls back to a default, so an
 * unlisted code still gets a result.
 */
package com.dorletec.konamoney.util.env

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.enums.EparFromType
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData

class CardDisplayHelper {

    /**
     * NH_CARD and NH_CHECK share one logo. Every other code, including unrecognised ones, gets the
     * empty-wallet image.
     */
    fun getBankLogoRes(bankCode: String): Int = when {
        bankCode == CheckCardType.NH_CARD.type -> R.drawable.img_logo_012
        bankCode == CheckCardType.NH_CHECK.type -> R.drawable.img_logo_012
        else -> {
            //DEFAULT
            R.drawable.logo_wallet_empty_d
        }
    }

    /**
     * Strings come from the application context. Any type other than TRANSFERRED or PARTNERSHIP is
     * labelled as an affiliate card.
     */
    fun getFromTypeLabel(fromType: EparFromType): String = when (fromType) {
        EparFromType.TRANSFERRED -> KonaApplication.getContext().getString(R.string.transfered_card)
        EparFromType.PARTNERSHIP -> KonaApplication.getContext().getString(R.string.partnership_card)
        else -> KonaApplication.getContext().getString(R.string.affiliate_card)
    }

    /**
     * For an NH_CHECK card of type TRANSFERRED, the result is the fixed Korean bank prefix, a
     * space, and then the transferred-card label.
     */
    fun getCardDisplayName(extCardInfo: ExtCardInfoData): String? =
        prefixBankName(extCardInfo.bankCode, getFromTypeLabel(extCardInfo.fromTypeEnum))

    fun prefixBankName(cardCode: String?, baseName: String?): String? = when {
        cardCode == CheckCardType.NH_CARD.type -> "농협 $baseName"
        cardCode == CheckCardType.NH_CHECK.type -> "농협 $baseName"
        else -> baseName
    }

    /**
     * ASP_CARD uses the app's own logo. Codes not listed here get the generic "more" image.
     */
    fun getCardLogoRes(bankCode: String): Int = when {
        bankCode == CheckCardType.NH_CARD.type -> R.drawable.img_card_logo_28_012
        bankCode == CheckCardType.NH_CHECK.type -> R.drawable.img_card_logo_28_012
        bankCode == CheckCardType.MG_CHECK.type -> R.drawable.img_card_logo_28_045
        bankCode == CheckCardType.CU_CARD.type -> R.drawable.img_card_logo_28_048
        bankCode == CheckCardType.KJ_CARD.type -> R.drawable.img_card_logo_28_034
        bankCode == CheckCardType.POST_CARD.type -> R.drawable.img_card_logo_28_071
        bankCode == CheckCardType.HANA_CARD.type -> R.drawable.img_card_logo_28_081
        bankCode == CheckCardType.ASP_CARD.type -> R.drawable.logo
        else -> R.drawable.img_logo_more_28
    }
}
