/*
 * Shows a non-cancelable confirmation dialog whose title, body and positive button text depend on
 * whether a prepaid card is supplied. The nested Builder creates the dialog, stores the card and
 * callback through setInit, and shows it. onCreate runs on the first show and binds the text from
 * those stored fields, so setInit must be called before show. Either button dismisses the dialog
 * and then calls the matching callback method.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogZenrovelAdSwapCheckBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class ZenrovelAdSwapCheckDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in setContentView inside onCreate.
     */
    private val binding by lazy { DialogZenrovelAdSwapCheckBinding.inflate(layoutInflater) }
    private var callback: DefaultDialog.OnDialogCallback? = null
    /**
     * Null selects the no-card texts in bindContent and hides clAlert.
     */
    private var prepaidCardDetailInfo: PrepaidCardDetailInfoData? = null

    companion object {
        val TAG: String = ZenrovelAdSwapCheckDialog::class.java.simpleName
    }

    private fun bindContent() {
        // Destructures the Tuple4 in the order title, positive text, content, hasCard; the card
        // branch yields hasCard true, the no-card branch false.
        val (title, positiveText, content, hasCard) = prepaidCardDetailInfo?.let { card ->
            val service = card.getDisplayServiceName()
            // The service name is passed with two string resources to EnvAccess.formatBody, and
            // the result fills the title format.
            val serviceStr = EnvAccess.formatBody(service, getStringRes(R.string.euro), getStringRes(R.string.ro))
            val t = String.format(getStringRes(R.string.zenrovel_ad_swap_check_card_title), serviceStr)
            val p = getStringRes(R.string.zenrovel_ad_swap_check_card_positive)
            val c = String.format(getStringRes(R.string.zenrovel_ad_swap_check_card_content), EnvAccess.getEnvValue())
            Tuple4(t, p, c, true)

        } ?: run {
            // 카드 없음
            val t = getStringRes(R.string.zenrovel_ad_swap_check_card_none_title)
            val p = getStringRes(R.string.zenrovel_ad_swap_check_card_none_positive)
            val c = String.format(getStringRes(R.string.zenrovel_ad_swap_check_card_none_content), EnvAccess.getEnvValue())
            Tuple4(t, p, c, false)
        }

        binding.titleText.text = title
        binding.tvPositive.text = positiveText
        binding.bodyText.text = content
        // GONE also removes clAlert from the layout, so the no-card variant takes no space for it.
        binding.clAlert.visibility = if (hasCard) View.VISIBLE else View.GONE
    }



    // 버튼 배경/리스너 셋업
    private fun setupPositiveButton() {
        // Only the positive button gets the default alpha background; the negative button keeps
        // its layout styling.
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        binding.tvNegative.setClickListener {
            // callback is null-safe, so without setInit both buttons only dismiss the dialog.
            dismiss()
            callback?.onNegative()
        }

        binding.tvPositive.setClickListener {
            dismiss()
            callback?.onPositive()
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.root)
        // Runs during the first show, after any Builder.setCancelable call, so that call is
        // overridden and the dialog always ends up non-cancelable.
        setCancelable(false)

        // Reads the fields set by setInit, which is why setInit must precede show.
        bindContent()
        setupPositiveButton()
        setupClickListeners()
    }

    class Builder(context: Context) {
        /**
         * The dialog is created when the Builder is constructed, so each Builder wraps exactly one
         * dialog instance.
         */
        val dialog = ZenrovelAdSwapCheckDialog(context).apply {
            setCancelable(false)
        }

        fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

        fun setInit(
            prepaidCardDetailInfo: PrepaidCardDetailInfoData?,
            callback: DefaultDialog.OnDialogCallback? = null
        ): Builder {
            dialog.prepaidCardDetailInfo = prepaidCardDetailInfo
            dialog.callback = callback
            return this
        }

        /**
         * The listener gets this dialog instance rather than the DialogInterface passed to the
         * dismiss listener.
         */
        fun setOnDismiss(l: (d: ZenrovelAdSwapCheckDialog) -> Unit): Builder {
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun setCompleteListener(l: (Boolean, Int?) -> Unit): Builder {
            return this
        }

        /**
         * Returns the same dialog instance after showing it.
         */
        fun show(): ZenrovelAdSwapCheckDialog = dialog.also { it.show() }
    }

}
