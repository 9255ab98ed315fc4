/*
 * Collects a password and its confirmation through two secure on-screen keypads, one NFilter
 * instance per field, and stores only the encrypted value and masked length each keypad reports.
 * Both keypads report to handleFilterResult, which tells the fields apart by the field name set
 * just before each keypad opens. The two focus flags record which keypad is active. The
 * confirmation field accepts taps only once an encrypted password exists, so entry goes password
 * first, then confirmation, and reopening the password field discards both values. Submit passes
 * both encrypted values to the presenter, which reports back through the title and error setters
 * at the bottom.
 */
package com.dorletec.konamoney.screen.pino

import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.PinoAuthPwBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoAuthPwContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO

class PinoAuthPwActivity : BaseActivity<PinoAuthPwBinding>(), PinoAuthPwContract.View {

    /**
     * Each field's opener sets its own flag and clears the other, and closing or pressing back
     * clears both, so at most one flag is true at a time.
     */
    private var isPwdFocused = false
    private var isPwdCheckFocused = false

    /**
     * Dots already drawn; comparing this with the next masked length decides whether a dot is
     * added or removed.
     */
    private var pwdLength = 0 // 암호 기존 글자수
    private var pwdCheckLength = 0 // 암호 확인 기존 글자수

    private lateinit var pwdFilter: NFilter
    private lateinit var pwdCheckFilter: NFilter

    private val presenter: PinoAuthPwPresenter by lazy { PinoAuthPwPresenter(this) }

    /**
     * An empty value means nothing is entered; while encPwd is empty, the confirmation field stays
     * disabled.
     */
    private var encPwd = ""
    private var encPwdCheck = ""

    private fun initHeader() {
        setTextValue(binding.tvHeaderTitle, getString(R.string.pino_auth_header_title))
        updateSubmitButton(false)
    }

    private fun initListener() {
        binding.tvPositive.setOnClick {
            // Only encrypted values leave this screen; the button is enabled only after a keypad
            // closes with both values non-empty.
            presenter.setCertification(encPwd, encPwdCheck)
        }

        // Clearing the password also clears the confirmation's dots, errors and stored value, then
        // disables the confirmation field and submit.
        binding.ivClear1.setOnClick {
            binding.ivClear1.hide()
            binding.ivClear2.hide()
            binding.tvPwError1.hide()
            binding.tvPwError2.hide()
            binding.pwdEt.clearDots()
            binding.pwdEtCheck.clearDots()
            pwdFilter.resetData()
            encPwd = ""
            pwdLength = 0
            encPwdCheck = ""
            pwdCheckLength = 0
            disableCheckButton()
            updateSubmitButton(false)
        }

        // Clearing only the confirmation keeps the password, so the confirmation field stays
        // tappable while submit turns off until it is re-entered.
        binding.ivClear2.setOnClick {
            binding.ivClear2.hide()
            binding.tvPwError2.hide()
            binding.pwdEtCheck.clearDots()
            pwdCheckFilter.resetData()
            encPwdCheck = ""
            pwdCheckLength = 0
            updateSubmitButton(false)
        }
    }

    private fun initNoop() {
        // Noop
    }

    private fun onPwdFilterResult(to: NFilterTO) {
        handleFilterResult(to)
    }

    private fun onPwdCheckFilterResult(to: NFilterTO) {
        handleFilterResult(to)
    }

    /**
     * Background, clickability and enabled state change together, so the button's look always
     * matches whether it responds.
     */
    private fun updateSubmitButton(isAvailable: Boolean) {
        if (isAvailable) {
            binding.tvPositive.setBackgroundResource(R.drawable.rectangle_24c6c1_all_8)
            binding.tvPositive.isClickable = true
            binding.tvPositive.isEnabled = true
        } else {
            binding.tvPositive.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
            binding.tvPositive.isClickable = false
            binding.tvPositive.isEnabled = false
        }
    }

    /**
     * Used whenever no encrypted password exists, so the confirmation field looks inactive and
     * ignores taps.
     */
    private fun disableCheckButton() {
        binding.pwdEtCheck.setDefaultBackground()
        binding.pwdEtCheck.isClickable = false
        binding.pwdEtCheck.isEnabled = false
    }

    override fun createBinding(): PinoAuthPwBinding {
        return PinoAuthPwBinding.inflate(layoutInflater)
    }

    private fun initPwdFilter() {
        // Plain input is hidden, and each key event arrives as an NFilterTO through the click
        // listener, which routes it to handleFilterResult.
        pwdFilter = NFilter(this).apply {
            setNoPadding(true)

            // Nfilter 키보드 동작시 비시각화 설정
            setPlainDataEnable(false)
            setChangeButtonDescription("영문 변환")
            setViewTopLayoutable(false)
            setUseTalkbackViaSpeaker(true)
            registerReceiver()

            setPublicKey(KonaPrePay.getInstance().setUp.publicKeyFromDb) // 로컬DB Key 사용
            setOnClickListener { to -> onPwdFilterResult(to) }
        }

        binding.pwdEt.setHint(getStringRes(R.string.pino_auth_input_hint))

        // A tap while this field is already focused does nothing; otherwise both stored values are
        // discarded, so a confirmation can never refer to an earlier password.
        binding.pwdEt.setOnClick {
            if (!isPwdFocused) {
                isPwdFocused = true
                isPwdCheckFocused = false

                binding.pwdEt.clearDots()
                pwdCheckFilter.resetData()
                binding.pwdEtCheck.clearDots()
                disableCheckButton()
                pwdLength = 0
                encPwd = ""
                pwdCheckLength = 0
                encPwdCheck = ""

                binding.ivClear1.hide()
                binding.ivClear2.hide()
                binding.tvPwError1.hide()

                binding.pwdEt.setActiveBackground()

                // A keypad that is still showing is closed before it is reopened for this field.
                if (pwdFilter.isNFilterViewVisibility() == View.VISIBLE) {
                    pwdFilter.nFilterClose(View.GONE)
                }
                // This name comes back in every NFilterTO and must match the "pwdEt" branch in
                // handleFilterResult, or key events for this field are ignored.
                pwdFilter.setFieldName("pwdEt")
                pwdFilter.setCharKeyPadButtonHeight(55)
                pwdFilter.onViewNFilter(6868156910171058480L)
                pwdFilter.setLocaleEnable(true)
            }
        }
    }

    /**
     * Back first closes whichever keypad is showing and leaves the screen only when neither is
     * visible; the flags are cleared in every case, so the next tap on a field reopens its keypad.
     */
    override fun onBackPressed() {
        isPwdFocused = false
        isPwdCheckFocused = false
        if (pwdFilter.isNFilterViewVisibility() == View.VISIBLE) {
            pwdFilter.nFilterClose(View.GONE)
        } else if (pwdCheckFilter.isNFilterViewVisibility() == View.VISIBLE) {
            pwdCheckFilter.nFilterClose(View.GONE)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader()
        initListener()
        initPwdFilter()
        initPwdCheckFilter()
        initNoop()
        // A fresh launch reads the intent extras, while a recreated activity hands the saved state
        // to the presenter instead.
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including each return from another screen.
        FirebaseAnalyticsUtil.logEventScreenView("PINOAUTH")
    }

    override fun getTransitionType() = TransitionType.BOTTOM

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    private fun initPwdCheckFilter() {
        pwdCheckFilter = NFilter(this).apply {
            setNoPadding(true)

            // Nfilter 키보드 동작시 비시각화 설정
            setPlainDataEnable(false)
            setChangeButtonDescription("영문 변환")
            setViewTopLayoutable(false)
            setUseTalkbackViaSpeaker(true)
            registerReceiver()

            setPublicKey(KonaPrePay.getInstance().setUp.publicKeyFromDb) // 로컬DB Key 사용
            setOnClickListener { to -> onPwdCheckFilterResult(to) }
        }

        binding.pwdEtCheck.setDefaultBackground()
        binding.pwdEtCheck.setHint(getStringRes(R.string.pino_auth_input_check_hint))

        // Unlike the password field, this handler resets only its own value and leaves the
        // password untouched.
        binding.pwdEtCheck.setOnClick {
            if (!isPwdCheckFocused && encPwd.isNotEmpty()) {
                isPwdFocused = false
                isPwdCheckFocused = true

                binding.pwdEtCheck.clearDots()
                binding.tvPwError2.hide()
                pwdCheckLength = 0
                encPwdCheck = ""

                binding.ivClear2.hide()
                binding.tvPwError2.hide()

                binding.pwdEtCheck.setActiveBackground()

                if (pwdCheckFilter.isNFilterViewVisibility() == View.VISIBLE) {
                    pwdCheckFilter.nFilterClose(View.GONE)
                }
                pwdCheckFilter.setFieldName("pwdEtCheck")
                pwdCheckFilter.setCharKeyPadButtonHeight(55)
                pwdCheckFilter.onViewNFilter(6868156910171058480L)
                pwdCheckFilter.setLocaleEnable(true)

                if (encPwd.isNotEmpty()) {
                    binding.pwdEt.setNormalState()
                }
            }
        }
    }

    /**
     * Handles three kinds of event: the close event, identified by the focus value; a keystroke
     * with a positive plain length; and otherwise a field that has been emptied. After each event,
     * the tail of the method enables or disables the confirmation field from encPwd.
     */
    private fun handleFilterResult(nFilterTO: NFilterTO) {
        // The flags, not the field name, decide which keypad instance is closed, because both
        // keypads can send this event.
        if (nFilterTO.focus.toLong() == -5743565934200411539L) {
            if (isPwdCheckFocused) {
                pwdCheckFilter.nFilterClose(View.GONE)
            } else {
                pwdFilter.nFilterClose(View.GONE)
            }

            // Example: password entered and confirmation empty, so the keypad closes with submit
            // still disabled.
            if (encPwd.isNotEmpty() && encPwdCheck.isNotEmpty()) {
                updateSubmitButton(true)
            } else {
                updateSubmitButton(false)
            }

            if (isPwdFocused) {
                binding.pwdEt.setNormalState()
            } else if (isPwdCheckFocused) {
                binding.pwdEtCheck.setNormalState()
            }

            isPwdFocused = false
            isPwdCheckFocused = false
        } else if (nFilterTO.plainLength > 0) {
            Log.i("nFilter", "nFilterResult - fieldName : ${String(nFilterTO.fieldName, Charsets.UTF_8)}")
            Log.i("nFilter", "nFilterResult char PlainLength : ${nFilterTO.plainLength}")
            Log.i("nFilter", "nFilterResult char DummyData : ${nFilterTO.dummyData}")

            // The field name arrives as bytes and is decoded as UTF-8 so it can match the names
            // passed to setFieldName.
            when (String(nFilterTO.fieldName, Charsets.UTF_8)) {
                "pwdEt" -> {
                    binding.ivClear1.show()

                    // Example: pwdLength 3 and a masked length of 4 add one dot, a masked length
                    // of 2 removes the last dot, and an equal length leaves the dots alone while
                    // the encrypted value is still replaced.
                    if (nFilterTO.dummyData.length > pwdLength) {
                        binding.pwdEt.addDot(nFilterTO.dummyData)
                    } else if (pwdLength > nFilterTO.dummyData.length) {
                        binding.pwdEt.removeLastDot(nFilterTO.dummyData)
                    }

                    encPwd = nFilterTO.encData
                    pwdLength = nFilterTO.dummyData.length
                }

                "pwdEtCheck" -> {
                    binding.ivClear2.show()

                    if (nFilterTO.dummyData.length > pwdCheckLength) {
                        binding.pwdEtCheck.addDot(nFilterTO.dummyData)
                    } else if (pwdCheckLength > nFilterTO.dummyData.length) {
                        binding.pwdEtCheck.removeLastDot(nFilterTO.dummyData)
                    }
                    encPwdCheck = nFilterTO.encData
                    pwdCheckLength = nFilterTO.dummyData.length
                }
            }
        } else {
            // A zero plain length means the field was emptied, so its value and count are reset
            // and all dots are cleared whatever removeLastDot did.
            when (String(nFilterTO.fieldName, Charsets.UTF_8)) {
                "pwdEt" -> {
                    if (nFilterTO.dummyData != null && pwdLength > nFilterTO.dummyData.length) {
                        binding.pwdEt.removeLastDot(nFilterTO.dummyData)
                    }
                    encPwd = ""
                    pwdLength = 0
                    binding.pwdEt.clearDots()
                }

                "pwdEtCheck" -> {
                    if (nFilterTO.dummyData != null && pwdCheckLength > nFilterTO.dummyData.length) {
                        binding.pwdEtCheck.removeLastDot(nFilterTO.dummyData)
                    }
                    encPwdCheck = ""
                    pwdCheckLength = 0
                    binding.pwdEtCheck.clearDots()
                }
            }
        }
        // When a password is present, the confirmation field is enabled with a white background
        // unless it is the one being typed in; without a password it is disabled and the
        // password's clear icon is hidden.
        if (encPwd.isNotEmpty()) {
            if (!isPwdCheckFocused) {
                binding.pwdEtCheck.setWhiteBackground()
                binding.pwdEtCheck.isClickable = true
                binding.pwdEtCheck.isEnabled = true
            }
            binding.ivClear1.show()
        } else {
            disableCheckButton()
            binding.ivClear1.hide()
        }
    }

    /**
     * One presenter-supplied text serves as both the screen title and the submit label.
     */
    override fun setTitleAndBtn(text: String) {
        setTitle10(text)
        binding.tvPositive.text = text
    }

    /**
     * Shows the presenter's message under the password field and switches that field to its error
     * look.
     */
    override fun setViewError1(text: String) {
        binding.tvPwError1.text = text
        binding.tvPwError1.show()
        binding.pwdEt.setErrorState()
    }

    /**
     * Shows the presenter's message under the confirmation field and switches that field to its
     * error look.
     */
    override fun setViewError2(text: String) {
        binding.tvPwError2.text = text
        binding.tvPwError2.show()
        binding.pwdEtCheck.setErrorState()
    }
}
