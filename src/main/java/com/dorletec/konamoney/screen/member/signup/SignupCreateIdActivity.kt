/*
 * Runs the signup step where the user picks a login ID (an email address) or, for an
 * ASSOCIATE-grade registration, reuses the login ID already carried in the CardRegistrationState
 * extra. Next validates the input, sets requestId and opens the password screen. The results of
 * the password and password-repeat screens come back through onActivityResult, which opens the
 * repeat screen and then calls registerUser. registerUser copies the encrypted passwords that the
 * password screen left in the MemberDataRepository singleton into the state and hands it to the
 * presenter. The presenter answers through signupComplete, startCertification or
 * gobackLoginIntroActivity.
 */
package com.dorletec.konamoney.screen.member.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.enableView
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.signup.contract.SignupCreateIdContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.UserGradeType
import card.registration.CardRegistrationState
import app.binding.SignupCreateIdBinding
import java.util.regex.Pattern

class SignupCreateIdActivity : BaseActivity<SignupCreateIdBinding>(), SignupCreateIdContract.View {

    @get:JvmName("getPresenterProperty")
    private val presenter: SignupCreateIdContract.Presenter by lazy {
        SignupCreateIdPresenter(this)
    }
    /**
     * Read from the intent on first access and then reused, so every later change (requestId,
     * referenceNumber, cardNumber) lands on this one object; the !! throws if the "membernew_data"
     * extra is absent.
     */
    @get:JvmName("getMemberNewDataProperty")
    private val memberNewData: CardRegistrationState by lazy { //필수로 전달받아야 한다.

        intent.getSerializableExtraCompat(
            "membernew_data",
            CardRegistrationState::class.java
        )!!
    }
    private fun getMemberNewData(): CardRegistrationState {
        return memberNewData
    }

    private val emailPattern = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$"

    private fun getPresenter(): SignupCreateIdContract.Presenter {
        return presenter
    }

    override fun createBinding(): SignupCreateIdBinding {
        return SignupCreateIdBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Back never leaves directly because super is not called; only a positive answer on the alert
     * opens the login check screen, and a negative answer does nothing.
     */
    override fun onBackPressed() {
        showAlert(
            getString(R.string.alert2_19_title), getString(R.string.alert2_19_message),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    ActivityUtil.openDefaultLoginCheck(this@SignupCreateIdActivity)
                }

                override fun onNegative() {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The ID screen view is logged on every resume; an ASSOCIATE grade also logs a second
        // screen event.
        FirebaseAnalyticsUtil.logEventScreenView("scr_regist_id")
        if (getMemberNewData()?.niceRegistration?.gradeType == UserGradeType.ASSOCIATE) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_signup_old")
        }

    }

    // 복수가입 대응
    private fun setupViews() {
        binding.etCreateId.requestFocus()
        // Next starts disabled and dimmed; the text watcher in initListener enables it once the
        // field has text.
        binding.btnNext.apply {
            alpha = 0.4f
            isClickable = false
            isEnabled = false
        }

        // For an ASSOCIATE grade the ID comes from niceRegistration.loginId. It is shown in
        // tvEmail, the keyboard is hidden and Next is enabled with no typing. A visible tvEmail is
        // what onNextClicked and the text watcher test for this case.
        getMemberNewData()?.let {
            it.niceRegistration?.let { niceReg ->
                if (niceReg.gradeType == UserGradeType.ASSOCIATE) {
                    // [신규 회원가입] > 아이디 생성 화면 - 복수가입
                    CommonUtil.hideKeyboardForView(binding.etCreateId)

                    binding.tvCreateIdTitle.text =
                        getString(R.string.regist_02_n_idcreate_title_2)
                    binding.tvCreateIdGuide.text =
                        getString(R.string.regist_02_n_idcreate_guide, EnvAccess.getEnvValue())

                    binding.tvCreateIdGuide.showView()
                    binding.tvEmail.showView()
                    binding.etCreateId.enableView()
                    binding.tvEmail.text = niceReg.loginId

                    binding.btnNext.apply {
                        alpha = 1.0f
                        isClickable = true
                        isEnabled = true
                    }
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onNextClicked(view: View) {
        CommonUtil.hideKeyboardForView(binding.etCreateId)

        // A visible tvEmail marks the multi-registration case, so both format checks are skipped
        // and the password screen opens at once with the NICE login ID as requestId.
        if (binding.tvEmail.isVisible) {
            // 복수가입인 경우 nice 에서 넘어온 id 사용
            getMemberNewData().requestId = getMemberNewData()?.niceRegistration?.loginId
            ActivityUtil.openSignupCreatePassword(
                this@SignupCreateIdActivity,
                getMemberNewData().niceRegistration?.msisdn ?: "",
                getMemberNewData().niceRegistration?.socialNo ?: ""
            )
            return
        }

        // Email format is checked before the prefix, so the 3-character alert only appears for
        // input that already matches emailPattern.
        if (!isEmailFormatValid()) { // 이메일 형식
            // 작성하신 이메일 형식이 올바르지 않습니다. 다시 확인해 주세요.
            showAlert(
                getString(R.string.alert1_173_title),
                getString(R.string.alert1_173_message)
            )
            return
        }

        if (!isIdPrefixValid()) {
            // 작성한 아이디(@ 전까지)를 3글자 부터 입력해 주세요.
            showAlert(
                getString(R.string.alert1_195_title),
                getString(R.string.alert1_195_message)
            )
            return
        }

        // 패스워드 입력창으로 이동
        if (getMemberNewData() != null)
            // The flow continues through the presenter; moveInputPassword, a View callback, stores
            // the typed ID as requestId and opens the password screen.
            getPresenter().nextClicked(binding.etCreateId.text.toString())
    }

    private fun initListener() {
        baseBinding.baseBackBtn.setOnClickListener { onBackClicked(it) }

        // 입력창 글자수 체크
        binding.etCreateId.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: android.text.Editable) {
                val input = s.toString()

                // 완료 버튼 활성화(글자수 1자 이상)/비활성화
                if (input.isNotEmpty() || binding.tvEmail.isVisible) {
                    binding.btnNext.apply {
                        alpha = 1.0f
                        isClickable = true
                        isEnabled = true
                    }
                } else {
                    binding.btnNext.apply {
                        alpha = 0.4f
                        isClickable = false
                        isEnabled = false
                    }
                }
            }
        })

        binding.btnNext.setOnClickListener { onNextClicked(it) }
    }

    private fun isEmailFormatValid(): Boolean {
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(binding.etCreateId.text.toString())
        return matcher.matches()
    }

    private fun isIdPrefixValid(): Boolean {
        val text = binding.etCreateId.text.toString()
        if (text.contains("@")) {
            val arr = text.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return arr[0].length >= 3
        }
        return false
    }

    override fun moveInputPassword() {
        // 아이디 생성이면 nice 에서 넘어온 id 가 없음
        getMemberNewData()?.let { getMemberNewData()?.requestId = binding.etCreateId.text.toString() }
        // 비밀번호 입력창으로 이동

        ActivityUtil.openSignupCreatePassword(
            this@SignupCreateIdActivity,
            getMemberNewData()?.niceRegistration?.msisdn ?: "",
            getMemberNewData()?.niceRegistration?.socialNo ?: ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result chain: 1055 (password entered) opens the repeat screen, 1056 (password confirmed)
        // registers the user, and 1018 passes RESULT_OK back to the caller and finishes. Anything
        // else, including results that are not OK, goes to super.
        if (requestCode == 1055 && resultCode == RESULT_OK) { // 비밀번호 입력

            binding.etCreateId.clearFocus()
            ActivityUtil.openSignupCreatePasswordRepeat(
                this@SignupCreateIdActivity,
                getMemberNewData().niceRegistration?.msisdn ?: "",
                getMemberNewData().niceRegistration?.socialNo ?: ""
            )

        } else if (requestCode == 1056 && resultCode == RESULT_OK) { // 비밀번호 확인
            // 회원가입 완료

            binding.etCreateId.clearFocus()

            // NFilter 로 변경된 암호화값을 저장
            registerUser()
        } else if (requestCode == 1018 && resultCode == RESULT_OK) {

            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun registerUser() {
        FirebaseAnalyticsUtil.logEvent("cert_number")

        //입력한 비밀번호를 CardRegistData 에 셋팅
        getMemberNewData()?.let {
            // These values are written by SignupCreatePasswordActivity.setResult in first and
            // repeat mode, so registration depends on both password screens having returned OK
            // first.
            it.referenceNumber = MemberDataRepository.getInstance().getEncrypedPassword()
            it.cardNumber = MemberDataRepository.getInstance().getEncrypedPasswordRepeat()

            getPresenter().registerUserProcess(getMemberNewData())
        }
    }

    override fun signupComplete() {
        showLoadingDialog(false)
        // finish is called before the completion screen opens, so this screen does not stay behind
        // it.
        finish()
        ActivityUtil.openSignupComplete(this@SignupCreateIdActivity)
    }

    override fun startCertification() {
        // Returns RESULT_OK to the screen that started this one and closes.
        setResult(RESULT_OK)
        finish()
    }

    override fun gobackLoginIntroActivity() {
        finish()
        ActivityUtil.openLoginIntro2(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupViews runs before initListener, so Next's initial enabled state is set before the
        // text watcher is attached.
        setupViews()

        initListener()
    }

}
