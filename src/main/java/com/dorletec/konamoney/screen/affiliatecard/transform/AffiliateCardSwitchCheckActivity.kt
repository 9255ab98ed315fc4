/*
 * Loads the target prepaid card by the par it was given, shows its name, image and available
 * amount, and asks for confirmation before the presenter moves that amount. showCard stores the
 * card and amount that the next button later sends, so the button does nothing until the lookup
 * has succeeded. On success the presenter calls switchFinish, which opens the complete screen, and
 * returning from it under 4057 closes this screen whatever that screen's result code is.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.AffiliateCardSwitchCheckBinding
import com.bumptech.glide.Glide
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchCheckContract
import com.dorletec.konamoney.screen.affiliatecard.dialog.AffiliateCardSwitchCheckInfoDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

/**
 * Confirms the switch of a card's available amount onto the card picked in
 * AffiliateCardSwitchPickerActivity (extra "card_par"). Returns RESULT_OK under request 4056 once
 * the switch completed.
 */
class AffiliateCardSwitchCheckActivity : BaseActivity<AffiliateCardSwitchCheckBinding>(), AffiliateCardSwitchCheckContract.View {
    /**
     * Null when the extra is absent; it is passed as is to the lookup and used as the fallback par
     * in switchFinish.
     */
    private val cardPar: String? by lazy { intent.getStringExtra("card_par") }
    val presenter: AffiliateCardSwitchCheckContract.Presenter by lazy { AffiliateCardSwitchCheckPresenter(view = this) }
    private var toCard: PrepaidCardData? = null
    /**
     * Set from WalletDisplayCardData.availableAmt in showCard; stays 0 until a card has loaded.
     */
    private var availableAmount = 0

    override fun createBinding() = AffiliateCardSwitchCheckBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initListener()
        refreshData()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The complete screen (4057) ends the switch flow: this screen closes with RESULT_OK so the
        // picker closes too.
        if (requestCode == 4057) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        binding.btnNext.setOnClickListener {
            // Until showCard has run, toCard is null and the click is ignored.
            val card = toCard ?: return@setOnClickListener
            AffiliateCardSwitchCheckInfoDialog.Builder(this)
                .setCancelable(true)
                .setPositiveListener { _, _ -> presenter.transferAffiliatePoint(availableAmount, card) }
                .setNegativeListener { _, _ -> }
                .show()
        }
    }

    private fun showCard(data: PrepaidCardData) {
        toCard = data
        val displayData = WalletDisplayCardData(data)
        availableAmount = displayData.availableAmt

        binding.tvToCardName.text = data.displayServiceName
        binding.tvAvailableAmount.text = MoneyDateFormatter.formatWonInt(availableAmount)
        Glide.with(this).load(displayData.serviceImgUrl).into(binding.ivToCard)
    }

    override fun switchFinish() {
        // Prefers the loaded card's par and falls back to the extra, so the complete screen gets a
        // par even if toCard was never set.
        ActivityUtil.openAffiliateCardSwitchComplete(this, toCard?.par ?: cardPar)
    }

    override fun refreshData() {
        // Also reachable through the view contract, so a refresh repeats the lookup and overwrites
        // toCard and availableAmount.
        presenter.getPrepaidCardPar(cardPar) { data -> showCard(data) }
    }
}
