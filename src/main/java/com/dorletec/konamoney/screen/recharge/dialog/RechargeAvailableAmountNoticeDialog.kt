/*
 * Shows a fully expanded, non-draggable bottom sheet that explains how much the user can recharge.
 * It picks the title, the limit rows and up to four notice messages from a recharge-limit type and
 * a holding-limit type. Callers pass every input through newInstance, which stores it in
 * companion-object fields shared by all instances and then returns a new dialog. The view code
 * reads those fields later, so newInstance must run before the view is created, and a second call
 * replaces the data of any dialog still open. Confirming dismisses the sheet and then reports
 * completion through the stored callback.
 */
package com.dorletec.konamoney.screen.recharge.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RechargeAvailableAmountNoticeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog.OnDialogSingleCallback
import com.dorletec.konamoney.ext.fadeIn
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity.MaxRechargeType
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity.UserHoldingLimitType
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData

/**
 * The binding is inflated with the application context when the object is constructed, so every
 * new instance gets its own view tree, while the data it shows comes from the shared companion
 * fields.
 */
class RechargeAvailableAmountNoticeDialog : CustomBottomSheetDialog(
    RechargeAvailableAmountNoticeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Casts the base-class binding to this layout's binding type so its typed views can be used;
     * the cast holds because the constructor passes exactly this binding type.
     */
    override val binding: RechargeAvailableAmountNoticeBinding get() = super.binding as RechargeAvailableAmountNoticeBinding

    companion object {
        /**
         * Reading this before newInstance has assigned it throws
         * UninitializedPropertyAccessException, so the dialog must be created through newInstance.
         */
        private lateinit var chargeLimitUserData: ChargeLimitUserData

        /**
         * Null means no point benefit data. bindAmountNotice then treats the policy id as absent,
         * so no balance-label message is shown.
         */
        private var pointBenefitInfo: PointBenefitInfosData? = null
        /**
         * When true, bindAmountNotice ends by fading the contents in; when false, the contents
         * appear without the fade.
         */
        private var magnifierOn: Boolean = false

        /**
         * Public and lateinit: tapping confirm before anything has assigned it throws, and each
         * newInstance call replaces the previous callback.
         */
        lateinit var callback: OnDialogSingleCallback

        private var maxRechargeType: MaxRechargeType = MaxRechargeType.NONE
        private var userHoldingLimitType: UserHoldingLimitType = UserHoldingLimitType.NONE
        /**
         * An empty value makes the holding-limit label fall back to EnvAccess.getEnvValue().
         */
        private var kaName: String = ""

        fun newInstance(
            maxRechargeType: MaxRechargeType,
            userHoldingLimitType: UserHoldingLimitType,
            kaName: String,
            chargeLimitUserData: ChargeLimitUserData,
            cardPointBenefitInfoData: PointBenefitInfosData?,
            isMagnifierOn: Boolean,
            onDialogCallback: OnDialogSingleCallback,
        ): RechargeAvailableAmountNoticeDialog {
            this.maxRechargeType = maxRechargeType
            this.userHoldingLimitType = userHoldingLimitType
            this.kaName = kaName
            this.chargeLimitUserData = chargeLimitUserData
            this.pointBenefitInfo = cardPointBenefitInfoData
            this.magnifierOn = isMagnifierOn
            callback = onDialogCallback
            // The returned dialog carries no arguments of its own; everything it shows is read
            // from the companion fields set just above.
            return RechargeAvailableAmountNoticeDialog()
        }
    }

    private fun bindAmountNotice() = binding.run {
        // The point benefit notice is only shown when a policy id is present
        val policyId = pointBenefitInfo?.policyId.isNullOrEmpty()
        // True whenever the id differs from this fixed value, which includes the case where
        // pointBenefitInfo is null. It is only passed on to replaceBalanceLabel.
        val policyType = pointBenefitInfo?.policyId != "000140000000000"
        // Any holding-limit type other than NONE switches the title, limit row and notice messages
        // to their holding variants.
        val hold = userHoldingLimitType != UserHoldingLimitType.NONE

        if (hold) {
            tvTitle.text = getString(R.string.recharge_available_amount_notice_holding_title)
            showView(tvLimitLabel)
            if (kaName.isNotEmpty()) {
                tvLimitLabel.text = getString(R.string.recharge_available_amount_notice_holding_limit, kaName)
            } else {
                tvLimitLabel.text = getString(R.string.recharge_available_amount_notice_holding_limit, EnvAccess.getEnvValue())
            }
            tvLimit.text = getString(R.string.recharge_available_amount_notice_holding_max_limit)

            // The KA type reads kaUserHoldingMaxAmt; every other non-NONE type reads
            // userHoldingMaxAmt.
            val amount = if (userHoldingLimitType == UserHoldingLimitType.KA) {
                chargeLimitUserData.kaUserHoldingMaxAmt
            } else {
                chargeLimitUserData.userHoldingMaxAmt
            }
            tvLimitAmount.text = MoneyDateFormatter.formatWonManUnitLong(amount)
        } else {
            tvTitle.text = getString(R.string.recharge_available_amount_notice_title)
            tvLimit.text = getString(R.string.recharge_available_amount_notice_limit)
            tvLimitAmount.text = getString(R.string.recharge_available_amount_notice_limit_amount)
            showView(tvMaxLimit)
            tvMaxLimit.text = getString(R.string.recharge_available_amount_notice_max_limit)
            showView(tvMaxLimitAmount)
            tvMaxLimitAmount.text = getString(R.string.recharge_available_amount_notice_max_limit_amount)
        }

        // Slots 2 to 4 start hidden so each branch below shows only the slots it fills. Slot 1 is
        // never hidden here, which is why every branch writes tvNoticeMessage1.
        hideView(layoutNoticeMessage2)
        hideView(layoutNoticeMessage3)
        hideView(layoutNoticeMessage4)

        when (maxRechargeType) {
            MaxRechargeType.USER -> {
                showView(tvSubTitle)
                tvSubTitle.text = getString(R.string.recharge_available_amount_notice_user_1)
                showView(layoutUser)

                // A positive limitMaxUserAmt wins. For example, with limitMaxUserAmt 0 and
                // kaUserRcgMaxAmt 2000000, the formatter receives 2000000; any value of zero or
                // below falls through to the KA amount.
                val limitAmount = if (chargeLimitUserData.limitMaxUserAmt > 0) {
                    chargeLimitUserData.limitMaxUserAmt
                } else {
                    chargeLimitUserData.kaUserRcgMaxAmt
                }
                tvUserLimit.text = MoneyDateFormatter.formatWonManUnitLong(limitAmount)

                // The holding case fills three fixed messages and puts the optional balance label
                // in slot 4. The normal case fills two and puts it in slot 3, so the shown slots
                // never leave a gap.
                showView(layoutNoticeMessage2)
                if (hold) {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_holding_1)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_holding_2)
                    showView(layoutNoticeMessage3)
                    tvNoticeMessage3.text = getString(R.string.recharge_available_amount_notice_message_holding_3)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage4)
                        tvNoticeMessage4.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                } else {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_1)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage3)
                        tvNoticeMessage3.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                }
            }

            // Builds the same rows and messages as USER and additionally shows the ASP note under
            // the user limit.
            MaxRechargeType.USER_AND_ASP -> {
                showView(tvSubTitle)
                tvSubTitle.text = getString(R.string.recharge_available_amount_notice_user_1)
                showView(layoutUser)

                val limitAmount = if (chargeLimitUserData.limitMaxUserAmt > 0) {
                    chargeLimitUserData.limitMaxUserAmt
                } else {
                    chargeLimitUserData.kaUserRcgMaxAmt
                }
                tvUserLimit.text = MoneyDateFormatter.formatWonManUnitLong(limitAmount)
                showView(layoutUserLimitAspNotice)

                showView(layoutNoticeMessage2)
                if (hold) {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_holding_1)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_holding_2)
                    showView(layoutNoticeMessage3)
                    tvNoticeMessage3.text = getString(R.string.recharge_available_amount_notice_message_holding_3)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage4)
                        tvNoticeMessage4.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                } else {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_1)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage3)
                        tvNoticeMessage3.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                }
            }

            // Has no user-limit row, only the ASP notice, so the messages start one slot earlier
            // than in the user cases.
            MaxRechargeType.ASP -> {
                showView(tvSubTitle)
                showView(layoutAspNotice)

                if (hold) {
                    tvSubTitle.text = getString(R.string.recharge_available_amount_notice_holding_asp)
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_holding_1)
                    showView(layoutNoticeMessage2)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_holding_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage3)
                        tvNoticeMessage3.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                } else {
                    tvSubTitle.text = getString(R.string.recharge_available_amount_notice_asp)
                    // This branch puts the message_2 text in slot 1, so the optional balance label
                    // moves up to slot 2.
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage2)
                        tvNoticeMessage2.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                }
            }

            else -> {
                // This branch covers NONE and any other value: no subtitle and no limit-specific
                // layout, only the notice messages.
                if (hold) {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_holding_1)
                    showView(layoutNoticeMessage2)
                    tvNoticeMessage2.text = getString(R.string.recharge_available_amount_notice_message_holding_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage3)
                        tvNoticeMessage3.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                } else {
                    tvNoticeMessage1.text = getString(R.string.recharge_available_amount_notice_message_2)
                    if (policyId.not()) {
                        showView(layoutNoticeMessage2)
                        tvNoticeMessage2.text = replaceBalanceLabel(
                            getString(R.string.recharge_available_amount_notice_message_3),
                            policyType
                        )
                    }
                }
            }
        }

        // Runs after every text and visibility change above, so the fade reveals the finished
        // content.
        fadeInContents()
    }

    private fun animateConfirmButton() = binding.run {
        // Resets the confirm button's background alpha through the project extension; it touches
        // no dialog data.
        tvConfirm.setBackgroundAlphaDefault()
    }

    private fun setupConfirmClick() = binding.run {
        tvConfirm.setOnClick {
            // The dialog is dismissed before onComplete runs, so the callback fires while the
            // sheet is already closing.
            dismiss()
            callback.onComplete()
        }
    }

    fun fadeInContents() = binding.run {
        // Public, so it can be called again; it does nothing unless the magnifier flag passed to
        // newInstance was true.
        if (magnifierOn) fadeIn(layoutContents, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Starting expanded and disabling dragging means the sheet cannot be swiped down,
            // which leaves the confirm button as the close path this code provides.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // The views are filled before the confirm button is styled and wired, so the click handler
        // is only attached once the content is in place.
        bindAmountNotice()
        animateConfirmButton()
        setupConfirmClick()
    }
}
