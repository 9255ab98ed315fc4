/*
 * Shows the result screen after an affiliate card switch: it reads a card par from the launching
 * intent, asks the presenter to load that card, and then fills in the card's name and an animated
 * balance. The presenter calls back setPrepaidCardPar, which also keeps the card so
 * finishWithResult can open the wallet on it. The close button, the confirm text and back all go
 * through onBackPressed to finishWithResult. onDestroy detaches the presenter so a load still in
 * flight is disposed.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import app.binding.AffiliateCardSwitchCompleteBinding
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

class AffiliateCardSwitchCompleteActivity : BaseActivity<AffiliateCardSwitchCompleteBinding>(), AffiliateCardSwitchCompleteContract.View {
    /**
     * A missing extra becomes an empty string, which is still passed to the presenter unchanged.
     */
    private val cardPar: String by lazy { intent.getStringExtra("card_par") ?: "" }
    val presenter: AffiliateCardSwitchCompleteContract.Presenter by lazy { AffiliateCardSwitchCompletePresenter(view = this) }
    /**
     * Stays null until the presenter's load succeeds; while it is null, finishing skips opening
     * the wallet.
     */
    private var prepaidCardData: PrepaidCardData? = null

    override fun createBinding() = AffiliateCardSwitchCompleteBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initListener()

        presenter.getPrepaidCardPar(cardPar)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Super is not called, so back never finishes the screen without first setting RESULT_OK.
        finishWithResult()
    }

    // Opens the wallet on the switched card (if loaded) and closes with RESULT_OK
    fun finishWithResult() {
        prepaidCardData?.let { cardData ->
            ActivityUtil.openMyWallet(activity = this, par = cardData.par.toString())
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setPrepaidCardPar(data: PrepaidCardData) {
        this.prepaidCardData = data
        binding.cardNameText.text = data.displayServiceName

        // Counts from 0 up to the card's balance over 300 ms, and each frame formats the current
        // int as won text, so a balance of 15000 rolls up from 0.
        ValueAnimator.ofInt(0, WalletDisplayCardData(data).balance).apply {
            duration = 300
            addUpdateListener {
                binding.cardBalanceText.text = MoneyDateFormatter.formatWonString(it.animatedValue.toString())
            }
            start()
        }
    }

    private fun initListener() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.confirmText.setOnClickListener {
            onBackPressed()
        }
    }
}
