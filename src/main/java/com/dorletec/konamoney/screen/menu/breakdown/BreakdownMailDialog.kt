/*
 * Shows a bottom-sheet picker of e-mail domains and reports the chosen one to a caller-supplied
 * callback. newInstance stores the user's e-mail and the callback in companion fields, and the
 * dialog reads them from there. On creation, the row that matches the domain part of that e-mail
 * is highlighted, the icons are tinted and the click listeners are bound. Picking a row stores its
 * value and calls the overridden dismiss, which passes it to the callback. The close button closes
 * the dialog without calling the callback.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.binding.BreakdownMailDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.tintImageViewSelectedLayers

/*
    이메일 도메인을 설정할 수 있는 선택창
    전달받은 콜백 객체로 도메인 정보를 전달한다.
 */
class BreakdownMailDialog : CustomBottomSheetDialog(
    BreakdownMailDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Casts the binding that the base class received in the constructor, which was inflated with
     * the application context.
     */
    override val binding: BreakdownMailDialogBinding get() = super.binding as BreakdownMailDialogBinding

    companion object {
        val TAG = BreakdownMailDialog::class.java.simpleName

        /**
         * These companion fields are shared by every instance of the dialog. They must be set
         * through newInstance before onCreate runs, or reading the lateinit values throws.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        lateinit var userEmail: String

        // 사용자 이메일과 콜백을 저장하고 선택창을 생성한다.
        fun newInstance(
            userEmail: String,
            onDialogCallback: OnDialogBaseAnyCallback,
        ): BreakdownMailDialog {
            this.callback = onDialogCallback
            this.userEmail = userEmail
            // The dialog takes no constructor arguments, so a later newInstance call replaces the
            // e-mail and callback seen by any dialog that is still open.
            return BreakdownMailDialog()
        }
    }

    /**
     * Starts as the domain of the current e-mail, is replaced by a row click, and is the value
     * handed to the callback on dismiss.
     */
    private lateinit var userDomain: String

    /**
     * Takes the text after the last "@", so "a@b@c" gives "c". An e-mail without "@" gives the
     * whole string, and "" gives "", and both fall into the direct-input branch.
     */
    private fun highlightSelectedDomain() {
        // 이메일에서 도메인 영역을 분리한다.
        userDomain = userEmail.split("@").last()

        if (userDomain == getString(R.string.regist_02_email_gmail_domain)) {
            binding.layoutGmail.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.gmailTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivGmail.isSelected = true

        } else if (userDomain == getString(R.string.regist_02_email_naver_domain)) {
            binding.layoutNaver.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.naverTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivNaver.isSelected = true

        } else if (userDomain == getString(R.string.regist_02_email_hotmail_domain)) {
            binding.layoutHotMail.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.hotmailTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivHotMail.isSelected = true

        } else if (userDomain == getString(R.string.regist_02_email_nate_domain)) {
            binding.layoutNate.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.nateTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivNate.isSelected = true

        } else if (userDomain == getString(R.string.regist_02_email_daum_domain)) {
            binding.layoutDaum.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.daumTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivDaum.isSelected = true

        } else { // 직접 입력
            // Any domain that matches none of the five fixed domain strings highlights the
            // direct-input row.
            binding.layoutDirectly.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.c_000000_03)
            )
            binding.inputTextView.applyTextStyle(R.style.f_000000_16B)
            binding.ivDirectly.isSelected = true
        }
    }

    /**
     * Runs after highlightSelectedDomain, so exactly one of these six icons already has isSelected
     * set when it is tinted.
     */
    private fun initIcons() {
        binding.ivGmail.tintImageViewSelectedLayers()
        binding.ivNaver.tintImageViewSelectedLayers()
        binding.ivHotMail.tintImageViewSelectedLayers()
        binding.ivNate.tintImageViewSelectedLayers()
        binding.ivDaum.tintImageViewSelectedLayers()
        binding.ivDirectly.tintImageViewSelectedLayers()
    }

    /**
     * Each row click overwrites userDomain and then calls the overridden dismiss, so the callback
     * receives the row's value.
     */
    private fun bindClickListeners() = with(binding) {
        layoutGmail.setOnClickListener {
            userDomain = getString(R.string.regist_02_email_gmail_domain)
            dismiss()
        }

        layoutNaver.setOnClickListener {
            userDomain = getString(R.string.regist_02_email_naver_domain)
            dismiss()
        }

        layoutHotMail.setOnClickListener {
            userDomain = getString(R.string.regist_02_email_hotmail_domain)
            dismiss()
        }

        layoutNate.setOnClickListener {
            userDomain = getString(R.string.regist_02_email_nate_domain)
            dismiss()
        }

        layoutDaum.setOnClickListener {
            userDomain = getString(R.string.regist_02_email_daum_domain)
            dismiss()
        }

        layoutDirectly.setOnClickListener {
            // The direct-input row reports the input-title string instead of a domain, and the
            // callback receiver gets that text.
            userDomain = getString(R.string.regist_02_email_input_title)
            dismiss()
        }

        tvClose.setOnClickListener {
            // Goes through dismissDialog, so closing this way skips the callback.
            dismissDialog()
        }
    }

    /**
     * highlightSelectedDomain assigns the lateinit userDomain, so any dismiss after onCreate has a
     * value to report.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        highlightSelectedDomain()
        initIcons()
        bindClickListeners()
    }

    fun dismissDialog() {
        super.dismiss()
    }

    /**
     * Any caller of dismiss() triggers the callback first. Within this class, only dismissDialog
     * closes the dialog without it.
     */
    override fun dismiss() {
        callback.onClick(userDomain)
        super.dismiss()
    }
}
