/*
 * Shows the outcome of a collect request. The target card's par and a CollectResultInfoData arrive
 * in the intent, and the presenter loads that card. Its callback, setPrepaidCardPar, fills a list
 * of balance rows. The amounts shown come from the loaded card, while the intent's result only
 * picks which rows animate as changed. Confirm, close and back share one handler that leaves for
 * the wallet tab, and it does nothing until the card has loaded.
 */
package com.dorletec.konamoney.screen.movemoney

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextAppearance
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.movemoney.contract.SwitchMoneyCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.SwitchMoneyCompleteBinding
import app.binding.ViewSwitchMoneyCompleteItemBinding

class SwitchMoneyCompleteActivity : BaseActivity<SwitchMoneyCompleteBinding>(), SwitchMoneyCompleteContract.View {

    private val fromCardPar: String by lazy { intent.getStringExtra("switch_from_card") ?: "" }
    /**
     * Falls back to an empty string when the extra is missing; the same par is loaded in onCreate
     * and passed to the wallet tab on exit.
     */
    private val toCardPar: String by lazy { intent.getStringExtra("card_par") ?: "" }
    val resultData: CollectResultInfoData by lazy {
        // The !! makes a missing extra throw on first access, which happens in setPrepaidCardPar
        // rather than in onCreate.
        intent.getSerializableExtraCompat("collectresultinfodata", CollectResultInfoData::class.java)!!
    }
    val presenter: SwitchMoneyCompleteContract.Presenter by lazy {
        SwitchMoneyCompletePresenter(
            this
        )
    }

    /**
     * Stays null until the presenter delivers the card, and gates onBackPressed.
     */
    private var prepaidCardData: PrepaidCardDetailInfoData? = null

    override fun createBinding(): SwitchMoneyCompleteBinding {
        return SwitchMoneyCompleteBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    private fun initButton() {
        setCancelable(true)
        binding.confirmButton.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.confirmButton.setOnClickListener { onBackPressed() }
        baseBinding.baseCloseBtn.setOnClickListener { onBackPressed() }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    /**
     * Never calls super, so back, close and confirm do nothing while the card is still loading or
     * after its load failed.
     */
    override fun onBackPressed() {
        if (prepaidCardData != null) {
            val mainTabReqData = MainTabReqData()
            mainTabReqData.tabType = TabType.MY_WALLET
            mainTabReqData.par = toCardPar
            ActivityUtil.openMainTab(this, mainTabReqData)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initButton()
        initListener()
        presenter.getPrepaidCardPar(toCardPar)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_move_complete")
    }

    fun addBalanceRow(name: String, newBalance: Int, isChange: Boolean) {
        ViewSwitchMoneyCompleteItemBinding.inflate(LayoutInflater.from(this), null, false).apply {
            tvName.text = name
            // Changed rows get the larger black style and count up from 0 to the new value over
            // 300 ms; for 5000 the text passes through intermediate amounts before settling on
            // 5000. Unchanged rows show the final value at once in the smaller grey style.
            if (isChange) {
                tvBalance.applyTextAppearance(R.style.f_000000_24B)
                tvBalanceWon.applyTextAppearance(R.style.f_000000_24B)
                ValueAnimator.ofInt(0, newBalance).apply {
                    duration = 300
                    addUpdateListener {
                        tvBalance.text = MoneyDateFormatter.formatAmountString(it.animatedValue.toString())
                    }
                    start()
                }
            }
            else {
                tvBalance.text = MoneyDateFormatter.formatIntNumber(newBalance)
                tvBalance.applyTextAppearance(R.style.f_666666_14R)
                tvBalanceWon.applyTextAppearance(R.style.f_666666_14R)
            }
            // Rows are appended in call order and the layout is never cleared, so a second
            // setPrepaidCardPar call would add a second set of rows.
            binding.listLayout.addView(root)
        }

    }

    override fun setPrepaidCardPar(data: PrepaidCardDetailInfoData) {
        prepaidCardData = data
        binding.cardNameText.text = data.displayServiceName
        // Displayed amounts come from this wrapper around the loaded card, not from resultData.
        val walletDisplayCardData = WalletDisplayCardData(data, isPoint = true)

        resultData.apply {
            if (balance != null) {
                // The card balance row animates only when the result's balance reason is exactly
                // "000"; a null balance leaves it static.
                val isChange = balance.reason == "000"
                addBalanceRow(getString(R.string.switch_money_complete_card_balance), walletDisplayCardData.balance, isChange)
            }
            else addBalanceRow(getString(R.string.switch_money_complete_card_balance), walletDisplayCardData.balance ,false)

            walletDisplayCardData.pointInfoList.forEach {

                if (point != null) {

                    if(point.positiveList != null) {
                        // A point row animates when any positive entry shares its policyId: with
                        // positive ids [A] and rows A and B, only A animates. A null point or a
                        // null positiveList leaves every row static.
                        var isChange = point.positiveList.any { positive -> positive.policyId == it.policyId }
                        addBalanceRow(it.policyName, it.remainingPoint, isChange)

                    }
                    else addBalanceRow(it.policyName, it.remainingPoint, false)

                }
                else addBalanceRow(it.policyName, it.remainingPoint, false)
            }

        }
    }

}
