/*
 * Shows a bottom sheet of three automatic-recharge choices and passes each tap to a
 * caller-supplied callback after logging an analytics event. newInstance writes the callback and
 * the auto-pay flag into companion fields that every instance reads. It must therefore run before
 * the view is created, and a later call replaces both values for any dialog still open.
 * onViewCreated reveals the auto-pay button when the flag is set, then wires the listeners.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RechargeOpAutoTypeBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class RechargeOpAutoTypeDialog : CustomBottomSheetDialog(
    RechargeOpAutoTypeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base binding to this layout's type; the cast holds because the constructor
     * passes this binding.
     */
    override val binding: RechargeOpAutoTypeBinding get() = super.binding as RechargeOpAutoTypeBinding

    companion object {
        lateinit var callback: OnRechargeOpAutoTypeDialogCallback
        var isAutoPay: Boolean = false

        fun newInstance(isAutoPay: Boolean, onDialogCallback: OnRechargeOpAutoTypeDialogCallback): RechargeOpAutoTypeDialog {
            this.isAutoPay = isAutoPay
            callback = onDialogCallback
            return RechargeOpAutoTypeDialog()
        }
    }

    interface OnRechargeOpAutoTypeDialogCallback : OnDialogBaseCallback {
        fun onAutoPay()
        fun onAutoMonthly()
        fun onAutoLower()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAutoPayVisibility()
        initListener()
    }

    /**
     * The button is only shown here, never hidden, so the layout's own visibility decides the
     * false case.
     */
    private fun updateAutoPayVisibility() {
        if (isAutoPay) {
            binding.btnAutoPay.show()
        }
    }

    fun initListener() = with(binding) {
        // None of these handlers calls dismiss; each only logs and notifies the callback.
        btnClose.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_Type_Close")
            callback.onCancel()
        }
        btnAutoPay.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_3")
            callback.onAutoPay()
        }
        btnAutoMonthly.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_2")
            callback.onAutoMonthly()
        }
        btnAutoLower.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_1")
            callback.onAutoLower()
        }
    }
}
