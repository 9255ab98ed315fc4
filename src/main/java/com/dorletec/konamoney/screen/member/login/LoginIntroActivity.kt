/*
 * Shows the entry screen of the login flow and sends the user on to sign-up, certification or
 * login, based on what a started screen returns. onCreate fills the intro texts according to
 * DeviceUtil.isImStartMode, wires the two buttons and turns off the SessionManager session.
 * Results come back through the deprecated onActivityResult, which only acts on request code 1003;
 * this class uses the same code when it opens QALoginIdActivity. Grade, dormancy data, error codes
 * or a reviewer flag in that result pick the next screen. Back press and onDestroy both lead to
 * stopDroidX2, with FeatureFlags.enabled deciding the onDestroy case.
 */
package com.dorletec.konamoney.screen.member.login

import android.content.Intent
import android.os.Bundle
import app.binding.LoginIntroBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.qasupport.QALoginIdActivity
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FeatureFlags
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData

class LoginIntroActivity : BaseActivity<LoginIntroBinding>() {

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createBinding(): LoginIntroBinding = LoginIntroBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateIntroViews()
        initListener()
        // The session is switched off on every creation, after the views and listeners are set up,
        // so this screen runs without an active SessionManager session.
        SessionManager.getInstance().setSessionEnabled(false)
    }

    private fun updateIntroViews() {
        // Both branches set the subtitle the same way; only the title, the contents layout and the
        // two content lines depend on the mode.
        val isImStart = DeviceUtil.isImStartMode()
        binding.tvSignUpSubTitle.text = getString(R.string.login_intro_im_start_title_2)

        if (isImStart) {
            binding.layoutContents.show()
            binding.tvSignUpTitle.text = EnvAccess.getEnvValue()
            binding.tvSignUpContents.show()
            binding.tvSignUpContents2.show()

            // getServiceNameWithParticle receives the service name plus two particle variants
            // (e/ga here, eul/reul below), and the chosen result is formatted into the content
            // string.
            binding.tvSignUpContents.text = getString(
                R.string.login_intro_im_start_contents_1,
                EnvAccess.getServiceNameWithParticle(
                    getString(R.string.login_intro_im_start_contents_service_name),
                    getString(R.string.e),
                    getString(R.string.ga)
                )
            )
            binding.tvSignUpContents2.text = getString(
                R.string.login_intro_im_start_contents_2,
                EnvAccess.getServiceNameWithParticle(
                    getString(R.string.login_intro_im_start_contents_service_name),
                    getString(R.string.eul),
                    getString(R.string.reul)
                )
            )
        } else {
            binding.layoutContents.hide()
            // Outside this mode the env value goes into a formatted title string instead of being
            // used as the title directly, and the contents stay hidden.
            binding.tvSignUpTitle.text = getString(R.string.login_intro_im_start_title, EnvAccess.getEnvValue())
            binding.tvSignUpContents.hide()
            binding.tvSignUpContents2.hide()
        }
    }

    private fun initListener() {
        // Sign-up goes straight to the policy list, while the login link starts certification in
        // FORGOT_PIN mode with the flag true; that outcome is handled in onActivityResult.
        binding.btnSignUp.setOnSafeClickListener {
            ActivityUtil.openSignupPolicyList(this)
        }

        binding.tvLogin.setOnSafeClickListener {
            ActivityUtil.startCertification(this, NiceMode.FORGOT_PIN, true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than 1003, and any result code other than OK, CANCELED or 120, is
        // ignored.
        when (requestCode) {
            1003 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        if (data != null) {
                            // A RESULT_OK with data must carry RESULT_REGISTRATION_DATA, because
                            // the !! throws when it is missing; the grade type may be absent.
                            val niceResult = data.getSerializableExtraCompat("RESULT_REGISTRATION_DATA", NiceRegistrationData::class.java)!!
                            val userGradeType = data.getSerializableExtraCompat("INTENT_GRADE_TYPE", UserGradeType::class.java)

                            // ASSOCIATE and PROSPECTIVE users are asked to register through the
                            // same dialog used for the alert1_118 error below. Any other grade,
                            // including a missing one, continues to login.
                            when (userGradeType) {
                                UserGradeType.ASSOCIATE,
                                UserGradeType.PROSPECTIVE -> {
                                    val alertTitle2 = getString(R.string.alert2_106_title)
                                    val alertMessage2 = getString(R.string.alert2_106_message)
                                    val cancel = getString(R.string.cancel)
                                    val confirm = getString(R.string.login_main_alert_btn)
                                    showAlert(
                                        alertTitle2,
                                        alertMessage2,
                                        cancel,
                                        confirm,
                                        object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                ActivityUtil.openSignupPolicyList(this@LoginIntroActivity)
                                            }

                                            // Cancelling leaves the user on this intro screen.
                                            override fun onNegative() {
                                                // Cancel
                                            }
                                        }
                                    )
                                }
                                else -> {
                                    // Dormancy info in the registration data means the account is
                                    // locked, so the locked-member screen opens instead of the
                                    // login main screen.
                                    val dormancyUserInfo = niceResult.dormancyUserInfo
                                    if (dormancyUserInfo != null) {
                                        ActivityUtil.openLockedMember(this, dormancyUserInfo)
                                    } else {
                                        ActivityUtil.openLoginMain(this, niceResult)
                                    }
                                }
                            }
                        } else {
                            // A RESULT_OK without data closes this screen instead of showing
                            // anything.
                            finish()
                        }
                    }
                    RESULT_CANCELED -> {
                        if (data != null) {
                            // The error code may be null; if AlertMessages returns no title or no
                            // message for it, the alert1_61 texts fill the gap separately for
                            // each.
                            val errorCode: String? = data.getStringExtra("RESULT_ERR_CODE")
                            var title = AlertMessages.getAlertTitle(this, errorCode)
                            if (title == null)
                                title = getString(R.string.alert1_61_title)
                            var message = AlertMessages.getAlertMessage(this, errorCode)
                            if (message == null)
                                message = getString(R.string.alert1_61_message)

                            // 회원정보확인필요(alert1_118)일 경우 동일한 회원정보등록이기 때문에 회원정보등록 알럿 오픈을 위한 예외처리
                            if (title == getString(R.string.alert1_118_title)) {
                                // Compares the resolved title text, not the error code, so a match
                                // depends on the string resources being identical.
                                val alertTitle2 = getString(R.string.alert2_106_title)
                                val alertMessage2 = getString(R.string.alert2_106_message)
                                val cancel = getString(R.string.cancel)
                                val confirm = getString(R.string.login_main_alert_btn)
                                showAlert(
                                    alertTitle2,
                                    alertMessage2,
                                    cancel,
                                    confirm,
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            ActivityUtil.openSignupPolicyList(this@LoginIntroActivity)
                                        }

                                        override fun onNegative() {
                                            // Cancel
                                        }
                                    }
                                )

                            } else {
                                // Plain errors only inform the user; the callback leaves the flow
                                // on this screen.
                                showAlert(title, message) {
                                    // Do Nothing
                                }
                            }
                        }
                    }
                    120 -> {
                        // 심사용 로그인 진입 결과
                        val isReviewer = data?.getBooleanExtra("INTENT_IS_REVIEWER", false) ?: false
                        val loginIdFromEntry = data?.getStringExtra("PARAM_LOGINID").orEmpty()
                        // Checks run in order: reviewer flag first, then a non-empty login id,
                        // then the QA flag. For example, with the reviewer flag false and
                        // PARAM_LOGINID set, login main opens with that id as fallback. When none
                        // of them hold, nothing happens.
                        if (isReviewer) {
                            ActivityUtil.openLoginMain(this, isReviewer = true)
                        } else if (loginIdFromEntry.isNotEmpty()) {
                            ActivityUtil.openLoginMain(this, loginIdFallback = loginIdFromEntry)
                        } else if (QASupportFlags.isQASupportEnabled()) {
                            // The QA screen is started with request code 1003, so its result is
                            // handled again by this same method.
                            val qaIntent = Intent(this, QALoginIdActivity::class.java)
                            @Suppress("DEPRECATION")
                            startActivityForResult(qaIntent, 1003)
                        }
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            }
            else -> {
                // Do Nothing
            }
        }
    }

    override fun onBackPressed() {
        // stopDroidX2 runs before the default back handling finishes the activity.
        stopDroidX2()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is consumed here: when it is set, this destroy clears it and skips stopDroidX2;
        // otherwise stopDroidX2 runs.
        if (FeatureFlags.enabled) {
            FeatureFlags.enabled = false
        } else {
            stopDroidX2()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including returns from started screens, not only
        // on first display.
        FirebaseAnalyticsUtil.logEventScreenView("scr_regist_intro")
    }
}
