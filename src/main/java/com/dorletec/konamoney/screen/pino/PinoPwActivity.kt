/*
 * Collects a password through the NFilter secure keypad and passes only its encrypted form to the
 * presenter. Tapping the password field resets local state and opens the keypad. Each keypad
 * callback goes to handleNFilterResult, which shows the typed length as dots, stores the latest
 * encrypted data and toggles the clear icon and confirm button. The fields passwordLength,
 * encryptedData and keypadOpen are shared by the field tap, the clear icon, back handling and the
 * result handler, so each of these resets them together. The presenter reports back through
 * resetPwInput and showError.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoPwContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import com.melvivio.nfilter.util.SecurityHelper
import app.binding.PinoPasswordBinding
import service.AccountActionType

class PinoPwActivity : BaseActivity<PinoPasswordBinding>(), PinoPwContract.View {

    /**
     * Number of characters the keypad last reported for the field; each new dummy-data length is
     * compared with it to decide whether to add or remove a dot.
     */
    var passwordLength = 0
    /**
     * Guards the field tap so a second tap while the keypad is up does not wipe the input and
     * reopen it; cleared when the keypad is closed by its result or by back handling.
     */
    var keypadOpen = false
    /**
     * Created in initNFilter during onCreate, so using it any earlier throws; onDestroy
     * unregisters its receiver and clears it.
     */
    lateinit var nFilter1: NFilter

    override fun getTransitionType(): TransitionType = TransitionType.BOTTOM

    override fun createBinding(): PinoPasswordBinding =
        PinoPasswordBinding.inflate(layoutInflater)
    /**
     * Created on first use, which is the init call in onCreate.
     */
    val presenter: PinoPwPresenter by lazy { PinoPwPresenter(this) }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    /**
     * Outside dex mode, every system service this activity looks up is wrapped by SecurityHelper;
     * in dex mode the plain service is returned.
     */
    override fun getSystemService(name: String): Any? {
        return if (!NFilterUtils.getInstance().isDexMode(this)) {
            SecurityHelper.getWrappedSystemService(
                super.getSystemService(name),
                name
            )
        } else super.getSystemService(name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getStringRes(R.string.pino_pw_title))
        setupHeader()
        initListener()
        initNFilter()
        setupPlaceholder()
        // The launching intent's extras are kept when the screen is recreated.
        presenter.init(intent.extras)
    }

    /**
     * Encrypted keypad input, empty when nothing is entered; the confirm button submits this,
     * never plain text.
     */
    var encryptedData = ""

    private fun setupHeader() {
        binding.tvHeaderTitle.applyText(getString(R.string.pino_pw_header_title))
        // The button starts disabled until the keypad closes with encrypted data present.
        updateConfirmButton(false)
    }


    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("PINOPW")
    }

    /**
     * Background, clickable and enabled are set together so the button's look and behavior stay in
     * step.
     */
    private fun updateConfirmButton(isAvailable: Boolean) {
        if (isAvailable) {
            binding.tvPositive.setBackgroundResource(R.drawable.rectangle_24c6c1_all_8)
            binding.tvPositive.setClickable(true)
            binding.tvPositive.setEnabled(true)
        } else {
            binding.tvPositive.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
            binding.tvPositive.setClickable(false)
            binding.tvPositive.setEnabled(false)
        }
    }

    private fun setupPlaceholder() {

    }


    private fun handleNFilterResult(nFilterTO: NFilterTO) {

        // When the focus equals this fixed value, the handler closes the keypad and settles the
        // confirm state; any other value is treated as an input update.
        if (nFilterTO.getFocus() == -5743565934200411539L) {
            nFilter1.nFilterClose(8)

            if (encryptedData.length > 0) {
                binding.tvPositive.setBackgroundResource(R.drawable.rectangle_24c6c1_all_8)
                updateConfirmButton(true)
            } else {
                binding.tvPositive.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
                binding.pwdEt.resetBackground()
            }

            keypadOpen = false
        } else {
            if (nFilterTO.getPlainLength() > 0) {
                Log.i(
                    "nFilter",
                    "nFilterResult - fieldName : " + String(
                        nFilterTO.getFieldName(),
                        Charsets.UTF_8
                    )
                )
                Log.i("nFilter", "nFilterResult char PlainLength : " + nFilterTO.getPlainLength())
                Log.i("nFilter", "nFilterResult char DummyData : " + nFilterTO.getDummyData())

                binding.ivClear.show()

                val field = String(nFilterTO.getFieldName(), Charsets.UTF_8)
                if (field == "pwdEt") {
                    // The dummy data length follows the typed length, so comparing it with the
                    // stored count shows an add or a delete: stored 3 and new length 4 adds a dot,
                    // 2 removes one, and an equal length changes nothing.
                    if (nFilterTO.getDummyData()
                            .length > passwordLength
                    ) binding.pwdEt.addDot() else if (passwordLength > nFilterTO.getDummyData().length) {
                        binding.pwdEt.removeLastDot()
                    }
                    encryptedData = nFilterTO.getEncData()
                    passwordLength = nFilterTO.getDummyData().length
                }
            } else {
                // A zero plain length means the input was emptied, so all dots and the stored data
                // are cleared.
                val field = String(nFilterTO.getFieldName(), Charsets.UTF_8)
                if (field == "pwdEt") {
                    if (nFilterTO.getDummyData() != null && passwordLength > nFilterTO.getDummyData().length) {
                        binding.pwdEt.removeLastDot()
                    }
                    encryptedData = ""
                    passwordLength = 0
                    binding.pwdEt.clearDots()
                }
            }
        }
        // Runs after both branches, so the clear icon ends up matching whether encrypted data is
        // held.
        if (encryptedData.length > 0) {
            binding.ivClear.show()
        } else {
            binding.ivClear.hide()
        }
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    FirebaseAnalyticsUtil.logEvent("PINOClick_back_1")

                    finish()
                }
            })

        binding.tvPwReset.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("PINOClick_PwReset_1")
            // The presenter supplies the certification flag. Y leads to a password check under
            // request code 6003, whose OK result is handled in onActivityResult; any other value
            // opens the reset screen directly.
            presenter.checkCertification(
                func = { isCert ->
                    if (YnStatus.convStatus(isCert) == YnStatus.Y) {
                        ActivityUtil.openCheckPassword(this, 6003)
                    } else {
                        ActivityUtil.openPinoAuthPw(this, AccountActionType.RESET_PW)
                    }
                }
            )
        }


        // Clears the view, the keypad's own buffer and the local copies together, so none of them
        // keeps old input.
        binding.ivClear.setOnSafeClick {
            binding.ivClear.hide()

            binding.tvPwError.hide()
            binding.pwdEt.clearDots()
            nFilter1.resetData()
            encryptedData = ""
            passwordLength = 0
            updateConfirmButton(false)
      }

        binding.tvPositive.setOnSafeClick {
            // Only the encrypted data is sent to the presenter.
            presenter.checkPinoPasswordAndOpenDoc(encryptedData)

            FirebaseAnalyticsUtil.logEvent("PINOClick_Confirm")
        }
    }

    private fun initNFilter() {
        // Configures the keypad before it is shown: plain data off, a public key from the SDK
        // setup, and every result routed to handleNFilterResult.
        nFilter1 = NFilter(this)
        nFilter1.setNoPadding(true)
        nFilter1.setPlainDataEnable(false)
        nFilter1.setChangeButtonDescription("영문 변환")
        nFilter1.setViewTopLayoutable(false)




        nFilter1.apply {
            setUseTalkbackViaSpeaker(true)
            registerReceiver()

            setPublicKey(KonaPrePay.getInstance().setUp.publicKeyFromDb)

            setOnClickListener { nFilterResult: NFilterTO -> handleNFilterResult(nFilterResult) }
        }

        binding.pwdEt.setOnSafeClick {


            // Opening the keypad wipes any earlier entry, so each keypad session starts from an
            // empty password.
            if (!keypadOpen) {
                keypadOpen = true

                binding.pwdEt.clearDots()
                binding.pwdEt.setActiveBackground()
                passwordLength = 0
                encryptedData = ""

                binding.tvPwError.hide()
                binding.ivClear.hide()

                updateConfirmButton(false)
                // If the keypad reports a visibility of 0 it is closed first, then reopened under
                // the field name "pwdEt" that handleNFilterResult checks for.
                if (nFilter1!!.isNFilterViewVisibility() == 0) nFilter1!!.nFilterClose(8)
                nFilter1!!.setFieldName("pwdEt")
                nFilter1!!.setCharKeyPadButtonHeight(55)
                nFilter1!!.onViewNFilter(6868156910171058480L)
                nFilter1!!.setLocaleEnable(true)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the receiver registration made in initNFilter.
        nFilter1.unregisterReceiver()
        nFilter1.nFilterClear()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reached after a successful password check started with the same request code by the
        // reset click.
        if (requestCode == 6003 && resultCode == Activity.RESULT_OK) {
            ActivityUtil.openPinoAuthPw(this, AccountActionType.RESET_PW)
        }
    }

    override fun onBackPressed() {
        // When the keypad reports a visibility of 0, back closes it and clears keypadOpen instead
        // of leaving the screen.
        if (nFilter1.isNFilterViewVisibility() == 0) {
            keypadOpen = false
            nFilter1?.nFilterClose(8)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clears the dots and shows the hint, but leaves encryptedData and passwordLength as they are.
     */
    override fun resetPwInput()
    {
        binding.pwdEt.removeAllDots()
        binding.pwdEt.setHintAndShow(getStringRes(R.string.pino_pw_hint))
        updateConfirmButton(false)

        binding.ivClear.hide()
    }

    /**
     * Sets the error look and message, then resets input; resetPwInput does not hide the error
     * text, so it stays until the field is tapped or cleared.
     */
    override fun showError() {
        binding.pwdEt.setErrorState()
        binding.tvPwError.show()
        resetPwInput()
    }
}
