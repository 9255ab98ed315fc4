/*
 * Shows a plain dialog reporting the result of an automatic donation. onCreate inflates the
 * binding, picks a title, icon, message and sub text by the result type, writes them to the views
 * and makes textView2 close the dialog. Builder creates the dialog up front and either hands it
 * back or shows it.
 */
package com.dorletec.konawalk.presentation.ui.dialog.auto

import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.GlideUtil
import app.binding.WalkDialogAutoResultBinding
import donation.CardDonationResult

class WalkAutoResultDialog(context : Context, private val resultType : CardDonationResult) : BaseDialog(context) {
    /**
     * These four values are filled by the when below; for a result outside the three handled cases
     * they keep their empty string or 0 defaults.
     */
    private var titleText = ""
    private var iconResId = 0
    private var messageText = ""
    /**
     * Inflated lazily on its first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {  WalkDialogAutoResultBinding.inflate(layoutInflater) }
    private var subText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The two success cases share the title and sub text and differ only in icon and message.
        when(resultType) {
            CardDonationResult.RESULT_SUCCESS_CARD -> {
                titleText = getStringRes(R.string.walk_auto_result_title_success)
                iconResId = R.drawable.img_medal
                messageText = getStringRes(R.string.walk_auto_result_title_success_card)
                subText = getStringRes(R.string.walk_auto_result_title_success_sub)
            }

            CardDonationResult.RESULT_SUCCESS_DONATION -> {
                titleText = getStringRes(R.string.walk_auto_result_title_success)
                iconResId = R.drawable.img_donation
                messageText = getStringRes(R.string.walk_auto_result_title_success_donation)
                subText = getStringRes(R.string.walk_auto_result_title_success_sub)
            }

            CardDonationResult.RESULT_FAIL -> {
                titleText = getStringRes(R.string.walk_auto_result_title_fail)
                iconResId = R.drawable.img_mileage_failed
                messageText = getStringRes(R.string.walk_auto_result_title_fail_common)
                subText = getStringRes(R.string.walk_auto_result_title_fail_sub)
            }
            else -> dismiss()
        }

        // These lines run even after the else branch calls dismiss, and in that case they receive
        // the empty defaults.
        binding.textView3.text = titleText
        GlideUtil.loadResourceCenterCrop(context,iconResId,binding.imageView)
        binding.textView1.text = messageText
        binding.textView4.text = subText
        binding.textView2.setOnSafeClickListener {
            dismiss()
        }
    }
    class Builder(context : Context, walkAutoResultType: CardDonationResult) {
        /**
         * Created when the Builder is constructed, so getDialog and show both return this same
         * instance.
         */
        private val dialog = WalkAutoResultDialog(context,walkAutoResultType)
        fun getDialog(): WalkAutoResultDialog {
            return dialog
        }


        fun show(): WalkAutoResultDialog
        {
            // The first show triggers onCreate, which is when the views get their texts and icon.
            dialog.show()
            return dialog
        }

    }
}
