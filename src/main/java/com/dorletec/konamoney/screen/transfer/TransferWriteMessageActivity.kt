package com.dorletec.konamoney.screen.transfer

import android.os.Bundle
import app.binding.RemittanceMessageBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferWriteMessageContract
import com.dorletec.konamoney.util.ShareUtil

/**
 * Writes a message for a finished transfer to others and shares its link. Started by
 * TransferSuccessOthersActivity with FORWARD_RESULT, so the result set here goes to that screen's
 * caller. Uses the remittance message layout (template pager + message).
 */
class TransferWriteMessageActivity : BaseActivity<RemittanceMessageBinding>(), TransferWriteMessageContract.View {

    private val presenter: TransferWriteMessageContract.Presenter by lazy { TransferWriteMessagePresenter(this) }

    override fun createBinding() = RemittanceMessageBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transfer itself is done; leaving this screen reports RESULT_OK.
        setResult(RESULT_OK)

        // After recreation the saved state is used in place of the launch extras.
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)

        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun initListener() {
        binding.cancelBtn.setOnClickListener { finish() }
        binding.sendMessageEt.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.countTextView.text = (s?.length ?: 0).toString()
            }
        })
        binding.requestBtn.setOnClickListener {
            // The template id is the selected page of the template pager.
            presenter.getRemittanceMessageUrl(binding.cardselectViewPager.currentItem, binding.sendMessageEt.text.toString())
        }
    }

    override fun sendMessageToSns(fullyLinkUrl: String) {
        ShareUtil.shareText(this, fullyLinkUrl)
        finish()
    }
}
