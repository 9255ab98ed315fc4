/*
 * Runs a forgotten-password flow. On creation it reads the persisted login id and starts
 * certification in FORGOT_PIN mode. The certification result (request 1003) fills the id, auth
 * code, phone number, social number and registration data. showFindResult then either shows the
 * found id, goes straight to password creation, or shows a not-found layout. Password screens
 * report back through requests 1055 and 1056, ending in completeResetPin. What btnNext and the
 * back press do is decided by btnNext's current label, so that label works as the screen's state.
 */
package com.dorletec.konamoney.screen.member.findidpw

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.ActivityFindIdPwBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.findidpw.contract.FindIdPwContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData

/**
 * 비밀번호 재설정 작업 중 아이디 찾기 화면
 */
class FindIdPwActivity : BaseActivity<ActivityFindIdPwBinding>(), FindIdPwContract.View {

    /**
     * Created lazily with this activity as its view, so nothing is built until a login tap or the
     * 1053 result first uses it.
     */
    val presenter: FindIdPwContract.Presenter by lazy {
        FindIdPwPresenter(this)
    }

    // 로그인에서 호출

    val isFromLogin: Boolean by lazy {
        // Defaults to false when the extra is absent. completeResetPin and failResetPin branch on
        // it.
        intent.getBooleanExtra("intent_password_from_login", false)
    }

    /**
     * These fields stay empty or null until a successful 1003 result assigns them. msisdn,
     * socialNo and authCode are then passed on to the password screens.
     */
    private var loginId : String = ""            //생성된 로그인 아이디
    private var authCode: String = ""
    /**
     * An empty value decides, in the cancelled-certification branch, whether a signup prompt
     * replaces the plain error alert.
     */
    private var persistedLoginId: String = ""
    private var msisdn = ""
    private var socialNo = ""
    private var registrationData: NiceRegistrationData? = null

    override fun createBinding(): ActivityFindIdPwBinding {
        return ActivityFindIdPwBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    private fun startForgotPinFlow() {
        // Read before certification starts, so the value is ready when a cancellation result comes
        // back.
        persistedLoginId = SharedPrefsManager.getString(this, "persist", "key.persistLoginId")
        ActivityUtil.startCertificationDirect(this, NiceMode.FORGOT_PIN, false)
    }

    /**
     * 스크린 뷰 로그
     */
    private fun logScreenView(isComplete: Boolean) {
        if (isComplete) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_new_pw_complete")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_find_idpw")
        }
    }

    /**
     * 리스너 등록
     */
    private fun initListener() {
        binding.btnLogin.setOnClickListener {
            val intent = Intent()
            intent.putExtra("LOGIN_ID", loginId)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.btnNext.setOnClickListener {
            // Compares the label text against string resources. Whichever branch last set the
            // label chooses the action here. A label matching none of the three strings simply
            // finishes.
            if (binding.btnNext.text == getString(R.string.id_sear_02_reset_pw)) {
                ActivityUtil.openCreatePassword(this, true, msisdn, socialNo)
            }
            else if (binding.btnNext.text == getString(R.string.id_sear_02_signup)) {
                ActivityUtil.openSignupPolicyList(this)
                finish()
            }
            else if (binding.btnNext.text == getString(R.string.id_sear_02_login)) {
                // Login uses the registration data from certification. If registrationData is
                // null, loginId, authCode and userId are sent as null.
                val reqData = LoginNonceV3ReqData()
                reqData.loginId = registrationData?.loginId
                reqData.password = MemberDataRepository.getInstance().encrypedPassword
                reqData.event = NiceMode.FORGOT_PIN.mode
                reqData.authCode = registrationData?.authCode
                reqData.userId = registrationData?.userId
                presenter.secureLogin(reqData)
            }
            else {
                finish()
            }
        }

        // The callback is created enabled, so it replaces the default back handling for the whole
        // life of this screen.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * 비밀번호 재설정 완료 화면
     */
    override fun completeResetPin() {
        // When opened from login, this shows the reset-complete layout and relabels btnNext as
        // login. The next tap then runs secure login, and back returns result 4141. Otherwise the
        // caller just gets RESULT_OK.
        if(isFromLogin) {
            binding.apply {
                rootLayout.show()
                tvFindTitle.hide()
                layoutNotFindEmail.hide()
                layoutResetPw.show()
                tvFindOld2Contents.hide()
                tvFindEmail.hide()
                tvFindOld1Contents.hide()
                btnLogin.hide()
                btnNext.text = getString(R.string.id_sear_02_login)
            }

        } else {
            setResult(RESULT_OK)
            finish()
        }
        // Logged as the completion screen in both branches, even though the non-login branch has
        // already called finish.
        logScreenView(true)
    }

    fun showFindResult(ugType: UserGradeType, loginId: String){
        logScreenView(false)
        //지금 가입된 아이디 나오면 아이디를 보여줌
        if(loginId.isNotEmpty() && ugType == UserGradeType.ASSOCIATE){
            binding.rootLayout.show()
            binding.tvFindTitle.text = getString(R.string.id_sear_02_guide)
            binding.tvFindOld2Contents.hide()
            binding.tvFindEmail.show()
            binding.tvFindEmail.text = loginId
            binding.tvFindOld1Contents.show()
            binding.tvFindOld1Contents.text = getString(R.string.id_sear_02_old_guide_contents,EnvAccess.getEnvValue())
            binding.btnLogin.hide()
            binding.btnNext.text = getString(R.string.id_sear_02_signup)
        }else if (loginId.isNotEmpty()) {
            // No views are shown on this path, so rootLayout keeps whatever visibility it already
            // had.
            startResetPin()
        }
        else{
            binding.rootLayout.show()
            binding.tvFindTitle.hide()
            binding.layoutNotFindEmail.show()
            binding.tvFindEmail.hide()
            binding.tvFindOld1Contents.hide()
            binding.btnLogin.hide()
            binding.btnNext.text = getString(R.string.id_sear_02_signup)
        }
    }

    override fun failResetPin() {
        if(isFromLogin) {
            ActivityUtil.openLoginIntro(this)
        } else {
            finish()
        }
    }

    fun startResetPin() {
        ActivityUtil.openCreatePassword(this, true, msisdn, socialNo)
    }

    /**
     * With changeDevice true, the repository's loginCompleted is skipped and this activity stays
     * open. The 1053 path in this file always passes true.
     */
    override fun loginCompleted(loginId: String, changeDevice: Boolean) {
        if(changeDevice) {
            ActivityUtil.openMainOp2(this)
        } else {
            MemberDataRepository.getInstance().loginCompleted(this, loginId)
            ActivityUtil.openMainOp2(this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data on RESULT_OK falls through to the elvis operator and finishes.
        if (requestCode == 1003) {

            when (resultCode) {
                RESULT_OK -> {
                    data?.let {
                        registrationData = it.getSerializableExtraCompat("RESULT_REGISTRATION_DATA", NiceRegistrationData::class.java)

                        registrationData?.let { niceRegistrationData ->
                            val dormancyUserInfo = niceRegistrationData.dormancyUserInfo
                            // A dormant account goes to the locked-member screen and returns
                            // early, so the grade and id extras are never read.
                            if (dormancyUserInfo != null) {
                                //휴면 계정
                                ActivityUtil.openLockedMemberWithData(this@FindIdPwActivity, dormancyUserInfo, registrationData)
                                finish()
                                return
                            }
                        }

                        // The non-null assertion throws if the grade extra is missing from an OK
                        // result.
                        val userGradeType = it.getSerializableExtraCompat("INTENT_GRADE_TYPE", UserGradeType::class.java)!!
                        // A missing id becomes an empty string, which sends showFindResult to the
                        // not-found branch.
                        loginId = it.getStringExtra("PARAM_LOGINID") ?: ""
                        authCode =
                            it.getStringExtra("RESULT_AUTHCODE") ?: ""
                        msisdn = registrationData?.msisdn ?: ""
                        socialNo = registrationData?.socialNo ?: ""
                        showFindResult(userGradeType, loginId)
                    } ?: finish()
                }
                RESULT_CANCELED -> {
                    if (data == null) {
                        finish()
                        return
                    }
                    val errCode = data.getStringExtra("RESULT_ERR_CODE")

                    // An error code with no known title or message falls back to the alert1_61
                    // title and message, so both are non-null below.
                    var alertTitle: String? = AlertMessages.getAlertTitle(this@FindIdPwActivity, errCode)
                    if (alertTitle == null) {
                        alertTitle = getString(R.string.alert1_61_title)
                    }

                    var alertMsg: String? = AlertMessages.getAlertMessage(this@FindIdPwActivity, errCode)
                    if (alertMsg == null) {
                        alertMsg = getString(R.string.alert1_61_message)
                    }
                    // This applies only when no login id was persisted and the mapped title equals
                    // the alert1_118 title. In that case a two-button dialog is shown: its
                    // positive callback opens the signup policy list, and its negative callback
                    // finishes.
                    if (persistedLoginId.isEmpty() && alertTitle == getString(R.string.alert1_118_title)) {
                        val titleText = getString(R.string.alert2_106_title)
                        val messageText = getString(R.string.alert2_106_message)
                        val positiveBtn = getString(R.string.cancel)
                        val negativeBtn = getString(R.string.login_main_alert_btn)
                        showAlert(
                            titleText,
                            messageText,
                            positiveBtn,
                            negativeBtn,
                            object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    finish()
                                }

                                override fun onPositive() {
                                    ActivityUtil.openSignupPolicyList(this@FindIdPwActivity)
                                    finish()
                                }
                            }
                        )
                    } else {
                        showAlert(alertTitle, alertMsg) {
                            finish()
                        }
                    }
                }
                // Result code 120 closes the screen without any alert.
                120 -> {
                    finish()
                }
            }
        } else if (requestCode == 1055) {  //PIN 재설정
            // On success, the repeat-password screen receives the authCode saved from
            // certification along with the phone and social numbers.
            if(resultCode == RESULT_OK) {
                ActivityUtil.openCreatePasswordRepeat(this, true, msisdn, socialNo, authCode)
            } else {
                finish()
            }
        } else if(requestCode == 1056) { //비밀번호 재설정 완료
            // Only a successful result reaches completeResetPin. Any other result closes the
            // screen.
            if(resultCode == RESULT_OK) {
                completeResetPin()
            } else {
                finish()
            }
        } else if(requestCode == 1053 && resultCode == 1067){ //비밀번호 성공
            // loginCompleted runs only inside the callback given to the presenter, after the login
            // time is recorded.
            presenter.recordLoginTime { loginCompleted(loginId, true) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Certification starts before the listeners are set. Both happen on every onCreate.
        startForgotPinFlow()
        initListener()

        // 세션 종료 하지 않도록 처리
        SessionManager.getInstance().setSessionEnabled(false)
    }

    /**
     * While btnNext shows the login label, back returns result 4141 with the registration data so
     * the caller can continue the login. In every other state it finishes without setting a
     * result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(binding.btnNext.text == getString(R.string.id_sear_02_login)) {
                val intent = Intent()
                intent.putExtra("login_nice_registration_data", registrationData)
                setResult(4141, intent)
            }
            finish()
        }
    }
}
