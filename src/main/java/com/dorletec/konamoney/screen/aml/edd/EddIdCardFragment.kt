/*
 * Shows the name, the two ID number parts, the issue date and the card image recognized from an ID
 * card, so the user can check and edit them before verification. onViewCreated hands the
 * recognition singleton to the presenter, restyles the inputs and binds listeners. The secure
 * keypad is built 50 ms later. Every edit is pushed to the presenter, and the encrypted second
 * part is read back through encryptionSSNSecond. Retry relaunches the OCR screen and finishes the
 * activity, while next hides the keyboard and asks the presenter to verify.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EddIdCardFragmentBinding
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.hideSoftKeyboard
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardContract
import com.dorletec.konamoney.screen.aml.edd.custom.CustomEddSecurityView
import com.dorletec.konamoney.screen.aml.edd.dialog.IdCardFilmingGuideDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.NFilterSecurityKeypad

/**
 * parentView must be the hosting Activity, because the casts below depend on that and throw if it
 * is not.
 */
class EddIdCardFragment(
    private val parentView: EddIdCardAuthContract.View,
    private val fromScreen: StartScreenType,
    private val entryType: Int,
) : BaseFragment<EddIdCardFragmentBinding>(), EddIdCardContract.View {

    /**
     * Built on first access, which happens in onViewCreated, and given both this fragment and the
     * parent view.
     */
    private val presenter: EddIdCardContract.Presenter by lazy {
        EddIdCardPresenter(this, parentView)
    }
    /**
     * Stays null until the delayed setupKeypad runs, so every use below is null-guarded.
     */
    private var keypad: NFilterSecurityKeypad? = null

    // The hosting view is the activity itself
    private val _activity: Activity
        get() = parentView as Activity

    private val _context: Context
        get() = parentView as Context

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EddIdCardFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter receives the recognition singleton before any keypad or listener exists.
        presenter.init(RecognizeResult.getInstance())

        // The keypad is deferred so that it is attached after the view has been laid out.
        setupKeypadDelayed()
        clearInputs()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the receiver registered in setupKeypad before the keypad is destroyed.
        if (keypad?.nFilter != null) keypad?.nFilter?.unregisterReceiver()
        keypad?.onDestroy()
        presenter.detachView()
    }

    /**
     * Only restyles the four inputs and resets the next button's alpha, and the input text is left
     * unchanged.
     */
    fun clearInputs() = with(binding as EddIdCardFragmentBinding) {
        tintViewSelectedFocused(nameInput)
        tintViewSelectedFocused(ssnFirstInput)
        tintViewSelectedFocused(ssnSecondInput.editText)
        tintViewSelectedFocused(issueDateInput)
        nextButton.setBackgroundAlphaDefault()
    }

    fun bindListeners() = with(binding as EddIdCardFragmentBinding) {
        helpText.setOnClickListener { onGuideClick(it) }

        nameInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {  }
            override fun afterTextChanged(s: Editable?) {
                presenter.updateName(s?.toString() ?: "")
            }
        })

        // Enter moves focus to the second part only once at least 6 characters are typed, and the
        // Enter key is consumed either way, on both down and up events.
        ssnFirstInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (ssnFirstInput.text?.length ?: 0 >= 6) ssnSecondInput.requestFocus()
                true
            } else { false }
        }
        ssnFirstInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {  }
            override fun afterTextChanged(s: Editable?) {
                presenter.updateSSNFirst(s?.toString() ?: "")
                // Auto-advances after the 6th character, so typing "123456" moves focus to the
                // secure field.
                if ((s?.length ?: 0) >= 6) ssnSecondInput.requestFocus()
            }
        })
        // The secure view reports keypad input here, and completing the input closes the keypad.
        ssnSecondInput.onInputSecurityListener = object: CustomEddSecurityView.OnInputSecurityListener {
            override fun onCompleteInput() {
                keypad?.closeKeyPad()
            }
            override fun onValueChanged(security: String) {
                presenter.updateSSNSecond(security)
            }
            override fun onPasswordClicked(v: CustomEddSecurityView) { }
        }

        // Inserts dots after 4 and 7 characters, capped at 10. Each setText replaces the whole
        // text, so the nested call sees before > 0 and count > 0 and matches neither branch.
        issueDateInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text longer than 10 characters is left unformatted.
                if ((s?.length ?: 0) > 10) return
                if (issueDateInput.text == null) return

                val length = s?.length ?: 0
                val originText = issueDateInput.text.toString()
                if (count > 0 && before == 0) {
                    // Typing "2023" gives length 4, so the text becomes "2023.", and at length 7
                    // "2023.05" becomes "2023.05.".
                    if (length == 4 || length == 7) {
                        issueDateInput.setText(originText + ".")
                        issueDateInput.setSelection(issueDateInput.text!!.length)
                    } else if (length == 5 || length == 8) {
                        // Covers a 5th or 8th character arriving without a dot, for example
                        // "20235" becomes "2023.5".
                        if (!originText.endsWith(".")) {
                            val beforeChar = originText.substring(0, length - 1)
                            val afterChar = originText.substring(length - 1)
                            issueDateInput.setText("$beforeChar.$afterChar")
                            issueDateInput.setSelection(issueDateInput.text!!.length)
                        }
                    }
                } else if (count == 0 && before > 0 && (length == 5 || length == 8)) {
                    issueDateInput.setText(originText.substring(0, length - 1))
                    issueDateInput.setSelection(issueDateInput.text!!.length)
                }
            }
            override fun afterTextChanged(s: Editable?) {
                presenter.updateIssueDate(s?.toString() ?: "")
            }
        })

        // Retry abandons this result and restarts the OCR flow.
        retryButton.setOnClickListener { onCloseClick(it) }
        nextButton.setOnClickListener { onVerifyClick(it) }
    }

    /**
     * Runs on the main thread after 50 ms and skips setup if the view is gone by then.
     */
    fun setupKeypadDelayed() {
        MainThreadHandler().postDelayed({
            if (view != null) setupKeypad()
        }, 50)
    }

    /**
     * Returns the negation of closeKeyPad's result, or true when no keypad has been created yet.
     */
    fun closeKeypadIfOpen() =
        if (keypad != null) !keypad!!.closeKeyPad() else true

    /**
     * Empty until the keypad exists.
     */
    override val encryptionSSNSecond: String
        get() = keypad?.encryptionData ?: ""

    /**
     * A null image leaves the current picture in place, and the second part goes through
     * setSecurityString rather than setText.
     */
    override fun initData(image: Bitmap?, name: String, ssnFirst: String, ssnSecond: String, date: String) = with(binding as EddIdCardFragmentBinding) {
        image?.let{ eddImage.setImageBitmap(it) }
        nameInput.setText(name)
        ssnFirstInput.setText(ssnFirst)
        ssnSecondInput.setSecurityString(ssnSecond)
        issueDateInput.setText(date)
    }

    /**
     * The keyboard is hidden before verification starts.
     */
    private fun onVerifyClick(view: View) {
        hideKeyboard()
        presenter.clickDoVerifyPersonalIdInfo()
    }

    private fun onCloseClick(view: View) {
        hideKeyboard()
        // Opens the OCR screen again with the same fromScreen and entryType, then closes this
        // activity.
        ActivityUtil.startEddOcr(_activity, fromScreen, entryType, true, null)
        _activity.finish()
    }

    private fun onGuideClick(view: View) {
        val dialog = IdCardFilmingGuideDialog.newInstance()
        (_activity as EddIdCardAuthActivity).supportFragmentManager.let {
            dialog.show(it, IdCardFilmingGuideDialog.TAG)
        }
    }

    private fun setupKeypad() {
        keypad = NFilterSecurityKeypad(_context).apply {
            // The keypad writes into the inner edit text of the second ID number view.
            setEditText((binding as EddIdCardFragmentBinding).ssnSecondInput.editText)

            nFilter.apply {
                // Input is capped at 7 characters.
                setMaxLength(7)
                setFocusable(false)
                setViewTopLayoutable(true)
                setParentViewClickable(true)
                setNumPadHeight(0.4f)

                setBottomDoneButtonVisible(true)
                setBottomDeleteButtonVisible(false)
                setBottomReplaceButtonVisible(true)

                setBezelSizeWithColor(0f, getString(R.string.login_main_01_bezelsizewithcolor))
                setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor))

                setUseTalkbackViaSpeaker(true)
                // Paired with unregisterReceiver in onDestroy.
                registerReceiver()
            }
        }
    }

    private fun hideKeyboard(): Unit = with(binding as EddIdCardFragmentBinding) {
        hideSoftKeyboard(_activity)
        // Clearing focus after hiding the keyboard stops a focused field from immediately showing
        // it again.
        contentsLayout.focusedChild?.clearFocus()
    }

    companion object {
        /**
         * Simple class name, used as the fragment tag.
         */
        val TAG = EddIdCardFragment::class.java.simpleName!!
    }
}
