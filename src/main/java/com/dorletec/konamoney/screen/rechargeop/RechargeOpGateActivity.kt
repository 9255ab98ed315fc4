/*
 * Acts as an invisible gate that loads a prepaid card's recharge data and sends the user to
 * instant recharge, to an auto-recharge type choice, or to auto-payment registration. startFlow
 * resolves the card, then asks the presenter for data that matches the Type extra. The presenter
 * answers through setRechargeData, setAutoRechargeData or setAutoRechargePayData, which store the
 * results in the shared fields and pick the next screen or dialog. Child screens report back
 * through onActivityResult by request code, and most of those branches reload data and re-enter
 * the same set methods. The dialogs and the later steps all read the fields filled by those
 * callbacks, so the fields must be set before any dialog opens.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.RechargeOpGateBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getRechargeAmountForDetail
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.isTemporarilyRechargeStopped
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpGateContract
import com.dorletec.konamoney.screen.rechargeop.dialog.AutoRechargeOpPayDialog
import com.dorletec.konamoney.screen.rechargeop.dialog.RechargeOpAutoTypeDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.enums.RcgSvcType
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.BankAccountData

class RechargeOpGateActivity : BaseTracerActivity<RechargeOpGateBinding>(), RechargeOpGateContract.View {
    /**
     * Read from the RECHARGE_OP_TYPE extra. RECHARGE loads instant recharge data and AUTO_PAY
     * loads auto-payment data. AUTO_RECHARGE and AUTO_ALL both load auto-recharge data and differ
     * only in the flag passed to the auto-type dialog.
     */
    enum class Type {
        RECHARGE,
        AUTO_RECHARGE,
        AUTO_PAY,
        AUTO_ALL
    }

    // intent
    private val rechargeType: Type by lazy {
        // A missing intent or missing extra falls back to RECHARGE, and this value also decides
        // whether onCreate installs the tracer.
        intent?.getSerializableExtraCompat("RECHARGE_OP_TYPE", Type::class.java)
            ?: Type.RECHARGE
    }

    /**
     * Copied as fromScreen into every RegistrationAccountData this screen builds for the account
     * registration gate.
     */
    private val registrationInitType: RegistrationInitType by lazy {
        intent?.getSerializableExtraCompat("registration_init_type", RegistrationInitType::class.java)
            ?: RegistrationInitType.RECHARGE
    }

    /**
     * This flag and the next two go unchanged to the recharge screen; when an extra is absent the
     * defaults are false, true and false.
     */
    private val goToWallet: Boolean by lazy {
        intent?.getBooleanExtra("RECHARGE_GO_TO_WALLET", false) ?: false
    }
    private val isCompleteNoticePopup: Boolean by lazy {
        intent?.getBooleanExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", true) ?: true
    }

    private val fromPayment: Boolean by lazy {
        intent?.getBooleanExtra("RECHARGE_FROM_PAYMENT", false) ?: false
    }

    /**
     * Card identifier that the whole flow depends on: startFlow finishes at once when it is still
     * empty after loadCardData.
     */
    private var cardPar: String = ""

    // variable
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData
    /**
     * Overwritten by each presenter callback; the account checks read the auto-payment account and
     * the normal recharge account from it.
     */
    private var bankAccountInfo = MultiBankAccountInfo()
    private var blockPolicyList = RechargeBlockPolicyListData()
    /**
     * Set in setRechargeData; only a positive value leads to a fee lookup before the recharge
     * screen opens.
     */
    private var rechargeAmount: Long = 0L
    private var noticeContent = ContentInfo()

    // Dialog
    private var autoTypeDialog: RechargeOpAutoTypeDialog? = null
    private var autoPayDialog: AutoRechargeOpPayDialog? = null

    // 충전정보
    private var pointBenefitInfos = PointBenefitInfosData()
    private var chargeLimitUser = ChargeLimitUserData()
    private var rechargeFee = RechargeFeeInfo()
    private var billingPlans = BillingPlansData()
    private var policyList: List<PolicyData> = ArrayList()
    /**
     * Subset of policyList whose view position fits the chosen payment service and that are not
     * accepted yet; acceptPolicies submits only these.
     */
    private var filteredPolicies: List<PolicyData> = ArrayList()

    private var paymentPolicy = PaymentPolicyData()

    /**
     * Lazy, so the presenter is built on first use, after the activity exists.
     */
    private val presenter: RechargeOpGateContract.Presenter by lazy {
        RechargeOpGatePresenter(this)
    }

    override fun createBinding(): RechargeOpGateBinding = RechargeOpGateBinding.inflate(layoutInflater)



    // starter
    private fun loadCardData() {
        // With no card extra an empty card object is used, and startFlow then checks its par.
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardDetailInfoData::class.java) ?: PrepaidCardDetailInfoData()
        // The card_par extra wins over the card object's par, and an empty string is the last
        // fallback.
        cardPar = intent?.getStringExtra("card_par") ?: prepaidCardData.par ?: ""
    }

    private fun startFlow() {
        loadCardData()

        showLoadingOnStart(true)

        // With no card identifier nothing can be loaded, so the gate closes without setting a
        // result.
        if (cardPar.isEmpty()) finish()
        else {
            // When the passed card has no par, the full card details are fetched first;
            // loadRechargeDataByType runs only inside the callback so that prepaidCardData is
            // filled before any use.
            if (prepaidCardData.par.isNullOrEmpty()) {
                presenter.getPrepaidCardData(cardPar) { prepaidCardDetailInfoData ->
                    prepaidCardData = prepaidCardDetailInfoData
                    loadRechargeDataByType()
                }
            } else {
                loadRechargeDataByType()
            }
        }
    }

    private fun showLoadingOnStart(flag: Boolean) {
        setCancelable(flag)
    }

    /**
     * Each presenter call answers through one of the set...Data methods further down.
     */
    private fun loadRechargeDataByType() {
        when (rechargeType) {
            Type.RECHARGE -> presenter.getRechargeData(prepaidCardData) // 즉시충전
            Type.AUTO_RECHARGE -> presenter.getAutoRechargeData(prepaidCardData) // 자동 정액, 최저 충전
            Type.AUTO_PAY -> presenter.getAutoRechargePayData(prepaidCardData) // 자동충전(결제)
            Type.AUTO_ALL -> presenter.getAutoRechargeData(prepaidCardData) // 자동충전(자동결제 기보유)
        }
    }

    // etc
    private fun checkBankAccount() {
        // Called when the auto-pay dialog is confirmed.
        val pgAccountData: BankAccountData? = bankAccountInfo.getBankAccForAutoPreRcg()
        val isPgAutoPreRchgAllowed: Boolean = bankAccountInfo.isAutoPreRcgRegAllowed // 자동결제(정액) 등록 가능 여부

        // 자동결제(정액) 가능한 계좌는 없지만 등록 가능하면 약관동의 진행
        if ((pgAccountData == null || pgAccountData.getBankAccount()?.isNotEmpty() != true) && !isPgAutoPreRchgAllowed) {
            showAlert(
                getString(R.string.alert2_298_title),
                getString(R.string.alert2_298_message),
                getString(R.string.close),
                getString(R.string.alert2_298_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        val data = RegistrationAccountData().apply {
                            // Matched under 4041 in onActivityResult, which reloads accounts and
                            // policies and refreshes the open auto-pay dialog instead of
                            // continuing registration.
                            requestCode = 4041
                            openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                            fromScreen = registrationInitType
                            rcgSvcType = RcgSvcType.AUTO_RCG_PRE_RCG
                            isChangeBank = true
                        }

                        ActivityUtil.openOpenBankGate(this@RechargeOpGateActivity, data)
                    }

                    override fun onNegative() {}
                }
            )
        } else {
            startPolicyAgreement()
        }
    }

    private fun startPolicyAgreement() {
        // Matched under 4040 in onActivityResult; only RESULT_OK moves on to acceptPolicies.
        ActivityUtil.openCheckPassword(this, 4040)
    }

    /**
     * Runs after the password check. Pending policies are sent first, and they are marked accepted
     * locally only in the success callback, so registration continues only after that update. An
     * empty list goes straight to registration.
     */
    private fun acceptPolicies() {

        if (filteredPolicies.isNotEmpty()) {
            presenter.updateAutoRechargePolicy(filteredPolicies) {
                // 정책 등록 성공
                filteredPolicies.forEach { it.isAccepted = true }
                proceedAutoRechargeRegistration()
            }

        } else proceedAutoRechargeRegistration()
    }

    /**
     * Chooses how the payment is created. With a non-empty auto-payment account number,
     * createAutoRechargePayment(false) is called directly. Otherwise the normal recharge account's
     * code, name and number go to the firm-bank ARS screen, and the ARS approval branch 3400 later
     * calls createAutoRechargePayment(true).
     */
    private fun proceedAutoRechargeRegistration() {
        val pgAccountData: BankAccountData? = bankAccountInfo.getBankAccForAutoPreRcg() // 자동결제(정액) 가능한 계좌 존재
        val normalAccountData = bankAccountInfo.getBankAccForNormalRcg() // 자동충전용 계좌
        val hasAutoPayAccount = pgAccountData?.getBankAccount()?.isNotEmpty() == true // 자동결재(정액) 등록 가능한 계좌

        val autoRechargeAccountData = AutoRechargeAccountData().apply {
            bankCode = normalAccountData.getBankCode()
            bankName = normalAccountData.getBankName()
            bankAccount = normalAccountData.getBankAccount()
            autoRechargeType = RcgSvcType.AUTO_RCG_PRE_RCG
        }

        if (hasAutoPayAccount) {
            createAutoRechargePayment(false)
        } else {
            ActivityUtil.openFirmBankArs(this, autoRechargeAccountData)
        }
    }

    private fun createAutoRechargePayment(isFirmBankArs: Boolean) {
        // The completion screen opens only from the presenter's success callback; isFirmBankArs is
        // forwarded as isCardOk.
        presenter.createPaymentAutoRecharge(prepaidCardData) {
            ActivityUtil.openAutoRechargeOpComplete(
                this@RechargeOpGateActivity,
                prepaidCardData,
                bankAccountInfo,
                CreateBillingPlanData(),
                paymentPolicyData = paymentPolicy,
                isCardOk = isFirmBankArs
            )
        }
    }

    /**
     * Passes on everything setRechargeData gathered. rechargeFee is still the default object
     * unless a fee with a positive point was stored.
     */
    private fun goToRechargeScreen() {
        ActivityUtil.startRechargeOp(
            this@RechargeOpGateActivity,
            prepaidCardData,
            pointBenefitInfos,
            chargeLimitUser,
            bankAccountInfo,
            rechargeFee,
            noticeContent,
            goToWallet,
            isCompleteNoticePopup,
            fromPayment
        )
    }

    private fun showAutoRechargePayDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("Auto_P")

        // When there is no PG info, or it yields no auto-payment type, KIBNET is assumed.
        val paymentServiceCode: MultiBankPgType = bankAccountInfo.getPgInfo()?.getAutoPreRcgEnum() ?: MultiBankPgType.KIBNET

        // KIBNET keeps policies positioned for AUTO_RECHARGE or FIRM_BANKING, and any other
        // service keeps OPEN_BANK ones; both drop already accepted policies. The 4041 branch in
        // onActivityResult repeats this filter, so the two must change together.
        if (paymentServiceCode == MultiBankPgType.KIBNET) {
            filteredPolicies = policyList.filter { policy ->
                (policy.viewPositionType == ServiceCodeType.AUTO_RECHARGE.type || policy.viewPositionType == ServiceCodeType.FIRM_BANKING.type)
                        && policy.isAccepted.not()
            }.toList()

        } else {
            filteredPolicies = policyList.filter {
                it.viewPositionType == ServiceCodeType.OPEN_BANK.type
                        && it.isAccepted.not()
            }.toList()
        }

        // Stored in a field so that the 4041 result can push new data into it through
        // setPolicyData, and so that cancel can dismiss it.
        autoPayDialog = AutoRechargeOpPayDialog.newInstance(
            prepaidCardData,
            paymentPolicy,
            paymentServiceCode,
            filteredPolicies,
            bankAccountInfo,
            object : AutoRechargeOpPayDialog.OnAutoRechargeOpPayDialogCallback {
                // Confirm leaves the dialog open, and checkBankAccount decides what follows.
                override fun onConfirm() { checkBankAccount() }
                override fun onCancel() {
                    autoPayDialog?.dismiss()
                    finish()
                }
            }
        )
        autoPayDialog?.show(
            this@RechargeOpGateActivity.supportFragmentManager,
            CustomBottomSheetDialog.TAG
        )
    }

    private fun showAutoTypeDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("Auto_Type")

        // The flag is true only for AUTO_ALL.
        autoTypeDialog = RechargeOpAutoTypeDialog.newInstance(
            rechargeType == Type.AUTO_ALL,
            object : RechargeOpAutoTypeDialog.OnRechargeOpAutoTypeDialogCallback {
                override fun onAutoLower() {
                    autoTypeDialog?.dismiss()
                    // The lower-threshold choice passes 2 and the monthly choice passes 3; all
                    // other arguments are the same in both calls.
                    ActivityUtil.openAutoRechargeOp(
                        this@RechargeOpGateActivity,
                        prepaidCardData,
                        2,
                        chargeLimitUser,
                        billingPlans,
                        policyList,
                        bankAccountInfo
                    )
                }

                override fun onAutoMonthly() {
                    autoTypeDialog?.dismiss()
                    ActivityUtil.openAutoRechargeOp(
                        this@RechargeOpGateActivity,
                        prepaidCardData,
                        3,
                        chargeLimitUser,
                        billingPlans,
                        policyList,
                        bankAccountInfo
                    )
                }

                override fun onAutoPay() {
                    autoTypeDialog?.dismiss()
                    showAutoRechargePayDialog()
                }

                // Cancelling the type dialog, like cancelling the auto-pay dialog, closes the gate
                // without a result.
                override fun onCancel() {
                    autoTypeDialog?.dismiss()
                    finish()
                }
            }
        )
        autoTypeDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Used for request code 4042 whatever result code the child returned.
     */
    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    // presenter
    override fun getTransitionType(): TransitionType
        = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.NONE

    /**
     * Called by the presenter for AUTO_RECHARGE and AUTO_ALL, and again after the 4036 result.
     * When there is no normal recharge account, the registration gate opens with 4036, and its
     * success reloads data and comes back here, so the type dialog appears only once an account
     * exists.
     */
    override fun setAutoRechargeData(
        prepaidCardData: PrepaidCardDetailInfoData,
        chargeLimitUserData: ChargeLimitUserData,
        billingPlansData: BillingPlansData,
        paymentPolicyData: PaymentPolicyData,
        policyData: List<PolicyData>?,
        bankAccountInfo: MultiBankAccountInfo
    ) {
        this.prepaidCardData = prepaidCardData
        this.chargeLimitUser = chargeLimitUserData
        this.billingPlans = billingPlansData
        this.paymentPolicy = paymentPolicyData
        // A null policy list becomes empty so that the later filters and passing it on need no
        // null checks.
        this.policyList = policyData ?: ArrayList()
        this.bankAccountInfo = bankAccountInfo

        if (KonaCardUtil.getNormalRechargeAccount(bankAccountInfo) == null){
            // 충전 계좌등록 필요
            val data = RegistrationAccountData().apply {
                requestCode = 4036
                openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                fromScreen = registrationInitType
            }

            ActivityUtil.openOpenBankGate(this, data)
        } else {
            showAutoTypeDialog()
        }
    }

    /**
     * Same pattern as setAutoRechargeData but with request code 4038, and the auto-pay dialog
     * opens directly instead of the type dialog.
     */
    override fun setAutoRechargePayData(
        prepaidCardData: PrepaidCardDetailInfoData,
        paymentPolicyData: PaymentPolicyData,
        policyData: List<PolicyData>?,
        bankAccountInfo: MultiBankAccountInfo
    ) {
        this.prepaidCardData = prepaidCardData
        this.paymentPolicy = paymentPolicyData
        this.policyList = policyData ?: ArrayList()
        this.bankAccountInfo = bankAccountInfo

        if (KonaCardUtil.getNormalRechargeAccount(bankAccountInfo) == null) {
            // 충전 계좌등록 필요
            val data = RegistrationAccountData().apply {
                this.requestCode = 4038
                this.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                this.fromScreen = registrationInitType
            }

            ActivityUtil.openOpenBankGate(this, data)
        } else {
            showAutoRechargePayDialog()
        }
    }

    /**
     * Checks run in a fixed order: a temporary recharge stop for the card owner comes first, then
     * a missing recharge account, and only then the fee.
     */
    override fun setRechargeData(
        prepaidCardData: PrepaidCardDetailInfoData,
        pointBenefitInfosData: PointBenefitInfosData?,
        chargeLimitUserData: ChargeLimitUserData,
        bankAccountInfo: MultiBankAccountInfo,
        blockPolicyListData: RechargeBlockPolicyListData?,
        notificationData: ContentInfo?
    ) {
        this.prepaidCardData = prepaidCardData
        this.pointBenefitInfos = pointBenefitInfosData ?: PointBenefitInfosData()
        this.chargeLimitUser = chargeLimitUserData
        this.bankAccountInfo = bankAccountInfo
        this.blockPolicyList = blockPolicyListData ?: RechargeBlockPolicyListData()
        this.noticeContent = notificationData ?: ContentInfo()
        // Derived from the point benefits, the card and the user's charge limits; it decides below
        // whether a fee is fetched.
        this.rechargeAmount = pointBenefitInfos.getRechargeAmountForDetail(prepaidCardData, chargeLimitUserData)

        if (blockPolicyList.isTemporarilyRechargeStopped(prepaidCardData.ownerKa)) {
            // The loading dialog is hidden before every alert or screen change in this method; on
            // the fee path it is left for the next screen.
            showLoadingDialog(false)
            // 일시적 충전 중지
            showAlert("", getStringRes(R.string.alert1_946_message)) { finish() }
        } else {
            if (KonaCardUtil.getNormalRechargeAccount(bankAccountInfo) == null) {
                // 충전 계좌등록 필요
                showLoadingDialog(false)
                val data = RegistrationAccountData().apply {
                    requestCode = 1004
                    openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                    fromScreen = registrationInitType
                }

                ActivityUtil.openOpenBankGate(this, data)
            } else {
                // Example: with an amount of 10000 the fee is requested for 10000.0. If the
                // returned fee.point is 0, rechargeFee keeps its earlier value, and the recharge
                // screen opens either way.
                if (rechargeAmount > 0) {
                    presenter.getRechargeFee(prepaidCardData, rechargeAmount.toDouble()) { fee ->
                        if (fee.point > 0)
                            this.rechargeFee = fee
                        goToRechargeScreen()
                    }
                } else {
                    showLoadingDialog(false)
                    goToRechargeScreen()
                }
            }
        }
    }


    // override
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracer is set up before super.onCreate, and only for a fresh RECHARGE launch; its
        // onComplete also calls startFlow.
        if (rechargeType == Type.RECHARGE && savedInstanceState == null) {
            initTracer2("APP_RECHARGE", object : BaseTracerActivity.TracerListener {
                override fun onComplete() {
                    startFlow()
                }
            })
        }
        super.onCreate(savedInstanceState)

        // A restored instance closes at once, because the lateinit card data and the
        // presenter-loaded fields are not saved.
        if (savedInstanceState != null)
            finish()
        else {
            // When isDroidXAvailable() returns true, onCreate stops here without starting the
            // flow.
            if (isDroidXAvailable()) return

            startFlow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4040 -> {
                if (resultCode == Activity.RESULT_OK)
                    acceptPolicies()
            }

            // For 4036, 4038 and 1004, any result other than OK closes the gate. Non-OK results
            // for 4040, 4041 and 3400 are ignored, and the gate stays open.
            4036 -> {
                if (resultCode == Activity.RESULT_OK)
                    // Accounts, policies and card are fetched again, while the charge limits,
                    // billing plans and payment policy stored earlier are reused.
                    presenter.getBankAccountAndPolicyAndCardData(prepaidCardData.par) { account, policy, cardData ->
                        setAutoRechargeData(cardData, chargeLimitUser, billingPlans, paymentPolicy, policy, account)
                    }
                else finish()
            }

            4038 -> {
                if (resultCode == Activity.RESULT_OK)
                    presenter.getBankAccountAndPolicyAndCardData(prepaidCardData.par) { account, policy, cardData ->
                        setAutoRechargePayData(cardData, paymentPolicy, policy, account)
                    }
                else finish()
            }

            // A successful account registration here does not continue registration by itself; it
            // only updates the open auto-pay dialog, so the user must confirm again.
            4041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.getBankAccountAndPolicyAndCardData(prepaidCardData.par) { account, policy, cardData ->
                        bankAccountInfo = account
                        policyList = policy
                        prepaidCardData = cardData
                        val paymentServiceCode = account.getPgInfo()?.getAutoPreRcgEnum() ?: MultiBankPgType.KIBNET

                        if (paymentServiceCode == MultiBankPgType.KIBNET) {
                            filteredPolicies = policy.filter { policy ->
                                (policy.viewPositionType == ServiceCodeType.AUTO_RECHARGE.type || policy.viewPositionType == ServiceCodeType.FIRM_BANKING.type)
                                        && policy.isAccepted.not()
                            }.toList()
                        } else {
                            filteredPolicies = policy.filter {
                                it.viewPositionType == ServiceCodeType.OPEN_BANK.type
                                        && it.isAccepted.not()
                            }.toList()
                        }

                        autoPayDialog?.setPolicyData(account, filteredPolicies)
                    }
                }
            }

            // Closes with RESULT_OK whatever resultCode was returned.
            4042 -> { finishWithOk() }

            1004 -> {
                if (resultCode == Activity.RESULT_OK) { // 계좌 등록 성공
                    // Only the bank account and card are fetched again; point benefits, limits,
                    // block policies and notice are the stored values passed back into
                    // setRechargeData.
                    presenter.getBankAccountAndCardData(prepaidCardData.par) { bankAccount, cardData ->
                        setRechargeData(cardData, pointBenefitInfos, chargeLimitUser, bankAccount, blockPolicyList, noticeContent)
                    }
                } else finish()
            }

            3400 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 펌뱅킹 ARS 승인
                    createAutoRechargePayment(true)
                }
            }

            // This branch and 4032 pass the child's result code straight to this gate's caller and
            // close.
            4030 -> {
                setResult(resultCode)
                finish()
            }

            4032 -> {
                setResult(resultCode)
                finish()
            }
        }
    }
}
