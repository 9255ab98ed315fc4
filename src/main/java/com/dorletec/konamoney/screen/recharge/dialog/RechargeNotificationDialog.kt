/*
 * Shows a bottom sheet with a title and a message taken from a ContentInfo, plus two buttons that
 * each close the sheet and report the user's choice to a callback. newInstance stores the content,
 * the magnifier flag and the callback in companion fields that onViewCreated reads, so newInstance
 * must run before the view is created.
 */
package com.dorletec.konamoney.screen.recharge.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RechargeNotificationDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.fadeIn
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setThrottledClickListener

class RechargeNotificationDialog : CustomBottomSheetDialog(RechargeNotificationDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: RechargeNotificationDialogBinding get() = super.binding as RechargeNotificationDialogBinding

    companion object{
        private var isMagnifierOn: Boolean = false
        /**
         * Nullable, so the title and message are set to null if nothing was stored.
         */
        private var contentInfo: ContentInfo? = null
        lateinit var callback : OnDialogCallback


        /**
         * The values are stored before construction; a later call replaces them for every
         * instance.
         */
        fun newInstance(
            contentInfo: ContentInfo,
            isMagnifierOn: Boolean,
            onDialogCallback : OnDialogCallback
        ): RechargeNotificationDialog {
            this.contentInfo = contentInfo
            this.isMagnifierOn = isMagnifierOn
            this.callback = onDialogCallback
            return RechargeNotificationDialog()
        }
    }

    /**
     * The fade runs only when the magnifier flag was passed as true.
     */
    private fun fadeInContents(){
        if(isMagnifierOn){
            binding.layoutContents.fadeIn(true)
        }
    }

    private fun bindContent() {
        binding.tvTitle.setText(contentInfo?.title)
        binding.tvMessage.setText(contentInfo?.description)

        fadeInContents()
    }

    private fun applyPositiveStyle() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * Both buttons request dismissal before notifying the callback, so the caller's handler runs
     * after the dismiss request.
     */
    private fun bindButtons() {
        //***** negative == close
        binding.tvNegative.setThrottledClickListener {
            dismiss()
            callback.onNegative()
        }
        //***** positive
        binding.tvPositive.setThrottledClickListener {
            dismiss()
            callback.onPositive()
        }
    }

    /**
     * The text is bound before the buttons are wired, so no click can reach the callback while the
     * content is still unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        applyPositiveStyle()
        bindButtons()
    }
}
