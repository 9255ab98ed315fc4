package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.MainOpCardNumberBinding
import app.binding.WalletCardNumberBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpCardNumberDialog : CustomBottomSheetDialog(
    MainOpCardNumberBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: MainOpCardNumberBinding get() = super.binding as MainOpCardNumberBinding
    /**
     * newInstance stores its arguments here, shared by every instance. onViewCreated reads them,
     * so newInstance must run before the dialog is shown. A later call replaces the values for any
     * dialog already on screen.
     */
    companion object {

        lateinit var cardInfo: PrepaidCardDetailInfoData
        lateinit var talvaRixTokenData: List<TalvaRixTokenData>
        lateinit var callback: OnDialogBaseAnyCallback

        fun newInstance(
            cardInfo: PrepaidCardDetailInfoData,
            talvaRixTokenData: List<TalvaRixTokenData>,
            callback: OnDialogBaseAnyCallback,
        ): MainOpCardNumberDialog {
            this.cardInfo = cardInfo
            this.talvaRixTokenData = talvaRixTokenData
            this.callback = callback
            return MainOpCardNumberDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        bindCardInfoViews()
        applyConfirmStyle()
        bindConfirmClick()
    }

    /**
     * A cancel also dismisses the fragment explicitly.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this@MainOpCardNumberDialog.dismiss()
    }

    /** 카드 상태 및 각 카드 정보 바인딩 */
    private fun bindCardInfoViews() {
        val digitalInfo = cardInfo.digitalInfo
        val talvaRixToken = cardInfo.talvaRixToken

        // 1. 모바일 카드 정보(digitalInfo) 바인딩
        if (digitalInfo != null) {
            binding.mobileLayout.visible()
            binding.mobileExpireGroup.visible()
            binding.mobileExtensionGroup.gone()
            binding.mobileCardNoText.text = MoneyDateFormatter.formatCardNumberDashed(cardInfo.cardNumber)
            binding.mobileTagExpiryDateText.text = KonaDateUtil.formatCardExpiry(digitalInfo.expiryDay)

            if (KonaCardUtil.isExpiryExtended(cardInfo)) {
                binding.mobileExtensionGroup.visible()
                binding.mobileCardStatusText.visible()
                binding.mobileCardStatusText.text = getString(R.string.card_extension)
                binding.mobileCardStatusText.setBackgroundResource(R.drawable.rectangle_589cf6_all_4)
                binding.mobileAfterExtensionText.text = KonaDateUtil.formatCardExpiry(cardInfo.extendExpiryDay)
                // The guide is shown here only when there is no TalvaRix token. Otherwise the TalvaRix
                // row shows the same guide text.
                binding.guideLayout.visibility = if (talvaRixToken.isNullOrEmpty()) View.VISIBLE else View.GONE
                MoneyDateFormatter.setHtmlText(binding.guideText, getString(R.string.dialog_card_number_guide))
            } else {
                binding.mobileExtensionGroup.gone()
                binding.mobileCardStatusText.visibility =
                    if (cardInfo.displayCardStatus == CardStatus.EXPIRED) View.VISIBLE else View.GONE
                binding.mobileCardStatusText.setBackgroundResource(R.drawable.rectangle_666666_all_4)
                binding.mobileCardStatusText.text = getString(R.string.card_expiried_date)
            }

            // A null CVC hides the whole CVC group.
            cardInfo.mobileCardCvc?.let {
                binding.cvcGroup.visible()
                binding.cvcText.text = it
            } ?: binding.cvcGroup.gone()

            // 복사 버튼 클릭 이벤트 (카드번호 복사)
            binding.mobileCardNoCopyText.setOnClick {
                // If the fragment is no longer attached when tapped, nothing is copied. The raw
                // card number is copied, not the formatted text.
                context?.let { context ->
                    cardInfo.cardNumber.copyToClipboard(
                        context = context,
                        customToastMessage = context.getString(R.string.toast_142),
                    )
                }
            }

            // TalvaRixToken이 있으면 만료/연장/CVC 정보 숨김
            if (!talvaRixToken.isNullOrEmpty()) {
                // This block must stay after the expiry branch above. When a TalvaRix token exists,
                // it overrides whatever that branch made visible, because expiry, extension and
                // status are then shown in the TalvaRix row instead.
                binding.mobileExtensionGroup.gone()
                binding.mobileExpireGroup.gone()
                binding.mobileCardStatusText.gone()
                binding.cvcGroup.gone()
                binding.dottedLine2Image.gone()
            }
        } else {
            binding.mobileLayout.gone() // digitalInfo가 없을 경우 레이아웃 비표시
        }

        // 2. 연동 카드 목록(cnvgCardInfoList)은 별도로 표시하지 않음
        val cnvgCardInfoList = cardInfo.cnvgCardInfoList
        if (cnvgCardInfoList.isNotEmpty()) {
        }

        // 3. TalvaRix 카드 바인딩
        if (!talvaRixToken.isNullOrEmpty()) {
            // Each row is inflated without a parent and appended to talvaRixLayout, so the TalvaRix
            // row always comes before the EPAR rows.
            val talvaRixBinding = WalletCardNumberBinding.inflate(layoutInflater)

            // EPAR과 연동 카드가 모두 없으면 라벨 숨김
            talvaRixBinding.tvTalvaRixTag.apply {
                // The tag is hidden only when there are neither EPAR entries nor linked cards.
                if (cardInfo.eparList.size == 0 && cardInfo.cnvgCardInfoList.isEmpty()) {
                    this.gone()
                } else {
                    this.visible()
                    this.text = getString(R.string.card_se_label)
                }
            }
            talvaRixBinding.tvTalvaRixName.text = cardInfo.displayServiceName

            // Prefers the token whose talvaRixPar matches the card's par. With no match, or a null
            // token on the match, it falls back to the card's own talvaRixToken. The same value is
            // both displayed and copied.
            val resolvedTalvaRixToken = talvaRixTokenData
                .find { it.talvaRixPar == cardInfo.par }?.talvaRixToken
                ?: cardInfo.talvaRixToken // 혹시 모를 예외 처리

            talvaRixBinding.tvTalvaRixNo.text = MoneyDateFormatter.formatCardNumberDashed(resolvedTalvaRixToken)
            // The expiry here comes from cardExpiryDay, while the mobile section uses
            // digitalInfo.expiryDay.
            talvaRixBinding.tvBeforeExtension.text = KonaDateUtil.formatCardExpiry(cardInfo.cardExpiryDay)

            if (KonaCardUtil.isExpiryExtended(cardInfo)) {
                talvaRixBinding.groupTalvaRixExtension.visible()
                talvaRixBinding.tvTalvaRixStatus.visible()
                talvaRixBinding.tvTalvaRixStatus.text = getString(R.string.card_extension)
                talvaRixBinding.tvTalvaRixStatus.setBackgroundResource(R.drawable.rectangle_589cf6_all_4)
                talvaRixBinding.tvAfterExtension.text = KonaDateUtil.formatCardExpiry(cardInfo.extendExpiryDay)
                talvaRixBinding.layoutGuide.visible()
                MoneyDateFormatter.setHtmlText(talvaRixBinding.tvGuide, getString(R.string.dialog_card_number_guide))
            } else {
                talvaRixBinding.groupTalvaRixExtension.gone()
                talvaRixBinding.tvTalvaRixStatus.visibility =
                    if (cardInfo.displayCardStatus == CardStatus.EXPIRED) View.VISIBLE else View.GONE
                talvaRixBinding.tvTalvaRixStatus.setBackgroundResource(R.drawable.rectangle_666666_all_4)
                talvaRixBinding.tvTalvaRixStatus.text = getString(R.string.card_expiried_date)
            }

            // CardSe용 복사 버튼 설정 (TalvaRixToken)
            talvaRixBinding.tvTalvaRixNoCopy.setOnClick {
                context?.let { context ->
                    resolvedTalvaRixToken.copyToClipboard(
                        context = context,
                        customToastMessage = context.getString(R.string.toast_142),
                    )
                }
            }

            // 동적으로 생성한 뷰를 리스트 컨테이너에 추가
            binding.talvaRixLayout.addView(talvaRixBinding.root)
            binding.talvaRix.visible()
        }

        // 4. EPAR 카드 목록 바인딩
        cardInfo.eparList?.let { eparList ->
            eparList.forEach { epar ->
                val eparBinding = WalletCardNumberBinding.inflate(layoutInflater)

                // EPAR 라벨 처리
                eparBinding.tvTalvaRixTag.visible()
                // EPAR rows show only a label, a name and a number, with no dates, divider or copy
                // button.
                eparBinding.tvTalvaRixTag.text = EnvAccess.getEparLabel(epar.fromTypeEnum)
                eparBinding.tvTalvaRixTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_2badd7))
                eparBinding.tvTalvaRixTag.setBackgroundResource(R.drawable.rectangle_f0f9fc_all_12)
                eparBinding.tvTalvaRixName.text = EnvAccess.getExtCardLabel(epar)

                // Formatted with formatCardNumber, not the 16-digit formatter used for the mobile
                // and TalvaRix numbers.
                eparBinding.tvTalvaRixNo.text = KonaCardUtil.formatCardNumber(epar.cardNumber)

                // 기간 정보 영역 숨김
                eparBinding.layoutDate.gone()

                eparBinding.ivDottedLine.gone()

                // 복사 버튼 숨김
                eparBinding.tvTalvaRixNoCopy.gone()

                binding.talvaRixLayout.addView(eparBinding.root)
            }

            // An empty list adds no rows and leaves groupTalvaRix as the TalvaRix section set it.
            if (eparList.isNotEmpty()) {
                binding.talvaRix.visible()
            }
        }
    }

    /** 확인 버튼 배경 스타일 적용 */
    private fun applyConfirmStyle() {
        binding.confirmText.setBackgroundAlphaDefault()
    }

    /** 확인 버튼 클릭 리스너 설정 */
    private fun bindConfirmClick() {
        binding.confirmText.setOnClick {
            dismiss()
        }
    }
}
