/*
 * Shows a bottom sheet that offers two card-upload choices plus a close icon. Each of the three
 * views dismisses the sheet and calls a different OnRegisterCardCallback method. The callback is a
 * lateinit companion field set by newInstance, so newInstance must run before the view is created.
 * The labels come from string resources filled with EnvAccess.getEnvValue(), except that the
 * check-card label uses a different argument when DeviceUtil.isNhDevice() is true.
 */
package com.dorletec.konamoney.screen.registration.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogSelectUploadCardBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess

/**
 * 일반카드 / CHECK카드 선택
 */
class SelectUploadCardDialog : CustomBottomSheetDialog(DialogSelectUploadCardBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogSelectUploadCardBinding get() = super.binding as DialogSelectUploadCardBinding

    companion object {
        /**
         * Shared by all instances and replaced by each newInstance call, so an older open dialog
         * reports to the newest callback.
         */
        lateinit var callback: OnRegisterCardCallback

        fun newInstance(onDialogCallback: OnRegisterCardCallback): SelectUploadCardDialog {
            callback = onDialogCallback
            return SelectUploadCardDialog()
        }
    }

    private fun bindMessages() {
        // 텍스트 바인딩 모아보기
        val normal = getString(R.string.select_upload_card_normal, EnvAccess.getEnvValue())
        // On such devices the check-card label is filled with the select_upload_card_nh string
        // instead of the environment value.
        val check = if (DeviceUtil.isNhDevice()) {
            val nh = getString(R.string.select_upload_card_nh)
            getString(R.string.select_upload_card_check, nh)
        } else {
            getString(R.string.select_upload_card_check, EnvAccess.getEnvValue())
        }

        binding.tvNormalCard.text = normal
        binding.tvCheckCard.text = check
    }

    private fun setupListeners() {
        // Tapping the check-card view calls onNegative, the normal-card view calls onPositive, and
        // the close icon calls onCancel.
        binding.tvCheckCard.setOnSafeClickListener {
            dismiss()
            callback.onNegative()
        }
        binding.tvNormalCard.setOnSafeClickListener {
            dismiss()
            callback.onPositive()
        }
        binding.ivClose.setOnSafeClickListener {
            dismiss()
            callback.onCancel()
        }
    }

    /**
     * A framework cancel is forwarded to the same onCancel that the close icon triggers.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelable off, a back press or a touch outside does not close the sheet, so the
        // user has to pick one of the three views.
        this.isCancelable = false
        bindMessages()
        setupListeners()
    }

    interface OnRegisterCardCallback {
        fun onNegative()
        fun onPositive()
        fun onCancel()
    }
}
