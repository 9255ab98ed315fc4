/*
 * Runs the screen where a user picks a bank, enters or pastes an account number, accepts the
 * bank's policies and then confirms the account through an ARS phone call. Typed digits feed a
 * debounced bank-suggestion request. Choosing a bank, or leaving the field, triggers a policy
 * fetch whose result drives the policy views and the confirm button. Confirming sends the account
 * to the presenter, which answers through the overridden View callbacks: setValidAccount shows the
 * ARS number, a 3-second timer polls the ARS status, and a finished call leads to an AML check and
 * then registration. registrationData must be read from the intent in onCreate before initData
 * runs, and the "ars.call" preferences carry the ARS registration number across resume, completion
 * and destroy.
 */
package com.dorletec.konamoney.screen.account

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding.PolicyListBinding2
import app.binding.RegistrationAccountOpBinding
import app.binding.SuggestBankItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.AccountConnectCompleteDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setThrottledClick
import com.dorletec.konamoney.ext.setViewMargins
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.account.contract.RegistrationAccountOpContract
import com.dorletec.konamoney.screen.account.dialog.ArsAuthNumberDialog
import com.dorletec.konamoney.screen.account.dialog.ArsConnectFailedDialog
import com.dorletec.konamoney.screen.account.dialog.ArsNumberExpiredDialog
import com.dorletec.konamoney.screen.account.dialog.PhoneCallDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Every server-facing step is a presenter call, and its results come back through the overridden
 * Contract.View methods further down; the activity renders those results and forwards user
 * actions.
 */
class RegistrationAccountOpActivity : BaseActivity<RegistrationAccountOpBinding>(), RegistrationAccountOpContract.View {
    // dialog
    private var arsConnectFailedDialog: ArsConnectFailedDialog? = null // 선불 계좌 ARS 인증 실패 다이얼로그
    private var arsAuthNumberDialog: ArsAuthNumberDialog? = null // ARS 인증번호 다이얼로그
    private var arsNumberExpiredDialog: ArsNumberExpiredDialog? = null //  ARS 인증번호 만료 다이얼로그
    private var phoneCallDialog: PhoneCallDialog? = null // ARS 전화 연결 다이얼로그

    // property
    private lateinit var clipboardManager: ClipboardManager // 클립보드 관리자

    /**
     * Set when the user taps the paste banner, and reset each time showClipboardLayout shows the
     * banner again.
     */
    private var pasteTriggered: Boolean = false
    /**
     * Debounce timer for bank suggestions; it is replaced on each qualifying keystroke, so only
     * the last edit within a 500 ms window reaches the presenter.
     */
    private var timerAccountInput: CountDownTimer? = null // 계좌번호 입력 타이머
    /**
     * Created once by manageArsTimer and reused; each start schedules one ARS status check 3
     * seconds later.
     */
    private var timerArsAuth: CountDownTimer? = null // ARS 인증 타이머

    private var connectCompleteDialog: AccountConnectCompleteDialog? = null

    // parameter
    private var registrationData = RegistrationAccountData()

    // data
    private val policyList: MutableList<PolicyData> = ArrayList()
    /**
     * Holds the last account number pasted from the clipboard, so the banner does not offer that
     * same number again after it was used.
     */
    private var lastClipAccount: String = ""
    /**
     * Used by the ARS dialogs and the completion dialog; it is set from setValidAccount and
     * refreshed from the user info when the call dialog opens.
     */
    private var mobileNumber: String = ""
    /**
     * Read from preferences when ARS reports done, then passed to registerBankAccount, either
     * straight after the AML check or after the AML screen returns.
     */
    private var arsRegistrationNo: String = ""

    private val presenter: RegistrationAccountOpContract.Presenter by lazy { RegistrationAccountOpPresenter(this) }

    /**
     * Reads the field directly rather than the callback argument, and decides between hiding the
     * suggestions and starting a new suggestion request.
     */
    private val bankAccountTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val text: Editable = binding.bankAccountInput.editText.text
            if (text.isNotEmpty()) {
                // Suggestions are only requested for 6 to 14 characters inclusive. For example,
                // typing the 5th digit cancels any pending request and hides the list, while the
                // 6th digit starts the 500 ms debounce.
                if (binding.bankAccountInput.editText.text.length !in 6..14) {
                    timerAccountInput?.cancel()
                    hideSuggestLoading()
                    hideBankSuggest()
                } else {
                    requestBankSuggest()
                }
            } else {
                // Clearing the field hides the button, the suggestion views and the policy block
                // together.
                timerAccountInput?.cancel()
                hidePositiveButton()
                hideSuggestLoading()
                hideBankSuggest()

                setGone(binding.policyInfoLayout)
            }

            // Runs on every edit, so the button follows the field even when no suggestion request
            // is made.
            updatePositiveButtonState()
        }
    }

    /**
     * Alpha doubles as the enabled flag: the click handler in initListener only proceeds when
     * alpha is exactly 1f.
     */
    private fun enablePositiveButton() {
        setVisible(binding.positiveText)
        binding.positiveText.alpha = 1f
    }

    /**
     * Keeps the button on screen but at 0.4 alpha, which the click handler treats as disabled.
     */
    private fun disablePositiveButton() {
        setVisible(binding.positiveText)
        binding.positiveText.alpha = 0.4f
    }

    private fun initData() {
        setTitle(getString(R.string.account_01_title))

        // Set here, ahead of any window-focus callback, because the clipboard checks use this
        // lateinit field.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Card apply, card upload and recharge entry points get the second guide text; every other
        // fromScreen value, including null, gets the first.
        binding.titleText.text = if (registrationData.fromScreen == RegistrationInitType.CARD_APPLY || // 카드 신청
            registrationData.fromScreen == RegistrationInitType.CARD_UPLOAD || // 명의 확인 서류 업로드
            registrationData.fromScreen == RegistrationInitType.RECHARGE // 충전 서비스 신청
        ) {
            getString(R.string.regist_03_1_n_accountinfo_guide02_2)
        } else {
            getString(R.string.regist_03_1_n_accountinfo_guide02_1)
        }

        // A bank passed in through the intent is applied at once, which also registers it with the
        // presenter and requests its policies when account text is present.
        if (!registrationData.bankCode.isNullOrEmpty() && !registrationData.bankName.isNullOrEmpty()) {
            applyBankInfo(
                bankInfoData = BankInfoData(registrationData.bankCode, registrationData.bankName)
            )
        }

        presenter.getInitData()
    }

    /**
     * Hides the button unless the bank name is neither the placeholder title nor empty and the
     * account field has text. Otherwise the button is shown at full alpha when there are no
     * policies or all are accepted, and at 0.4 when any policy is unaccepted. For example, two
     * policies with one accepted give 0.4.
     */
    private fun updatePositiveButtonState() {
        if (binding.bankNameText.text == getString(R.string.regist_im_08_enter_op_bank_name_title) || binding.bankNameText.text.isEmpty() || binding.bankAccountInput.editText.text.isEmpty()) {
            hidePositiveButton()
        } else {
            showPositiveButton()
            if (policyList.isNotEmpty()) {
                if (policyList.all { it.isAccepted }) enablePositiveButton()
                else disablePositiveButton()
            } else {
                enablePositiveButton()
            }
        }
    }

    private fun setupInitialViews() {
        setCancelable(true)

        setBackgroundAlphaDefault(binding.positiveText)

        tintViewSelectedFocused(binding.bankAccountInput.layout)
        tintImageViewNormalAndSelected(binding.policyAllIcon)
        tintImageViewNormalAndSelected(binding.policyCheckOneIcon)
    }

    private fun initListener() {
        with(binding) {
            positiveText.setThrottledClick {
                // Taps on a dimmed button do nothing, because only alpha 1f marks the enabled
                // state.
                if (positiveText.alpha == 1f) {
                    requestVerification()
                }
            }

            clipBoardLayout.setThrottledClick {
                animateGoneView(clipBoardLayout)
            }

            // Relies on the list holding the single policy shown in this layout, since first()
            // throws on an empty list.
            policyArrowOneLayout.setThrottledClick { openPolicyDetail(this@RegistrationAccountOpActivity.policyList.first()) }

            policyTitleOneText.setOnClickListener { toggleOnePolicy() }
            policyCheckOneIcon.setOnClickListener { toggleOnePolicy() }

            policyAllText.setOnClickListener { toggleAllPolicies() }
            policyAllIcon.setOnClickListener { toggleAllPolicies() }
            policyAllArrowLayout.setThrottledClick { togglePolicyVisibility() }

            // select bank
            bankSelectLayout.setThrottledClick {
                // Logs the event and opens the bank picker with the current registration data.
                FirebaseAnalyticsUtil.logEvent("Select_Bank")
                ActivityUtil.openRegistrationAccount2(this@RegistrationAccountOpActivity, registrationData)
            }

            bankAccountInput.editText.addTextChangedListener(bankAccountTextWatcher)

            bankAccountInput.editText.setOnFocusChangeListener { _, hasFocus ->
                bankAccountInput.isSelected = hasFocus
            }

            // Done on the keyboard clears focus, which hides the keyboard and requests policies;
            // returning false leaves the default Done handling in place.
            bankAccountInput.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearAccountFocus()
                }
                false
            }
        }
    }

    /**
     * Empties the field and requests policies; with empty text that only refreshes the button.
     * Focus and keyboard come back after a 50 ms delay rather than at once.
     */
    private fun clearBankAccountInput() {
        binding.bankAccountInput.editText.setText("")
        MainThreadHandler().postDelayed({ focusAccountInput() }, 50)
        requestBankPolicy()
    }

    private fun focusAccountInput() {
        binding.bankAccountInput.editText.requestFocus()
        CommonUtil.focusAndShowKeyboard(binding.bankAccountInput.editText)
    }

    private fun showArsAuthNumberDialog(arsAuthNumber: String) {
        arsAuthNumberDialog = ArsAuthNumberDialog.newInstance(
            context = this,
            authNumber = arsAuthNumber,
            onDialogAccountListener = object : ArsAuthNumberDialog.OnDialogAccountListener {
                override fun onPositiveListener() {
                    // The call dialog is shown first and stays open until closePhoneCallDialog,
                    // setFailArs or an AML branch closes it.
                    showPhoneCallDialog(arsAuthNumber)
                    presenter.requestVerificationArs()
                }

                override fun onTimerCancelListener() {
                    // When the dialog's countdown runs out, the expired dialog appears, and its
                    // retry starts account verification again with the current field text.
                    showArsNumberExpiredDialog()
                }
            })
        arsAuthNumberDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showArsNumberExpiredDialog() {
        arsNumberExpiredDialog = ArsNumberExpiredDialog.newInstance(
            onArsExpiredListener = object : ArsNumberExpiredDialog.OnArsExpiredListener {
                override fun onRetry() {
                    presenter.requestVerificationAccount(binding.bankAccountInput.editText.text.toString())
                }

                override fun onCancel() {}
            })

        arsNumberExpiredDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showPhoneCallDialog(arsAuthNumber: String) {
        // Refreshes mobileNumber from the presenter's user info, using empty text when that number
        // is null.
        mobileNumber = presenter.getUserInfoData().mobileNumber ?: ""
        phoneCallDialog = PhoneCallDialog.newInstance(
            phoneNumber = mobileNumber,
            arsAuthNumber = arsAuthNumber
        )
        phoneCallDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Builds the 3-second timer on first use and keeps it: true restarts it from zero, false stops
     * it. Its finish asks the presenter for the ARS status. An in-progress answer in
     * checkArsAuthentication calls this with true again, so checks repeat every 3 s until the
     * status is done or failed, or the screen pauses.
     */
    private fun manageArsTimer(timerFlag: Boolean) {
        timerArsAuth
            ?: object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    presenter.checkArsAuthentication()
                }
            }.also { timerArsAuth = it }
        if (timerFlag) {
            // Cancelling before start means a second call restarts the full 3 seconds.
            timerArsAuth?.cancel()
            timerArsAuth?.start()
        } else {
            timerArsAuth?.cancel()
        }
    }

    /**
     * Inflates one chip per suggested bank into accountSuggestList, which setBankSuggestList
     * empties beforehand. Tapping a chip hides the list and applies that bank.
     */
    fun addBankSuggestItems(suggestBankInfoList: List<BankInfoData>) {
        for ((index, data) in suggestBankInfoList.withIndex()) {
            val itemBinding = SuggestBankItemBinding.inflate(LayoutInflater.from(this), null, false);

            // The first chip gets no left margin and later ones get 8 dp, so three banks yield
            // margins of 0, 8 and 8 dp.
            if (index == 0) {
                setViewMargins(itemBinding.layoutItem, dpToPxInt(0), 0, 0, 0)
            } else {
                setViewMargins(itemBinding.layoutItem, dpToPxInt(8), 0, 0, 0)
            }

            GlideUtil.loadImage(this, data.imageUrl, itemBinding.ivLogo)

            itemBinding.tvBankName.text = data?.bankName

            binding.accountSuggestList.addView(itemBinding.root)

            // Runs for every item, so the loader is swapped for the list as soon as the first chip
            // is added.
            hideSuggestLoading()
            showBankSuggestList()

            itemBinding.root.setThrottledClick {
                FirebaseAnalyticsUtil.logEvent("Regist_Bankrecomm")
                hideBankSuggest()
                applyBankInfo(data)
            }
        }
    }

    /**
     * Fades from full to zero alpha over 700 ms and sets the view gone only in onAnimationEnd, so
     * the view keeps its place in the layout while fading.
     */
    fun animateGoneView(view: View) {
        view.alpha = 1.0f

        val fadeOutAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f)
        AnimatorSet().apply {
            playTogether(fadeOutAnimator)
            duration = 700
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    setGone(view)
                }

            })
        }.start()
    }

    /**
     * Fade-in counterpart over 700 ms. It does not change visibility, so callers make the view
     * visible first, as checkClipboardData does through showClipboardLayout.
     */
    fun animateVisibleView(view: View) {
        view.alpha = 0f

        val fadeOutAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f)
        AnimatorSet().apply {
            playTogether(fadeOutAnimator)
            duration = 700
            start()
        }
    }

    /**
     * Uses the same bank and account checks as updatePositiveButtonState. When they pass, the
     * presenter fetches the bank's policies and answers through setBankPolicy; otherwise only the
     * button state is refreshed. A null bankCode is sent as empty text.
     */
    fun requestBankPolicy() {
        // 은행 정보 및 입력 데이터 체크
        if (binding.bankNameText.text != getString(R.string.regist_im_08_enter_op_bank_name_title) && binding.bankNameText.text.isNotEmpty() && binding.bankAccountInput.editText.text.isNotEmpty()) {
            // 오픈 / 펌 뱅킹 약관 처리
            presenter.getBankAccountPolicy(registrationData.bankCode ?: "")
        } else { // 입력 오류 확인 필요
            updatePositiveButtonState()
        }
    }

    /**
     * Offers the first clip item as an account number: non-digits are stripped, and the result
     * must be 10 to 14 digits and differ from the last pasted number. For example,
     * "110-234-567890" becomes "110234567890", which has 12 digits and is shown; "12-34" gives 4
     * digits and hides the banner. A null clip, an empty clip or a null text leaves the banner
     * unchanged.
     */
    fun checkClipboardData(clipData: ClipData?) {
        if (clipData != null && clipData.itemCount > 0 && clipData.getItemAt(0).text != null) {
            val pasteText = clipData.getItemAt(0).text.toString()
            val onlyNumberBankAccount = pasteText?.replace(Regex("[^0-9]"), "")

            if (onlyNumberBankAccount?.isNotEmpty() == true
                && onlyNumberBankAccount.length >= 10
                && onlyNumberBankAccount.length <= 14
                && lastClipAccount != onlyNumberBankAccount
            ) {
                showClipboardLayout()
                animateVisibleView(binding.clipBoardLayout)

                binding.clipBoardText.text = onlyNumberBankAccount.replace("-", "")

                // The listener is replaced on each check, so a tap pastes the number from the
                // latest check. setText fires the text watcher, and policies are requested
                // afterwards.
                binding.pasteLayout.setThrottledClick {
                    FirebaseAnalyticsUtil.logEvent("Account_Paste")
                    pasteTriggered = true

                    lastClipAccount = onlyNumberBankAccount

                    animateGoneView(binding.clipBoardLayout)

                    binding.bankAccountInput.editText.setText(onlyNumberBankAccount)

                    requestBankPolicy()
                }
            } else {
                setGone(binding.clipBoardLayout)
            }
        }
    }

    /**
     * Appends rather than replaces; setBankPolicy clears the list just before calling this. A
     * non-empty list shows the policy block collapsed, with a single-item or multi-item header; an
     * empty one hides the block and checks the clipboard again.
     */
    fun onPolicyListLoaded(policyList: List<PolicyData>) {
        this.policyList.addAll(policyList)

        if (policyList.isEmpty()) {
            setGone(binding.policyInfoLayout)
            checkClipboardData(clipboardManager.primaryClip)
        } else {
            hidePolicyList()
            setVisible(binding.policyInfoLayout)

            updatePolicyHeader()
        }

        updatePositiveButtonState()
    }

    /**
     * The master check is selected only when every policy is accepted; an empty list counts as all
     * accepted.
     */
    fun updatePolicyAllState() {
        binding.policyAllIcon.isSelected = policyList.all { it.isAccepted }
    }

    fun togglePolicyVisibility() {
        // beginDelayedTransition animates the next layout change, so the show or hide has to
        // follow it.
        TransitionManager.beginDelayedTransition(binding.policyInfoLayout)
        if (binding.policyList.isVisible) {
            hidePolicyList()
        } else {
            showPolicyList()
        }
    }

    fun updatePolicyHeader() { // 메뉴가 한개인 경우
        // One policy uses its own check row; more than one uses the master check with a rebuilt
        // item list.
        if (policyList.size == 1) { // 화면 여부에 따라 레이아웃 설정
            showSinglePolicyLayout()
            showSinglePolicyTitle()
        } else { // 메뉴가 여러개의 경우 펼치면서 동적 레이아웃 적용
            showMultiPolicyLayout()
            showPolicyItems()
        }
    }

    /**
     * Leaving the field fetches policies through this method, whether from Done, from a touch
     * outside or from dispatchTouchEvent.
     */
    fun clearAccountFocus() {
        binding.bankAccountInput.editText.clearFocus()
        CommonUtil.hideKeyboardForView(binding.bankAccountInput.editText)

        requestBankPolicy()
    }

    /**
     * Flips the master check and copies its new state into every policy and into every row's check
     * icon, keeping the rows and the data in step.
     */
    fun toggleAllPolicies() {
        binding.policyAllIcon.isSelected = !binding.policyAllIcon.isSelected
        policyList.forEach { it.isAccepted = binding.policyAllIcon.isSelected }

        (0 until binding.policyList.childCount).forEach { index ->
            binding.policyList.getChildAt(index).findViewById<ImageView>(R.id.ivPolicyCheck)?.isSelected = binding.policyAllIcon.isSelected
        }

        updatePositiveButtonState()
    }

    fun openPolicyDetail(policyData: PolicyData) {
        ActivityUtil.startPolicyDetail(this, policyData)
    }

    /**
     * Used by the single-policy layout; it writes the one check's state to every entry, and that
     * layout shows only one.
     */
    fun toggleOnePolicy() {
        binding.policyCheckOneIcon.isSelected = !binding.policyCheckOneIcon.isSelected
        policyList.forEach { it.isAccepted = binding.policyCheckOneIcon.isSelected }

        updatePositiveButtonState()
    }

    fun requestVerification() {
        // When MoneyDateFormatter.isMobileLength accepts the entered text, an alert comes first.
        // Its negative choice clears the field and refocuses it, and its positive choice proceeds
        // with verification; any other text goes straight to verification.
        if (MoneyDateFormatter.isMobileLength(binding.bankAccountInput.editText.text.toString())) {
            showAlert(getString(R.string.alert2_88_title),
                getString(R.string.alert2_88_message),
                getString(R.string.text_rewrite_account),
                getString(R.string.text_account_continue),
                object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        clearBankAccountInput()
                    }

                    override fun onPositive() {
                        presenter.requestVerificationAccount(binding.bankAccountInput.editText.text.toString())
                    }
                })
        } else {
            presenter.requestVerificationAccount(binding.bankAccountInput.editText.text.toString())
        }
    }

    /**
     * Builds the completion dialog from the visible bank name and account, the stored phone number
     * and presenter data, passing a null fromScreen as NONE. Confirming it closes the screen with
     * RESULT_OK.
     */
    fun showAccountConnectComplete(chargeLimitUserData: ChargeLimitUserData) {
        connectCompleteDialog = AccountConnectCompleteDialog.Builder(this)
            .setBankName(binding.bankNameText.text.toString())
            .setBankAccount(binding.bankAccountInput.editText.text.toString())
            .setPhoneNumber(mobileNumber)
            .setRegistrationInitType(registrationData.fromScreen ?: RegistrationInitType.NONE)
            .setChargeLimitUserData(chargeLimitUserData)
            .setHaveBankAccount(presenter.isHaveBankAccount())
            .setCompleteListener { _, _ ->
                connectCompleteDialog?.dismiss()
                setResult(RESULT_OK)
                finish()
            }
            .show()
    }

    /**
     * Shows the loader and starts a 500 ms one-shot timer; the 1000 ms interval exceeds the total,
     * so no tick runs and only onFinish fires. Each call cancels the previous timer, so quickly
     * typing 1234567 sends a single request for the final text.
     */
    fun requestBankSuggest() {
        hideBankSuggest()
        showSuggestLoading()
        timerAccountInput?.cancel()
        timerAccountInput = object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Reads the field when the timer finishes, not the text that started it.
                presenter.getAccountSuggest(binding.bankAccountInput.editText.text.toString())
            }
        }

        timerAccountInput?.start()
    }

    override fun createBinding(): RegistrationAccountOpBinding {
        return RegistrationAccountOpBinding.inflate(layoutInflater)
    }

    fun hideBankSuggest() {
        setGone(binding.bankSuggestLayout)
        setGone(binding.accountSuggestList)
    }

    fun hidePositiveButton() {
        setGone(binding.positiveText)
    }

    /**
     * Shares bankSuggestLayout with the list, so hiding either the list or the loader hides the
     * whole block.
     */
    fun hideSuggestLoading() {
        setGone(binding.bankSuggestLayout)
        setGone(binding.loadingAnimation)
    }

    /**
     * Collapses the item list and sets the arrow's collapsed drawable; showPolicyList sets the
     * other one.
     */
    fun hidePolicyList() {
        setGone(binding.policyList)
        binding.policyAllArrowIcon.setBackgroundResource(R.drawable.ic_arr_b_12)
    }

    override fun checkArsAuthentication(arsStatusData: ArsStatus) {
        when (arsStatusData) {
            ArsStatus.ARS_AUTH_IN_PROGRESS -> {
                manageArsTimer(true)
            }

            ArsStatus.ARS_AUTH_FAILED -> {
                timerArsAuth?.cancel()

                // Clearing the stored registration number on failure stops onResume from starting
                // polling again.
                SharedPrefsManager.clearPrefs(this, "ars.call")

                setFailArs()
            }

            ArsStatus.ARS_AUTH_DONE -> {
                timerArsAuth?.cancel()

                // The number is read before the prefs are cleared; presenter.checkAml follows, and
                // setAml below uses this number.
                arsRegistrationNo = SharedPrefsManager.getString(this, "ars.call", "key.ars.reg.no")

                SharedPrefsManager.clearPrefs(this, "ars.call")

                presenter.checkAml()
            }

            else -> {}
        }
    }

    override fun closePhoneCallDialog() {
        phoneCallDialog?.dismiss()
    }

    /**
     * A touch outside the bounds of the focused view, while CommonUtil.isTextInputAccepting
     * returns false, clears focus, hides the keyboard and requests policies. The event is then
     * passed on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.let {
            val rect = Rect()
            it.getGlobalVisibleRect(rect)

            if (!rect.contains(ev.x.toInt(), ev.y.toInt()) && !CommonUtil.isTextInputAccepting(this)) {
                clearAccountFocus()
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only when viewPositionType equals the firm banking service code; showPolicyItems treats
     * any other value as open banking.
     */
    fun isFirmBanking(viewPositionType: String): Boolean {
        return viewPositionType == ServiceCodeType.FIRM_BANKING.type
    }

    /**
     * Stores the bank in registrationData with nulls turned into empty text, so the !! below
     * cannot fail, and also copies the current account text. The presenter is given the bank, and
     * then policies are requested for it.
     */
    fun applyBankInfo(bankInfoData: BankInfoData) {
        registrationData.bankCode = bankInfoData.bankCode ?: ""
        registrationData.bankName = bankInfoData.bankName ?: ""
        registrationData.bankNumber = binding.bankAccountInput.editText.text.toString()

        binding.bankNameText.text = bankInfoData.bankName ?: ""

        presenter.setRegisterBankInfo(registrationData.bankCode!!, registrationData.bankName!!)

        requestBankPolicy()
    }

    /**
     * Rebuilds the rows from scratch, and each row resets its policy to unaccepted. The caption
     * depends only on the first policy's type.
     */
    fun showPolicyItems() {
        if (policyList.isNotEmpty()) {
            binding.policyList.removeAllViews()

            binding.policyAllText.text = if (isFirmBanking(policyList.first().viewPositionType)) {
                getString(R.string.issuance_card_noti_policy_all_title_firm_bank)
            } else {
                getString(R.string.issuance_card_noti_policy_all_title_open_bank)
            }

            for (data in policyList) {
                addPolicyItem(data)
            }
        }
    }

    fun showSinglePolicyTitle() {
        if (policyList.isNotEmpty()) {
            policyList.first().also { policyData ->
                binding.policyTitleOneText.text = policyData.title
            }
        }
    }

    /**
     * Each branch acts only on RESULT_OK; every result, handled or not, also reaches the
     * superclass call.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            // bank selection result
            1005 -> {
                if (resultCode == RESULT_OK) {
                    // Missing extras become empty strings; applyBankInfo then shows an empty name,
                    // which keeps the button hidden.
                    val bankId = data?.getStringExtra("bank_id") ?: ""
                    val bankName = data?.getStringExtra("bank_name") ?: ""

                    val bankInfoData = BankInfoData(bankId, bankName)

                    applyBankInfo(bankInfoData)
                }
            }

            // AML check result
            110000 -> {
                if (resultCode == RESULT_OK) {
                    // Registration follows only when the returned intent flags completion, and it
                    // reuses the number saved when ARS finished.
                    if (data?.getBooleanExtra("intent_aml_complete", false) == true) {
                        presenter.registerBankAccount(arsRegistrationNo)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required: both branches end in !!, so a missing or wrongly typed extra
        // stops creation. Android 13 and later use the typed getter.
        registrationData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("registration_account_data", RegistrationAccountData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("registration_account_data") as? RegistrationAccountData
        })!!

        // Runs before setupInitialViews and initListener, since it sets the clipboard manager, the
        // title and any preset bank.
        initData()
        setupInitialViews()
        initListener()
    }

    override fun onDestroy() {
        // Clearing "ars.call" here means a reopened screen does not resume polling for an earlier
        // call.
        SharedPrefsManager.clearPrefs(this, "ars.call")
        phoneCallDialog?.dismissAllowingStateLoss()

        connectCompleteDialog?.dismiss()
        arsConnectFailedDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops ARS polling while the screen is not in front.
        manageArsTimer(false)
    }

    override fun onResume() {
        super.onResume()

        // A stored registration number means an ARS call is under way: one check runs at once, and
        // polling restarts.
        val arsRegNo = SharedPrefsManager.getString(this, "ars.call", "key.ars.reg.no")
        if (!arsRegNo.isNullOrEmpty()) {
            presenter.checkArsAuthentication()
            manageArsTimer(true)
        }

        FirebaseAnalyticsUtil.logEventScreenView("Regist_Enter")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // When the window regains focus and the policy block is hidden, the clipboard is
            // checked again; losing focus hides the banner at once.
            if (clipboardManager.hasPrimaryClip() && !binding.policyInfoLayout.isVisible) {
                checkClipboardData(clipboardManager.getPrimaryClip())
            }
        } else {
            setGone(binding.clipBoardLayout)
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    fun showMultiPolicyLayout() {
        // Resets the master check before showPolicyItems adds rows, which start unaccepted.
        binding.policyAllIcon.isSelected = false

        setGone(binding.policyOneLayout)
        setVisible(binding.policyAllInfoLayout)
    }

    fun showSinglePolicyLayout() {
        // Resets the single check to match the policy, whose row starts unaccepted.
        binding.policyCheckOneIcon.isSelected = false

        setVisible(binding.policyOneLayout)
        setGone(binding.policyAllInfoLayout)
    }

    override fun setAml(cddResultData: CddResultData) {
        // Stops polling, since the ARS result has already arrived.
        manageArsTimer(false)

        when (cddResultData.amlStatusEnum) {
            // NORMAL and PENDING register the account directly with the saved ARS number.
            AmlStatus.NORMAL, AmlStatus.PENDING -> {
                presenter.registerBankAccount(arsRegistrationNo)
            }

            // These statuses close the call dialog and open the CDD screen with the entered
            // account; its result returns to the AML branch of onActivityResult.
            AmlStatus.EMPTY, AmlStatus.EDD, AmlStatus.CDD -> {
                phoneCallDialog?.dismiss()

                ActivityUtil.openCdd(
                    this,
                    StartScreenType.REGISTER_ACCOUNT_ARS,
                    cddResultData,
                    binding.bankAccountInput.editText.text.toString(),
                    false,
                    null,
                    null
                )
            }

            // REJECT closes the call dialog and opens the reject screen, so no registration
            // happens here.
            AmlStatus.REJECT -> {
                phoneCallDialog?.dismiss()
                ActivityUtil.startCddReject(
                    this,
                    StartScreenType.REGISTER_ACCOUNT_ARS,
                    cddResultData,
                    null
                )
            }

            else -> {
                // Unknown statuses are logged, and registration continues as for NORMAL.
                KonaLog.d("AML", "undefined aml status: ${cddResultData.amlStatusEnum}")
                presenter.registerBankAccount(arsRegistrationNo)
            }
        }
    }

    /**
     * Always clears the previous policies first. An empty list hides the policy block, and
     * isFirmBank chooses the block's title.
     */
    override fun setBankPolicy(isFirmBank: Boolean, policyList: List<PolicyData>) {
        this.policyList.clear()

        if (policyList.isNotEmpty()) {
            binding.policyTitleText.text =
                getString(if (isFirmBank) R.string.regist_im_08_enter_op_policy_title_info_firm_banking else R.string.regist_im_08_enter_op_policy_title_info_open_banking)

            onPolicyListLoaded(policyList = policyList)
        } else {
            setGone(binding.policyInfoLayout)
            updatePositiveButtonState()
        }
    }

    override fun setBankSuggestList(suggestBankInfoList: List<BankInfoData>) {
        // Clears old chips and animates the change from the root, then either adds chips or hides
        // the whole suggestion area.
        binding.accountSuggestList.removeAllViews()

        TransitionManager.beginDelayedTransition(binding.root)

        if (suggestBankInfoList.isNotEmpty()) { // 은행 추천 리스트가 있는 경우
            addBankSuggestItems(suggestBankInfoList)
        } else { // 은행 추천 리스트가 없는 경우
            hideSuggestLoading()
            hideBankSuggest()
        }
    }

    /**
     * Skipped once the activity is finishing. Otherwise it closes the call dialog, and the retry
     * starts account verification with the current text.
     */
    override fun setFailArs() {
        if (!isFinishing) {
            closePhoneCallDialog()

            arsConnectFailedDialog = ArsConnectFailedDialog.newInstance(number = mobileNumber, onArsExpiredListener = object : ArsConnectFailedDialog.OnArsFailedListener {
                override fun onRetry() {
                    presenter.requestVerificationAccount(binding.bankAccountInput.editText.text.toString())
                }
            })

            arsConnectFailedDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    /**
     * When policies are shown, the presenter is asked to save them first, and only its callback
     * clears them, hides the block and shows the ARS number; with no policies, the ARS number
     * shows at once.
     */
    override fun setValidAccount(arsAuthNumber: String, phoneNumber: String) {
        mobileNumber = phoneNumber

        if (policyList.isNotEmpty()) {
            presenter.updatePolicy(policyList = policyList, func = {
                policyList.clear()
                setGone(binding.policyInfoLayout)
                showArsAuthNumberDialog(arsAuthNumber)
            })
        } else {
            showArsAuthNumberDialog(arsAuthNumber)
        }
    }

    /**
     * Final ARS success: closes the call dialog and shows the completion dialog.
     */
    override fun setValidArs(chargeLimitUserData: ChargeLimitUserData) {
        closePhoneCallDialog()
        showAccountConnectComplete(chargeLimitUserData)
    }

    fun showBankSuggestList() {
        setVisible(binding.bankSuggestLayout)
        setVisible(binding.accountSuggestList)
    }

    fun showPositiveButton() {
        setVisible(binding.positiveText)
    }

    fun showClipboardLayout() {
        pasteTriggered = false
        setVisible(binding.clipBoardLayout)
    }

    fun showSuggestLoading() {
        setVisible(binding.bankSuggestLayout)
        setVisible(binding.loadingAnimation)
    }

    fun showPolicyList() {
        setVisible(binding.policyList)
        binding.policyAllArrowIcon.setBackgroundResource(R.drawable.ic_arr_t_12)
    }

    /**
     * Inflates one row for data and marks it unaccepted. Tapping its check or title flips the row
     * icon, writes that state into data, and refreshes the master check and the button; the arrow
     * opens the policy detail.
     */
    fun addPolicyItem(data: PolicyData) {
        val clickPolicy: (PolicyListBinding2) -> Unit = { view ->
            view.ivPolicyCheck.apply {
                isSelected = !isSelected
            }

            data.isAccepted = view.ivPolicyCheck.isSelected

            updatePolicyAllState()
            updatePositiveButtonState()
        }

        val v = PolicyListBinding2.inflate(LayoutInflater.from(this@RegistrationAccountOpActivity), null, false)

        with(v) {
            tvPolicyTitle.text = data?.title

            tintImageViewNormalAndSelected(ivPolicyCheck)

            data.isAccepted = false

            binding.policyList.addView(v.root)

            ivPolicyCheck.setOnClickListener { clickPolicy(v) }
            tvPolicyTitle.setOnClickListener { clickPolicy(v) }

            layoutPolicyArrow.setThrottledClick {
                ActivityUtil.startPolicyDetail(this@RegistrationAccountOpActivity, data)
            }
        }
    }

}
