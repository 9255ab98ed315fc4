/*
 * Shows the completion screen of the CDD flow. Its title comes from the presenter, its two
 * messages insert the app name, and tapping confirm returns RESULT_OK with the
 * "intent_aml_complete" flag set. The presenter must be initialised in onCreate before initViews,
 * because the title depends on the flag the presenter reads. Back presses are consumed by an empty
 * callback, so confirm is the only exit this screen offers.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.CddCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.cdd.contract.CddCompleteContract

class CddCompleteActivity : BaseActivity<CddCompleteBinding>(), CddCompleteContract.View {

    companion object {
        val TAG: String = CddCompleteActivity::class.java.simpleName
    }

    private val presenter: CddCompleteContract.Presenter by lazy { CddCompletePresenter(this) }
    override fun createBinding() = CddCompleteBinding.inflate(layoutInflater)

    private fun setupConfirmButton() {
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    private fun onConfirmClick(view: View) {
        val intent = Intent().apply {
            putExtra("intent_aml_complete", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initListener() = with(binding) {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { /* 백버튼 동작 제어 */
            }
        })
        btnConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun initViews() = with(binding) {
        cddCompleteTitle.setText(presenter.getCompleteTitle())

        // The app name fills the format argument of each message string.
        val _message1 = getString(R.string.cdd_complete_message1, getString(R.string.app_name))
        cddCompleteMessage1.setText(_message1)

        val _message2 = getString(R.string.cdd_complete_message2, getString(R.string.app_name))
        cddCompleteMessage2.setText(_message2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over launch extras. On first launch it is null, so the extras are used,
        // and the presenter's onSaveInstanceState writes the same keys back for later restores.
        val intent = savedInstanceState ?: intent.extras
        presenter.init(intent)

        initViews()
        setupConfirmButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.NONE
}
