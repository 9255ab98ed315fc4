/*
 * Shows a bottom sheet with a prepaid card's numbers. newInstance stores the card detail, token
 * data and callback in companion fields and returns a new dialog. onViewCreated reads those
 * fields, opens the sheet fully expanded, fills the mobile card section, then appends a token row
 * and one row per eparList entry into layoutTalvaRix. The companion fields are shared by every
 * instance, so newInstance must run before the dialog's views are created, and a later call
 * replaces the data any open dialog would read.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.CardNumberDialogBinding
import app.binding.WalletCardNumberBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.EparUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * Card number bottom sheet for setting card manage screen.
 *
 * Renders mobile card info (card number, expiry, CVC), card SE info
 * (card SE number, expiry) and the entries of eparList. Each card section is shown only when data is present.
 */
class SettingCardNumberDialog : CustomBottomSheetDialog(
    CardNumberDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the inherited binding to the type inflated in the constructor so the setup
     * extensions below can reach this layout's views.
     */
    override val binding: CardNumberDialogBinding get() = super.binding as CardNumberDialogBinding
    companion object {
        /**
         * These are lateinit companion fields; reading one before newInstance has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        lateinit var cardInfo: PrepaidCardDetailInfoData
        lateinit var talvaRixTokenData: TalvaRixTokenData

        fun newInstance(
            cardInfo: PrepaidCardDetailInfoData,
            talvaRixTokenData: TalvaRixTokenData,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback,
        ): SettingCardNumberDialog {
            // The arguments go into the companion fields, not into the returned instance, which
            // reads them later in onViewCreated.
            this.cardInfo = cardInfo
            this.talvaRixTokenData = talvaRixTokenData
            this.callback = callback
            return SettingCardNumberDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Expanded and not draggable, so the sheet cannot be swiped shut; it closes through
            // the confirm button or a cancel.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // setupTalvaRix must run before setupEparList so the card SE row is added to layoutTalvaRix
        // ahead of the eparList rows.
        binding.setupMobileCard()
        binding.setupTalvaRix()
        binding.setupEparList()
        binding.fadeConfirm()
        binding.setupDismissListener()
    }

    private fun CardNumberDialogBinding.fadeConfirm() {
        tvConfirm.setBackgroundGradientAlpha()
    }

    private fun CardNumberDialogBinding.setupDismissListener() {
        tvConfirm.setOnClick {
            dismiss()
        }
    }

    /**
     * A cancel, such as back or an outside touch, also ends in dismiss after the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    private fun CardNumberDialogBinding.setupMobileCard() {
        // Without digitalInfo the whole mobile section is hidden and the rest of this method is
        // skipped, so no copy handler is set.
        val digitalInfo = cardInfo.digitalInfo ?: run {
            gone(layoutMobile)
            return
        }
        visible(layoutMobile)
        visible(groupMobileExpire)
        // Extension rows start hidden and are shown again only on the extended branch below.
        gone(groupMobileExtension)

        tvMobileCardNo.text = MoneyDateFormatter.formatCardNumberDashed(cardInfo.cardNumber)
        tvMobileBeforeExtension.text = KonaDateUtil.formatCardExpiry(digitalInfo.expiryDay)

        // Extended cards get a status tag, the new expiry and a guide shown only when
        // talvaRixToken is empty. Otherwise the status tag shows only for EXPIRED, and its text is
        // set even while hidden.
        if (KonaCardUtil.isExpiryExtended(cardInfo)) {
            visible(groupMobileExtension)
            visible(tvMobileCardStatus)
            tvMobileCardStatus.text = getString(R.string.card_extension)
            tvMobileCardStatus.setBackgroundResource(R.drawable.rectangle_589cf6_all_4)
            tvMobileAfterExtension.text = KonaDateUtil.formatCardExpiry(cardInfo.extendExpiryDay)
            layoutGuide.isVisible = cardInfo.talvaRixToken.isEmpty()
            MoneyDateFormatter.setHtmlText(tvGuide, getString(R.string.dialog_card_number_guide))
        } else {
            gone(groupMobileExtension)
            tvMobileCardStatus.isVisible = cardInfo.displayCardStatus == CardStatus.EXPIRED
            tvMobileCardStatus.setBackgroundResource(R.drawable.rectangle_666666_all_4)
            tvMobileCardStatus.text = getString(R.string.card_expiried_date)
        }

        // The CVC group appears only when mobileCardCvc is non-null.
        cardInfo.mobileCardCvc?.let { cvc ->
            visible(groupCvc)
            tvCvc.text = cvc
        } ?: gone(groupCvc)

        tvMobileCardNoCopy.setOnClick {
            context?.let { context ->
                cardInfo.cardNumber.toString().copyToClipboard(context, getString(R.string.toast_142))
            }
        }

        // Runs after the branches above and overrides them: with a token present, only the number
        // and its copy button stay visible, even for an extended card.
        if (!cardInfo.talvaRixToken.isNullOrEmpty()) {
            gone(groupMobileExtension)
            gone(groupMobileExpire)
            gone(tvMobileCardStatus)
            gone(groupCvc)
            gone(ivDottedLine2)
        }
    }

    private fun CardNumberDialogBinding.setupTalvaRix() {
        // With no token, no row is added here and groupTalvaRix is left for setupEparList to show.
        if (cardInfo.talvaRixToken.isNullOrEmpty()) return

        val walletVB = WalletCardNumberBinding.inflate(layoutInflater)
        // The label only appears when eparList rows will follow, so the token row can be told
        // apart from them.
        if (cardInfo.eparList.isNotEmpty()) {
            visible(walletVB.tvTalvaRixTag)
            walletVB.tvTalvaRixTag.text = getString(R.string.card_se_label)
        } else {
            gone(walletVB.tvTalvaRixTag)
        }
        walletVB.tvTalvaRixName.text = cardInfo.displayServiceName
        // The number comes from talvaRixTokenData, while the expiry dates below come from
        // cardInfo.
        walletVB.tvTalvaRixNo.text = MoneyDateFormatter.formatCardNumberDashed(talvaRixTokenData.talvaRixToken)
        walletVB.tvBeforeExtension.text = KonaDateUtil.formatCardExpiry(cardInfo.cardExpiryDay)

        if (KonaCardUtil.isExpiryExtended(cardInfo)) {
            visible(walletVB.groupTalvaRixExtension)
            visible(walletVB.tvTalvaRixStatus)
            walletVB.tvTalvaRixStatus.text = getString(R.string.card_extension)
            walletVB.tvTalvaRixStatus.setBackgroundResource(R.drawable.rectangle_589cf6_all_4)
            walletVB.tvAfterExtension.text = KonaDateUtil.formatCardExpiry(cardInfo.extendExpiryDay)
            // Unlike the mobile section, the guide here is shown on every extended card.
            visible(walletVB.layoutGuide)
            MoneyDateFormatter.setHtmlText(walletVB.tvGuide, getString(R.string.dialog_card_number_guide))
        } else {
            gone(walletVB.groupTalvaRixExtension)
            walletVB.tvTalvaRixStatus.isVisible = cardInfo.displayCardStatus == CardStatus.EXPIRED
            walletVB.tvTalvaRixStatus.setBackgroundResource(R.drawable.rectangle_666666_all_4)
            walletVB.tvTalvaRixStatus.text = getString(R.string.card_expiried_date)
        }

        // Copies the token number rather than the card number, with the same toast text as the
        // mobile copy button.
        walletVB.tvTalvaRixNoCopy.setOnClick {
            context?.let { context ->
                talvaRixTokenData.talvaRixToken.toString().copyToClipboard(context, getString(R.string.toast_142))
            }
        }

        // addView appends, so this row sits above any eparList rows only because setupTalvaRix is
        // called first.
        layoutTalvaRix.addView(walletVB.root)
        visible(groupTalvaRix)
    }

    // Each eparList entry gets its own row without dates or a copy button.
    private fun CardNumberDialogBinding.setupEparList() {
        // A null list returns here. An empty list adds no rows and leaves groupTalvaRix as it is.
        val eparList = cardInfo.eparList ?: return
        for (data in eparList) {
            val eparVB = WalletCardNumberBinding.inflate(layoutInflater)
            visible(eparVB.tvTalvaRixTag)
            // Tag text, color and background differ from the token row so these rows read as a
            // separate kind.
            eparVB.tvTalvaRixTag.text = EparUtil.getFromTypeName(data.fromTypeEnum)
            eparVB.tvTalvaRixTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_937ee9))
            eparVB.tvTalvaRixTag.setBackgroundResource(R.drawable.rectangle_f4f3ff_all_12)
            eparVB.tvTalvaRixName.text = EparUtil.getDisplayName(data)
            // Uses KonaCardUtil.formatCardNumber rather than the dashed formatter used for the
            // card and token numbers.
            eparVB.tvTalvaRixNo.text = KonaCardUtil.formatCardNumber(data.cardNumber)
            gone(eparVB.layoutDate)
            gone(eparVB.ivDottedLine)
            gone(eparVB.tvTalvaRixNoCopy)
            layoutTalvaRix.addView(eparVB.root)
        }
        if (eparList.isNotEmpty()) {
            visible(groupTalvaRix)
        }
    }
}
