/*
 * Shows the fields read from a foreigner's ID card by OCR, lets the user correct them, and passes
 * each field's edits to a presenter that verifies them. When the view is created, the presenter
 * starts with the shared recognition result and fills the fields through initData. A secure keypad
 * for the back part of the registration number is attached 50 ms later; only after that can its
 * encrypted value be read. The host passed in as parentView must be an Activity, because it is
 * cast to one for the keyboard, dialogs and finishing the screen.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentEddForeignerIdCardBinding
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.hideSoftKeyboard
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.showKeyboard
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.aml.edd.contract.EddForeignerIdCardContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.screen.aml.edd.custom.CustomEddSecurityView
import com.dorletec.konamoney.screen.aml.edd.dialog.IdCardFilmingGuideDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.NFilterSecurityKeypad
import java.util.regex.Pattern

/** 외국인 신분증 인증 뷰 구현 */
class EddForeignerIdCardFragment(
    private val parentView: EddIdCardAuthContract.View,
    private val fromScreen: StartScreenType,
    private val flowType: Int
) : BaseFragment<FragmentEddForeignerIdCardBinding>(),
    EddForeignerIdCardContract.View {

    companion object {
        val TAG: String = EddForeignerIdCardFragment::class.java.simpleName
    }

    /**
     * Built lazily on first use, which is the init call in onViewCreated. It receives both this
     * view and the parent view, and is detached in onDestroy.
     */
    private val presenter: EddForeignerIdCardContract.Presenter by lazy {
        EddForeignerIdCardPresenter(this, parentView)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEddForeignerIdCardBinding {
        return FragmentEddForeignerIdCardBinding.inflate(inflater, container, false)
    }

    // 보안 키패드
    private var skp: NFilterSecurityKeypad? = null

    /**
     * Each access casts parentView again, so a parent view that is not an Activity throws
     * ClassCastException here and in parentContext.
     */
    private val parentActivity: Activity
        get() = parentView as Activity

    val parentContext: Context
        get() = parentView as Context

    /** 결과 데이터 설정 */
    override fun initData(
        bitmap: Bitmap,
        name: String,
        ssnFirst: String,
        ssnSecond: String,
        date: String
    ) {
        // The back part of the number goes through setSecurityString on the custom security view,
        // not setText like the other fields.
        binding.apply {
            bitmap?.let {
                eddImage.setImageBitmap(it)
            }
            nameInput.setText(name)
            ssnFirstInput.setText(ssnFirst)
            ssnSecondInput.setSecurityString(ssnSecond)
            issueDateInput.setText(date)
        }
    }

    /** 외국인등록증 일련번호 입력창 포커스*/
    override fun proceedFocusToAlienSerialNoInput() {
        parentActivity.showKeyboard(binding.alienSerialNoInput)
    }

    /** 발급일자 입력창 포커스*/
    override fun proceedFocusToIssueDateInput() {
        parentActivity.showKeyboard(binding.issueDateInput)
    }

    /** 외국인등록번호 뒷 번호 가져오기 */
    override val encryptionSSNSecond: String
        get() = skp?.encryptionData ?: ""

    /** 보안 키패드가 열려 있으면 닫고 false, 닫을 키패드가 없으면 true 반환 */
    fun canGoBack(): Boolean {
        // Returns false only when a keypad exists and closeKeyPad reports that it closed
        // something. Before the delayed keypad setup has run, skp is null and back always
        // proceeds.
        if (skp != null) {
            if (skp!!.closeKeyPad()) {
                return false
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is initialised first so it can fill the fields before the listeners below
        // are attached. Text set here therefore does not echo back through the watchers.
        presenter.init(RecognizeResult.getInstance())
        // Runs after the field reset and listener binding. Until it fires, encryptionSSNSecond
        // returns an empty string and the serial number field has no input filters.
        postSetupKeypad()
        resetInputFields()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver registered in setupSecureKeypad is unregistered before the keypad itself is
        // destroyed. The presenter is detached last, so it loses its view after the keypad is
        // gone.
        skp?.apply {
            nFilter?.unregisterReceiver()
            onDestroy()
        }
        presenter.detachView()
    }

    private fun resetInputFields() {
        binding.apply {
            nameInput.tintViewSelectedFocused()
            ssnFirstInput.tintViewSelectedFocused()
            ssnSecondInput.editText.tintViewSelectedFocused()
            issueDateInput.tintViewSelectedFocused()
            alienSerialNoInput.tintViewSelectedFocused()
            btnNext.setBackgroundAlphaDefault()
        }
    }

    /** 리스너 설정 */
    private fun bindListeners() {
        binding.apply {
            helpText.setOnClickListener {
                // The guide dialog needs the host's fragment manager, so the host must also be an
                // EddIdCardAuthActivity.
                IdCardFilmingGuideDialog.newInstance().show(
                    (parentActivity as EddIdCardAuthActivity).supportFragmentManager,
                    IdCardFilmingGuideDialog.TAG
                )
            }

            nameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateName(s?.toString() ?: "")
                }
            })

            ssnFirstInput.apply {
                // Enter is always consumed in this field, and focus moves to the second part only
                // once enough digits are present.
                setOnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (text?.length ?: 0 >= 6) {
                            ssnSecondInput.requestFocus()
                        }
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        presenter.updateSSNFirst(s?.toString() ?: "")
                        // The change is sent to the presenter first, then focus jumps ahead once
                        // six or more characters are entered.
                        if ((s?.length ?: 0) >= 6) {
                            ssnSecondInput.requestFocus()
                        }
                    }
                })
            }

            // The security view reports its masked value on each change, and the presenter stores
            // it. The real digits are read later through encryptionSSNSecond.
            ssnSecondInput.onInputSecurityListener = object :
                CustomEddSecurityView.OnInputSecurityListener {
                override fun onValueChanged(security: String) {
                    presenter.updateSSNSecond(security)
                }

                override fun onCompleteInput() {
                    // Closes the keypad as soon as the security view reports that input is
                    // complete, without waiting for the user to press done.
                    skp?.closeKeyPad()
                }

                override fun onPasswordClicked(v: CustomEddSecurityView) {}
            }

            issueDateInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Inserts and removes the dots of a yyyy.MM.dd date while the user types, for
                    // at most 10 characters. The setText calls inside this method fire this
                    // watcher again with the whole text replaced.
                    if (text == null || text.length > 10) return
                    if (issueDateInput.text == null) return
                    val len = text.length
                    val textText = issueDateInput.text.toString()
                    // When characters are added to existing text, typing the fourth digit of
                    // "2020" gives "2020.", and the seventh character "2020.01" gives "2020.01.".
                    // The cursor is then moved to the end.
                    if (count > 0 && before == 0) {
                        if (len == 4 || len == 7) {
                            issueDateInput.setText("$textText.")
                            issueDateInput.setSelection(issueDateInput.text!!.length)
                        } else if ((len == 5 || len == 8) && !textText.endsWith(".")) {
                            // This case covers a fifth or eighth character that is not a dot. For
                            // example, "20201" becomes "2020.1", putting back a dot that the user
                            // deleted.
                            val split1 = textText.substring(0, len - 1)
                            val split2 = textText.substring(len - 1)
                            issueDateInput.setText(
                                String.format(
                                    "%s.%s",
                                    split1,
                                    split2
                                )
                            )
                            issueDateInput.setSelection(issueDateInput.text!!.length)
                        }
                    } else if (count == 0 && before > 0) {
                        // On a pure deletion that leaves 5 or 8 characters, the last character is
                        // also removed. Deleting the "1" from "2020.1" leaves "2020." and then
                        // "2020", so a dangling dot is never left behind.
                        if (len == 5 || len == 8) {
                            issueDateInput.setText(textText.substring(0, len - 1))
                            issueDateInput.setSelection(issueDateInput.text!!.length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after any reformatting above, so the presenter sees the dotted text.
                    presenter.updateIssueDate(s?.toString() ?: "")
                }
            })

            alienSerialNoInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateAlienSerialNo(s?.toString() ?: "")
                }
            })

            alienSerialTitleLayout.setOnClickListener {
                // The tooltip is shown through the parent view's alert with an empty title.
                parentView.showAlert(
                    "",
                    getString(R.string.edd_idcard_auth_alien_serial_no_tooltip)
                )
            }

            btnRetry.setOnClickListener {
                hideKeyboard()
                // Restarts the OCR flow with the same start screen and flow type, then finishes
                // the current activity so the retry replaces it.
                ActivityUtil.startEddOcr(parentActivity, fromScreen, flowType, true, null)
                parentActivity.finish()
            }

            btnNext.setOnClickListener {
                hideKeyboard()
                // The keyboard is hidden and focus cleared before verification starts, so no field
                // is mid-edit when the presenter reads its values.
                presenter.clickDoVerifyPersonalIdInfo()
            }
        }
    }

    // 키보드를 숨기고 포커스된 입력창의 포커스 해제
    private fun hideKeyboard() {
        parentActivity.hideSoftKeyboard()
        // Only the focused direct child of contentsLayout is cleared. A null focused child is
        // skipped.
        binding.contentsLayout.focusedChild?.clearFocus()
    }

    private fun postSetupKeypad() {
        // The view check stops the delayed setup from touching the binding if the view was
        // destroyed during the 50 ms wait.
        MainThreadHandler().postDelayed({ if (view != null) setupSecureKeypad() }, 50)
    }

    private fun setupSecureKeypad() {
        NFilterSecurityKeypad(parentContext).apply {
            // 1. EditText 를 설정한다.
            setEditText(binding.ssnSecondInput.editText)

            // 2. 보안 키패드에 대한 여러가지 설정을 한다.
            val nFilter = nFilter
            nFilter.setMaxLength(7) // 보안 키패드의 자릿수 입력 제한 -  보안 문자열의 최대 자릿수로 제한하는 기능
            nFilter.isFocusable = false // 키패드에서 EditText 컨트롤을 활성화할지 여부 설정
            nFilter.setViewTopLayoutable(true) // 키패드 상단/하단버튼의 item들을 허용할지 여부 설정
            nFilter.setParentViewClickable(true) // 키패드가 보여졌을때 그 영역 밖을 클릭했을때 키패드를 닫게 허용할지 여부 설정
            nFilter.setNumPadHeight(0.4F) // 키패드 높이 조절 기능
            nFilter.setBottomDoneButtonVisible(true) // 키패드에 "확인" 버튼을 사용할지 여부 설정
            nFilter.setBottomDeleteButtonVisible(false) // 키패드에 "삭제" 버튼을 사용할지 여부 설정
            nFilter.setBottomReplaceButtonVisible(true)
            nFilter.setBezelSizeWithColor(
                0.0F, getString(
                    R.string.login_main_01_bezelsizewithcolor
                )
            )
            nFilter.setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))
            nFilter.setUseTalkbackViaSpeaker(true)
            nFilter.registerReceiver()
            // skp is assigned only after every option is set and the receiver is registered, so
            // canGoBack and encryptionSSNSecond never see a half-configured keypad.
            skp = this
        }

        // The length cap of 15 is applied before the character check. The filters are installed
        // only when the delayed keypad setup runs.
        binding.alienSerialNoInput.filters = arrayOf<InputFilter>(

            // Filter #1
            InputFilter.LengthFilter(15),

            // Filter #2
            InputFilter { source, start, end, dest, dstart, dend ->
                filterNameInput(
                    source,
                    start,
                    end,
                    dest,
                    dstart,
                    dend
                )
            }

        )
    }

    private fun filterNameInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // 한글, 영문, 숫자와 일부 특수문자만 허용
        val ps =
            Pattern.compile("^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+$")

        // Empty sources, such as deletions, pass through. Otherwise the whole inserted chunk must
        // match, so a paste with any disallowed character is dropped entirely instead of being
        // trimmed.
        if ("" != source && !ps.matcher(source).matches()) {
            return ""
        }
        return source
    }
}
