/*
 * Shows a bottom sheet that explains why the recharge amount is limited. It picks a title, the
 * limit rows and up to three notice messages from the max-recharge type and the user-holding limit
 * type. newInstance stores its arguments in companion fields and returns a new dialog.
 * onViewCreated reads those fields later, so newInstance must run first, and its latest call
 * decides what any dialog created afterwards shows. The sheet opens fully expanded and cannot be
 * dragged, and its confirm button dismisses it before calling the stored callback.
 */
package com.dorletec.konamoney.screen.rechargesimple.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.animateVisibility
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity.MaxRechargeType
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity.UserHoldingLimitType
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import app.binding.DialogRechargeSimpleAvailableAmountNoticeBinding

/**
 * 한도 제한 여부 및 잔액 한도여부를 알림하는 Dialog
 */
class RechargeSimpleAvailableAmountNoticeDialog :
    CustomBottomSheetDialog(
        DialogRechargeSimpleAvailableAmountNoticeBinding.inflate(
            LayoutInflater.from(KonaApplication.getContext()),
        ),
    ) {
    /**
     * Narrows the base class's binding to this dialog's generated binding type; the cast holds
     * because the constructor passes an instance of exactly that binding.
     */
    override val binding: DialogRechargeSimpleAvailableAmountNoticeBinding get() = super.binding as DialogRechargeSimpleAvailableAmountNoticeBinding
    companion object {
        /**
         * These fields belong to the companion, not to a dialog instance. If they are read before
         * newInstance has assigned them, for example when the confirm button calls callback, the
         * lateinit properties throw.
         */
        lateinit var callback: OnDialogSingleCallback
        private lateinit var chargeLimitUserData: ChargeLimitUserData
        private var isMagnifierOn: Boolean = false

        /**
         * The NONE defaults only hold until the first newInstance call; after that, each field
         * keeps the value from the most recent call.
         */
        private var maxRechargeType: MaxRechargeType = MaxRechargeType.NONE
        private var userHoldingLimitType: UserHoldingLimitType = UserHoldingLimitType.NONE

        fun newInstance(
            maxRechargeType: MaxRechargeType,
            userHoldingLimitType: UserHoldingLimitType,
            chargeLimitUserData: ChargeLimitUserData,
            isMagnifierOn: Boolean,
            onDialogCallback: OnDialogSingleCallback,
        ): RechargeSimpleAvailableAmountNoticeDialog {
            // These assignments must happen before the dialog is created, because onViewCreated
            // and its helpers read these companion fields rather than any arguments passed to the
            // dialog.
            this.maxRechargeType = maxRechargeType
            this.userHoldingLimitType = userHoldingLimitType
            this.chargeLimitUserData = chargeLimitUserData
            this.isMagnifierOn = isMagnifierOn
            callback = onDialogCallback
            return RechargeSimpleAvailableAmountNoticeDialog()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means the expand and drag settings are skipped without error when the
        // dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.apply {
            // Expanded with dragging off, so the user cannot drag the sheet down to collapse it.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        updateNoticeContent()
        applyConfirmButtonStyle()
        setupConfirmClickListener()
    }

    /**
     * 확인 버튼 스타일 적용
     */
    private fun applyConfirmButtonStyle() {
        setBackgroundAlphaDefault(binding.tvConfirm)
    }

    private fun setupConfirmClickListener() {
        // Dismisses first and then calls onComplete, so the callback runs after the sheet has been
        // asked to close.
        binding.tvConfirm.setOnSafeClickListener {
            dismiss()
            callback.onComplete()
        }
    }

    private fun animateContentsForMagnifier() {
        // Only magnifier mode animates the content block into view; otherwise the block stays as
        // the layout defines it.
        if (!isMagnifierOn) return
        binding.layoutContents.animateVisibility(visible = true)
    }

    /**
     * 간편 보통충전 화면에서 한도 종류 별 노출되어야 할 타이틀과 컨텐츠를 생성
     */
    private fun updateNoticeContent() {
        binding.apply {
            // Any holding type other than NONE counts as holding. With KA, the amount shown is
            // kaUserHoldingMaxAmt; with any other non-NONE type, it is userHoldingMaxAmt.
            val isHolding = userHoldingLimitType != UserHoldingLimitType.NONE

            // 제목 / Limit 블록 공통 분기
            if (isHolding) {
                tvTitle.text = getString(R.string.recharge_available_amount_notice_holding_title)
                tvLimitLabel.showView()
                tvLimitLabel.text = getString(R.string.recharge_available_amount_notice_holding_simple_limit)
                tvLimit.text = getString(R.string.recharge_available_amount_notice_holding_max_limit)
                val userHoldingMaxAmt =
                    if (userHoldingLimitType == UserHoldingLimitType.KA) {
                        chargeLimitUserData.kaUserHoldingMaxAmt
                    } else {
                        chargeLimitUserData.userHoldingMaxAmt
                    }
                tvLimitAmount.text = MoneyDateFormatter.formatWonManUnitLong(userHoldingMaxAmt)
            } else {
                // The non-holding branch fills both limit amounts from fixed string resources, not
                // from chargeLimitUserData, and also reveals the max-limit label and amount rows.
                tvTitle.text = getString(R.string.recharge_available_amount_notice_title)
                tvLimit.text = getString(R.string.recharge_available_amount_notice_limit)
                tvLimitAmount.text = getString(R.string.recharge_available_amount_notice_limit_amount)
                tvMaxLimit.showView()
                tvMaxLimit.text = getString(R.string.recharge_available_amount_notice_max_limit)
                tvMaxLimitAmount.showView()
                tvMaxLimitAmount.text = getString(R.string.recharge_available_amount_notice_max_limit_amount)
            }

            // 가변 블록 초기화
            layoutNoticeMessage2.hideView()
            // Message blocks 2 and 3 start hidden so that only the branches below decide which of
            // them appear.
            layoutNoticeMessage3.hideView()

            // USER adds the user-limit rows and ASP adds the ASP subtitle and notice. USER_AND_ASP
            // adds the user-limit rows plus the combined notice block. Every other type, NONE
            // included, only sets the messages.
            when (maxRechargeType) {
                MaxRechargeType.USER -> {
                    handleUserLimit(isHolding)
                }

                MaxRechargeType.ASP -> {
                    tvSubTitle.showView()
                    layoutAspNotice.showView()

                    // Holding shows messages 1 and 2 with the holding wording; non-holding shows
                    // message 1 only, with the text that the user-limit case uses for message 2.
                    if (isHolding) {
                        tvSubTitle.text =
                            getString(R.string.recharge_available_amount_notice_holding_asp)
                        tvNoticeMessage1.text =
                            getString(R.string.recharge_available_amount_notice_message_holding_1)
                        layoutNoticeMessage2.showView()
                        tvNoticeMessage2.text =
                            getString(R.string.recharge_available_amount_notice_message_holding_2)
                    } else {
                        tvSubTitle.text = getString(R.string.recharge_available_amount_notice_asp)
                        tvNoticeMessage1.text =
                            getString(R.string.recharge_available_amount_notice_message_2)
                    }
                }

                MaxRechargeType.USER_AND_ASP -> {
                    handleUserLimit(isHolding)
                    // handleUserLimit has already set the subtitle and messages; this case differs
                    // from USER only by the extra notice block.
                    layoutUserLimitAspNotice.showView()
                }

                else -> {
                    // 그 외 충전 한도 유형
                    if (isHolding) {
                        // Same message choice as the ASP case, but without the subtitle or the ASP
                        // notice layout.
                        tvNoticeMessage1.text =
                            getString(R.string.recharge_available_amount_notice_message_holding_1)
                        layoutNoticeMessage2.showView()
                        tvNoticeMessage2.text =
                            getString(R.string.recharge_available_amount_notice_message_holding_2)
                    } else {
                        tvNoticeMessage1.text =
                            getString(R.string.recharge_available_amount_notice_message_2)
                    }
                }
            }

            // 돋보기 모드일 때 콘텐츠 등장 애니메이션
            animateContentsForMagnifier()
        }
    }

    /**
     * 사용자별 충전 한도 노출 여부가 필요한 경우
     */
    private fun handleUserLimit(isHolding: Boolean) {
        binding.apply {
            tvSubTitle.showView()
            tvSubTitle.text = getString(R.string.recharge_available_amount_notice_user_1)
            layoutUser.showView()

            val userLimit =
                if (chargeLimitUserData.limitMaxUserAmt > 0) {
                    chargeLimitUserData.limitMaxUserAmt
                } else {
                    chargeLimitUserData.kaUserRcgMaxAmt
                }
            tvUserLimit.text = MoneyDateFormatter.formatWonManUnitLong(userLimit)

            // In the user-limit case, message 2 is always shown, and message 3 appears only when
            // holding.
            layoutNoticeMessage2.showView()
            if (isHolding) {
                tvNoticeMessage1.text =
                    getString(R.string.recharge_available_amount_notice_message_holding_1)
                tvNoticeMessage2.text =
                    getString(R.string.recharge_available_amount_notice_message_holding_2)
                layoutNoticeMessage3.showView()
                tvNoticeMessage3.text =
                    getString(R.string.recharge_available_amount_notice_message_holding_3)
            } else {
                tvNoticeMessage1.text =
                    getString(R.string.recharge_available_amount_notice_message_1)
                tvNoticeMessage2.text =
                    getString(R.string.recharge_available_amount_notice_message_2)
            }
        }
    }
}
