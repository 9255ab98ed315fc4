/*
 * Runs an identity check screen in steps: name, a six-character front number and a one-character
 * back number, carrier choice, phone number, consent, then an SMS code that the presenter checks.
 * The integer step field (0 to 5) holds the current phase. Next button clicks, the text watchers
 * and the carrier dialog callback each move it forward, and onSaveInstanceState and onCreate
 * rebuild the layout for a saved step. Once the consent dialog completes, an SMS receiver is
 * registered and the request is passed to CertificationPresenter, which holds this activity as its
 * view; the contract overrides then update the screen. A 180-second countdown and a resend counter
 * bound code entry, and verifySuccess finishes with extras chosen by the NiceMode from the intent.
 */
package com.dorletec.konamoney.screen.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.CertificationBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.PolicyType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.listener.CountDownListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.certification.contract.CertificationContract
import com.dorletec.konamoney.screen.certification.custom.CustomSMSReceiver
import com.dorletec.konamoney.screen.certification.dialog.CertificationAgreeDialog
import com.dorletec.konamoney.screen.certification.dialog.CertificationGuideDialog
import com.dorletec.konamoney.screen.certification.dialog.CertificationSelectMobileDialog
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.NiceCommType
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.NiceRequestData
import com.dorletec.konaprepaysdk.utility.AppStrUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * 본인 인증
 */
class CertificationActivity : BaseExActivity<CertificationBinding>(), CertificationContract.View {
    /**
     * Current phase: 0 name, 1 front/back number, 2 carrier choice, 3 phone number, 4 confirm and
     * consent, 5 SMS code entry. It is saved in onSaveInstanceState and drives every when-branch
     * below. A new phase needs handling in btnNext, the watchers, updateStepLayout and the restore
     * code in onCreate.
     */
    private var step = 0
    /**
     * Set only when step 5 is restored with saved request data; while it is false, refreshAuthCode
     * shows the toast_95 toast each time it runs.
     */
    private var niceDataReady = false
    /**
     * Holds at most one registered receiver; startSmsReceiver replaces it, and stopSmsReceiver
     * unregisters it and sets it to null.
     */
    private var smsReceiver: CustomSMSReceiver? = null
    /**
     * Countdown for code entry; refreshTimer replaces it, and cancelTimer, verifySuccess and
     * onDestroy cancel it.
     */
    private var countDownTimer: WaitCountDownTimer? = null
    /**
     * Incremented by every refreshTimer call and never reset in this class; the resend button
     * refuses once it exceeds maxResendCount.
     */
    private var resendCount = 0
    /**
     * Time of the last isRapidClick call in epoch milliseconds, shared by the resend button and
     * checkAndRequestSms.
     */
    private var lastClickTime: Long = 0

    override fun createBinding(): CertificationBinding = CertificationBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Built on first use from the application context, with this activity as the view; onDestroy
     * detaches the view.
     */
    private val presenter: CertificationContract.Presenter by lazy {
        CertificationPresenter(applicationContext, this)
    }

    /**
     * Read from the launching intent under PARAM_MODE; because of the !!, a missing extra throws
     * on first access, which happens in onCreate.
     */
    private val niceMode: NiceMode by lazy {
        intent.getSerializableExtraCompat("PARAM_MODE", NiceMode::class.java)!!
    }

    private val isChangeDevice: Boolean by lazy {
        intent.getBooleanExtra("INTENT_IS_CHANGE_DEVICE", false)
    }

    /**
     * Compared with the typed phone in checkAndRequestSms; within this class only reInit assigns
     * it.
     */
    private var previousPhone: String = ""
    /**
     * Carrier matching the label in tvMobileSelect, updated by setTelecomFromText; it stays
     * UNKNOWN until a label matches, and isAuthInputValid reads it.
     */
    private var telecomType: NiceCommType = NiceCommType.UNKNOWN

    /**
     * The resend button shows alert1_244 once resendCount is greater than 3, so refusal starts
     * after four refreshTimer calls in total.
     */
    private val maxResendCount = 3
    /**
     * Initial timer label in seconds; it matches timerMillis / 1000 (180000 / 1000 = 180), so the
     * label does not jump on the first tick.
     */
    private val timerSeconds = 180
    private val timerMillis = 180000
    /**
     * Tick period; WaitCountDownTimer divides the remaining milliseconds by 1000, so each tick
     * reports whole seconds.
     */
    private val tickMillis = 1000
    /**
     * Two isRapidClick calls within 900 ms count as a rapid click.
     */
    private val clickIntervalMillis = 900L
    /**
     * Delay before hiding the keyboard on a restore to step 4, used in onCreate and
     * updateStepLayout; the other focus posts use 100 ms.
     */
    private val hiddenDelayMillis = 50L

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_signup_personalinfo")
        // Runs on every resume, so when the screen comes back, a code the receiver already holds
        // is filled in and the receiver is stopped.
        restoreSmsCode()
    }

    /**
     * Releases what the activity owns: the presenter's view reference, the countdown and the SMS
     * receiver registered on this context.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        stopSmsReceiver()
    }

    /**
     * Saves the step, the carrier label and, when present, the presenter's NiceRequestData under
     * the companion keys. Typed field text is not saved here; the restore code in onCreate reads
     * it back from the views' own restored state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INTENT_PARAM_CERTIFICATION_STEP, step)
        outState.putString(INTENT_PARAM_CERTIFICATION_MOBILE, binding.tvMobileSelect.text.toString())
        if (presenter.getNiceRequestData() != null) {
            outState.putSerializable(INTENT_PARAM_CERTIFICATION_NICE_DATA, presenter.getNiceRequestData())
        }
    }

    /**
     * Back finishes with result code 120, the same code the reviewer branch of step 4 uses.
     * Registration asks for confirmation first, and onNegative leaves the screen as it is.
     */
    override fun onBackPressed() {
        // When DeviceUtil says so, every mode finishes at once without the registration prompt.
        if (DeviceUtil.shouldFinishDirectly()) {
            setResult(120)
            finish()
            return
        }

        when (niceMode) {
            NiceMode.REGISTRATION -> {
                showAlert(
                    title = getString(R.string.alert2_19_title),
                    message = getString(R.string.alert2_19_message),
                    callback = object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            setResult(120)
                            finish()
                        }

                        override fun onNegative() {}
                    }
                )
            }

            else -> {
                setResult(120)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close icon is hidden during registration, so back is the only exit there, and it
        // goes through the confirm dialog.
        binding.ivClose.visibility = if (niceMode == NiceMode.REGISTRATION) View.GONE else View.VISIBLE
        if (niceMode == NiceMode.FORGOT_PIN) visible(binding.tvSubTitle)
        else invisible(binding.tvSubTitle)

        // Restore path: the saved step decides the title, the button and which views are shown; a
        // fresh start skips this and only focuses the name field.
        savedInstanceState?.let {
            // A bottom sheet restored by the fragment manager is dismissed so that steps 2 and 4
            // can show a new one whose callbacks are bound to this instance.
            supportFragmentManager.findFragmentByTag(CustomBottomSheetDialog.TAG)?.let { fragment ->
                (fragment as? DialogFragment)?.dismiss()
            }

            // The carrier label is restored before the step, so setTelecomFromText has set
            // telecomType before validation or a request reads it.
            it.getString(INTENT_PARAM_CERTIFICATION_MOBILE)?.let { mobile ->
                binding.tvMobileSelect.setText(mobile)
                setTelecomFromText(mobile)
            }

            step = it.getInt(INTENT_PARAM_CERTIFICATION_STEP)
            // updateStepLayout sets visibility; the when below sets the title, button text and
            // focus for the same step.
            updateStepLayout(step)

            when (step) {
                0 -> {
                    binding.tvTitle.setText(getString(R.string.certification_name_title))
                    // ADJUST_PAN goes with an empty name, matching what the name watcher sets.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    disableNextButton()
                    binding.btnNext.setText(getString(R.string.text_next))

                    binding.etName.clearFocus()
                    CommonUtil.hideKeyboardForView(binding.etName)
                }

                1 -> {
                    binding.tvTitle.setText(getString(R.string.certification_number_title))
                    // Enables Next only when the front, back and name fields all hold restored
                    // text.
                    if (binding.etNumberFront.text.isEmpty()) disableNextButton()
                    else {
                        if (binding.etNumberBack.text.isEmpty() || binding.etName.text.toString().isEmpty()) {
                            disableNextButton()
                        } else enableNextButton()
                    }
                }

                2 -> {
                    disableNextButton()
                    binding.tvTitle.setText(getString(R.string.certification_mobile_title))
                    // Reopens the carrier dialog, because choosing a carrier is what moves step 2
                    // to step 3.
                    showTelecomDialog()
                }

                3 -> {
                    disableNextButton()
                    binding.tvTitle.setText(getString(R.string.certification_confirm_title))
                    // Steps 3 and 4 label the button as confirm, as the step 0 click does.
                    binding.btnNext.setText(getString(R.string.text_confirm))

                    binding.etPhone.clearFocus()
                }

                4 -> {
                    binding.tvTitle.setText(getString(R.string.certification_confirm_title))
                    // The keyboard is hidden after a short delay, then the consent dialog is shown
                    // again, since step 4 was waiting on it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        CommonUtil.hideKeyboardForView(currentFocus)
                        currentFocus?.clearFocus()
                    }, hiddenDelayMillis)
                    showAgreeDialog()
                }

                5 -> {
                    // Step 5 is rebuilt only when request data was saved. niceDataReady is set
                    // before showNextStep so that its refreshAuthCode call skips the toast, and
                    // the saved data is handed back to the presenter.
                    it.getSerializable(INTENT_PARAM_CERTIFICATION_NICE_DATA)?.let { niceRequestData ->
                        niceDataReady = true
                        showNextStep()
                        disableNextButton()
                        presenter.setNiceRequestData(niceRequestData as NiceRequestData)
                    }
                }
            }
        }

        // Only a fresh start focuses the name field; a restored state keeps the focus chosen
        // above.
        if (savedInstanceState == null) focusFirstField()
        initListener()
    }

    private fun focusFirstField() {
        disableNextButton()
        binding.etName.requestFocus()
    }

    private fun initListener() {
        // Touching the title or the main area hides the keyboard and drops focus; returning false
        // lets the touch continue to normal handling.
        binding.layoutTitle.setOnTouchListener { _, _ ->
            CommonUtil.hideKeyboardForView(currentFocus)
            currentFocus?.clearFocus()
            false
        }

        binding.layoutAll.setOnTouchListener { _, _ ->
            CommonUtil.hideKeyboardForView(currentFocus)
            currentFocus?.clearFocus()
            false
        }

        binding.ivClose.onClick {
            onBackPressed()
        }

        binding.btnNext.onClick {
            // Next moves the step forward. Step 2 has no branch because the carrier dialog
            // callback advances it, and the text watchers can also take steps 1 to 2 and 3 to 4
            // without a press.
            when (step) {
                0 -> {
                    // Name done: shows the number fields, hides the change-name link, hides the
                    // name keyboard, then moves focus to the front field 100 ms later.
                    step = 1

                    binding.tvTitle.setText(getString(R.string.certification_number_title))

                    visible(binding.groupNumber)
                    gone(binding.groupChangeName)
                    invisible(binding.tvSubTitle)

                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    disableNextButton()
                    binding.btnNext.setText(getString(R.string.text_confirm))

                    binding.etName.clearFocus()
                    CommonUtil.hideKeyboardForView(binding.etName)

                    MainThreadHandler().postDelayed({
                        binding.etNumberFront.requestFocus()
                        CommonUtil.focusAndShowKeyboard(binding.etNumberFront)
                    }, 100)
                }

                1 -> {
                    // Number done: shows the carrier and phone rows and opens the carrier dialog;
                    // Next stays disabled until a carrier is chosen.
                    step = 2

                    binding.tvTitle.setText(getString(R.string.certification_mobile_title))

                    visible(binding.groupMobile)
                    visible(binding.groupPhone)

                    showTelecomDialog()
                    disableNextButton()
                }

                3 -> {
                    // Only moves to the confirm step; the consent dialog opens on the next press
                    // in step 4.
                    step = 4
                    binding.tvTitle.setText(getString(R.string.certification_confirm_title))

                    binding.etPhone.clearFocus()
                }

                4 -> {
                    // When AppStrUtil.isMode accepts the name, both number parts, the carrier code
                    // and the phone, the activity finishes with code 120 and INTENT_IS_REVIEWER
                    // true, without consent or SMS.
                    if (isAuthInputValid()) {
                        this@CertificationActivity.finishWithResult(
                            120,
                            Intent().putExtra("INTENT_IS_REVIEWER", true)
                        )
                        return@onClick
                    }

                    // Final check before consent: a carrier label, a phone accepted by
                    // isValidMobile, exactly 6 front and 1 back characters, and a non-empty name.
                    // Any miss shows alert1_526 and stays on step 4.
                    if (binding.tvMobileSelect.text.isEmpty() ||
                        !MoneyDateFormatter.isValidMobile(binding.etPhone.text.toString()) ||
                        binding.etNumberFront.text.length != 6 ||
                        binding.etNumberBack.text.length != 1 ||
                        binding.etName.text.isNullOrEmpty()
                    ) {
                        showAlert(
                            title = getString(R.string.alert1_526_title),
                            message = getString(R.string.alert1_526_message)
                        )
                        return@onClick
                    }

                    // Hiding the keyboard is delayed 100 ms, while the consent sheet opens at
                    // once.
                    MainThreadHandler().postDelayed({
                        CommonUtil.hideKeyboardForView(currentFocus)
                        currentFocus?.clearFocus()
                    }, 100)

                    showAgreeDialog()
                }

                5 -> {
                    // Step 5 sends the typed code and the mode to the presenter; this branch
                    // changes nothing else.
                    val authCode = binding.etAuthCode.text.toString()
                    presenter.verifyAuthCode(authCode, niceMode)
                }
            }
        }

        binding.etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The name drives Next only in step 0. Text switches to ADJUST_RESIZE and enables
                // Next; an empty field returns to ADJUST_PAN and disables it.
                if (step == 0) {
                    if (s.toString().isNotEmpty()) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        enableNextButton()
                    } else {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        disableNextButton()
                    }
                }
            }
        })

        binding.tvChangeName.onClick {
            CertificationGuideDialog.newInstance(
                getString(R.string.certification_name_change_name_contents)
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        binding.etNumberFront.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (step == 1) {
                    // In step 1, a 6-character front with a 1-character back jumps straight to
                    // step 2 and opens the carrier dialog; a full front alone moves focus to the
                    // back field.
                    if (s.toString().length == 6 && binding.etNumberBack.text.length == 1) {
                        enableNextButton()

                        step = 2

                        binding.tvTitle.setText(getString(R.string.certification_mobile_title))
                        visible(binding.groupMobile)
                        visible(binding.groupPhone)
                        showTelecomDialog()
                    } else if (s.toString().length == 6) {
                        disableNextButton()
                        binding.etNumberBack.requestFocus()
                    } else {
                        disableNextButton()
                    }
                } else if (s.toString().length == 6) {
                    binding.etNumberFront.clearFocus()
                    CommonUtil.hideKeyboardForView(binding.etNumberFront)
                }
            }
        })

        binding.etNumberBack.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (step == 1) {
                    // Mirror of the front watcher: any back text with a 6-character front jumps to
                    // step 2; back text alone hides the keyboard so the front can be completed.
                    if (s.toString().isNotEmpty() && binding.etNumberFront.text.length == 6) {
                        enableNextButton()

                        step = 2

                        binding.tvTitle.setText(getString(R.string.certification_mobile_title))
                        visible(binding.groupMobile)
                        visible(binding.groupPhone)
                        showTelecomDialog()
                    } else if (s.toString().isNotEmpty()) {
                        disableNextButton()
                        binding.etNumberBack.clearFocus()
                        CommonUtil.hideKeyboardForView(binding.etNumberBack)
                    } else {
                        disableNextButton()
                    }
                } else if (s.toString().length == 1) {
                    binding.etNumberBack.clearFocus()
                    CommonUtil.hideKeyboardForView(binding.etNumberBack)
                }
            }
        })

        binding.tvMobileSelect.onClick {
            showTelecomDialog()
        }

        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Applies at every step. Empty disables Next, 11 characters hides the keyboard
                // without changing Next, and any other length enables it.
                when (s.toString().length) {
                    0 -> {
                        disableNextButton()
                    }

                    11 -> {
                        binding.etPhone.clearFocus()
                        CommonUtil.hideKeyboardForView(binding.etPhone)
                    }

                    else -> {
                        enableNextButton()
                    }
                }

                // In step 3 the phone length sets the step: length 10 keeps step 3 with Next
                // enabled, and length 11 sets step 4, updates the title and enables Next.
                if (step == 3) {
                    if (s.toString().isEmpty()) disableNextButton()
                    else if (s.toString().length == 11) {
                        step = 4
                        binding.tvTitle.setText(getString(R.string.certification_confirm_title))
                        enableNextButton()
                    } else enableNextButton()
                }
            }
        })

        binding.etAuthCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The delete icon and Next follow whether the code field holds any text.
                if (s.toString().isNotEmpty()) {
                    visible(binding.ivDelete)
                    enableNextButton()
                } else {
                    gone(binding.ivDelete)
                    disableNextButton()
                }
            }
        })

        // Copies focus into the container's selected state, which its background can show.
        binding.etAuthCode.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutEditAuthCode.isSelected = hasFocus
        }

        binding.ivDelete.onClick {
            // Clearing the code lets the auth code watcher hide the icon and disable Next.
            binding.etAuthCode.setText("")
            binding.layoutEditAuthCode.clearFocus()
        }

        binding.btnResendAuthCode.onClick {
            // isRapidClick also records this press, so a tap within 900 ms of the previous call
            // does nothing.
            if (!isRapidClick()) {
                // The limit is checked before refreshTimer increments resendCount.
                if (resendCount > maxResendCount) {
                    showAlert(
                        title = getString(R.string.alert1_244_title),
                        message = getString(R.string.alert1_244_message)
                    )
                } else {
                    // Restarts the countdown, re-registers the receiver and clears the old code
                    // before asking the presenter to resend.
                    refreshTimer()

                    startSmsReceiver()
                    binding.etAuthCode.setText("")

                    presenter.retryCertificationSms()
                }
            }
        }

        binding.tvAuthGuide.onClick {
            CertificationGuideDialog.newInstance(
                getString(
                    R.string.certification_write_guide_contents,
                    getString(R.string.call_center)
                )
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    /**
     * Both states use the same background; only alpha (0.4 or 1) and the enabled and clickable
     * flags differ.
     */
    private fun disableNextButton() {
        binding.btnNext.apply {
            setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            alpha = 0.4f
            this.isClickable = false
            this.isEnabled = false
        }
    }

    private fun enableNextButton() {
        binding.btnNext.apply {
            setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            alpha = 1f
            this.isClickable = true
            this.isEnabled = true
        }
    }

    /**
     * Called when consent completes, and it shares lastClickTime with the resend button, so a call
     * within 900 ms of another is dropped. When QASupportFlags.isProductionSafe() is false and the
     * typed phone differs from previousPhone, alert1_252 is shown instead of sending.
     */
    private fun checkAndRequestSms() {
        if (isRapidClick()) return

        if (!QASupportFlags.isProductionSafe() && previousPhone != binding.etPhone.text.toString()) {
            showAlert(
                title = getString(R.string.alert1_252_title),
                message = getString(R.string.alert1_252_message)
            )
        } else {
            requestCertificationSms2()
        }
    }

    @Suppress("DEPRECATION")
    private fun startSmsReceiver() {
        // Removes any earlier receiver first so only one stays registered; the listener fills the
        // code box with the received text.
        stopSmsReceiver()

        smsReceiver = CustomSMSReceiver().apply {
            // text!! throws if the receiver reports null.
            listener = CustomSMSReceiver.OnSMSReceiveListener { text ->
                fillAuthCode(text!!)
            }
        }

        // From API 33, the overload with an export flag is used, and RECEIVER_EXPORTED lets
        // broadcasts from outside the app reach the receiver; older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                smsReceiver,
                smsReceiver?.createIntentFilter(),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsReceiver,
                smsReceiver?.createIntentFilter()
            )
        }
    }

    private fun stopSmsReceiver() {
        // Does nothing when no receiver is held. The listener is cleared so the unregistered
        // receiver can no longer write into the views.
        smsReceiver?.let {
            unregisterReceiver(it)
            it.listener = null
            smsReceiver = null
        }
    }

    private fun finishWithResult(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * Maps the back character to a century prefix: 1, 2, 5 and 6 give 19; 3, 4, 7 and 8 give 20;
     * 0, 9 and any other integer give 18. Non-numeric input makes toInt() throw, and
     * requestCertificationSms2 catches that.
     */
    private fun getCenturyPrefix(genderCode: String): String {
        return when (genderCode.toInt()) {
            1, 2, 5, 6 -> "19"
            3, 4, 7, 8 -> "20"
            else -> "18"
        }
    }

    /**
     * Records every call, not only accepted ones. Calls at t=1000 and t=1800 give a diff of 800,
     * which is 900 or less, so the second call is rapid and still moves lastClickTime to 1800.
     */
    private fun isRapidClick(): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime
        lastClickTime = now
        return diff <= clickIntervalMillis
    }

    private fun isAuthInputValid(): Boolean {
        // Passes the trimmed name and phone, the raw number fields and the code from telecomType;
        // the result decides the early finish in step 4.
        return AppStrUtil.isMode(
            binding.etName.text.toString().trim(),
            binding.etNumberFront.text.toString(),
            binding.etNumberBack.text.toString(),
            telecomType.type,
            binding.etPhone.text.toString().trim()
        )
    }

    private fun requestCertificationSms2() {
        val name = binding.etName.text.toString().trim()
        val front = binding.etNumberFront.text.toString()
        val back = binding.etNumberBack.text.toString()
        val phone = binding.etPhone.text.toString().trim()

        // Builds the birth value from the century prefix plus the front: back "3" with front
        // "050101" gives "20050101". If the back character cannot be parsed, the failure is logged
        // and the method returns without a request or any message to the user.
        val birth = try {
            getCenturyPrefix(back) + front
        } catch (e: Exception) {
            KonaLog.d("KGMobilians", e.message)
            return
        }

        // The carrier comes from the label text rather than telecomType; an unmatched label leaves
        // UNKNOWN, which still goes to requestCertificationSms.
        var type = NiceCommType.UNKNOWN

        when (binding.tvMobileSelect.text) {
            getString(R.string.certification_mobile_popup_skt) ->
                type = NiceCommType.SKT

            getString(R.string.certification_mobile_popup_kt) ->
                type = NiceCommType.KTF

            getString(R.string.certification_mobile_popup_lguplus) ->
                type = NiceCommType.LGT

            getString(R.string.certification_mobile_popup_mvn_skt) ->
                type = NiceCommType.SKR

            getString(R.string.certification_mobile_popup_mvn_kt) ->
                type = NiceCommType.KTR

            getString(R.string.certification_mobile_popup_mvn_lguplus) ->
                type = NiceCommType.LGR
        }

        // KTR and LGR labels go through checkMvnoNewsAgency first; SKR and the main carriers are
        // requested directly.
        if (type == NiceCommType.KTR || type == NiceCommType.LGR) {
            presenter.checkMvnoNewsAgency(name, birth, back, type, phone)
        } else {
            presenter.requestCertificationSms(name, birth, back, type, phone)
        }
    }

    private fun restoreSmsCode() {
        // Fills the code only when the receiver's stored code is non-empty, then unregisters the
        // receiver.
        smsReceiver?.let {
            val code = it.code
            if (!TextUtils.isEmpty(code)) {
                fillAuthCode(code!!)
                stopSmsReceiver()
            }
        }
    }

    /**
     * Same label-to-carrier mapping as requestCertificationSms2; a label that matches nothing
     * leaves the previous telecomType in place.
     */
    private fun setTelecomFromText(mobile: String) {
        when (mobile) {
            getString(R.string.certification_mobile_popup_skt) ->
                telecomType = NiceCommType.SKT

            getString(R.string.certification_mobile_popup_kt) ->
                telecomType = NiceCommType.KTF

            getString(R.string.certification_mobile_popup_lguplus) ->
                telecomType = NiceCommType.LGT

            getString(R.string.certification_mobile_popup_mvn_skt) ->
                telecomType = NiceCommType.SKR

            getString(R.string.certification_mobile_popup_mvn_kt) ->
                telecomType = NiceCommType.KTR

            getString(R.string.certification_mobile_popup_mvn_lguplus) ->
                telecomType = NiceCommType.LGR
        }
    }

    private fun fillAuthCode(sms: String) {
        binding.etAuthCode.setText(sms)
        // The cursor moves to the end. A non-empty code also drops focus and hides the keyboard,
        // and the auth code watcher enables Next.
        binding.etAuthCode.setSelection(binding.etAuthCode.length())

        if (sms.isNotEmpty()) {
            binding.etAuthCode.clearFocus()
            CommonUtil.hideKeyboardForView(binding.etAuthCode)
        }
    }

    /**
     * The current carrier label is passed to the dialog. Completing it registers the SMS receiver
     * before the SMS is requested; cancelling leaves the screen on step 4.
     */
    private fun showAgreeDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("popup_regist_agree")
        CertificationAgreeDialog.newInstance(
            binding.tvMobileSelect.text.toString(),
            object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    startSmsReceiver()
                    checkAndRequestSms()
                }

                override fun onCancel() {}
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Rebuilds view visibility for a restored step. Step 0 has no case and keeps the inflated
     * layout, and steps 2 to 4 show the same rows.
     */
    private fun updateStepLayout(step: Int) {
        when (step) {
            1 -> {
                visible(binding.groupNumber)
                gone(binding.groupChangeName)
                invisible(binding.tvSubTitle)
            }

            2 -> {
                visible(binding.groupNumber)
                gone(binding.groupChangeName)
                visible(binding.groupMobile)
                visible(binding.groupPhone)
                invisible(binding.tvSubTitle)
            }

            3 -> {
                visible(binding.groupNumber)
                gone(binding.groupChangeName)
                visible(binding.groupMobile)
                visible(binding.groupPhone)
                invisible(binding.tvSubTitle)
            }

            4 -> {
                visible(binding.groupNumber)
                gone(binding.groupChangeName)
                visible(binding.groupMobile)
                visible(binding.groupPhone)
                invisible(binding.tvSubTitle)

                val backText = binding.etNumberBack.text.toString()
                val frontText = binding.etNumberFront.text.toString()
                val mobile = binding.tvMobileSelect.text.toString()

                // Step 4 enables Next only when the name, both number parts, the carrier label and
                // the phone all have text.
                if (binding.etName.text.toString().isEmpty() ||
                    frontText.isEmpty() ||
                    backText.isEmpty() ||
                    mobile.isEmpty() ||
                    binding.etPhone.text.toString().isEmpty()
                ) {
                    disableNextButton()
                } else enableNextButton()

                Handler(Looper.getMainLooper()).postDelayed({
                    CommonUtil.hideKeyboardForView(currentFocus)
                    currentFocus?.clearFocus()
                }, hiddenDelayMillis)
            }

            // Step 5 only hides the subtitle here; showNextStep, called from onCreate, swaps the
            // input layouts.
            5 -> {
                invisible(binding.tvSubTitle)
            }
        }
    }

    private fun showTelecomDialog() {
        // Focus is dropped before the sheet opens, and the screen view is logged on each opening.
        currentFocus?.clearFocus()

        FirebaseAnalyticsUtil.logEventScreenView("popup_regist_telecome")
        CertificationSelectMobileDialog.newInstance(
            binding.tvMobileSelect.text.toString(),
            this@CertificationActivity,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    binding.tvMobileSelect.setText(data as String)
                    setTelecomFromText(data)

                    // Only a choice made in step 2 advances to step 3; a later choice just changes
                    // the label and telecomType. Focus moves to the phone field at once, and the
                    // keyboard appears 100 ms later.
                    if (step == 2) {
                        step = 3
                        binding.tvTitle.setText(getString(R.string.certification_phone_title))
                        disableNextButton()
                        binding.etPhone.requestFocus()

                        MainThreadHandler().postDelayed({
                            CommonUtil.focusAndShowKeyboard(binding.etPhone)
                        }, 100)
                    }
                }

                override fun onCancel() {}
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun finishWithRegistrationData(data: NiceRegistrationData, flag: Boolean) {
        // flag becomes INTENT_IS_DUPLICATE_JOIN_CHECK, and INTENT_UNDER_14_YEARS is "Y" or "N"
        // from SessionManager2.isUnderAgeLimit.
        val under14 = SessionManager2.isUnderAgeLimit(data)

        val intent = Intent().apply {
            putExtra("RESULT_REGISTRATION_DATA", data)
            putExtra("INTENT_UNDER_14_YEARS", if (under14) "Y" else "N")
            putExtra("INTENT_IS_DUPLICATE_JOIN_CHECK", flag)
        }

        finishWithResult(RESULT_OK, intent)
    }

    override fun cancelTimer() {
        // Stops and drops the countdown; calling it with no timer held does nothing.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun showCertificationMvnoPolicyDialog() {
        val text = binding.tvMobileSelect.text
        var certificationCenter = 0

        // Maps the label to a centre index: the MVNO SKT label gives 0, the MVNO KT label gives 1,
        // and every other label gives 2. The other arguments are fixed values.
        when (text) {
            getString(R.string.certification_mobile_popup_mvn_skt) -> certificationCenter = 0
            getString(R.string.certification_mobile_popup_mvn_kt) -> certificationCenter = 1
            else -> certificationCenter = 2
        }

        ActivityUtil.openCertificationPolicyDetail(
            this,
            0,
            certificationCenter,
            PolicyType.AGREE_POLICY
        )
    }

    /**
     * Switches from the info form to code entry and sets step 5, which makes Next call
     * verifyAuthCode. Only registration logs the scr_regist_write view.
     */
    override fun showNextStep() {
        gone(binding.layoutUserInfo)
        visible(binding.layoutAuthCode)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.btnNext.setText(getString(R.string.text_next))
        disableNextButton()
        step = 5

        binding.tvTitle.setText(getString(R.string.certification_write_title))

        when (niceMode) {
            NiceMode.REGISTRATION ->
                FirebaseAnalyticsUtil.logEventScreenView("scr_regist_write")

            else -> {}
        }

        refreshAuthCode()
    }

    override fun refreshAuthCode() {
        // Shows toast_95 unless niceDataReady is set, then clears any error look left by
        // showErrorAlert and focuses the code field after 100 ms.
        if (!niceDataReady) {
            showToast(getString(R.string.toast_95))
        }

        gone(binding.groupAlert)
        binding.layoutEditAuthCode.setBackgroundResource(R.drawable.input_type_renewal)
        MainThreadHandler().postDelayed({
            binding.etAuthCode.requestFocus()
            CommonUtil.focusAndShowKeyboard(binding.etAuthCode)
        }, 100)
    }

    override fun refreshTimer() {
        // Replaces any running countdown with a new 180-second one, so repeated calls never leave
        // two timers ticking.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        countDownTimer = WaitCountDownTimer(
            timerMillis.toLong(),
            tickMillis.toLong(),
            object : CountDownListener {
                // On expiry the label shows zero and an alert appears; the timer label and delete
                // icon are hidden and the code is cleared only when that alert's callback runs.
                override fun onFinish() {
                    binding.etAuthCodeTimer.setText(MoneyDateFormatter.formatMinutesSeconds(0L))
                    this@CertificationActivity.showAlert(
                        getString(R.string.alert1_247_title),
                        getString(R.string.alert1_247_message)
                    ) {
                        gone(binding.etAuthCodeTimer)
                        gone(binding.ivDelete)

                        binding.etAuthCode.setText("")
                    }
                }

                override fun onTick(time: Int) {
                    binding.etAuthCodeTimer.setText(MoneyDateFormatter.formatMinutesSeconds(time.toLong()))
                }
            }
        )

        // The label is set before start, so the full 180 seconds shows before the first tick.
        binding.etAuthCodeTimer.setText(MoneyDateFormatter.formatMinutesSeconds(timerSeconds.toLong()))
        visible(binding.etAuthCodeTimer)

        countDownTimer!!.start()
        // Counts this refresh toward the resend limit, whoever triggered it.
        resendCount++
    }

    override fun verifySuccess(niceRegistrationData: NiceRegistrationData) {
        // Cancels the countdown but keeps the reference, then finishes with a result chosen by
        // niceMode.
        countDownTimer?.cancel()
        binding.etAuthCode.clearFocus()

        showToast(getString(R.string.toast_96))

        when (niceMode) {
            NiceMode.REGISTRATION -> {
                // A duplicate registration asks yes or no. No finishes with the data and flag
                // false; Yes shows alert1_337 and then finishes RESULT_CANCELED with
                // RESULT_ERR_CODE ALERT1_337 and an empty message. Otherwise the duplicate-check
                // flag is true only when gradeType is null.
                if (niceRegistrationData.duplicateUser()) {
                    val message = getString(R.string.alert2_101_message, EnvAccess.getEnvValue())
                    showAlert(
                        getString(R.string.alert2_101_title),
                        message,
                        getString(R.string.alert_bottom_yes),
                        getString(R.string.alert_bottom_no),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                finishWithRegistrationData(niceRegistrationData, false)
                            }

                            override fun onPositive() {
                                this@CertificationActivity.showAlert(
                                    title = getString(R.string.alert1_337_title),
                                    message = getString(
                                        R.string.alert1_337_message,
                                        EnvAccess.getEnvUrl()
                                    )
                                ) {
                                    this@CertificationActivity.finishWithResult(
                                        Activity.RESULT_CANCELED,
                                        Intent().apply {
                                            putExtra("RESULT_ERR_CODE", "ALERT1_337")
                                            putExtra("RESULT_ERR_MSG", "")
                                        }
                                    )
                                }
                            }
                        }
                    )
                } else finishWithRegistrationData(niceRegistrationData, niceRegistrationData.gradeType == null)
            }

            // The info change modes always finish with flag false.
            NiceMode.USER_INFO_CHANGE,
            NiceMode.REAL_INFO_CHANGE,
                -> finishWithRegistrationData(niceRegistrationData, false)

            // PIN and ID recovery also return the grade type, login id and auth code as separate
            // extras.
            NiceMode.FORGOT_PIN,
            NiceMode.FIND_ID,
                -> {
                finishWithResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("RESULT_REGISTRATION_DATA", niceRegistrationData)
                        putExtra("INTENT_GRADE_TYPE", niceRegistrationData.gradeType)
                        putExtra("PARAM_LOGINID", niceRegistrationData.loginId)
                        putExtra("RESULT_AUTHCODE", niceRegistrationData.authCode)
                    }
                )
            }

            else ->
                finishWithResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("RESULT_REGISTRATION_DATA", niceRegistrationData)
                    }
                )
        }
    }

    /**
     * Wrong code: clears the field, turns the border red, shows the alert text and refocuses after
     * 100 ms; refreshAuthCode undoes the red state.
     */
    override fun showErrorAlert() {
        binding.etAuthCode.setText("")
        gone(binding.ivDelete)
        binding.layoutEditAuthCode.setBackgroundResource(R.drawable.rectangle_noback_ff4155_1_all_12)
        visible(binding.groupAlert)
        binding.tvAlert.setText(getString(R.string.certification_write_alert))
        MainThreadHandler().postDelayed({
            binding.etAuthCode.requestFocus()
            CommonUtil.focusAndShowKeyboard(binding.etAuthCode)
        }, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4080 with RESULT_OK calls the presenter's argument-free SMS request; other
        // codes and results are ignored.
        if (requestCode == 4080) {
            if (resultCode == RESULT_OK) {
                presenter.requestCertificationSms()
            }
        }
    }

    /**
     * Returns the whole form to step 0: clears every field, hides all later rows and the code
     * layout, and focuses the name field after 100 ms. resendCount, niceDataReady and any running
     * countdown are left unchanged.
     */
    override fun reInit() {
        step = 0
        previousPhone = ""

        binding.tvTitle.setText(getString(R.string.certification_name_title))

        if (niceMode == NiceMode.FORGOT_PIN) visible(binding.tvSubTitle)
        else invisible(binding.tvSubTitle)

        visible(binding.layoutUserInfo)
        visible(binding.groupChangeName)

        binding.etName.text?.clear()

        gone(binding.groupNumber)
        gone(binding.groupMobile)

        binding.etNumberFront.text?.clear()
        binding.etNumberBack.text?.clear()

        gone(binding.groupPhone)

        binding.tvMobileSelect.setText("")
        binding.etPhone.text?.clear()

        gone(binding.layoutAuthCode)
        binding.etAuthCode.text?.clear()

        binding.btnNext.setText(getString(R.string.text_next))
        disableNextButton()

        MainThreadHandler().postDelayed({
            binding.etName.requestFocus()
            CommonUtil.focusAndShowKeyboard(binding.etName)
        }, 100)
    }

    /**
     * Adapts CountDownTimer to CountDownListener, turning the remaining milliseconds into whole
     * seconds.
     */
    internal inner class WaitCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val mListener: CountDownListener
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            mListener.onFinish()
        }

        // millisUntilFinished: value in ms
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: 179400 ms gives 179, so the label can show up to a
            // second less than the time actually left.
            val sec = (millisUntilFinished / 1000).toInt()
            mListener.onTick(sec)
        }
    }

    /**
     * Bundle keys used only by onSaveInstanceState and the restore code in onCreate.
     */
    companion object {
        private const val INTENT_PARAM_CERTIFICATION_STEP = "intent_certification_step"
        private const val INTENT_PARAM_CERTIFICATION_MOBILE = "intent_certification_mobile"
        private const val INTENT_PARAM_CERTIFICATION_NICE_DATA = "intent_certification_nice_data"
    }
}
