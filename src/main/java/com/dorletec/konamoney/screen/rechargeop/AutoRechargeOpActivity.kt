/*
 * Collects two choices from bottom-sheet dialogs (a trigger value and a reload amount) plus policy
 * consent, and enables the confirm button only when all three are set. Every dialog callback and
 * the consent toggle update their field and then call refreshConfirm, so the button state always
 * follows isComplete. On confirm, consent for the unaccepted policies is sent through the
 * presenter first when there are any. Then a CreateBillingPlanData is built and the presenter is
 * asked to register it, and its callback opens the completion screen. When that screen returns
 * with request code 4042, this activity finishes with RESULT_OK.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.AutoRechargeOpBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.rechargeop.contract.AutoRechargeOpContract
import com.dorletec.konamoney.screen.rechargeop.dialog.AutoRechargeOpLowerOrMonthlyDialog
import com.dorletec.konamoney.screen.rechargeop.dialog.AutoRechargeOpReloadAmountDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeType
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 자동충전 설정 화면 (ActivityUtil.openAutoRechargeOp, request 4032).
 * recharge_auto_type 2 = 잔액 이하일 때 충전(INFINITE), 3 = 매월 지정일 충전(FIXED).
 * 기준(잔액/날짜)과 충전 금액을 고르고 미동의 약관에 동의하면 자동충전을 등록하고 완료 화면(4042)으로 간다.
 */
class AutoRechargeOpActivity : BaseActivity<AutoRechargeOpBinding>(), AutoRechargeOpContract.View {

    private val presenter: AutoRechargeOpContract.Presenter by lazy { AutoRechargeOpPresenter(this) }

    /**
     * Assigned in loadIntentData from the intent, or to a default, so it is set before any
     * listener can read it.
     */
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData
    /**
     * Defaults to 2 when the intent has no type. Any value other than 2 is treated as the FIXED
     * plan in createBillingPlan.
     */
    private var autoType = 2
    private var chargeLimitUser = ChargeLimitUserData()
    private var bankAccountInfo = MultiBankAccountInfo()
    /**
     * Holds only policies not yet accepted. Its size decides which policy layout is shown and
     * whether confirm sends consent before creating the plan.
     */
    private var filterPolicyList: List<PolicyData> = ArrayList()

    // 선택값
    private var lowerOrMonthlyValue = ""
    /**
     * Zero means nothing has been chosen, and isComplete requires a positive amount.
     */
    private var reloadAmount = 0L
    /**
     * Starts false. It becomes true without user action only when there is nothing to agree to.
     */
    private var policyChecked = false

    override fun createBinding(): AutoRechargeOpBinding = AutoRechargeOpBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent data must be loaded before initPolicyView reads filterPolicyList and before
        // refreshConfirm sets the initial button state.
        loadIntentData()
        initPolicyView()
        initListener()
        refreshConfirm()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun loadIntentData() {
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardDetailInfoData::class.java)
            ?: PrepaidCardDetailInfoData()
        autoType = intent?.getIntExtra("recharge_auto_type", 2) ?: 2
        chargeLimitUser = intent?.getSerializableExtraCompat("RECHARGE_CHARGE_LIMIT_USER_DATA", ChargeLimitUserData::class.java)
            ?: ChargeLimitUserData()
        bankAccountInfo = intent?.getSerializableExtraCompat("RECHARGE_BANK_ACCOUNT_DATA", MultiBankAccountInfo::class.java)
            ?: MultiBankAccountInfo()
        // ArrayList::class.java erases the element type, so filterIsInstance drops any item that
        // is not PolicyData. A missing extra gives an empty list.
        val policies = intent?.getSerializableExtraCompat("RECHARGE_POLICY_DATA", ArrayList::class.java)
        filterPolicyList = policies?.filterIsInstance<PolicyData>()?.filter { !it.isAccepted } ?: ArrayList()
    }

    /**
     * 미동의 약관이 없으면 약관 영역을 숨기고, 하나면 단일, 여럿이면 전체 동의 형태로 보여준다.
     */
    private fun initPolicyView() {
        when {
            filterPolicyList.isEmpty() -> {
                // With no policies to accept, consent counts as given, so the confirm button waits
                // only on the two selections.
                policyChecked = true
                binding.layoutPolicy.hide()
            }
            filterPolicyList.size == 1 -> {
                binding.layoutPolicy.show()
                binding.layoutPolicyOne.show()
                binding.layoutPolicyMulti.hide()
                // Only the one-policy layout gets a title; the multi layout shows no per-policy
                // titles here.
                binding.tvPolicyOne.text = filterPolicyList[0].title
            }
            else -> {
                binding.layoutPolicy.show()
                binding.layoutPolicyOne.hide()
                binding.layoutPolicyMulti.show()
            }
        }
    }

    private fun initListener() {
        binding.btnBack.setSafeClickListener { finish() }

        binding.layoutLowerOrMonthly.setSafeClickListener {
            AutoRechargeOpLowerOrMonthlyDialog.newInstance(autoType,
                object : AutoRechargeOpLowerOrMonthlyDialog.OnAutoRechargeOpLowerOrMonthlyDialogCallback {
                    override fun onSelect(type: Int, value: String, text: String) {
                        // The dialog's value is stored for the plan, while its text is only
                        // displayed; the type argument is ignored.
                        lowerOrMonthlyValue = value
                        binding.tvLowerOrMonthly.text = text
                        refreshConfirm()
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        binding.layoutReloadAmount.setSafeClickListener {
            AutoRechargeOpReloadAmountDialog.newInstance(autoType, prepaidCardData.minRechargeAmt, prepaidCardData, chargeLimitUser,
                object : AutoRechargeOpReloadAmountDialog.OnAutoRechargeOpReloadAmountDialogCallback {
                    override fun onSelect(type: Int, value: String) {
                        // Only digits are kept, so "10,000원" becomes 10000. A value with no
                        // digits, or one too long for a Long, gives 0 and keeps confirm disabled.
                        reloadAmount = value.filter { it.isDigit() }.toLongOrNull() ?: 0L
                        binding.tvReloadAmount.text = reloadAmount.formatWonSpacedUnits()
                        refreshConfirm()
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // One shared toggle keeps both checkboxes in the same state, whichever policy layout is
        // visible.
        val togglePolicy = {
            policyChecked = !policyChecked
            binding.checkPolicyOne.isSelected = policyChecked
            binding.checkPolicyAll.isSelected = policyChecked
            refreshConfirm()
        }
        binding.checkPolicyOne.setSafeClickListener { togglePolicy() }
        binding.checkPolicyAll.setSafeClickListener { togglePolicy() }
        binding.btnPolicyOneArrow.setSafeClickListener {
            ActivityUtil.openWebView(this, filterPolicyList[0].url, filterPolicyList[0].title)
        }

        binding.btnConfirm.setSafeClickListener { confirm() }
    }

    private fun isComplete() = lowerOrMonthlyValue.isNotEmpty() && reloadAmount > 0L && policyChecked

    private fun refreshConfirm() {
        binding.btnConfirm.isEnabled = isComplete()
    }

    private fun confirm() {
        // The guard is repeated so that a click can never build a plan from incomplete selections.
        if (!isComplete()) return
        if (filterPolicyList.isEmpty()) {
            createBillingPlan()
        } else {
            // Plan creation runs only in the presenter's callback, after the consent update.
            presenter.updateAutoRechargePolicy(filterPolicyList) { createBillingPlan() }
        }
    }

    private fun createBillingPlan() {
        val planData = CreateBillingPlanData().apply {
            reloadAmount = this@AutoRechargeOpActivity.reloadAmount
            // With type 2, lowerOrMonthlyValue is sent as thresholdBalance; otherwise the same
            // string is sent as reloadDate.
            if (autoType == 2) {
                type = AutoRechargeType.INFINITE
                thresholdBalance = lowerOrMonthlyValue
            } else {
                type = AutoRechargeType.FIXED
                reloadDate = lowerOrMonthlyValue
            }
        }
        presenter.createBillingPlans(prepaidCardData, planData) {
            // Wrapped in runOnUiThread so the next activity is started on the main thread,
            // whatever thread the callback arrives on.
            runOnUiThread {
                ActivityUtil.openAutoRechargeOpComplete(this, prepaidCardData, bankAccountInfo, planData, PaymentPolicyData(), false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any return from the completion screen finishes this
        // one with RESULT_OK.
        if (requestCode == 4042) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
