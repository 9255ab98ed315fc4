/*
 * Presents a bottom sheet with three automatic-recharge options and a close button, logging a
 * distinct analytics event for each tap and notifying a callback held in the companion object.
 * newInstance must be called first to set that shared callback. A dialog created any other way
 * throws on its first tap, because the lateinit field is still unset. onViewCreated runs the view
 * setup and then attaches the listeners.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogRechargeOpEasyAutoSettingBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class RechargeOpEasyAutoSettingDialog : CustomBottomSheetDialog(
    DialogRechargeOpEasyAutoSettingBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogRechargeOpEasyAutoSettingBinding get() = super.binding as DialogRechargeOpEasyAutoSettingBinding

    interface OnRechargeOpConfirmDialogCallback : OnDialogBaseCallback {
        fun onAutoPay()
        fun onAutoMonthly()
        fun onAutoLower()
    }

    companion object {
        /**
         * Shared by all instances, so the latest newInstance call decides which callback every
         * open dialog notifies.
         */
        lateinit var callback: OnRechargeOpConfirmDialogCallback

        fun newInstance(onDialogCallback: OnRechargeOpConfirmDialogCallback): RechargeOpEasyAutoSettingDialog {
            callback = onDialogCallback
            return RechargeOpEasyAutoSettingDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initListener()
    }

    private fun setupViews() = with(binding) {
        
    }

    fun initListener() = with(binding) {
        // Close dismisses before calling onCancel, so the sheet is already closing when the
        // callback runs, while the three option buttons leave it open.
        btnClose.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_Lead_Close")
            dismiss()
            callback.onCancel()
        }

        btnAutoPay.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_3_L")
            callback.onAutoPay()
        }

        btnAutoMonthly.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_2_L")
            callback.onAutoMonthly()
        }

        btnAutoLower.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_1_L")
            callback.onAutoLower()
        }
    }
}
