/*
 * Screen on which the user registers an email ID and accepts a list of policies, with a presenter
 * doing the registration work. onCreate fills in the stored email, attaches the listeners and
 * hands the saved state or the intent extras to the presenter. The presenter calls back setPolicy
 * to build one checkbox row per policy, and setErrorMessage when registration fails. The rows, the
 * total-agree checkbox and acceptedCount are kept in step by hand. Every state change ends in
 * updateNextButton, which enables the submit button only when total-agree is selected and the
 * email field is not empty.
 */
package com.dorletec.konamoney.screen.pino

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.binding.PinoPolicyBinding
import app.binding.PinoRegisterBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoRegisterContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.KonaPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyData

class PinoRegisterActivity : BaseActivity<PinoRegisterBinding>(), PinoRegisterContract.View {

    /**
     * Created on first access, which is the init call at the end of onCreate, and given this
     * activity as its view for callbacks.
     */
    private val presenter: PinoRegisterPresenter by lazy {
        PinoRegisterPresenter(this)
    }

    // 약관 View 관리
    private val policyViews = mutableListOf<PinoPolicyBinding>()


    /**
     * The watcher sets this on every text change and hides tvEmailInfo only when it is already
     * true. The email is filled in before the watcher is attached, so the info text survives the
     * first edit and disappears on the second.
     */
    var isEmailInfoVisible: Boolean = false

    /**
     * 입력이 200자를 넘어 잘렸는지 여부.
     * 길이 오류 메시지 표시 갱신에 사용한다.
     */
    var isLengthExceeded = false

    /**
     * Sum of both policy lists from setPolicy. It is only used to show or hide totalAgreeLayout.
     */
    private var policyCount = 0
    /**
     * Number of rows currently checked. Row clicks raise or lower it by one, and total-agree sets
     * it to 0 or to the presenter's count. Comparing it with presenter.getAcceptPolicyCount()
     * decides the total-agree state.
     */
    private var acceptedCount = 0


    ///////////////////////////////////////////////////////////////////////////
    // region : override function
    ///////////////////////////////////////////////////////////////////////////
    override fun createBinding(): PinoRegisterBinding {
        return PinoRegisterBinding.inflate(layoutInflater)
    }

    private fun prepareViews() {

    }

    /**
     * 화면 초기 동작
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getStringRes(R.string.pino_sub_title))

        // Runs before initListener, so setting the email text here does not fire emailWatcher.
        bindUserInfo()

        initListener()

        prepareViews()

        // A restored state bundle takes precedence over the launch extras. This runs last, so the
        // views and listeners are ready when the presenter calls back.
        presenter.init(if (savedInstanceState != null) savedInstanceState else intent.extras)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("PINOREGIST")
    }

    /**
     * 사용 Transition type
     */
    override fun getTransitionType() = TransitionType.BOTTOM

    /**
     * Header Menu Type 정의
     */
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU



    /**
     * 에러 메시지 표시
     */
    override fun setErrorMessage(text: String) {
        // Shows the error in red and clears the email.
        binding.tvIdError.text = text

        binding.clInputPw.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_6)
        binding.etEmail.setTextStyle(R.style.f_ff364b_15B)
        binding.tvIdError.show()
        binding.tvEmailInfo.hide()
        // Clearing the text fires emailWatcher's empty branch, which hides the delete icon. That
        // branch does not hide tvIdError, so the error stays visible until the user types again.
        binding.etEmail.setText("")

        // The field is now empty, so the button always ends up disabled here.
        updateNextButton()
    }

    override fun setPolicy(pinoPolicyList: List<PinoPolicyData>, konaPolicyList: List<KonaPolicyData>) {
        // For example, two pino policies and one kona policy give 3. With 0 the total-agree area
        // is hidden, and the button stays disabled because total-agree can never be selected.
        policyCount = pinoPolicyList.size + konaPolicyList.size
        binding.totalAgreeLayout.visibility = if (policyCount > 0) View.VISIBLE else View.GONE

        // Kona rows are added first, then pino rows, all into the same container and into
        // policyViews, in that order.
        konaPolicyList.forEach { data ->
            val policyBinding = PinoPolicyBinding.inflate(LayoutInflater.from(this), null, false)
            policyBinding.apply {
                tvPolicyTitle.text = data.agrmntsNm

                cbCheck.setOnSafeClick {
                    // The row's selected flag is its checked state. Each toggle adds or removes
                    // the id in the presenter and moves acceptedCount by one.
                    cbCheck.isSelected = !cbCheck.isSelected
                    if (cbCheck.isSelected) {
                        presenter.addPolicy(data.agrmntsId)
                        acceptedCount++
                    } else {
                        presenter.removePolicy(data.agrmntsId)
                        acceptedCount--
                    }

                    // Total-agree turns on as soon as the last unchecked row is checked, and off
                    // when any row is unchecked.
                    binding.totalAgreeCb.isSelected = (acceptedCount == presenter.getAcceptPolicyCount())

                    updateNextButton()
                }

                clPolicyTitle.setOnSafeClick {
                    // Kona rows open the policy content with startRegistrationPolicy, while pino
                    // rows below use startPinoPolicy.
                    ActivityUtil.startRegistrationPolicy(this@PinoRegisterActivity, data.agrmntsCntnts)
                }

            }

            binding.mandatoryBodyView.addView(policyBinding.root)
            policyViews.add(policyBinding)
        }

        pinoPolicyList.forEach { data ->
            val policyBinding = PinoPolicyBinding.inflate(LayoutInflater.from(this), null, false)
            policyBinding.apply {
                tvPolicyTitle.text = data.agrmntsNm

                cbCheck.setOnSafeClick {
                    cbCheck.isSelected = !cbCheck.isSelected
                    if (cbCheck.isSelected) {
                        presenter.addPolicy(data.agrmntsId)
                        acceptedCount++
                    } else {
                        presenter.removePolicy(data.agrmntsId)
                        acceptedCount--
                    }

                    binding.totalAgreeCb.isSelected = (acceptedCount == presenter.getAcceptPolicyCount())

                    updateNextButton()
                }

                clPolicyTitle.setOnSafeClick {
                    ActivityUtil.startPinoPolicy(this@PinoRegisterActivity, data.agrmntsCntnts, "", true)
                }
            }

            binding.mandatoryBodyView.addView(policyBinding.root)
            policyViews.add(policyBinding)
        }

        // Sets the initial button state once all rows exist.
        updateNextButton()
    }
    ///////////////////////////////////////////////////////////////////////////
    // endregion : override function
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 받앗던 Email로 세팅한다.
     */
    private fun bindUserInfo() {
        // title
        binding.tvTitle.setTextValue(getString(R.string.pino_terms_register_title))
        // 피노키오 아이디 세팅
        binding.etEmail.setText(MainDataRepository.getInstance().userInfoData.email)
        // email info
        binding.tvEmailInfo.text = String.format(getString(R.string.pino_terms_register_emil_info), EnvAccess.getEnvValue())
    }

    /**
     * 리스너 정의
     */
    private fun initListener() {
        // 아이디입력 포커스시 폰트 변경, 삭제버튼 표현
        binding.etEmail.onFocusChangeListener = focusListener
        // 이메일입력 리스너
        binding.etEmail.addTextChangedListener(emailWatcher)
        // 제출하기 버튼
        binding.btnNext.setOnSafeClick {
            validateAndRegister()
        }
        // 전체 동의
        binding.totalAgreeCb.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("PINOClick_term")
            // Toggles total-agree and copies the new state onto every row.
            binding.totalAgreeCb.isSelected = !binding.totalAgreeCb.isSelected

            // Only the rows' selected flags change here. No addPolicy or removePolicy call is
            // made.
            policyViews.forEach { view ->
                view.apply {
                    cbCheck.isSelected = binding.totalAgreeCb.isSelected
                }
            }
            // When total-agree is cleared, acceptedCount goes to 0. When it is selected,
            // acceptedCount takes the presenter's count, so a later single-row click compares
            // against a full count.
            if (!binding.totalAgreeCb.isSelected) {
                acceptedCount = 0
            } else {
                acceptedCount = presenter.getAcceptPolicyCount()
            }

            updateNextButton()
        }

        // 아이디 삭제
        binding.ivDel.setOnSafeClick {
            // Emptying the field runs emailWatcher, which hides the icon too and re-disables the
            // button.
            binding.etEmail.setText("")
            binding.ivDel.hide()
        }
    }
    /**
     * email 검사
     */
    private fun validateAndRegister() {
        // email 검사
        if (!MoneyDateFormatter.isValidEmail(binding.etEmail.text.toString())) {
            binding.tvIdError.text = getStringRes(R.string.fieldAlert_21)
            setErrorMessage(getStringRes(R.string.fieldAlert_21))
            return
        } else {
            binding.etEmail.text.toString().apply {
                presenter.registerPinoId(this)
                return
            }
        }
    }



    /////////////////////////////////////////////////////////////////////////////////
    // region : Listener
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * 아이디입력 focus 리스너
     */
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            // Focused state shows a teal border and text. The delete icon appears only if there is
            // text to delete.
            binding.clInputPw.setBackgroundResource(R.drawable.rectangle_ffffff_24c6c1_1_all_6)
            binding.etEmail.setTextStyle(R.style.f_24c6c1_15B)
            if (binding.etEmail.text.isNotEmpty()) {
                binding.ivDel.show()
            }
        } else { // lose focus
            // Unfocused state restores the grey border and black text.
            binding.clInputPw.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_6)
            binding.etEmail.setTextStyle(R.style.f_000000_15B)
            if (binding.etEmail.text.isEmpty()) { // 글자없음
                binding.etEmail.setHintTextColor(resources.getColor(R.color.c_999999))
            }
        }
    }

    /**
     * 이메일입력 변경 리스너
     * 텍스트 변경시 오류 메시지를 사라지게한다.
     * 변경된 텍스트의 길이가 0보다 크면 '삭제 버튼' 이미지 표현
     */
    private val emailWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Any non-empty text clears the error styling from setErrorMessage and shows the
            // delete icon.
            if (s.isNotEmpty()) {
                binding.ivDel.show()
                binding.etEmail.setTextStyle(R.style.f_24c6c1_15B)
                binding.clInputPw.setBackgroundResource(R.drawable.rectangle_ffffff_24c6c1_1_all_6)
                binding.tvIdError.hide()

                // Once text has been cut, the length error stays until the text is down to 199
                // characters. Exactly 200 keeps it shown.
                if (isLengthExceeded) {
                    if (s.count() <= 199) {
                        isLengthExceeded = false
                        binding.tvIdLengthError.hide()
                    }
                }

                // Pasting 250 characters keeps the first 200 and shows the length error. The
                // setText call re-enters this method with 200 characters, which is below the
                // threshold, so there is no loop. The flag is set only after that nested call
                // returns.
                if (s.count() >= 201) {
                    binding.tvIdLengthError.show()
                    binding.etEmail.setText(s.subSequence(0, 200))
                    isLengthExceeded = true

                    // 커서 이동
                    val text = binding.etEmail.text.toString()
                    // Puts the cursor at the length of the text with leading and trailing
                    // characters up to the space code trimmed off. For text without such
                    // characters, that is the end of the text.
                    binding.etEmail.setSelection(text.trim { it <= ' ' }.count())
                }
            } else { // 값 없음
                // Empty text restores the hint and its grey color.
                binding.ivDel.hide()
                binding.etEmail.setHint(R.string.pino_terms_register_emil_hint)
                binding.etEmail.setHintTextColor(resources.getColor(R.color.c_999999))
            }

            if (isEmailInfoVisible) {
                binding.tvEmailInfo.hide()
            }
            isEmailInfoVisible = true
            // Runs for every change, including the truncation and clears made by setText.
            updateNextButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    private fun updateNextButton() {
        // Both the email check and the total-agree check must pass. Every other path disables the
        // button and greys it out.
        if (binding.totalAgreeCb.isSelected) {
            // The button is enabled only when the email field is not empty.
            if (binding.etEmail.text.isNotEmpty()) {
                binding.btnNext.isClickable = true
                binding.btnNext.isEnabled = true
                binding.btnNext.setBackgroundResource(R.drawable.rectangle_24c6c1_all_8)
            } else {
                binding.btnNext.isClickable = false
                binding.btnNext.isEnabled = false
                binding.btnNext.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
            }
        } else {
            binding.btnNext.isClickable = false
            binding.btnNext.isEnabled = false
            binding.btnNext.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
        }
    }
    //////////////////////////////////////////////////////////////////////////////////
    // endregion : Listener
    //////////////////////////////////////////////////////////////////////////////////
}
