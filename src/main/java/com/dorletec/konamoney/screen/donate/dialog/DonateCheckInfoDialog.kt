/*
 * Bottom-sheet dialog that shows the user's final choices for a one-time donation (organization,
 * payment method label, card name, card token and total amount) and reports confirm or cancel to a
 * callback. newInstance stores every input in companion-object fields and then returns a new
 * instance. onCreate reads those fields back in bindContent, then styles the positive button and
 * wires the two buttons. Because the state lives in the companion, all instances share it, and the
 * latest newInstance call determines what any instance shows and which callback it invokes. If
 * onCreate runs before any newInstance call, the lateinit fields throw
 * UninitializedPropertyAccessException.
 */
package com.dorletec.konamoney.screen.donate.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DonateCheckInfoDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.UserPointName
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData

// 일회성 기부시 사용자 선택 최종확인 팝업
class DonateCheckInfoDialog : CustomBottomSheetDialog(
    DonateCheckInfoDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    /**
     * Narrows the base binding with a cast, which holds because the constructor inflates
     * DonateCheckInfoDialogBinding.
     */
    override val binding: DonateCheckInfoDialogBinding get() = super.binding as DonateCheckInfoDialogBinding

    /**
     * The application context is used only to resolve string resources.
     */
    private val context = KonaApplication.getContext()

    companion object {
        val TAG: String = DonateCheckInfoDialog::class.java.simpleName

        // These lateinit fields have no value until newInstance assigns them, so reading them
        // earlier throws.
        lateinit var callback: OnDialogCallback
        lateinit var donationMeansType: DonationMeansType
        lateinit var donationV2ReqData: DonationV2ReqData
        lateinit var campaignData: DonateCampaignData
        lateinit var selectedCashType: PointPolicyType
        // Null means no card was passed, and bindContent then uses an empty token.
        private var donationCardInfo: DonationCardInfo? = null

        // Overwrites the shared fields on each call. donationMeansType is stored here, but
        // bindContent switches on donationV2ReqData.donationMeansType instead.
        fun newInstance(
            campaignData: DonateCampaignData,
            donationV2ReqData: DonationV2ReqData,
            selectedCashType: PointPolicyType,
            donationMeansType: DonationMeansType,
            donationCardData: DonationCardInfo?,
            onDialogCallback: OnDialogCallback,
        ): DonateCheckInfoDialog {
            callback = onDialogCallback

            this.campaignData = campaignData
            this.donationV2ReqData = donationV2ReqData
            this.selectedCashType = selectedCashType
            this.donationMeansType = donationMeansType

            // Both branches store donationCardData as given, null included.
            if (donationCardData != null) {
                this.donationCardInfo = donationCardData
            } else {
                this.donationCardInfo = null
            }
            // The instance carries no arguments of its own; its contents come from the companion
            // fields.
            return DonateCheckInfoDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the views from the companion state before the button styling and listeners are set
        // up.
        bindContent()
        // 긍정 버튼 배경 설정
        setupPositiveButton()
        setupClickListeners()
    }

    /**
     * 긍정 버튼 배경 설정
     */
    private fun setupPositiveButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * UI 바인딩
     */
    private fun bindContent() {
        val binding = binding
        // layoutContent6 is hidden for every means type.
        binding.layoutContent6.gone()

        // 기부대상
        binding.tvContent1.text = campaignData.organizationName

        // 결제방법

        // 현재 카드 객체의 card_se_token 또는 card_number 를 카드 토큰 형식으로 변환
        val curTalvaRixToken =
            if (donationCardInfo != null) {
                // talvaRixToken takes priority over cardNumber. With no card the token is empty, and
                // the card line shows "()".
                KonaCardUtil.getCardToken(donationCardInfo?.talvaRixToken ?: donationCardInfo?.cardNumber)
            } else {
                ""
            }

        // Picks the payment-method label; for example, BALANCE_WITH_USER_CASH inserts the card
        // string, then " + ", then the user point name into the same format string. Means types
        // not listed here leave every content view as laid out.
        when (donationV2ReqData.donationMeansType) {
            // Uses the donate_type_pa label.
            DonationMeansType.CARD_POINT -> { // pa만
                binding.tvContent2.text = String.format(
                    context.getString(R.string.donate_check_onetime_method_balance),
                    context.getString(R.string.donate_type_pa),
                )
                // The name is nickName, or displayServiceName when nickName is null, or null text
                // when there is no card.
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3Card.text = "($curTalvaRixToken)"
                // Shows totalAmount as formatted by formatWonLong, and every listed branch does
                // the same.
                binding.tvContent5Card.text = MoneyDateFormatter.formatWonLong(donationV2ReqData.totalAmount)
            }

            DonationMeansType.BALANCE -> { // 카드만
                binding.tvContent2.text = String.format(
                    context.getString(R.string.donate_check_onetime_method_balance),
                    context.getString(R.string.donate_type_card),
                )
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3Card.text = "($curTalvaRixToken)"
                binding.tvContent5Card.text = MoneyDateFormatter.formatWonLong(donationV2ReqData.totalAmount)
            }

            DonationMeansType.USER_CASH -> {// 미리충전금만
                // Hides layoutContent3, but the tvContent3 texts below are still set.
                binding.layoutContent3.gone()
                binding.tvContent2.text = String.format(
                    context.getString(R.string.donate_check_onetime_method_balance),
                    UserPointName().cachedOrLoadedName,
                )
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3Card.text = "($curTalvaRixToken)"
                binding.tvContent5Card.text = MoneyDateFormatter.formatWonLong(donationV2ReqData.totalAmount)
            }

            DonationMeansType.BALANCE_WITH_USER_CASH -> {// 카드 + 미리충전금
                binding.tvContent2.text = String.format(
                    context.getString(R.string.donate_check_onetime_method_balance),
                    context.getString(R.string.donate_type_card) + " + " + UserPointName().cachedOrLoadedName,
                )
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3Card.text = "($curTalvaRixToken)"
                binding.tvContent5Card.text = MoneyDateFormatter.formatWonLong(donationV2ReqData.totalAmount)
            }

            DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                // 카드 + pa  or  카드 + 나눔
                if (selectedCashType == PointPolicyType.INCENTIVE) {
                    binding.tvContent2.text = String.format(
                        context.getString(R.string.donate_check_onetime_method_balance),
                        context.getString(R.string.donate_popup_type5),
                    )
                } else { // 그외 나눔
                    binding.tvContent2.text = String.format(
                        context.getString(R.string.donate_check_onetime_method_balance),
                        context.getString(R.string.donate_popup_type6),
                    )
                }
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3.text = donationCardInfo?.nickName ?: donationCardInfo?.displayServiceName ?: null
                binding.tvContent3Card.text = "($curTalvaRixToken)"
                binding.tvContent5Card.text = MoneyDateFormatter.formatWonLong(donationV2ReqData.totalAmount)
            }

            else -> {}
        }
    }

    /**
     * 클릭 이벤트 리스너 설정
     */
    private fun setupClickListeners() {
        // The lambdas forward the clicked view, which neither handler uses.
        binding.tvNegative.setOnClickListener { view: View -> this.handleNegativeClick(view) }
        binding.tvPositive.setOnClickListener { view: View -> this.handlePositiveClick(view) }
    }

    /**
     * 취소(Negative) 버튼 처리
     */
    private fun handleNegativeClick(view: View) {
        // Dismisses first, so the dialog is already closing when the shared callback runs.
        dismiss()
        callback.onNegative()
    }

    /**
     * 확인(Positive) 버튼 처리
     */
    private fun handlePositiveClick(view: View) {
        // The confirm path also dismisses before invoking the callback set by the latest
        // newInstance call.
        dismiss()
        callback.onPositive()
    }
}
