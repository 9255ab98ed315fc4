/*
 * Shows a bottom sheet with an optional title and three HTML body sections, closed by one confirm
 * button. newInstance stores the texts in companion-object fields, and onViewCreated reads them
 * back. The sheet therefore shows the values from the most recent newInstance call.
 */
package com.dorletec.konamoney.screen.member.signup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

import app.binding.DialogSignupGuideBinding

class SignupGuideDialog :
    CustomBottomSheetDialog(DialogSignupGuideBinding.inflate(LayoutInflater.from(
        KonaApplication.getContext()))), View.OnClickListener {
    override val binding: DialogSignupGuideBinding get() = super.binding as DialogSignupGuideBinding

    companion object {
        val TAG = SignupGuideDialog::class.java.simpleName

        /**
         * An empty title hides the title view; for example, newInstance("", a, b, c) shows only
         * the three body sections.
         */
        var titleInfo: String = ""
        var contentsInfo1: String = ""
        var contentsInfo2: String = ""
        var contentsInfo3: String = ""

        fun newInstance(title: String, contents1: String, contents2: String, contents3: String): SignupGuideDialog {
            titleInfo = title
            contentsInfo1 = contents1
            contentsInfo2 = contents2
            contentsInfo3 = contents3

            return SignupGuideDialog()
        }
    }

    private fun bindContents() = with(binding) {
        if (titleInfo.isEmpty()) {
            tvTitle.hide()
        } else {
            tvTitle.show()
            tvTitle.text = titleInfo
        }

        // Unlike the title, each body section is set whether or not its text is empty.
        tvContents1.setHtmlContentsData(contentsInfo1)
        tvContents2.setHtmlContentsData(contentsInfo2)
        tvContents3.setHtmlContentsData(contentsInfo3)
    }

    private fun initListeners() {
        binding.tvConfirm.setOnClickListener(this)
    }

    /**
     * tvConfirm is the only view registered with this listener, so this single branch handles
     * every click it receives.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConfirm -> dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContents()
        initListeners()
    }
}
