/*
 * Shows a promotion bottom sheet with a title, body text, an optional image and two buttons. Each
 * button dismisses the sheet and then reports the choice. Content and callback live in the
 * companion object, so newInstance must run before the sheet's view is created. onViewCreated then
 * binds the text and image, styles the confirm button and wires the buttons.
 */
package com.dorletec.konamoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.PromotionEventDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.PromotionEventInfo
import com.dorletec.konamoney.ext.applyMainBackgroundColor
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.GlideUtil

class PromotionEventDialog : CustomBottomSheetDialog(PromotionEventDialogBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))
) {

    /**
     * Narrows the base class binding to this layout's type; the cast holds because the constructor
     * passes a PromotionEventDialogBinding.
     */
    override val binding: PromotionEventDialogBinding get() = super.binding as PromotionEventDialogBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()

        styleConfirmButton()

        bindClickListeners()
    }

    private fun bindData() = with(binding) {
        val model = data

        tvTitle.text = model.title

        tvContents.text = model.content

        // A null or empty image hides the whole image container instead of loading nothing into
        // it.
        if (model.image.isNullOrEmpty())
            layoutImage.hideView()
        else {
            layoutImage.showView()
            GlideUtil.loadImage(context, model.image, ivEvent)
        }
    }

    private fun styleConfirmButton() = with(binding) {
        tvPositive.applyMainBackgroundColor()
    }

    private fun bindClickListeners() = with(binding) {
        val dialog: PromotionEventDialog = this@PromotionEventDialog

        // Both buttons dismiss before invoking the callback, so the callback always runs with the
        // sheet already closing.
        tvNegative.setOnClickListener {
            dialog.dismiss()
            callback.onNegative()
        }

        tvPositive.setOnClickListener {
            dialog.dismiss()
            callback.onPositive()
        }
    }

    companion object {

        /**
         * Shared by every instance and read late: data when the view is created, callback on each
         * click, so both reflect the latest newInstance call.
         */
        lateinit var data: PromotionEventInfo

        lateinit var callback: OnDialogCallback

        fun newInstance(
            promotionEventInfo: PromotionEventInfo,
            onDialogCallback: OnDialogCallback
        ): PromotionEventDialog {
            data = promotionEventInfo
            callback = onDialogCallback
            return PromotionEventDialog()
        }
    }
}
