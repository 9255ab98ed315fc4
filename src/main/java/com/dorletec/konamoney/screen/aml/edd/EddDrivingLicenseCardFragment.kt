/*
 * Shows a captured identity card image next to editable fields for the name, two resident-number
 * parts, the licence region, three licence-number parts and a serial, and passes each edit to a
 * presenter. The presenter is built lazily and starts with the shared RecognizeResult instance. It
 * fills the fields back through initData and asks for the serial input through
 * proceedFocusToLicenseSerialNoInput. Four of the fields are driven by NFilterSecurityKeypad
 * instances created 50 ms after the view exists, and the encryption* properties read their
 * encrypted output. Next hands verification to the presenter, Retry restarts OCR and closes the
 * host, and onDestroy releases the keypads before detaching the presenter.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.hideSoftKeyboard
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.showKeyboard
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.aml.edd.contract.EddDrivingLicenseCardContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.screen.aml.edd.custom.CustomEddSecurityView
import com.dorletec.konamoney.screen.aml.edd.dialog.EddDrivingPopupDialog
import com.dorletec.konamoney.screen.aml.edd.dialog.EddItemSelectListener
import com.dorletec.konamoney.screen.aml.edd.dialog.IdCardFilmingGuideDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.NFilterSecurityKeypad
import app.binding.FragmentEddDrivingLicenseCardBinding

/**
 * parentView must be an Activity, because parentActivity casts it, and the dialogs need it to be
 * an EddIdCardAuthActivity in particular; fromScreen and requestCode are only passed on when OCR
 * is restarted.
 */
class EddDrivingLicenseCardFragment(private val parentView: EddIdCardAuthContract.View, val fromScreen: StartScreenType, val requestCode: Int) :
    BaseFragment<FragmentEddDrivingLicenseCardBinding>(), EddDrivingLicenseCardContract.View {
    companion object {
        val TAG: String = EddIdCardAuthActivity::class.java.simpleName
    }

    /**
     * Unchecked cast: it throws ClassCastException if parentView is not an Activity.
     */
    private val parentActivity: Activity
        get() = parentView as Activity

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEddDrivingLicenseCardBinding.inflate(inflater, container, false)

    /**
     * Created on first access, which is presenter.init in onViewCreated; it holds both this
     * fragment and parentView.
     */
    private val presenter: EddDrivingLicenseCardContract.Presenter by lazy {
        EddDrivingLicenseCardPresenter(this, parentView)
    }

    /**
     * Passes the four plain text inputs to tintViewSelectedFocused and the Next button to
     * setBackgroundAlphaDefault; no field text is reset here.
     */
    private fun clearInputs() {
        binding.apply {
            tintViewSelectedFocused(etNameInput)
            tintViewSelectedFocused(etSSNFirstInput)
            tintViewSelectedFocused(etSSNSecondInput.editText)
            tintViewSelectedFocused(etLicenseSerialInput)
            setBackgroundAlphaDefault(btnNext)
        }
    }

    private fun initListener() {
        // Listeners are attached only after presenter.init, so text set on these fields before
        // this point does not reach the watchers below.
        binding.apply {
            etLicenseSerialInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so the presenter always receives a
                    // non-null value.
                    presenter.updateLicenseSerail(s?.toString() ?: "")
                }
            })

            etNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    presenter.updateName(s?.toString() ?: "")
                }
            })

            // Enter is consumed whether or not focus moves, so the default Enter action never runs
            // on this field; all other keys return false and are handled normally.
            etSSNFirstInput.setOnKeyListener { v, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Elvis binds tighter than >=, so null text counts as length 0; for "12345"
                    // (5) focus stays, for "123456" it moves.
                    if (etSSNFirstInput.text?.length ?: 0 >= 6) {
                        etSSNSecondInput.requestFocus()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            etSSNFirstInput.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The presenter is updated before focus moves, so the sixth typed character is
                    // stored before the second part is focused; any later change at length 6 or
                    // more moves focus again.
                    presenter.updateSSNFirst(s?.toString() ?: "")
                    if (s != null) {
                        if (s.length >= 6) {
                            etSSNSecondInput.requestFocus()
                        }
                    }
                }

            })

            tvHelp.setOnClickListener { showFilmingGuide(it) }

            // Secure-field callbacks: each changed value is forwarded to the presenter, and
            // completion closes the keypad, which may still be null during the first 50 ms.
            etSSNSecondInput.onInputSecurityListener = object : CustomEddSecurityView.OnInputSecurityListener {
                override fun onCompleteInput() {
                    ssnSecondKeypad?.closeKeyPad()
                }

                override fun onPasswordClicked(v: CustomEddSecurityView) {
                }

                override fun onValueChanged(security: String) {
                    presenter.updateSSNSecond(security)
                }
            }
            clLicenseLocation.setOnClickListener { showLicenseLocationDialog(it) }

            // The licence parts form a chain: completing the first focuses the second, completing
            // the second focuses the third, and the third only closes its keypad.
            etLicenseFirstInput.onInputSecurityListener = object : CustomEddSecurityView.OnInputSecurityListener {
                override fun onCompleteInput() {
                    licenseFirstKeypad?.closeKeyPad()
                    etLicenseSecondInput.requestFocus()
                }

                override fun onPasswordClicked(v: CustomEddSecurityView) {
                }

                override fun onValueChanged(security: String) {
                    presenter.updateLicenseFirst(security)
                }
            }

            etLicenseSecondInput.onInputSecurityListener = object : CustomEddSecurityView.OnInputSecurityListener {
                override fun onCompleteInput() {
                    licenseSecondKeypad?.closeKeyPad()
                    etLicenseThirdInput.requestFocus()
                }

                override fun onPasswordClicked(v: CustomEddSecurityView) {
                }

                override fun onValueChanged(security: String) {
                    presenter.updateLicenseSecond(security)
                }
            }

            etLicenseThirdInput.onInputSecurityListener = object : CustomEddSecurityView.OnInputSecurityListener {
                override fun onCompleteInput() {
                    licenseThirdKeypad?.closeKeyPad()
                }

                override fun onPasswordClicked(v: CustomEddSecurityView) {
                }

                override fun onValueChanged(security: String) {
                    presenter.updateLicenseThird(security)
                }
            }

            ivQuestion.setOnClickListener { showSerialNoTooltip(it) }

            btnRetry.setOnClickListener { onCloseClick(it) }
            btnNext.setOnClickListener { onNextClick(it) }
        }
    }

    /**
     * All four stay null until setupKeypads runs, so every use is null-safe and yields nothing
     * before then.
     */
    private var ssnSecondKeypad: NFilterSecurityKeypad? = null
    private var licenseFirstKeypad: NFilterSecurityKeypad? = null
    private var licenseSecondKeypad: NFilterSecurityKeypad? = null
    private var licenseThirdKeypad: NFilterSecurityKeypad? = null

    /**
     * Setup is posted 50 ms later on the main thread; the view check skips it if the view has been
     * destroyed in the meantime.
     */
    private fun setupKeypadsDelayed() {
        MainThreadHandler().postDelayed({
            if (view != null) setupKeypads()
        }, 50)
    }

    /**
     * Order: the presenter starts from the shared RecognizeResult, keypad creation is scheduled,
     * styling is applied, and then the listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recognizeResult = RecognizeResult.getInstance()
        presenter.init(recognizeResult)
        setupKeypadsDelayed()
        clearInputs()
        initListener()
    }

    // Returns false when an open keypad was closed, true when none was open.
    fun tryCloseKeypads(): Boolean {
        // Keypads are tried in a fixed order, and the method returns at the first closeKeyPad that
        // reports true, so one call closes at most one keypad.
        if (ssnSecondKeypad?.closeKeyPad() == true) {
            return false
        }
        if (licenseFirstKeypad?.closeKeyPad() == true
        ) {
            return false
        }
        if (licenseSecondKeypad?.closeKeyPad() == true
        ) {
            return false
        }
        // A null third keypad gives false, which is inverted to true, the same result as a keypad
        // that was not open.
        return !(licenseThirdKeypad?.closeKeyPad()
            ?: false)
    }

    /**
     * The soft keyboard is hidden first; only clContents' direct focused child is asked to clear
     * focus.
     */
    private fun clearFocusAndHideKeyboard() {
        parentActivity.hideSoftKeyboard()
        binding.clContents.focusedChild?.clearFocus()
    }

    /**
     * Each keypad's receiver, registered in setupKeypads, is unregistered before the keypad is
     * destroyed; keypads never created, for example when destroyed within 50 ms, are skipped, and
     * the presenter is detached last.
     */
    override fun onDestroy() {
        super.onDestroy()
        ssnSecondKeypad?.apply {
            nFilter?.unregisterReceiver()
            onDestroy()
        }
        licenseFirstKeypad?.apply {
            nFilter?.unregisterReceiver()
            onDestroy()
        }
        licenseSecondKeypad?.apply {
            nFilter?.unregisterReceiver()
            onDestroy()
        }
        licenseThirdKeypad?.apply {
            nFilter?.unregisterReceiver()
            onDestroy()
        }
        presenter.detachView()
    }

    /**
     * Called by the presenter to open the soft keyboard on the serial field.
     */
    override fun proceedFocusToLicenseSerialNoInput() {
        parentActivity.showKeyboard(binding.etLicenseSerialInput)
    }

    private fun showFilmingGuide(v: View) {
        // Throws ClassCastException if the host activity is not an EddIdCardAuthActivity.
        IdCardFilmingGuideDialog.newInstance().show((parentActivity as EddIdCardAuthActivity).supportFragmentManager, IdCardFilmingGuideDialog.TAG)
    }

    /**
     * Secure fields receive their values through setSecurityString, while the name, first resident
     * part and serial use setText, which fires those fields' watchers once they are attached and
     * sends the values back to the presenter.
     */
    override fun initData(
        personalIdCardImage: Bitmap,
        name: String,
        ssnFirst: String,
        ssnSecond: String,
        licenseLocation: String,
        licenseFirst: String,
        licenseSecond: String,
        licenseThird: String,
        licenseSerial: String
    ) {
        binding.apply {
            // The parameter is a non-null Bitmap, so this block always runs.
            personalIdCardImage?.let {
                ivEddImage.setImageBitmap(personalIdCardImage)
            }
            etNameInput.setText(name)
            etSSNFirstInput.setText(ssnFirst)
            etSSNSecondInput.setSecurityString(ssnSecond)
            tvLicenseLocation.text = licenseLocation
            etLicenseFirstInput.setSecurityString(licenseFirst)
            etLicenseSecondInput.setSecurityString(licenseSecond)
            etLicenseThirdInput.setSecurityString(licenseThird)
            etLicenseSerialInput.setText(licenseSerial)
        }
    }

    /**
     * Encrypted content of each secure field comes from its keypad; it is an empty string while
     * that keypad is not yet created.
     */
    override val encryptionSSNSecond: String
        get() = ssnSecondKeypad?.getEncryptionData() ?: ""

    override val encryptionLicenseFirst: String
        get() = licenseFirstKeypad?.getEncryptionData() ?: ""

    override val encryptionLicenseSecond: String
        get() = licenseSecondKeypad?.getEncryptionData() ?: ""

    override val encryptionLicenseThird: String
        get() = licenseThirdKeypad?.getEncryptionData() ?: ""

    /**
     * The dialog receives the presenter's current licenceLocation; on selection the same string is
     * written to the label and to the presenter.
     */
    private fun showLicenseLocationDialog(v: View?) {
        EddDrivingPopupDialog.newInstance(
            presenter.licenseLocation,
            object : EddItemSelectListener {
                override fun itemSelected(locationCodeName: String) {
                    binding.tvLicenseLocation.text = locationCodeName
                    presenter.updateLicenseLocation(locationCodeName)
                }
            }
        ).show((parentActivity as EddIdCardAuthActivity).supportFragmentManager, EddDrivingPopupDialog.TAG)
    }

    private fun showSerialNoTooltip(v: View?) {
        // The alert has an empty title, and only the tooltip body is loaded from resources.
        val title = ""
        val content = getString(R.string.edd_idcard_auth_driving_license_serial_no_tooltip)
        parentView.showAlert(title, content)
    }

    /**
     * Starts a new OCR screen with the stored fromScreen and requestCode, then finishes the host
     * activity so this screen is removed from the back stack.
     */
    private fun onCloseClick(v: View) {
        clearFocusAndHideKeyboard()
        ActivityUtil.startEddOcr(parentActivity, fromScreen, requestCode, true, null)
        parentActivity.finish()
    }

    /**
     * Focus and keyboard are cleared before the presenter starts verification.
     */
    private fun onNextClick(v: View) {
        clearFocusAndHideKeyboard()
        presenter.clickDoVerifyPersonalIdInfo()
    }

    /**
     * Builds one keypad per secure field, each bound to that field's inner editText; the four
     * differ only in maximum length, and every registerReceiver here is paired with an unregister
     * in onDestroy.
     */
    private fun setupKeypads() {
        ssnSecondKeypad = NFilterSecurityKeypad(context).apply {
            setEditText(binding.etSSNSecondInput.editText)

            nFilter.apply {
                // Maximum of 7 characters for the second resident-number part.
                setMaxLength(7)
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
                setNumKeyPadBackGroundColor(
                    getString(R.string.login_main_01_numkeypadbackgourndcolor)
                )
                setUseTalkbackViaSpeaker(true)

                registerReceiver()
            }
        }

        licenseFirstKeypad = NFilterSecurityKeypad(context).apply {
            setEditText(binding.etLicenseFirstInput.editText)
            nFilter.apply {
                // Maximum of 2 characters for the first licence part.
                setMaxLength(2)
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
                setNumKeyPadBackGroundColor(
                    getString(R.string.login_main_01_numkeypadbackgourndcolor)
                )
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }

        licenseSecondKeypad = NFilterSecurityKeypad(context).apply {
            setEditText(binding.etLicenseSecondInput.editText)
            nFilter.apply {
                // Maximum of 6 characters for the second licence part.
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
                setNumKeyPadBackGroundColor(
                    getString(R.string.login_main_01_numkeypadbackgourndcolor)
                )
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }

        licenseThirdKeypad = NFilterSecurityKeypad(context).apply {
            setEditText(binding.etLicenseThirdInput.editText)
            nFilter.apply {
                // Maximum of 2 characters for the third licence part, the same as the first.
                setMaxLength(2)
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
                setNumKeyPadBackGroundColor(
                    getString(R.string.login_main_01_numkeypadbackgourndcolor)
                )
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }
    }
}
