/*
 * Runs a password login screen: the user enters up to six keys on a secure keypad, and the
 * encrypted password is sent with a login ID to the presenter. onCreate reads the intent extras
 * lazily, loads the stored ID and login history, and builds the keypad from a public key held by
 * the SDK, while also asking the presenter for a key. Results come back through the contract
 * callbacks getPublicKeyForNFilter, checkGradeType, loginCompleted and clearPasswordData.
 * mNFilterSecurityKeypad exists only after a key is known, so keypad calls depend on that order.
 * loginDone and hasLoginHistory together decide in onDestroy whether stopDroidX2 runs.
 */
package com.dorletec.konamoney.screen.member.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustomPasswordView
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.login.contract.LoginMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.NFilterSecurityKeypad
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.LoginMainBinding

/**
 * 화면명 : 메인 로그인 화면
 * 화면기능 : 비밀번호를 입력해 로그인할 수 있는 화면
 */

class LoginMainActivity : BaseActivity<LoginMainBinding>(), LoginMainContract.View {
    /**
     * Created lazily with this view on first access. The first access is the
     * getPublicKeyForNFilter call made during onCreate.
     */
    private val mPresenter: LoginMainContract.Presenter by lazy { LoginMainPresenter(this) }

    /*변수*/
    lateinit var mNFilterSecurityKeypad: NFilterSecurityKeypad // 보안 키패드
    /**
     * Set to true before leaving on purpose, either after login or when opening find ID/PW, so
     * onDestroy skips stopDroidX2. onDestroy resets it to false at its end.
     */
    var loginDone = false // 로그인 완료 여부
    /**
     * When true, the close button is hidden and onDestroy may call stopDroidX2.
     */
    var hasLoginHistory = false // 로그인 이력 여부


    private val needResetPw: Boolean // 비밀번호 초기화 필요 여부 조회
            by lazy { intent.getBooleanExtra("intent_need_reset_pw", false) }
    private val niceLoginId: String // 전달받은 로그인 ID
            by lazy { intent.getStringExtra("PARAM_LOGINID") ?: "" }
    /**
     * On API 33 and up this uses the typed getSerializableExtra; older versions cast with as?, so
     * a wrong type gives null instead of an exception. A non-null value switches onCompleteInput
     * to the registration login path.
     */
    private val niceRegistrationData: NiceRegistrationData? // 간편등록 사용자 정보 데이터
            by lazy {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("login_nice_registration_data", NiceRegistrationData::class.java)
                } else {
                    intent.getSerializableExtra("login_nice_registration_data") as? NiceRegistrationData
                }
            }
    private val isReviewer: Boolean by lazy { intent.getBooleanExtra("INTENT_IS_REVIEWER", false) }
    /**
     * Starts from the registration data and is replaced when an activity result returns code 4141.
     */
    var authCode: String = ""
    /**
     * When non-empty, this ID takes precedence over the typed ID and skips the email format check
     * in onCompleteInput.
     */
    var persistLoginId: String = ""
    private val scheme: String? by lazy { intent.getStringExtra("SCHEME") }
    private val schemeId: String? by lazy { intent.getStringExtra("SCHEME_ID") }
    private val bundle: Bundle? by lazy { intent.extras }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run first, because it is where the keypad may be created, the listeners
        // bound and the field state set. The session is then disabled for as long as this screen
        // is shown.
        initData()
        initListener()
        SessionManager.getInstance()
            .setSessionEnabled(false)
    }

    /*초기 진입 데이터 세팅*/
    private fun initData() {

        if (needResetPw) {
            // Opens find ID/PW immediately, but initialization still continues below.
            resetPassword()
        }
        loginDone = false

        persistLoginId = SharedPrefsManager.getString(this, "persist", "key.persistLoginId")
        val nice = niceRegistrationData
        authCode = nice?.authCode ?: ""

        hasLoginHistory = MemberDataRepository.getInstance().hasLoginHistory(this)

        binding.ivClose.visibility = if (hasLoginHistory) View.GONE else View.VISIBLE

        binding.pwView.setOnInputPasswordListener(onInputPasswordListener)
        binding.pwView.setPasswordClickListener(true)

        getPublicKeyForNFilter()

        // Both ID views start hidden. niceLoginId is still written into the hidden field so that
        // resolveLoginId can use it when no persisted ID exists.
        binding.etId.hideView()
        binding.layoutId.hideView()
        if (niceLoginId.isNotEmpty()) binding.etId.setText(niceLoginId)


        // 리뷰어(심사자)를 위한 로그인 동작
        if (isReviewer) {
            // When the INTENT_IS_REVIEWER extra is true, the ID field is shown and focused and the
            // find link is hidden. onPasswordClicked then checks the grade type before showing the
            // keypad.
            binding.etId.showView()
            binding.tvFindIdPw.hideView()
            binding.ivArrow.hideView()
            binding.etId.requestFocus()
        }
    }

    // 저장된 로그인 ID가 없으면 입력된 ID 사용
    private fun resolveLoginId(): String = persistLoginId.ifEmpty {
        binding.etId.text.toString()
    }

    /**
     * When the SDK database key is non-empty, the keypad is built from it at once and the password
     * view is enabled. The presenter is called either way with that key, even if it is empty, and
     * answers through getPublicKeyForNFilter(publicKeyFromDb, publicKey).
     */
    private fun getPublicKeyForNFilter() {
        val pdvPubKey = KonaPrePay.getInstance().getSetUp().getPublicKeyFromDb()
        if (pdvPubKey.isNotEmpty()) {
            setupKeypad(pdvPubKey)
            binding.pwView.isEnabled = true
        }
        mPresenter.let { } // no-op guard removed below
        mPresenter.getPublicKeyForNFilter(pdvPubKey) // 무조건 실행
    }

    /**
     * Each call builds a new keypad and assigns it to the field. The keypad is bound to the
     * password view's edit text with a length limit of 6. It registers a receiver, which onDestroy
     * unregisters.
     */
    fun setupKeypad(pdvPubKey: String) {
        mNFilterSecurityKeypad = NFilterSecurityKeypad(this, pdvPubKey).also { keypad ->
            keypad.setEditText(binding.pwView.editText)
            keypad.getFilter()?.run {
                setMaxLength(6)
                setFocusable(false)
                setViewTopLayoutable(true)
                setParentViewClickable(true)
                setNumPadHeight(0.4f)
                setBottomDoneButtonVisible(true)
                setBottomDeleteButtonVisible(false)
                setBottomReplaceButtonVisible(true)
                setBezelSizeWithColor(
                    0.0f,
                    getString(R.string.login_main_01_bezelsizewithcolor)
                )
                setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }
    }

    /*이벤트 메소드*/
    private fun initListener() {
        with(binding) {
            etId.setOnClickListener { onLoginIdClicked(it) }
            layoutId.setOnClickListener { onLayoutIdClicked(it) }
            tvFindIdPw.setOnClickListener { onFindIdPwClicked(it) }
            ivClose.setOnClickListener { onCloseClicked(it) }

            etId.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // 입력길이에 따른 text gravity 수정
                    if (!binding.etId.text.isNullOrEmpty()) {
                        // With text present the field is left-aligned and vertically centred; with
                        // empty text it is centred.
                        binding.etId.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    } else {
                        binding.etId.gravity = Gravity.CENTER
                    }
                }
            })
        }
    }

    private val onInputPasswordListener =
        object : CustomPasswordView.OnInputPasswordListener {
            override fun onCompleteInput() {
                // The keypad is closed before either login request is sent.
                mNFilterSecurityKeypad.closeFilter()
                if (niceRegistrationData != null) {
                    // In the registration path, the loginId and userId come from the registration
                    // data, the event is the FORGOT_PIN mode, and the current authCode is sent,
                    // which may have been replaced by a 4141 result.
                    val data = LoginNonceV3ReqData()
                    val niceData = niceRegistrationData!!
                    data.loginId = niceData.loginId
                    data.password =
                        mNFilterSecurityKeypad.encryptedData
                    data.event = NiceMode.FORGOT_PIN.mode
                    data.authCode = authCode
                    data.userId = niceData.userId
                    mPresenter.secureLogin(data)
                } else {
                    // 저장된 ID가 없고 입력된 ID가 비었거나 형식에 맞지 않으면 알림 후 입력 초기화
                    if (persistLoginId.isEmpty() && (binding.etId.text.toString().isEmpty() || !MoneyDateFormatter.isValidEmail(binding.etId.text.toString()))) {
                        val alertTitle = getString(R.string.alert1_141_title)
                        val alertMessage = getString(R.string.alert1_141_message)
                        showAlert(alertTitle, alertMessage)
                        binding.pwView.clearInput()
                    } else {
                        // Reached when a persisted ID exists or when the typed ID passes
                        // isValidEmail.
                        mPresenter.secureLogin(
                            resolveLoginId(),
                            mNFilterSecurityKeypad.getEncryptedData()
                        )
                    }
                }
            }

            override fun onPasswordClicked(v: CustomPasswordView) {
                // When a visible ID field has text, that text is trimmed in place and its grade is
                // checked first, and checkGradeType decides whether the keypad opens. Otherwise
                // the keypad opens directly.
                if(binding.etId.visibility == View.VISIBLE && binding.etId.text.toString().isNotEmpty()) {
                    binding.etId.setText(binding.etId.text.toString().trim())
                    mPresenter.getGradeType(binding.etId.text.toString())
                } else{
                    showKeypad()
                }
            }
        }

    private fun onLoginIdClicked(view: View) {
        // Tapping the ID field closes the secure keypad.
        hideKeypad()
    }

    private fun onLayoutIdClicked(view: View) {
        val alertTitle = getString(R.string.alert1_142_title)
        val alertMessage = getString(R.string.alert1_142_message)
        showAlert(alertTitle, alertMessage)
    }

    private fun onFindIdPwClicked(view: View) {
        loginDone = true
        ActivityUtil.openFindIdPw(this, true)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun checkGradeType(isActMember: Boolean) {
        // For an act member, a two-button dialog is shown: the positive button opens the signup
        // policy list and the negative does nothing, so the keypad stays closed. Any other member
        // gets the keypad.
        if (isActMember) {
            val title = getString(R.string.alert2_106_title)
            val message = getString(R.string.alert2_106_message)
            val negativeButtonText = getString(R.string.cancel)
            val positiveButtonText = getString(R.string.login_main_alert_btn)
            showAlert(
                title,
                message,
                negativeButtonText,
                positiveButtonText,
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        ActivityUtil.openSignupPolicyList(this@LoginMainActivity)
                    }

                    override fun onNegative() {
                        // 동작 없음
                    }
                })
        } else {
            showKeypad()
        }
    }

    override fun clearPasswordData() {
        binding.pwView.clearInput()
    }

    override fun showKeypad() {
        mNFilterSecurityKeypad.showFilter()
        binding.pwView.requestFocus()
    }

    fun hideKeypad() {
        mNFilterSecurityKeypad.closeFilter()
    }

    /**
     * Case table: both keys present and different, only a log, and the keypad keeps the database
     * key; only the database key present, only a log; only the presenter key present, the keypad
     * is rebuilt from it and enabled; neither present, the keypad uses the key embedded below.
     * Example: publicKeyFromDb "" with publicKey non-empty leads to setupKeypad(publicKey).
     */
    override fun getPublicKeyForNFilter(publicKeyFromDb: String, publicKey: String) {
        if (publicKeyFromDb.isNotEmpty() && publicKey.isNotEmpty()) {
            if (publicKeyFromDb != publicKey) {
                KonaLog.d("devuser", "nFilter err : 보안 키패드를 다시 생성해야 한다!!")
            }
        } else if (publicKeyFromDb.isNotEmpty() && publicKey.isEmpty()) {
            KonaLog.d("devuser", "nFilter err : 보안 키패드 API error!!")
        } else if (publicKey.isNotEmpty() && publicKeyFromDb.isEmpty()) {
            setupKeypad(publicKey)
            binding.pwView.isEnabled = true
        } else {
            KonaLog.d("devuser", "nFilter err : 보안 키패드 publicKey 가 없는 상태!!")
            // 기본 공개키로 키패드 설정
            val pdvPubKey3 =
                "MDIwGhMABBYDANxV4UGSCyLQ47g+XplAMbzb7qvqBBTrRc/v7ZNI0PlgMhxyJmKn/VlvbA=="
            setupKeypad(pdvPubKey3)
            binding.pwView.isEnabled = true
        }
    }

    override fun loginCompleted(loginId: String, changeDevice: Boolean) {
        loginDone = true
        // With changeDevice true, only openMainOp2 runs: the repository is not told about the
        // login and the activity does not finish here.
        if (changeDevice) {
            ActivityUtil.openMainOp2(this)
        } else {
            MemberDataRepository.getInstance().loginCompleted(this, loginId)

            // Routing: no scheme and no schemeId goes to openMainOp2; scheme "SCHEME_PAYMENT" goes
            // to startMobileOnlinePay with schemeId; anything else, including a null scheme with a
            // non-null schemeId, goes to openMainOp22 with the original extras.
            if (scheme == null && schemeId == null) {
                ActivityUtil.openMainOp2(this)
            } else {
                if ("SCHEME_PAYMENT" == scheme) {
                    ActivityUtil.startMobileOnlinePay(this, schemeId)
                } else {
                    ActivityUtil.openMainOp22(this, bundle)
                }
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The branches are tested in order, so request code 4140 is handled here even with
        // RESULT_OK, before the generic RESULT_OK branch.
        when {
            requestCode == 4140 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val loginId = data?.getStringExtra("LOGIN_ID") ?: ""
                    if (loginId.isNotEmpty()) {
                        // When layoutId is visible, the returned ID becomes persistLoginId and is
                        // shown in tvId. Otherwise it is typed into etId, which initData leaves
                        // hidden by default.
                        if (binding.layoutId.visibility == View.VISIBLE) {
                            persistLoginId = loginId
                            binding.tvId.text = loginId
                        } else {
                            binding.etId.setText(loginId)
                        }
                    }
                } else if (resultCode == 4141) {
                    // Result code 4141 keeps the earlier registration data and replaces only
                    // authCode with the returned one.
                    val registrationData = data?.getSerializableExtraCompat(
                        "login_nice_registration_data",
                        NiceRegistrationData::class.java
                    )!!
                    authCode = registrationData.authCode
                }
            }

            requestCode == 1053 && resultCode == 1067 -> {
                // After the login time is recorded, loginCompleted runs through its changeDevice
                // path.
                mPresenter.recordLoginTime { loginCompleted(resolveLoginId(), true) }
            }

            resultCode == Activity.RESULT_OK -> {
                // For any other RESULT_OK, the screen closes only when no data is returned.
                if (data == null) finish()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun onDestroy() {
        super.onDestroy()
        // The keypad and its receiver are released only if setupKeypad ever ran.
        if (::mNFilterSecurityKeypad.isInitialized) {
            mNFilterSecurityKeypad.getFilter()?.unregisterReceiver()
            mNFilterSecurityKeypad.release()
        }
        mPresenter.detachView()

        // stopDroidX2 runs only when a login history exists and the screen is left without a login
        // or a find ID/PW transition.
        if (hasLoginHistory && !loginDone) {
            stopDroidX2()
        }
        loginDone = false
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_login")
    }

    override fun onBackPressed() {
        if (!::mNFilterSecurityKeypad.isInitialized) {
            super.onBackPressed()
            return
        }
        // When closeFilter returns true, the back press is consumed and the activity stays open.
        if (mNFilterSecurityKeypad.closeFilter()) return
        super.onBackPressed()
    }

    override fun resetPassword() {
        // Called from initData when the reset extra is set, and also available as a contract
        // callback.
        ActivityUtil.openFindIdPw(this, true)
    }

    override fun createBinding(): LoginMainBinding = LoginMainBinding.inflate(layoutInflater)
}
