/*
 * Shows a completion bottom sheet after a donation, built from a name, a count string and a
 * single-action callback that newInstance stores in companion fields. onCreate fills the message
 * and count text from those fields, styles the confirm button and attaches a debounced listener
 * that closes the sheet and then reports completion.
 */
package com.dorletec.konamoney.screen.donate.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnDebouncedClickListener
import com.dorletec.konamoney.util.MoneyDateFormatter

import app.binding.DialogDonateCompleteBinding

class DonateCompleteDialog : CustomBottomSheetDialog(
    DialogDonateCompleteBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogDonateCompleteBinding get() = super.binding as DialogDonateCompleteBinding


    companion object {
        /**
         * Shared by all instances and set only by newInstance; reading them before that call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogSingleCallback
        lateinit var name: String
        lateinit var count: String

        val TAG: String = DonateCompleteDialog::class.java.simpleName

        fun newInstance(
            name: String, count: String, onDialogCallBack: OnDialogSingleCallback
        ): DonateCompleteDialog {
            callback = onDialogCallBack
            DonateCompleteDialog.name = name
            DonateCompleteDialog.count = count
            return DonateCompleteDialog()
        }
    }
    private val context: Context = KonaApplication.getContext()  // 애플리케이션 전역에서 사용 가능한 문맥(Context)을 제공

    // 이름 텍스트 바인딩
    private fun bindNameText() {
        // The HTML message is set only when the name is not empty, while the count line below is
        // always written with the name and the count.
        if (!MoneyDateFormatter.isEmpty(name)) {
            MoneyDateFormatter.setHtmlText(
                binding.tvContents,
                context.getString(R.string.donate_complete), name
            )
        }
        binding.tvUserCount.text = String.format(
            getString(R.string.donate_complete_user_name_count),
            name,
            count
        )
    }

    // 긍정 버튼 텍스트 숨기기
    private fun hidePositiveText() {
        setBackgroundAlphaDefault(binding.positiveTextView)
    }

    private fun initListener() {
        // dismiss runs before onComplete, so the callback fires after the sheet has closed.
        binding.positiveTextView.setOnDebouncedClickListener {
            dismiss()
            callback.onComplete()
        }
    }

    /**
     * Overrides dismiss only to call the base implementation, adding no behaviour.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindNameText()   // 이름 텍스트 바인딩
        hidePositiveText()    // 긍정 버튼 텍스트 숨기기
        initListener()
    }
}
