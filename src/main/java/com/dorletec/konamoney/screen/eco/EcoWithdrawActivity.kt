/*
 * Shows a withdraw guide whose content is set from an HTML string resource through a shared
 * formatter. The header has only a close button, and that button sends the user to the main screen
 * through a shared navigation helper instead of just finishing this activity. The content is set
 * before the listener is attached, both during onCreate.
 */
package com.dorletec.konamoney.screen.eco

import android.os.Bundle
import app.binding.ActivityWithdrawGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

class EcoWithdrawActivity : BaseActivity<ActivityWithdrawGuideBinding>() {

    override fun createBinding(): ActivityWithdrawGuideBinding {
        return ActivityWithdrawGuideBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentText()
        initListener()
    }

    private fun setupContentText() {
        // The shared formatter turns the markup in the resource into the text of the first content
        // view.
        MoneyDateFormatter.setHtmlText(
            binding.tvWithdrawContents1,
            getString(R.string.eco_withdraw_contents1)
        )
    }

    private fun initListener() {
        // Closing opens the main screen through ActivityUtil; this activity does not call finish
        // here.
        baseBinding.baseCloseBtn.setOnClickListener {
            ActivityUtil.openMainOp(this)
        }
    }
}
