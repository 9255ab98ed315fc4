package com.dorletec.konamoney.screen.remittance

import android.content.Intent
import android.os.Bundle
import app.binding.RemittanceMessageBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.remittance.contract.RemittanceSendMessageContract
import com.dorletec.konaprepaysdk.enums.MoneyType

/**
 * Message step of a remittance (request 1094): the user picks a template page and writes a message,
 * then the presenter sends the money and opens the complete screen (request 1093). A cancel returns
 * RESULT_CANCELED, which makes the caller re-open its confirm dialog.
 */
class RemittanceSendMessageActivity : BaseActivity<RemittanceMessageBinding>(), RemittanceSendMessageContract.View {

    private lateinit var presenter: RemittanceSendMessagePresenter

    override fun createBinding() = RemittanceMessageBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = RemittanceSendMessagePresenter(this)
        // The presenter restores its fields only from a saved bundle, so a fresh start hands it
        // the extras ActivityUtil.openRemittanceSendMessage put.
        presenter.receiverName = intent.getStringExtra("receiver_name")
        presenter.receiverNumber = intent.getStringExtra("receiver_number")
        presenter.transferMoney = intent.getStringExtra("transfer_money")
        presenter.moneyType = intent.getSerializableExtraCompat("transfer_money_type", MoneyType::class.java)
        presenter.onCreate(savedInstanceState)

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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The complete screen ends the remittance: this step closes as sent.
        if (requestCode == 1093) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initListener() {
        binding.cancelBtn.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.sendMessageEt.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.countTextView.text = (s?.length ?: 0).toString()
            }
        })
        binding.requestBtn.setOnClickListener {
            // The template id is the selected page of the template pager.
            presenter.sendRemittance(binding.cardselectViewPager.currentItem, binding.sendMessageEt.text.toString())
        }
    }
}
