/*
 * Shows the result screen after a recharge: it reads a card and a recharge result from the
 * launching intent, fills the title, card name and benefit rows from them, and reveals the top
 * layout with its animation half a second after creation. onCreate runs its steps in a fixed
 * order, so every text view is filled before the delayed reveal and before the listeners are
 * attached. Both the back press and the confirm button only finish the screen. The presenter is
 * touched only in onDestroy, to detach.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.RechargeFeeBenefitType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setAnimatedText
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnThrottledClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpCompleteContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.RechargeSimpleOpCompleteBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RechargeSimpleOpCompleteActivity : BaseActivity<RechargeSimpleOpCompleteBinding>(), RechargeSimpleOpCompleteContract.View {

    /**
     * Always assigned in bindIntentData, with an empty instance as the fallback, so it is set
     * before any later read.
     */
    lateinit var prepaidCardData: PrepaidCardLiteData
    /**
     * Stays a default instance when the intent carries no result extra.
     */
    private var kibnetResult: RechargeKibnetResult = RechargeKibnetResult()

    private val presenter: RechargeSimpleOpCompleteContract.Presenter by lazy {
        RechargeSimpleOpCompletePresenter(this)
    }

    /**********************************************************************************************
     * on
     **********************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen view is logged before the intent is read, so it is recorded even when the
        // extras are missing.
        FirebaseAnalyticsUtil.logEventScreenView("L_Charge_Complete")

        /** 데이터 받기 */
        bindIntentData()

        /** 버튼 */
        showPositiveButton()

        /** 리스너 */
        initListener()

        showTopLayoutAfterDelay()
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun createBinding(): RechargeSimpleOpCompleteBinding {
        return RechargeSimpleOpCompleteBinding.inflate(layoutInflater)
    }

    /**********************************************************************************************
     * fun
     **********************************************************************************************/
    private fun bindIntentData() {
        // A null intent or a missing extra falls back to a default-constructed object, so the
        // screen still renders with whatever values that default holds instead of throwing.
        prepaidCardData = intent?.getSerializableExtraCompat(
            "intent_card_data",
            PrepaidCardLiteData::class.java
        ) ?: PrepaidCardLiteData()

        kibnetResult = intent?.getSerializableExtraCompat(
            "RECHARGE_KIBNET_RESULT_DATA",
            RechargeKibnetResult::class.java
        ) ?: RechargeKibnetResult()

        binding.tvTitle.setAnimatedText(getString(R.string.recharge_op_confirm_title, MoneyDateFormatter.formatWonString(kibnetResult.amount.toString())))
        binding.tvCardName.text = prepaidCardData.displayServiceName

        // A positive point picks the incentive text by benefit type; for example, a point of 500
        // with POST_POINT shows incentive_1 with the formatted 500. Any other benefit type shows
        // the row but leaves its text as the layout sets it. With zero or negative points, only a
        // public welfare card gets a row, and it shows a zero amount.
        if (kibnetResult.point > 0) {
            binding.tvIncentiveLabel.show()
            binding.tvIncentive.show()

            when (kibnetResult.benefitTypeEnum) {
                RechargeFeeBenefitType.POST_POINT -> {
                    binding.tvIncentive.text =
                        getString(
                            R.string.recharge_op_confirm_incentive_1,
                            MoneyDateFormatter.formatWonLong(kibnetResult.point)
                        )
                }

                RechargeFeeBenefitType.PRE_DISCOUNT -> {
                    binding.tvIncentive.text =
                        getString(
                            R.string.recharge_op_confirm_incentive_2,
                            MoneyDateFormatter.formatWonLong(kibnetResult.point)
                        )

                    // Only this branch reveals the account amount row, and it is filled from
                    // amountReloaded rather than amount.
                    binding.tvAccountAmountLabel.show()
                    binding.tvAccountAmount.show()
                    binding.tvAccountAmount.text =
                        MoneyDateFormatter.formatWonString(kibnetResult.amountReloaded)
                }

                else -> {}
            }
        } else {
            // 혜택 필요없는 경우
            when (prepaidCardData.affiliateType) {
                AffiliateTypeStatus.PUBLIC_WELFARE_CARD -> {
                    binding.tvIncentiveLabel.show()
                    binding.tvIncentive.show()
                    binding.tvIncentive.text = MoneyDateFormatter.formatWonInt(0)
                    binding.layoutIncentiveEndTip.show()

                    // Hides the tip after five seconds, animated from the tip layout;
                    // lifecycleScope cancels this wait if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(5000)
                        TransitionManager.beginDelayedTransition(binding.layoutIncentiveEndTip)
                        binding.layoutIncentiveEndTip.hide()
                    }

                    binding.layoutNotice.show()
                }

                else -> {}
            }
        }

    }

    private fun showPositiveButton() {
        setCancelable(true)
        binding.btnPositive.setBackgroundAlphaDefault()
    }

    private fun showTopLayoutAfterDelay() {
        // Runs on lifecycleScope, so the view access after 500 ms is dropped if the activity is
        // destroyed during the delay.
        lifecycleScope.launch {
            delay(500)
            binding.layoutTop.show()
            binding.lottieIcon.playAnimation()
        }
    }

    private fun finishScreen() {
        finish()
    }

    private fun initListener() {
        // An enabled callback takes over the default back handling and does the same finish as the
        // confirm button.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishScreen()
            }
        })

        // Logs the confirm event before finishing, so the event is sent on each tap the listener
        // passes through.
        binding.btnPositive.setOnThrottledClickListener {
            FirebaseAnalyticsUtil.logEvent("L_Charge_C_Confirm")
            finishScreen()
        }
    }

    /**********************************************************************************************
     * override
     **********************************************************************************************/
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

}
