/*
 * Shows the signup terms list, lets the user accept policies one by one or by group, and moves on
 * to identity certification once the required terms are accepted. The presenter fills the
 * mandatory, optional and deduction lists through setData. Each row checkbox writes its state to
 * its PolicyData and to the presenter, and updateCheckStates then recomputes the group checkboxes
 * from the shared policies list. Results from certification, QA registration and card registration
 * arrive in onActivityResult, which builds a CardRegistrationState for the presenter's allowance
 * lookup and, through checkAllowanceUserDialog and proceedToNextStep, picks the next signup
 * screen. On creation the install referrer is read and stored in shared preferences.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import app.binding.PolicyDataBinding
import app.binding.PolicySignupListBinding
import card.registration.CardRegistrationState
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setHighlightedText
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.tintImageViewSelectedLayers
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.member.signup.contract.SignupPolicyListContract
import com.dorletec.konamoney.screen.member.signup.dialog.SignupCheckCardDialog
import com.dorletec.konamoney.screen.qasupport.QARegistrationActivity
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * Acts as the contract View: the presenter calls back into setData and checkAllowanceUserDialog,
 * while the activity pushes acceptance changes to the presenter through its updatePolicy calls.
 */
class SignupPolicyListActivity : BaseExActivity<PolicySignupListBinding>(), SignupPolicyListContract.View {

    /**
     * Built lazily with this activity as its view, so it first exists when initScreen calls
     * initData; onDestroy detaches it.
     */
    private val presenter: SignupPolicyListContract.Presenter by lazy { SignupPolicyListPresenter(this) }
    
    /**
     * Recomputed in updateCheckStates as whether every DEDUCT policy is accepted, so it is true
     * when there are no DEDUCT policies at all; proceedToNextStep copies it into consentAgreed.
     */
    private var allDeductionAccepted = false
    /**
     * Replaced in checkAllowanceUserDialog and read when the 4071 card registration result
     * returns, because proceedToNextStep needs the state built before that screen was opened.
     */
    private var memberNewData = CardRegistrationState()
    /**
     * Flat list of every PolicyData from setData, in the order mandatory, optional, deduction. The
     * rows hold these same objects, so setAccepted on a row's policy is visible in the group
     * checks that filter this list.
     */
    private var policies = mutableListOf<PolicyData>()

    override fun createBinding(): PolicySignupListBinding {
        return PolicySignupListBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = getString(R.string.regist_im_03_title)
        setTitle10(title)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        // initScreen runs before the listeners are attached; until setData fills policies, the
        // group toggles and updateCheckStates find an empty list and do nothing.
        initScreen()
        initListener()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after the base teardown so that late presenter callbacks no longer reach this
        // activity.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from certification or card registration logs the
        // screen again.
        FirebaseAnalyticsUtil.logEventScreenView("scr_regist_service")
    }

    private fun initScreen() {
        setInstallReferrer()
        presenter.initData()
    }

    /**
     * startConnection returns at once and the listener runs later; the outer try only catches what
     * startConnection throws synchronously, and anything thrown while reading or saving the
     * referrer is swallowed inside the OK branch.
     */
    private fun setInstallReferrer() {
        // 설치 리퍼러에서 KONA_ 뒤의 값을 저장 (없으면 공백)
        val referrerClient = InstallReferrerClient.newBuilder(this@SignupPolicyListActivity).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {

                    // Only an OK response saves a value; for any other response code nothing is
                    // written and the earlier stored referrer stays.
                    when(responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = referrerClient.installReferrer
                                val referrer = response.installReferrer

                                var checksum = ""
                                if (!TextUtils.isEmpty(referrer) && referrer.contains("KONA_")) {
                                    // This keeps everything after the first KONA_ marker. For
                                    // example, "KONA_AB12" becomes "AB12". When the referrer is
                                    // empty or lacks the marker, an empty string is saved and
                                    // overwrites any earlier value.
                                    checksum = referrer.substring(referrer.indexOf("KONA_") + "KONA_".length)
                                }

                                SharedPrefsManager.saveString(
                                    this@SignupPolicyListActivity,
                                    "name.referrer",
                                    "key.referrer",
                                    checksum
                                )
                            } catch (e: Exception) {

                            }
                        }
                    }
                    // Called for every response code, so the referrer service connection is
                    // released after one read.
                    referrerClient.endConnection()
                }

                // A disconnect is ignored and no reconnection is attempted.
                override fun onInstallReferrerServiceDisconnected() {

                }
            })
        } catch (e: Exception) {
            KonaCrashlyticsUtil.reportAppError(e, SignupPolicyListActivity::class.java.name, "setInstallReferrer")
        }
    }

    private fun initListener() {
        baseBinding.baseBackBtn.setOnClickListener { onBackPressed() }
        binding.layoutAllCheck.setOnClickListener {
            toggleAllPolicies()
        }

        // The ivCheck14 checkbox has no PolicyData behind it; its state lives only in the view and
        // is read by the next button and by updateCheckStates.
        binding.layoutCheck14.setOnClickListener {
            binding.ivCheck14.isSelected = !(binding.ivCheck14.isSelected)
            updateCheckStates()
        }

        binding.layoutMandatoryCheck.setOnClickListener {
            toggleMandatoryPolicies(policies.filter { it.getRequired() == Policy.Required.MANDATORY })
        }

        // The optional group is everything not MANDATORY, so any non-mandatory deduction policy is
        // included; toggleOptionalPolicies also flips the deduction rows.
        binding.layoutOptionalCheck.setOnClickListener {
            toggleOptionalPolicies(policies.filter { it.getRequired() != Policy.Required.MANDATORY })
        }

        // For example, with two DEDUCT policies of which one is accepted, hasMixedAgreement is
        // true and the deduction dialog opens; with both accepted, neither accepted, or no DEDUCT
        // policies, both any() checks agree and certification starts.
        binding.btnNext.setOnClickListener {
            val allMandatoryAccepted = policies
                .filter { it.getRequired() == Policy.Required.MANDATORY }
                .all { it.isAccepted() }
            val bAllAgree = allMandatoryAccepted && binding.ivCheck14.isSelected
            val deductionPolicies = policies.filter { it.getTcActionTypeEnum() == Policy.ActionType.DEDUCT }
            val hasMixedAgreement = deductionPolicies.any { !it.isAccepted() } && deductionPolicies.any { it.isAccepted() }

            // The mandatory check runs first, so an unaccepted mandatory policy or an unchecked
            // ivCheck14 shows the alert whatever the deduction state.
            if (!bAllAgree) {
                val alertTitle = getString(R.string.alert1_752_title)
                val alertMsg = getString(R.string.alert1_752_message, EnvAccess.getEnvValue())
                showAlert(alertTitle, alertMsg)
                return@setOnClickListener
            }

            if (!hasMixedAgreement) {
                ActivityUtil.startCertificationDirect(this@SignupPolicyListActivity, NiceMode.REGISTRATION, false)
                return@setOnClickListener
            } else {
                showDeductionAlert()
                return@setOnClickListener
            }
        }
    }

    /**
     * Back goes to the login intro screen instead of the default back behaviour, and super is not
     * called.
     */
    override fun onBackPressed() {
        ActivityUtil.openLoginIntro(this)
    }

    private fun initViews() {
        // Sets the checkbox tints and button alpha; the selected state is toggled later by the
        // listeners.
        binding.btnNext.setBackgroundAlphaDefault()
        binding.ivAllCheck.tintImageViewNormalAndSelected()
        binding.ivCheck14.tintImageViewNormalAndSelected()
        binding.ivMandatoryCheck.tintImageViewNormalAndSelected()
        binding.ivOptionalCheck.tintImageViewNormalAndSelected()
    }

    override fun setData(mandatoryList : List<PolicyData>, optionalList: List<PolicyData>, deductionList: List<PolicyData>) {
        // Appends all three lists into policies, so the group filters and the next-button checks
        // see every policy from this call.
        policies.addAll(mandatoryList)
        policies.addAll(optionalList)
        policies.addAll(deductionList)

        // clear
        binding.layoutMandatoryList.removeAllViews()
        binding.layoutOptionalList.removeAllViews()
        binding.layoutDeductionList.removeAllViews()

        // 필수 정책이 있다면
        if (mandatoryList.isNotEmpty()) {
            // 모두 동의
            binding.tvMandatoryTitle.setHighlightedText(getString(R.string.regist_im_03_agree_mandatory_all))
            // Mandatory rows come from policies filtered to MANDATORY, while the optional and
            // deduction rows below use their argument lists directly.
            addPolicyViews(binding.layoutMandatoryList, policies.filter { it.getRequired() == Policy.Required.MANDATORY })

            // With mandatory policies but no optional or deduction ones, only the optional group
            // header and the optional and deduction lists are hidden.
            if (optionalList.isEmpty() && deductionList.isEmpty()) {
                // 선택 및 공제 전용 정책 리스트 없는 경우 관련 뷰 감춤
                binding.layoutOptionalCheck.hide()
                binding.layoutOptionalList.hide()
                binding.layoutDeductionList.hide()
            } else {
                // 선택 및 공제 전용 정책 리스트 뷰 처리
                binding.tvOptionalTitle.setHighlightedText(getString(R.string.regist_im_03_agree_optional_all))
                addPolicyViews(binding.layoutOptionalList, optionalList)
                addPolicyViews(binding.layoutDeductionList, deductionList)
            }
        } else {
            // 필수 정책이 없는 경우 해당 관련 뷰 감춤
            binding.layoutMandatoryCheck.hide()
            binding.layoutOptionalCheck.hide()
            binding.layoutMandatoryList.hide()
            binding.layoutOptionalList.hide()
            binding.layoutDeductionList.hide()
        }

    }


    /**
     * Inflates one row per policy with no parent, then adds it to the layout. Each checkbox starts
     * unselected whatever the policy's current acceptance. A null list only clears the layout.
     */
    private fun addPolicyViews(linearLayout: LinearLayout, policyList: List<PolicyData>?) {
        
        linearLayout.removeAllViews()

        policyList?.forEach { policy ->
            val v = PolicyDataBinding.inflate(LayoutInflater.from(this), null, false)

            v.ivCheckPolicy.tintImageViewSelectedLayers()
            v.ivCheckPolicy.isSelected = false
            v.tvPolicyTitle.text = policy.getTitle()

            // Only PY action type titles are shown in bold; other types keep the default typeface.
            if (policy.getTcActionTypeEnum() == Policy.ActionType.PY) {
                v.tvPolicyTitle.setTypeface(null, Typeface.BOLD)
            }

            // A row toggle updates the view, the PolicyData and the presenter, then recomputes the
            // group checkboxes, so the all, mandatory and optional checks follow single-row
            // changes.
            v.ivCheckPolicy.setOnClickListener {
                v.ivCheckPolicy.isSelected = !(v.ivCheckPolicy.isSelected)
                policy.setAccepted(v.ivCheckPolicy.isSelected)
                presenter.updatePolicyAccept(policy, v.ivCheckPolicy.isSelected)
                updateCheckStates()
            }

            v.tvPolicyTitle.setOnClickListener {
                // Forwards to the checkbox listener so a title tap and a checkbox tap take the
                // same path.
                v.ivCheckPolicy.performClick()
            }

            v.layoutPolicyDetail.setSafeClickListener {
                // Opens the detail view for this row's policy without changing its acceptance.
                ActivityUtil.openPolicyDetailLine(this@SignupPolicyListActivity, policy)
            }

            linearLayout.addView(v.root)
        }

    }



    /**
     * The target state is the inverse of ivAllCheck. Every row checkbox in all three lists and
     * ivCheck14 are set to it. No setAccepted call is made here, so updateCheckStates reads
     * acceptance back from policies after the presenter's three update calls.
     */
    private fun toggleAllPolicies() {
        if (policies.isNotEmpty()) {
            val selectAll = !binding.ivAllCheck.isSelected
            binding.layoutMandatoryList.let { layout ->
                for (i in 0 until layout.childCount) {
                    // bind works on each child because addPolicyViews adds only PolicyDataBinding
                    // roots to these layouts.
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))
                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            binding.layoutOptionalList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))
                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            binding.layoutDeductionList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))
                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            binding.ivCheck14.isSelected = selectAll
            presenter.updatePolicyMandatoryAll(selectAll)
            presenter.updatePolicyOptionalAll(selectAll)
            presenter.updatePolicyDeductionAll(selectAll)
            updateCheckStates()
        }
    }

    /**
     * For example, with a mandatory policy accepted, an optional one not accepted and ivCheck14
     * selected, ivAllCheck is false, ivMandatoryCheck is true and ivOptionalCheck is false. With
     * an empty policies list nothing is recomputed and the flags keep their old values.
     */
    private fun updateCheckStates() {
        if (policies.isNotEmpty()) {
            binding.ivAllCheck.isSelected = policies.all { it.isAccepted() } && binding.ivCheck14.isSelected
            binding.ivMandatoryCheck.isSelected = policies.filter { it.getRequired() == Policy.Required.MANDATORY }.all { it.isAccepted() }
            binding.ivOptionalCheck.isSelected = policies.filter { it.getRequired() != Policy.Required.MANDATORY }.all { it.isAccepted() }
            allDeductionAccepted = policies.filter { it.getTcActionTypeEnum() == Policy.ActionType.DEDUCT }.all { it.isAccepted() }
        }
    }

    /**
     * Every deduction row is checked only if every given policy is accepted; otherwise every row
     * is unchecked. From the dialog's positive button all are already accepted, so selectAll is
     * true.
     */
    private fun updateDeductionSelection(deductionPolicies: List<PolicyData>) {
        if (deductionPolicies.isNotEmpty()){
            val selectAll = deductionPolicies.all { it.isAccepted() }
            binding.layoutDeductionList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))

                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            presenter.updatePolicyDeductionAll(selectAll)
            updateCheckStates()
        }
    }

    private fun showDeductionAlert() {
        val dialogTitle = getString(R.string.alert2_274_title)
        val dialogMsg = getString(R.string.alert2_274_message)
        val dialogNegative = getString(R.string.alert2_274_negative)
        val dialogPositive = getString(R.string.alert2_274_positive)

        // The positive button accepts every DEDUCT policy and syncs the rows and the presenter but
        // does not start certification, so the user presses next again. The negative button leaves
        // the mixed state, and the next tap shows this dialog again.
        showAlert(dialogTitle, dialogMsg, dialogNegative, dialogPositive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val deductionPolicies = policies.filter { it.getTcActionTypeEnum() == Policy.ActionType.DEDUCT }
                deductionPolicies.forEach { it.setAccepted(true) }
                updateDeductionSelection(deductionPolicies)
                updateCheckStates()
            }

            override fun onNegative() {
            }
        })
    }

    /**
     * The target is the inverse of the mandatory group checkbox. It is applied to the rows, the
     * PolicyData objects and the presenter before the checkboxes are recomputed.
     */
    private fun toggleMandatoryPolicies(mandatoryPolicies: List<PolicyData>) {
        if (mandatoryPolicies.isNotEmpty()) {
            val selectAll = !binding.ivMandatoryCheck.isSelected
            binding.layoutMandatoryList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))

                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            mandatoryPolicies.forEach {
                it.setAccepted(selectAll)
            }

            presenter.updatePolicyMandatoryAll(selectAll)
            updateCheckStates()
        }
    }

    /**
     * Flips both the optional and the deduction rows and updates both groups in the presenter, but
     * setAccepted is called only on the policies passed in, which are the non-mandatory ones.
     */
    private fun toggleOptionalPolicies(optionalPolicies: List<PolicyData>) {
        if (optionalPolicies.isNotEmpty()) {
            val selectAll = !binding.ivOptionalCheck.isSelected
            binding.layoutOptionalList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))

                    v.ivCheckPolicy.isSelected = selectAll
                }
            }

            binding.layoutDeductionList.let { layout ->
                for (i in 0 until layout.childCount) {
                    val v = PolicyDataBinding.bind(layout.getChildAt(i))

                    v.ivCheckPolicy.isSelected = selectAll
                }
            }
            optionalPolicies.forEach {
                it.setAccepted(selectAll)
            }

            presenter.updatePolicyOptionalAll(selectAll)
            presenter.updatePolicyDeductionAll(selectAll)
            updateCheckStates()
        }
    }

    // 조회 결과가 있으면 카드 확인 팝업을, 없으면 바로 다음 화면을 띄움
    override fun checkAllowanceUserDialog(cardList: List<AllowanceUserInfoData>, memberNewData: CardRegistrationState) {
        // Kept for the 4071 result. An empty list goes straight to ID creation. Otherwise the card
        // dialog opens: completing it leads to card registration, and cancelling it also goes to
        // ID creation.
        this.memberNewData = memberNewData

        if (cardList.isNullOrEmpty()) {
            ActivityUtil.openSignupCreateId(this@SignupPolicyListActivity, memberNewData)
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("popup_signup_old")

            val dialog = SignupCheckCardDialog.newInstance(object: CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    proceedToNextStep(true, memberNewData)
                }

                override fun onCancel() {
                    ActivityUtil.openSignupCreateId(this@SignupPolicyListActivity, memberNewData)
                }
            })
            dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }
    
    //회원가입 프로세스 진행
    private fun proceedToNextStep(showSelectScreen: Boolean, cardRegistrationState: CardRegistrationState) {
        // true launches card registration with request code 4071, whose result comes back into
        // onActivityResult. false asks for the camera permission first, then fills the state and
        // opens card registration with it.
        if (showSelectScreen) {
            // 정책 동의 후 카드 페이지로 이동
            ActivityUtil.launchWithViewPosition(
                this@SignupPolicyListActivity,
                getString(R.string.register_card),
                ServiceCodeType.CARD_REGIST.getType(),
                4071,
                true
            )
        } else {
            // 프로세스 진행
            this@SignupPolicyListActivity.requestPermission("android.permission.CAMERA") { allGranted ->
                cardRegistrationState.consentAgreed = allDeductionAccepted
                // Reads the selected policy ids at this point, so ids marked accepted by the 4071
                // result are included.
                cardRegistrationState.cardList = MemberDataRepository.getInstance().getListSelectedPolicyId().toList()

                ActivityUtil.openSignupCardRegist(this, cardRegistrationState, 0)
            }
        }
    }

    // QA 지원이 켜져 있으면 QA 등록 화면으로 이동
    private fun startQaRegistrationIfEnabled(): Boolean {
        // Returns whether the QA screen was launched, so the caller can skip its default route;
        // that screen's result returns under request code 101.
        if (!QASupportFlags.isQASupportEnabled()) return false

        startActivityForResult(Intent(this, QARegistrationActivity::class.java), 101)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 101 and 1003 handle RESULT_OK and RESULT_CANCELED the same way and differ
        // only in what the 120 result code does.
        when (requestCode) {
            // QA 등록 화면 결과
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Builds a fresh state from the returned registration data and the
                        // repository's selected policy ids, not from memberNewData.
                        val niceRegistrationData = data?.getSerializableExtraCompat("RESULT_REGISTRATION_DATA", NiceRegistrationData::class.java)!!
                        val uic = data?.getStringExtra("INTENT_UNDER_14_YEARS")

                        val state = CardRegistrationState().apply {
                            cardList = MemberDataRepository.getInstance().getListSelectedPolicyId().toList()
                            niceRegistration = niceRegistrationData
                            // Comparing with true makes verified false both when the extra is
                            // false and when data is null.
                            verified = data?.getBooleanExtra("INTENT_IS_DUPLICATE_JOIN_CHECK", false) == true
                        }

                        // uic equal to "N" proceeds to the allowance lookup. An empty or missing
                        // uic falls back to the age check on the registration data. Any other
                        // value shows the alert instead.
                        if ("N" == uic || (TextUtils.isEmpty(uic) && !SessionManager2.isUnderAgeLimit(niceRegistrationData))) {
                            presenter.getAllowanceUserInfo(niceRegistrationData, state)
                        } else {
                            val title = getString(R.string.alert1_145_title)
                            val msg = getString(
                                R.string.alert1_145_message,
                                EnvAccess.combineStrings(getString(R.string.eul), getString(R.string.reul))
                            )
                            showAlert(title, msg)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancel without data does nothing and the user stays on this screen.
                        if (data == null) return
                        val alertCode = data.getStringExtra("RESULT_ERR_CODE")
                        // ALERT1_337 closes this screen. Any other code shows an alert with its
                        // title (or "" if there is none) and message (or the generic failure
                        // text), and closes the screen on dismiss only when that title equals
                        // alert1_144's title.
                        if ("ALERT1_337" == alertCode) {
                            finish()
                        } else {
                            val alertTitle = AlertMessages.getAlertTitleVariant(this, alertCode) ?: ""
                            var alertMsg = AlertMessages.getAlertMessageWithParams(this, alertCode)
                            if (alertMsg == null) alertMsg = getString(R.string.account_01_1_nice_failed)

                            if (alertTitle == getString(R.string.alert1_144_title)) {
                                showAlert(alertTitle, alertMsg) {
                                    finish()
                                }
                            } else {
                                showAlert(alertTitle, alertMsg)
                            }
                        }
                    }
                    // This result code from QA registration goes to the default login check.
                    120 -> {
                        ActivityUtil.openDefaultLoginCheck(this)
                    }
                }
            }

            // 본인 인증 결과
            1003 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val niceRegistrationData = data?.getSerializableExtraCompat("RESULT_REGISTRATION_DATA", NiceRegistrationData::class.java)!!
                        val uic = data?.getStringExtra("INTENT_UNDER_14_YEARS")

                        val state = CardRegistrationState().apply {
                            cardList = MemberDataRepository.getInstance().getListSelectedPolicyId().toList()
                            niceRegistration = niceRegistrationData
                            verified = data?.getBooleanExtra("INTENT_IS_DUPLICATE_JOIN_CHECK", false) == true
                        }

                        if ("N" == uic || (TextUtils.isEmpty(uic) && !SessionManager2.isUnderAgeLimit(niceRegistrationData))) {
                            presenter.getAllowanceUserInfo(niceRegistrationData, state)
                        } else {
                            val title = getString(R.string.alert1_145_title)
                            val msg = getString(
                                R.string.alert1_145_message,
                                EnvAccess.combineStrings(getString(R.string.eul), getString(R.string.reul))
                            )
                            showAlert(title, msg)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        if (data == null) return
                        val alertCode = data.getStringExtra("RESULT_ERR_CODE")
                        if ("ALERT1_337" == alertCode) {
                            finish()
                        } else {
                            val alertTitle = AlertMessages.getAlertTitleVariant(this, alertCode) ?: ""
                            var alertMsg = AlertMessages.getAlertMessageWithParams(this, alertCode)
                            if (alertMsg == null) alertMsg = getString(R.string.account_01_1_nice_failed)

                            if (alertTitle == getString(R.string.alert1_144_title)) {
                                showAlert(alertTitle, alertMsg) {
                                    finish()
                                }
                            } else {
                                showAlert(alertTitle, alertMsg)
                            }
                        }
                    }
                    120 -> {
                        // A dormancy result closes this screen. Otherwise the QA registration
                        // screen opens when QA support is enabled, and the default login check
                        // opens when it is not.
                        if (data?.getBooleanExtra("intent_dormancy_from", false) == true) {
                            finish()
                        } else {
                            if (startQaRegistrationIfEnabled()) return
                            ActivityUtil.openDefaultLoginCheck(this)
                        }
                    }
                }
            }

            // An OK result starts registration certification again, the same call the next button
            // makes.
            1020 -> if (resultCode == Activity.RESULT_OK) {
                ActivityUtil.startCertificationDirect(this@SignupPolicyListActivity, NiceMode.REGISTRATION, false)
            }

            // 카드 등록 화면 결과
            4071 -> {
                // Each returned id is marked accepted in the repository before
                // proceedToNextStep(false) reads the selected ids. A non-OK result does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        data.extras?.let {
                            it.getLongArray("INTENT_POLICY_TC_INFO")?.let { ids ->
                                ids.forEach { id ->
                                    MemberDataRepository.getInstance().updatePolicyStatus(id, true)
                                }
                            }
                        }
                    }

                    proceedToNextStep(false, memberNewData)
                }
            }
        }
    }
}
