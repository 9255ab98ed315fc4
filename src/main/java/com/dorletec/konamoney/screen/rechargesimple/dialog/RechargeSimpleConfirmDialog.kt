/*
 * Shows a bottom sheet that asks the user to confirm a recharge, listing the service name and the
 * formatted recharge amount from the stored RechargeData. newInstance stores the data, the
 * magnifier flag and the callback in companion fields that onViewCreated reads, so newInstance
 * must be called before the view is created. Cancel only dismisses the sheet; confirm calls the
 * stored callback once and then dismisses.
 */
package com.dorletec.konamoney.screen.rechargesimple.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.RechargeData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.animateVisibility
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.DialogRechargeSimpleConfirmBinding

/**
 * 간편 충전 확인 Dialog
 */
class RechargeSimpleConfirmDialog : CustomBottomSheetDialog(
    DialogRechargeSimpleConfirmBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the base binding to this dialog's binding type, which matches the instance the
     * constructor inflates.
     */
    override val binding: DialogRechargeSimpleConfirmBinding get() = super.binding as DialogRechargeSimpleConfirmBinding
    companion object {
        /**
         * These companion fields are shared by every instance, so the most recent newInstance call
         * decides the data that bindRechargeData shows.
         */
        lateinit var rechargeData: RechargeData
        lateinit var callback: OnDialogSingleCallback
        private var isMagnifierOn: Boolean = false

        fun newInstance(
            rechargeData: RechargeData,
            isMagnifierOn: Boolean,
            onDialogCallback: OnDialogSingleCallback
        ): RechargeSimpleConfirmDialog {
            this.rechargeData = rechargeData
            this.isMagnifierOn = isMagnifierOn
            callback = onDialogCallback
            return RechargeSimpleConfirmDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRechargeData()
        applyPositiveButtonStyle()
        setupClickListeners()
    }

    /**
     * 클릭리스너 설정
     */
    fun setupClickListeners() = with(binding) {
        tvNegative.setOnClickListener(::onNegativeClick)
        tvPositive.setOnClickListener(::onPositiveClick)
    }


    /** 취소 버튼 클릭 리스너 */
    private fun onNegativeClick(view: View) {
        dismiss()
    }

    /**
     * Per-instance guard: a second tap on confirm returns early, so onComplete runs at most once
     * for each dialog.
     */
    private var isPositiveClicked = false

    /** 확인 버튼 클릭 리스너 */
    private fun onPositiveClick(view: View) {
        if (isPositiveClicked) return
        isPositiveClicked = true
        callback.onComplete()
        this.dismiss()
    }

    /** 내용 노출 처리 */
    private fun animateContentsForMagnifier() {
        if (!isMagnifierOn) return
        binding.layoutContents.animateVisibility(visible = true)
    }

    /** 카드 이름 및 충전금액 데이터 바인딩 */
    private fun bindRechargeData() = with(binding) {
        resultViewCardName.setValueString(rechargeData.serviceName)
        // rechargeAmount is text and is parsed with toLongOrNull, so a value such as "10,000" or
        // "1.5" reaches the formatter as null.
        val rechargeAmountString =
            MoneyDateFormatter.getStringNumberFormatWithCurreny(rechargeData.rechargeAmount.toLongOrNull())
        resultViewRechargePrice.setValueString(rechargeAmountString)
        // Runs after both values are set, so in magnifier mode the content appears already filled.
        animateContentsForMagnifier()
    }

    /**
     * 확인 버튼 스타일 적용
     */
    fun applyPositiveButtonStyle() {
        setBackgroundAlphaDefault(binding.tvPositive)
    }

}
