/*
 * Shows a bottom-sheet confirmation for a periodic donation, filled from a campaign, a preset plan
 * and an optional prepaid card. Callers go through newInstance, which stores these inputs and the
 * callback in companion fields before building the dialog. onCreate then reads those fields to
 * fill the text views, so newInstance must run first. The campaign's periodic donation type picks
 * the payment-method wording and which optional rows are shown. Confirming dismisses the sheet and
 * then calls the stored callback, while cancelling only dismisses.
 */
package com.dorletec.konamoney.screen.donate.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.UserPointName
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import app.binding.DonateCheckInfoDialogBinding

/**
 * The binding is inflated with the application context at construction and handed to the base
 * sheet, before any newInstance data is read.
 */
class DonateCheckPeriodicInfoDialog : CustomBottomSheetDialog(
    DonateCheckInfoDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the base class binding to this layout's type; the cast holds because the constructor
     * passes exactly this binding.
     */
    override val binding: DonateCheckInfoDialogBinding get() = super.binding as DonateCheckInfoDialogBinding


    /**
     * These fields live in the companion, so every instance shares them and the latest newInstance
     * call wins; reading a lateinit field before the first call throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var callback: OnDialogCallback
        lateinit var campaignData: DonateCampaignData             // 캠페인 데이터
        lateinit var donatePresetPlanData: DonatePresetPlanData   //기부 프리셋 데이터
        private var prepaidCardData: PrepaidCardDetailInfoData? = null

        val TAG: String = DonateCheckPeriodicInfoDialog::class.java.simpleName

        /**
         * Stores the arguments and then creates the dialog with a no-argument constructor, so the
         * data is kept outside the instance itself.
         */
        fun newInstance(
            campaignData: DonateCampaignData,
            donatePresetPlanData: DonatePresetPlanData,
            prepaidCardData: PrepaidCardDetailInfoData?,
            onDialogCallback: OnDialogCallback
        ): DonateCheckPeriodicInfoDialog {
            callback = onDialogCallback
            this.campaignData = campaignData
            this.donatePresetPlanData = donatePresetPlanData
            // Each call replaces the stored card, so a null card clears any earlier value.
            DonateCheckPeriodicInfoDialog.prepaidCardData = prepaidCardData
            return DonateCheckPeriodicInfoDialog()
        }
    }

    private val context: Context = KonaApplication.getContext()  // 애플리케이션 전역에서 사용 가능한 문맥(Context)을 제공

    /**
     * Applies setBackgroundAlphaDefault to the confirm button; onCreate calls it after the text is
     * bound.
     */
    private fun hidePositiveText() {
        setBackgroundAlphaDefault(binding.tvPositive)
    }

    // 주기 정보 바인딩
    private fun bindPeriodicInfo() {
        val preset = donatePresetPlanData
        binding.tvContent1.text = campaignData.organizationName
        // The token is only displayed inside the card branch below, so the fallback value is never
        // shown.
        val cardToken = if (prepaidCardData != null) KonaCardUtil.getCardToken(prepaidCardData?.displayCardNumber) else ""

        show(binding.layoutContent6)
        // donateDay is converted with toInt and passed as the argument of the periodic-date string
        // resource.
        val content6Day = context.getString(
            R.string.donate_list_info_periodic_date,
            preset.donateDay.toInt()
        )
        binding.tvContent6Day.text = content6Day
        // Without a card, the service-name and card-number views keep whatever text the layout
        // already holds.
        if (prepaidCardData != null) {
            binding.tvContent3.text = prepaidCardData?.displayServiceName
            binding.tvContent3Card.text = "($cardToken)"
        }

        binding.tvContent5.text = context.getString(R.string.donate_check_cost)
        binding.tvContent5Card.text = MoneyDateFormatter.formatWonInt(preset.value)
        show(binding.layoutContent6)
        binding.tvContent6.text = context.getString(R.string.donate_list_info_periodic_date_title)
        val content6Days = context.getString(
            R.string.donate_list_info_periodic_date,
            preset.donateDay.toInt()
        )
        binding.tvContent6Day.text = content6Days

        // 정기 기부 수단별 납부 방법 표시
        val type = campaignData.periodicDonationType
        var text: String
        when (type) {

            DonationMeansType.BALANCE.type -> {
                text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    context.getString(R.string.donate_type_card)
                )
                binding.tvContent2.text = text
            }

            // User cash hides both the card row and the fourth row, and labels the method with the
            // cached or loaded user point name.
            DonationMeansType.USER_CASH.type -> {
                hide(binding.layoutContent3)
                hide(binding.layoutContent4)
                text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    UserPointName().cachedOrLoadedName
                )
                binding.tvContent2.text = text
            }

            DonationMeansType.CARD_POINT.type -> {
                // The point policy picks the label: INCENTIVE uses the incentive balance string,
                // and any other policy uses the donate_type_pa string.
                if (campaignData.donatingPointPolicyType == PointPolicyType.INCENTIVE) {
                    text = String.format(
                        context.getString(R.string.donate_check_periodic_method_balance),
                        context.getString(R.string.incentive_balance)
                    )
                } else {
                    text = String.format(
                        context.getString(R.string.donate_check_periodic_method_balance),
                        context.getString(R.string.donate_type_pa)
                    )
                }
                binding.tvContent2.text = text
            }

            DonationMeansType.BALANCE_WITH_USER_CASH.type -> {
                // Both sources go into one format argument, for example the card label, then " +
                // ", then the user point name.
                text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    context.getString(R.string.donate_type_card) + " + " + UserPointName().cachedOrLoadedName
                )
                binding.tvContent2.text = text
            }

            DonationMeansType.BALANCE_WITH_CARD_POINT.type -> {
                // As with card points alone, INCENTIVE selects donate_popup_type5 and any other
                // policy selects donate_popup_type6.
                if (campaignData.donatingPointPolicyType == PointPolicyType.INCENTIVE) {
                    text = String.format(
                        context.getString(R.string.donate_check_periodic_method_balance),
                        context.getString(R.string.donate_popup_type5)
                    )
                } else {
                    text = String.format(
                        context.getString(R.string.donate_check_periodic_method_balance),
                        context.getString(R.string.donate_popup_type6)
                    )
                }
                binding.tvContent2.text = text
            }

            // This case shows the fourth row, names the user points as the method and titles the
            // row with donate_cash_after_charge_request.
            DonationMeansType.USER_CASH_AFTER_BALANCE.type -> {
                show(binding.layoutContent4)
                text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    UserPointName().cachedOrLoadedName
                )
                binding.tvContent2.text = text
                binding.tvContent4Title.text = context.getString(R.string.donate_cash_after_charge_request)
            }

            DonationMeansType.BALANCE_AFTER_USER_CASH.type -> {
                show(binding.layoutContent4)
                 text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    context.getString(R.string.donate_type_card)
                )
                binding.tvContent2.text = text
                // The title formats the user point name into donate_list_info_type_sub_user_cash,
                // resolved through the dialog's own getString rather than the application context.
                val balanceAfterTitle = String.format(
                    getString(R.string.donate_list_info_type_sub_user_cash),
                    UserPointName().cachedOrLoadedName
                )
                binding.tvContent4Title.text = balanceAfterTitle
            }

            DonationMeansType.BALANCE_AFTER_CARD_POINT.type -> {
                show(binding.layoutContent4)
                 text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    context.getString(R.string.donate_type_card)
                )
                binding.tvContent2.text = text
                binding.tvContent4Title.text = context.getString(R.string.donate_charge_after_cash_request)
            }

            // Card points after balance label the method with the incentive balance string,
            // whatever the point policy is.
            DonationMeansType.CARD_POINT_AFTER_BALANCE.type -> {
                show(binding.layoutContent4)
                 text = String.format(
                    context.getString(R.string.donate_check_periodic_method_balance),
                    context.getString(R.string.incentive_balance)
                )
                binding.tvContent2.text = text
                binding.tvContent4Title.text = context.getString(R.string.donate_cash_after_charge_request)
            }

            else -> {
                // Any type not matched above, including an unknown value, falls back to the card
                // label with the fourth row shown and the charge-after-cash title.
                show(binding.layoutContent4)
                text = String.format(
                context.getString(R.string.donate_check_periodic_method_balance),
                context.getString(R.string.donate_type_card)
                )
                binding.tvContent2.text = text
                binding.tvContent4Title.text = context.getString(R.string.donate_charge_after_cash_request)
            }
       }

    }

    // 클릭 리스너 바인딩
    private fun bindClickListeners() {
        // 취소 버튼 클릭 시 처리
        binding.tvNegative.setOnClickListener { dismiss() }

        // 확인 버튼 클릭 시 처리
        binding.tvPositive.setOnClickListener {
            // The sheet is dismissed before onPositive runs, so the callback acts after the dialog
            // closes; the cancel button dismisses without any callback.
            dismiss()
            callback.onPositive()
        }
    }

    /**
     * Content is bound after super.onCreate, and the button styling is applied after the content,
     * so the listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindPeriodicInfo()
        hidePositiveText()
        bindClickListeners()
    }
    }
