/*
 * Shows the confirmation screen after an auto-recharge plan has been set up. onCreate reads the
 * card, billing plan, payment policy, bank account and firm-bank/ARS flag from the intent, then
 * picks a title by plan type and fills in the masked account. After a 500 ms delay it reveals the
 * top layout and starts the animation. Back press and the confirm button both go through
 * returnResultAndFinish, which opens the wallet for the card's par, sets RESULT_OK and finishes.
 * The presenter holds only a CompositeDisposable, which is cleared in onDestroy.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.binding.AutoRechargeOpCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonKoreanUnitsString
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.formatWonSpacedUnitsString
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.rechargeop.contract.AutoRechargeOpCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeType
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 계좌 연결 작업 완료 화면
 */
class AutoRechargeOpCompleteActivity :
    BaseActivity<AutoRechargeOpCompleteBinding>(),
    AutoRechargeOpCompleteContract.View {

    /**
     * 카드 정보
     */
    lateinit var prepaidCardData: PrepaidCardDetailInfoData

    /**
     * 자동 충전 연결 데이터
     */
    var billingPlanData = CreateBillingPlanData()

    /**
     * 자동 충전 정책정보
     */
    var paymentPolicyData = PaymentPolicyData()

    /**
     * 자동 충전 계좌 정보
     */
    var bankAccountInfo = MultiBankAccountInfo()

    /**
     * 자동 충전 은행이 펌뱅킹/ARS 필요업은행인지 정보
     */
    var isFirmBankArs: Boolean = false



    /**
     * Created on first access, which is initDaIntegration during onCreate.
     */
    private val daIntegrationManager by lazy { DAIntegrationManager() }


    /**
     * Presenter 인스턴스 (현재 View와 연결됨)
     */
    val presenter: AutoRechargeOpCompleteContract.Presenter by lazy { AutoRechargeOpCompletePresenter(this) }

    /**
     * ViewBinding 생성 함수
     *
     * @return 생성된 ViewBinding 인스턴스를 반환합니다.
     */
    override fun createBinding(): AutoRechargeOpCompleteBinding {
        return AutoRechargeOpCompleteBinding.inflate(layoutInflater)
    }

    /**
     *
     * 액티비티가 생성될 때 실행되는 메서드.
     * Intent 데이터 처리, DA 초기화, 버튼 설정, 리스너 설정 등을 수행.
     *
     * @param savedInstanceState 이전 상태를 복원하기 위한 데이터 (nullable)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first among the setup steps: it assigns the lateinit prepaidCardData that
        // returnResultAndFinish reads. Reading that field before assignment would throw
        // UninitializedPropertyAccessException.
        loadIntentData()
        initDaIntegration()
        setupConfirmButton()
        initListener()
        loadAfterDelay()
    }

    /**
     * DA 초기화
     */
    private fun initDaIntegration() {
        daIntegrationManager.setDetectView(binding.root)
        daIntegrationManager.setOwnerView(this)
    }

    /**
     * Intent 로 전달받은 데이터 처리
     *
     */
    private fun loadIntentData() {
        // Each extra falls back to a default-constructed object when the intent lacks it, so
        // missing data yields default values on screen instead of a crash.
        prepaidCardData = intent?.getSerializableExtraCompat(
            "intent_card_data", PrepaidCardDetailInfoData::class.java
        ) ?: PrepaidCardDetailInfoData()

        billingPlanData = intent?.getSerializableExtraCompat(
            "RECHARGE_CREATE_BILLING_PLANS_DATA", CreateBillingPlanData::class.java
        ) ?: CreateBillingPlanData()

        paymentPolicyData = intent?.getSerializableExtraCompat(
            "RECHARGE_AUTO_PAYMENT_POLICY_DATA", PaymentPolicyData::class.java
        ) ?: PaymentPolicyData()

        bankAccountInfo = intent?.getSerializableExtraCompat(
            "RECHARGE_BANK_ACCOUNT_DATA", MultiBankAccountInfo::class.java) ?: MultiBankAccountInfo()

        // Evaluates to false both when the extra is absent and when the intent is null.
        isFirmBankArs = intent?.getBooleanExtra("RECHARGE_IS_FIRM_BANK_ARS", false) ?: false

        // The plan type selects the title. INFINITE shows the threshold balance in Korean units
        // and the reload amount. FIXED shows the reload day and amount. Any other type, including
        // an unset one, shows the payment title and also the subtitle.
        when(billingPlanData.type){
            AutoRechargeType.INFINITE -> {
                // 플랜타입 : 전체소진재충전
                binding.title.setTextValue(getString(
                    R.string.autocharge_op_confirm_title_lower,
                    formatWonKoreanUnitsString(billingPlanData.thresholdBalance),
                    formatWonSpacedUnits(billingPlanData.reloadAmount)))
            }

            AutoRechargeType.FIXED -> {
                // 플랜타입 : 고정일재충전
                binding.title.setTextValue(
                    getString(
                        R.string.autocharge_op_confirm_title_monthly,
                        billingPlanData.reloadDate,
                        formatWonSpacedUnits(billingPlanData.reloadAmount)))
            }

            else -> {
                // 플랜타입 : 현금결제
                binding.title.setTextValue(getString(R.string.autocharge_op_confirm_title_pay))
                // Only this branch makes the subtitle visible, so the other plan types show no
                // subtitle.
                binding.subTitle.show()
                binding.subTitle.setTextValue(getString(R.string.autocharge_op_confirm_sub_title_pay,
                    formatWonSpacedUnits(paymentPolicyData.minAutoRechargeAmt),
                    formatWonSpacedUnits(paymentPolicyData.minAutoRechargeAmt)))
            }
        }

        // The bank name and the masked account number each fall back to an empty string when
        // getNormalRechargeAccount returns null, so the text still builds with only the separating
        // space.
        binding.accountNumber.setText("${KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)?.bankName ?: ""} ${MaskingUtil.maskBankAccount(KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)?.bankAccount ?: "")}")

        // The notice is only shown here and never hidden, so without the flag it keeps its layout
        // visibility.
        if (isFirmBankArs){
            binding.accountNoticeLayout.show()
        }

    }

    /**
     * 확인 버튼 설정
     *
     */
    private fun setupConfirmButton() {
        setCancelable2(true)
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    /**
     * 리스너 설정
     *
     */
    private fun initListener() {

        // 뒤로가기
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            // Replaces the default back behaviour. Leaving by back press therefore also opens the
            // wallet and returns RESULT_OK, exactly like the confirm button.
            override fun handleOnBackPressed() {
                returnResultAndFinish()
            }
        })

        // 확인
        binding.btnConfirm.setSafeClickListener {
            // The analytics event is logged before the screen closes, and only for the confirm
            // button, not for back press.
            FirebaseAnalyticsUtil.logEvent("A_Charge_Detail")

            returnResultAndFinish()
        }
    }



    /**
     *  Delay 로드
     *
     */
    fun loadAfterDelay() {
        // Runs in lifecycleScope, so the pending coroutine is cancelled if the activity is
        // destroyed within the delay. The views are then never touched after destruction.
        lifecycleScope.launch {
            delay(500)
            binding.topLayout.show()
            binding.lottieIcon.playAnimation()
        }
    }



    /**
     * 액티비티가 화면에 표시될 때 실행됨
     * - Firebase 화면뷰 로깅
     */
    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first display.
        FirebaseAnalyticsUtil.logEventScreenView("A_Charge_Complete")
    }

    /**
     * 액티비티 종료 시 Presenter 분리
     */
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is lazy, so if nothing used it earlier, this call creates it only to clear
        // its empty disposable.
        presenter.detachView()
    }

    /**
     * 작업 결과를 반환하고 액티비티를 종료합니다.
     * - 내 지갑으로 이동합니다.
     * - 결과 코드 RESULT_OK를 설정합니다.
     * - 현재 액티비티를 종료합니다.
     *
     */
    private fun returnResultAndFinish() {
        // Opens the wallet first, then sets the result before finish(). That order lets the caller
        // receive RESULT_OK when this activity closes.
        ActivityUtil.openMyWallet(this, prepaidCardData.par)
        this.setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 화면 전환 타입 반환
     *
     * @return 화면 전환 애니메이션 타입
     */
    override fun getTransitionType() = TransitionType.NONE

    /**
     * 툴바 타입 반환
     *
     * @return 툴바 타입
     */
    override fun getToolbarType() = HeaderMenuType.NONE

}
