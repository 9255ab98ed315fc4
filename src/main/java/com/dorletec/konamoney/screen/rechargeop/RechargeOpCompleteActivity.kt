/*
 * Shows a finished recharge from intent extras, then adds a benefit tip once the presenter's point
 * lookup answers through setPointBenefitInfo. The lookup starts at the end of onCreate, after the
 * views are filled, so the tip arrives later and toggles only its own layout. The back gesture and
 * the positive button share one exit path: it may open the wallet first, then closes with
 * RESULT_OK. The negative button opens the gate screen without closing this one.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.RechargeOpCompleteBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult

/**
 * 충전 완료 화면 (ActivityUtil.openRechargeOpComplete, request 4034).
 * 충전 금액, 계좌, 카드, 적립 혜택을 보여주고, 확인(또는 뒤로)하면 RESULT_OK 로 닫는다.
 * 지갑에서 온 충전이면 내 지갑으로 이동한다. 아래 버튼은 자동충전 설정(충전 게이트)으로 보낸다.
 */
class RechargeOpCompleteActivity : BaseActivity<RechargeOpCompleteBinding>(), RechargeOpCompleteContract.View {

    private val presenter: RechargeOpCompleteContract.Presenter by lazy { RechargeOpCompletePresenter(this) }

    /**
     * Assigned in loadIntentData, with a default when the extra is missing, before anything reads
     * it.
     */
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData
    private var rechargeResult = RechargeKibnetResult()
    private var bankAccountInfo = MultiBankAccountInfo()
    private var goToWallet = false

    override fun createBinding(): RechargeOpCompleteBinding = RechargeOpCompleteBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentData()
        initView()
        initListener()
        presenter.getPointBenefitInfo(prepaidCardData)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun loadIntentData() {
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardDetailInfoData::class.java)
            ?: PrepaidCardDetailInfoData()
        rechargeResult = intent?.getSerializableExtraCompat("RECHARGE_KIBNET_RESULT_DATA", RechargeKibnetResult::class.java)
            ?: RechargeKibnetResult()
        bankAccountInfo = intent?.getSerializableExtraCompat("RECHARGE_BANK_ACCOUNT_DATA", MultiBankAccountInfo::class.java)
            ?: MultiBankAccountInfo()
        // A missing extra or intent gives false, so the wallet is not opened.
        goToWallet = intent?.getBooleanExtra("RECHARGE_GO_TO_WALLET", false) ?: false
    }

    private fun initView() {
        binding.accountAmount.text = rechargeResult.amount.formatWonSpacedUnits()
        // A null account still renders: an empty bank name followed by the masking of an empty
        // string.
        val account = KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)
        binding.accountNumber.text =
            "${account?.bankName ?: ""} ${MaskingUtil.maskBankAccount(account?.bankAccount ?: "")}"
        binding.cardName.text = prepaidCardData.displayServiceName
        // A zero or negative point hides both the value and its label rather than showing 0.
        if (rechargeResult.point > 0L) {
            binding.incentive.text = rechargeResult.point.formatWonSpacedUnits()
        } else {
            binding.incentive.hide()
            binding.incentiveLabel.hide()
        }
    }

    private fun initListener() {
        // Registered enabled, so system back goes through returnResultAndFinish instead of the
        // default finish, and the result is still set.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnResultAndFinish()
            }
        })
        binding.btnPositive.setSafeClickListener { returnResultAndFinish() }
        binding.btnNegative.setSafeClickListener {
            // This screen stays open underneath the gate screen.
            ActivityUtil.startRechargeOpGate(this, prepaidCardData, 0)
        }
    }

    override fun setPointBenefitInfo(data: PointBenefitInfosData) {
        val available = data.getAvailableAccAmount()
        // A positive available amount shows the tip with that amount; zero or less hides the tip
        // layout.
        if (available > 0L) {
            binding.incentiveTipLayout.show()
            binding.incentiveMaxAmount.text = available.formatWonSpacedUnits()
        } else {
            binding.incentiveTipLayout.hide()
        }
    }

    private fun returnResultAndFinish() {
        if (goToWallet) {
            // The wallet is opened before finish, so this screen closes behind it. The result is
            // set either way.
            ActivityUtil.openMyWallet(this, prepaidCardData.par)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
