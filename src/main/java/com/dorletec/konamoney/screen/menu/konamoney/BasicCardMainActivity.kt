/*
 * Loads the basic card from the server when the screen is created and again after a successful
 * withdrawal. The card is stored in basicCard and its balance is shown. The withdraw-info link
 * asks the presenter for the card held in memory, then for its refund fee info. showWithdrawDialog
 * builds a dialog that either opens account registration or, if a card has been loaded, shows
 * loading and requests the refund.
 */
package com.dorletec.konamoney.screen.menu.konamoney

import android.os.Bundle
import app.binding.BasicCardMainBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.konamoney.contract.BasicCardMainContract
import com.dorletec.konamoney.screen.menu.konamoney.dialog.WithdrawRequestDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

/**
 * 기본카드(코나머니) 메인: shows the basic card's balance and lets the user withdraw it to the
 * registered bank account.
 *
 * Started by ActivityUtil.openBasicCardMain with no extras.
 */
class BasicCardMainActivity : BaseActivity<BasicCardMainBinding>(), BasicCardMainContract.View {

    private val presenter: BasicCardMainContract.Presenter by lazy { BasicCardMainPresenter(this) }

    /**
     * Null until the first server load completes; the withdraw request in the dialog depends on
     * it.
     */
    private var basicCard: PrepaidCardDetailInfoData? = null

    override fun createBinding(): BasicCardMainBinding = BasicCardMainBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvAboutBasic.setOnClickListener { ActivityUtil.openBasicCardGuide(this) }
        binding.tvWithdrawInfo.setOnClickListener {
            // The fee lookup runs only inside the callback, so it waits until the in-memory card
            // is available.
            presenter.getBasicCardFromMemory { presenter.getRefundFeeInfo(it) }
        }
        loadBasicCard()
    }

    private fun loadBasicCard() {
        presenter.getBasicCardFromServer { card ->
            basicCard = card
            // The balance is shown as a formatted long number taken from the card just loaded.
            binding.tvBasicCardBalance.text = card.balance.formatLongNumber()
        }
    }

    override fun showWithdrawDialog(data: RefundFeeData, account: RegisteredAccountData) {
        WithdrawRequestDialog.newInstance(data, account, object : WithdrawRequestDialog.OnWithDrawListener {
            override fun onStartBankAccount() {
                ActivityUtil.startAccountRegistration(this@BasicCardMainActivity)
            }

            override fun onWithdrawRequest() {
                // If no card has been loaded yet, the request is dropped and no loading dialog is
                // shown.
                val card = basicCard ?: return
                // The loading dialog is shown before the refund call so the user cannot act during
                // it.
                showLoadingDialog(true)
                presenter.requestRefund(card)
            }
        }).show(supportFragmentManager, WithdrawRequestDialog::class.java.simpleName)
    }

    override fun successWithdraw() {
        // Reloads from the server rather than from memory, so the shown balance reflects the
        // withdrawal.
        loadBasicCard()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
