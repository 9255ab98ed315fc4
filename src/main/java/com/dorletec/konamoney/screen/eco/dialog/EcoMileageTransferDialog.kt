/*
 * Shows a confirmation dialog with a card image, a card name and a transfer amount, built through
 * its Builder. The Builder writes these values and a positive callback into private fields before
 * show(). onCreate reads the fields once through updateViews, so values set after showing appear
 * only if updateViews is called again. The transfer text dismisses and then calls the callback,
 * while the close button only dismisses and sends no callback.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.binding.EcoMileageTransferDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 포인트 > 마일리지 충전 다이얼로그
 */
class EcoMileageTransferDialog(context: Context) : BaseDialog(context) {

    val binding by lazy { EcoMileageTransferDialogBinding.inflate(layoutInflater) }

    private var positiveListener: ((EcoMileageTransferDialog, Int) -> Unit)? = null

    /**
     * Empty by default, so an unset name shows blank text. The same holds for transferAmount and
     * imageUrl.
     */
    private var cardName: String = ""

    private var transferAmount: String = ""

    private var imageUrl: String = ""

    /**
     * 버튼 클릭 이벤트 핸들러
     */
    private fun bindListeners() {
        binding.transferText.setOnClickListener {
            dismiss()
            positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
        binding.closeButton.setOnClickListener { dismiss() }
    } // end of bindListeners


    /**
     *  UI 세팅
     */
    fun updateViews() {

        binding.apply {
            // The amount string is formatted with the won format and placed into the title string
            // resource.
            swapTitleText.text = context.getString(
                R.string.eco_dialog_transfer_info_title,
                MoneyDateFormatter.formatWonString(transferAmount)
            )

            // Loads the image at imageUrl into cardImage with a blur and corner radius. It uses
            // the default card drawable as the fallback.
            GlideUtil.displayImageBlurredWithFallback(
                context, imageUrl, cardImage,
                90F,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )

            cardNameText.text = cardName

            // The same transferAmount also appears here in a second, amount-only format.
            swapMileageText.text = MoneyDateFormatter.formatAmountString(transferAmount)
        }

    } // end of updateViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateViews()
        bindListeners()
    } // end of onCreate

    /**
     *
     * Builder 클래스.
     *
     */
    class Builder constructor(context: Context) {
        /**
         * Built in the Builder constructor, so every setter fills the instance that show()
         * displays.
         */
        var dialog = EcoMileageTransferDialog(context)

        fun setCardName(cardName: String): Builder {
            dialog.cardName = cardName
            return this
        }

        fun setTransferAmount(transferAmount: String): Builder {
            dialog.transferAmount = transferAmount
            return this
        }

        fun setImageUrl(imageUrl: String): Builder {
            dialog.imageUrl = imageUrl
            return this
        }

        fun setPositiveListener(l: (EcoMileageTransferDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): EcoMileageTransferDialog {
            dialog.show()
            return dialog
        } // end of show

    } // end of builder
}
