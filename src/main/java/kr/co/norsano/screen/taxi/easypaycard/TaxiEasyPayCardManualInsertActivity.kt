/*
 * Lets a user enter a payment card by hand, look up its brand from the first eight digits and,
 * once any pending policy terms are agreed, send a registration request through the presenter.
 * Card groups one and two, the expiry and the business number are plain text fields with
 * TextWatchers, while card groups three and four, the CVC and the password use
 * TaxiSecureKeypadView instances whose listeners set or clear completion flags. Every watcher and
 * listener ends in updateRegisterButton, which recomputes registerEnabled, and the register click
 * goes on only when that flag is set and setCardBrandInfo has stored a non-empty orgCode. From
 * there the path is presenter.getPolicy, then setPolicy (directly or through the policy dialog),
 * then successPolicy, registerEasyPayCard and successRegister, which finishes with a result chosen
 * from intent extras.
 */
package kr.co.norsano.screen.taxi.easypaycard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.IndCorpTypeCode
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData
import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData
import com.dorletec.konaprepaysdk.model.data.ExternalCardNumberData
import app.binding.TaxiEasyPayCardManualInsertBinding
import kr.co.norsano.custom.TaxiCustomSecuritySmallView
import kr.co.norsano.custom.TaxiCustomTab
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.screen.taxi.easypaycard.config.TaxiEasyPayCardLogoConfig
import kr.co.norsano.screen.taxi.easypaycard.contract.TaxiEasyPayCardManualInsertContract
import kr.co.norsano.screen.taxi.easypaycard.dialog.TaxiEasyPayCardPolicyDialog
import kr.co.norsano.screen.taxi.easypaycard.keyboard.TaxiSecureKeypadView
import kr.co.norsano.util.KeyboardVisibilityMonitor
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.UiUtils

/**
 * Acts as the contract's View; the presenter receives this activity and calls back into the
 * override methods below.
 */
class TaxiEasyPayCardManualInsertActivity : BaseActivity<TaxiEasyPayCardManualInsertBinding>(),
    TaxiEasyPayCardManualInsertContract.View {

    /**
     * Casts the base class binding to this screen's binding type on every access; the instance
     * comes from createBinding.
     */
    private val ui: TaxiEasyPayCardManualInsertBinding get() = binding as TaxiEasyPayCardManualInsertBinding

    /**
     * Built lazily on first use, so it is never created before the activity itself exists.
     */
    private val presenter: TaxiEasyPayCardManualInsertContract.Presenter by lazy { TaxiEasyPayCardManualInsertPresenter(this) }

    /**
     * Used only by hideKeyboardAndFocus to post the delayed focus change; other delayed steps post
     * through new MainThreadHandler instances.
     */
    private val mainHandler = MainThreadHandler()

    /**
     * Looks the dialog up by the same class-name tag showPolicyDialog adds it with; does nothing
     * when no dialog is attached.
     */
    private fun dismissPolicyDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(TaxiEasyPayCardPolicyDialog::class.java.simpleName) as TaxiEasyPayCardPolicyDialog?
        dialog?.dismiss()
    }

    /**
     * Read once from the launching intent, false when the extra is missing; together with isUse it
     * decides which branch successRegister takes.
     */
    private val isAutoUseCard: Boolean by lazy { intent.getBooleanExtra("taxi_is_auto_use_card", false) }

    private val isUse: Boolean by lazy { intent.getBooleanExtra("taxi_is_use", false) }

    /**
     * All four messages fill the same pair of format resources, with TaxiEnvHelper's tertiary
     * string for personal cards and its secondary string for corporate cards, resolved on first
     * use.
     */
    private val supportPersonalCardMessage: String by lazy {
        getString(R.string.taxi_easy_pay_card_manual_insert_support_message, TaxiEnvHelper.getTertiaryString())
    }

    private val supportCorporateCardMessage: String by lazy {
        getString(R.string.taxi_easy_pay_card_manual_insert_support_message, TaxiEnvHelper.getSecondaryString())
    }

    private val supportPersonalCardBottomMessage: String by lazy {
        getString(R.string.taxi_easy_pay_card_manual_insert_support_bottom_message, TaxiEnvHelper.getTertiaryString())
    }

    private val supportCorporateCardBottomMessage: String by lazy {
        getString(R.string.taxi_easy_pay_card_manual_insert_support_bottom_message, TaxiEnvHelper.getSecondaryString())
    }

    /**
     * Both corporate codes get the corporate text; INDIVIDUAL and any other code fall back to the
     * personal text.
     */
    private fun getSupportMessage() =
        when (indCorpType) {
            IndCorpTypeCode.INDIVIDUAL -> supportPersonalCardMessage
            IndCorpTypeCode.CORP_INDIVIDUAL, IndCorpTypeCode.CORP_PUBLIC -> supportCorporateCardMessage
            else -> supportPersonalCardMessage
        }

    private fun getSupportBottomMessage() =
        when (indCorpType) {
            IndCorpTypeCode.INDIVIDUAL -> supportPersonalCardBottomMessage
            IndCorpTypeCode.CORP_INDIVIDUAL, IndCorpTypeCode.CORP_PUBLIC -> supportCorporateCardBottomMessage
            else -> supportPersonalCardBottomMessage
        }

    /**
     * Stay null until the block posted by setupViews runs 50 ms after onCreate, so every use goes
     * through a safe call and does nothing before then.
     */
    private var cardNumber3Keypad: TaxiSecureKeypadView? = null
    private var cardNumber4Keypad: TaxiSecureKeypadView? = null
    private var cvcKeypad: TaxiSecureKeypadView? = null
    private var passwordKeypad: TaxiSecureKeypadView? = null

    /**
     * Holds the monitor created in initListener that hides and restores the bottom area.
     */
    private var keyboardObserver: KeyboardVisibilityMonitor? = null

    // 법인/개인 구분 상태
    private var indCorpType = IndCorpTypeCode.INDIVIDUAL

    // 카드사 정보 (API에서 받은 orgCode 저장)
    private var orgCode: String = ""

    // 각 입력 필드의 완전성 상태 관리
    private var cardNumber3Complete = false
    private var cardNumber4Complete = false
    private var cvcComplete = false
    private var passwordComplete = false
    /**
     * The four completion flags are set only by the keypad listeners' onCompleteInput and cleared
     * by their onValueChanged; registerEnabled is written only by updateRegisterButton and read
     * only by the register click.
     */
    private var registerEnabled = false

    override fun createBinding(): TaxiEasyPayCardManualInsertBinding {
        return TaxiEasyPayCardManualInsertBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Plain aliases of the lazily read intent extras, used by successRegister.
     */
    private val isAutoUseCardRequested: Boolean get() = isAutoUseCard
    private val isUseRequested: Boolean get() = isUse

    @SuppressLint("SetTextI18n")
    fun setIndCorpType(indCorpTypeCode: IndCorpTypeCode) {
        when (indCorpTypeCode) {
            IndCorpTypeCode.INDIVIDUAL -> {
                ui.layoutCorp.hide()
                ui.layoutBizCode.hide()
                ui.etCardNumber1.setText("")
                ui.etCardNumber2.setText("")
                ui.etCardNumber3.editText.setText("")
                ui.etCardNumber4.editText.setText("")
                ui.etExpireDayMonth.setText("")
                ui.etExpireDayYear.setText("")
                ui.etCvc.editText.setText("")
                ui.etPassword.editText.setText("")
                ui.etBizCode.setText("")
                ui.etCardNumber1.requestFocus()
                // Focus lands on the first card field while the soft keyboard is kept closed, so
                // typing starts only after the user taps.
                UiUtils.hideKeyboardForView(ui.etCardNumber1)
            }

            IndCorpTypeCode.CORP_INDIVIDUAL -> {
                ui.layoutCorp.show()
                ui.layoutBizCode.hide()
                ui.ivCorpIndividualCheck.setChecked(true)
                ui.ivCorpPublicCheck.setChecked(false)
                // Compares against the previous type, which is still stored because indCorpType is
                // assigned only after this when.
                if (indCorpType == IndCorpTypeCode.INDIVIDUAL) {
                    ui.etCardNumber1.setText("")
                    ui.etCardNumber2.setText("")
                    ui.etCardNumber3.editText.setText("")
                    ui.etCardNumber4.editText.setText("")
                    ui.etExpireDayMonth.setText("")
                    ui.etExpireDayYear.setText("")
                    ui.etCvc.editText.setText("")
                    ui.etPassword.editText.setText("")
                    ui.etBizCode.setText("")
                    ui.etCardNumber1.requestFocus()
                    UiUtils.hideKeyboardForView(ui.etCardNumber1)
                }
            }

            IndCorpTypeCode.CORP_PUBLIC -> {
                ui.layoutCorp.show()
                ui.layoutBizCode.show()
                ui.ivCorpIndividualCheck.setChecked(false)
                ui.ivCorpPublicCheck.setChecked(true)
            }

            else -> {

            }
        }
        // Stored before the button check because CORP_PUBLIC adds the ten-character business
        // number to the enabling rule, and the notice texts are picked from this value.
        indCorpType = indCorpTypeCode
        updateRegisterButton()
        ui.ivNoticeMessage.setText(getSupportMessage())
        ui.ivBottomNoticeMessage.setText(getSupportBottomMessage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views get their lengths and focus listeners before initListener attaches the watchers
        // that read them.
        setupViews()
        initListener()
    }

    override fun onDestroy() {
        // Each keypad's receiver, registered in setupViews, is unregistered before the keypad is
        // destroyed; keypads that were never created are skipped.
        super.onDestroy()
        cardNumber3Keypad?.let { keypad ->
            keypad.getNFilter()?.unregisterReceiver()
            keypad.onDestroy()
        }
        cardNumber4Keypad?.let { keypad ->
            keypad.getNFilter()?.unregisterReceiver()
            keypad.onDestroy()
        }
        cvcKeypad?.let { keypad ->
            keypad.getNFilter()?.unregisterReceiver()
            keypad.onDestroy()
        }
        passwordKeypad?.let { keypad ->
            keypad.getNFilter()?.unregisterReceiver()
            keypad.onDestroy()
        }
        presenter.detachView()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun setCardBrandInfo(data: CardBrandInfoData?) {
        data?.let {
            orgCode = data.orgCode
            // The takeIf is used only for the side effects in its branches; each branch returns
            // true.
            data.getBrandName().takeIf { code ->
                when (code) {
                    "AMEX" -> {
                        ui.etCardNumber4.setMaxLength(3)
                        cardNumber4Keypad?.getNFilter()?.setMaxLength(3)
                        ui.etCardNumber3.editText.setText("")
                        ui.etCardNumber4.editText.setText("")
                        true
                    }

                    "DINERS" -> {
                        ui.etCardNumber4.setMaxLength(2)
                        cardNumber4Keypad?.getNFilter()?.setMaxLength(2)
                        ui.etCardNumber3.editText.setText("")
                        ui.etCardNumber4.editText.setText("")
                        true
                    }

                    else -> {
                        ui.etCardNumber4.setMaxLength(4)
                        cardNumber4Keypad?.getNFilter()?.setMaxLength(4)
                        ui.etCardNumber3.editText.setText("")
                        ui.etCardNumber4.editText.setText("")
                        true
                    }
                }
            }

            // Brands without an entry in the logo map hide the card name row instead of showing
            // stale data.
            TaxiEasyPayCardLogoConfig.cardLogoMap[orgCode]?.let { config ->
                ui.layoutCardName.show()
                ui.tvCardName.text = config.cardName
                ui.ivCardImg.setBackgroundResource(config.cardLogoImgXS)
            } ?: ui.layoutCardName.hide()

            // When group two is full and group three is not yet complete, the soft keyboard is
            // hidden and group three is focused 100 ms later, which makes its focus listener open
            // the secure keypad.
            if (ui.etCardNumber2.text?.length == 4 && !cardNumber3Complete) {
                hideKeyboardAndFocus(ui.etCardNumber2, ui.etCardNumber3)
            }
        } ?: run {
            // Clearing orgCode makes the register click ignore presses until a later lookup
            // succeeds; confirming the alert clears all four groups and refocuses the first.
            orgCode = ""
            showAlert(
                getString(R.string.taxi_alert1_712_title),
                getString(R.string.taxi_alert1_712_message, getSupportBottomMessage())
            ) {
                ui.etCardNumber1.setText("")
                ui.etCardNumber2.setText("")
                ui.etCardNumber3.editText.setText("")
                ui.etCardNumber4.editText.setText("")
                ui.etCardNumber1.requestFocus()
            }
            ui.layoutCardName.hide()
        }
    }

    override fun setPolicy(data: List<DriverTCInfoData>) {
        // An empty list means there is nothing to agree to, so registration proceeds at once.
        if (data.isEmpty()) successPolicy()
        else showPolicyDialog(data)
    }

    override fun successPolicy() {
        // Closes the policy dialog if one is attached, then builds the request: groups one and two
        // and the expiry go as plain text, while groups three and four, the CVC and the password
        // come from each keypad's getEncryptionData and are null if a keypad was never created.
        dismissPolicyDialog()
        val reqData = EasyCardReqData().apply {
            setOrgCode(this@TaxiEasyPayCardManualInsertActivity.orgCode)
            indCorpTypeCode = IndCorpTypeCode.INDIVIDUAL
            cardNoInfo = ExternalCardNumberData().apply {
                part1 = ui.etCardNumber1.text.toString()
                part2 = ui.etCardNumber2.text.toString()
                part3 = cardNumber3Keypad?.getEncryptionData()
                part4 = cardNumber4Keypad?.getEncryptionData()
            }
            expiryDateInfo = TalvaRixExpiryDateData().apply {
                mm = ui.etExpireDayMonth.text.toString()
                yy = ui.etExpireDayYear.text.toString()
            }
            cvc = cvcKeypad?.getEncryptionData()
            cardPassword = passwordKeypad?.getEncryptionData()
            // The final type code is the one selected on screen, and the business number is sent
            // only for CORP_PUBLIC.
            indCorpTypeCode = indCorpType
            if (indCorpType == IndCorpTypeCode.CORP_PUBLIC) {
                bizNo = ui.etBizCode.getText().toString()
            }
        }
        // The registration call is posted to run 100 ms later on the main thread instead of being
        // made inline.
        MainThreadHandler().postDelayed({ presenter.registerEasyPayCard(reqData) }, 100)
    }

    override fun successRegister(ezpar: String) {
        // isAutoUseCard wins when both extras are true and returns the ezpar value at once; isUse
        // asks first, where the negative button finishes without ezpar and the positive one
        // returns it; otherwise a toast is shown and the result carries no data.
        when {
            isAutoUseCardRequested -> {
                val resultIntent = Intent().apply {
                    putExtra("taxi_ezpar", ezpar)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            isUseRequested -> {
                showAlert(getString(R.string.taxi_easy_pay_card_manual_insert_use_title),
                    getString(R.string.taxi_easy_pay_card_manual_insert_use_message),
                    getString(R.string.cancel),
                    getString(R.string.taxi_easy_pay_card_manual_insert_use_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            setResult(RESULT_OK)
                            finish()
                        }

                        override fun onPositive() {
                            val resultIntent = Intent().apply {
                                putExtra("taxi_ezpar", ezpar)
                            }
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    })
            }

            else -> {
                UiUtils.showToast(this, getString(R.string.taxi_toast_165))
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun showPolicyDialog(data: List<DriverTCInfoData>) {
        // The tag check keeps a second setPolicy from stacking another dialog; the dialog cannot
        // be cancelled, and its agreed items go to presenter.updatePolicy.
        with(supportFragmentManager) {
            if (findFragmentByTag(TaxiEasyPayCardPolicyDialog::class.java.simpleName) == null) {
                TaxiEasyPayCardPolicyDialog.newInstance(data, object :
                    TaxiEasyPayCardPolicyDialog.OnDialogPolicyCallback {
                    override fun onComplete(policy: List<DriverTCInfoBaseData>) {
                        presenter.updatePolicy(policy)
                    }

                    override fun onCancel() {}
                }).apply {
                    isCancelable = false
                    // Inside apply this is the dialog, so beginTransaction resolves to the with
                    // receiver, the activity's fragment manager, which adds the dialog under its
                    // class-name tag.
                    beginTransaction()
                        .add(this, TaxiEasyPayCardPolicyDialog::class.java.simpleName)
                        .commit()
                }
            }
        }
    }

    // 유틸리티 함수들
    private fun hideKeyboardAndFocus(currentView: View, nextView: View) {
        // Acts only when the current view is an EditText; the next view is focused 100 ms after
        // the soft keyboard is asked to hide, so the keypad opened by its focus listener does not
        // overlap the closing keyboard.
        if (currentView is EditText) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            mainHandler.postDelayed({ nextView.requestFocus() }, 100)
        }
    }

    private fun onKeyboardShown(bottom: Int) {
        // When the bottom value reported by a keypad matches the CVC row's bottom edge, the form
        // is scrolled 30 ms later so the password label's bottom is at the top, bringing the next
        // field into view above the keypad.
        if (bottom == ui.layoutCvc.bottom) {
            MainThreadHandler().postDelayed({ ui.scrollMain.scrollTo(0, ui.tvPasswordLabel.bottom) }, 30)
        }
    }

    private fun updateRegisterButton() {
        // Enabling needs groups one and two at exactly 4 characters, groups three and four
        // complete, month and year at 2 characters each, CVC and password complete, and for
        // CORP_PUBLIC a 10-character business number. A CORP_PUBLIC entry with a 9-digit business
        // number leaves the button grey; any code other than the three known ones never enables
        // it.
        val isCardComplete = ui.etCardNumber1.text?.length == 4 &&
                ui.etCardNumber2.text?.length == 4 &&
                cardNumber3Complete && cardNumber4Complete

        val isExpiryComplete = ui.etExpireDayMonth.text?.length == 2 &&
                ui.etExpireDayYear.text?.length == 2

        val isSecurityComplete = cvcComplete && passwordComplete

        val cardTypeCondition = when (indCorpType) {
            IndCorpTypeCode.INDIVIDUAL, IndCorpTypeCode.CORP_INDIVIDUAL -> true
            IndCorpTypeCode.CORP_PUBLIC -> ui.etBizCode.text?.length == 10
            else -> false
        }

        // Only the background colour changes; the button still receives clicks, which the click
        // handler gates on registerEnabled.
        if (isCardComplete && isExpiryComplete && isSecurityComplete && cardTypeCondition) {
            registerEnabled = true
            ui.btnRegister.setBackgroundResource(R.color.taxi_color)
        } else {
            registerEnabled = false
            ui.btnRegister.setBackgroundResource(R.color.taxi_c_999999)
        }
    }

    private fun setupViews() {
        // Field lengths set here (4, 4, 3, 2) match the setMaxLength values given to each keypad
        // filter below.
        ui.ivNoticeMessage.setText(getSupportMessage())
        ui.ivBottomNoticeMessage.setText(getSupportBottomMessage())
        ui.etCardNumber3.apply {
            onFocusChangeListener = cardNumber3FocusListener
            setMaxLength(4)
        }

        ui.etCardNumber4.apply {
            onFocusChangeListener = cardNumber4FocusListener
            setMaxLength(4)
        }

        ui.etCvc.apply {
            onFocusChangeListener = cvcFocusListener
            setMaxLength(3)
            setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        }

        ui.etPassword.apply {
            onFocusChangeListener = passwordFocusListener
            setMaxLength(2)
            setGravity(Gravity.CENTER)
        }

        ui.etExpireDayMonth.onFocusChangeListener = expiryMonthFocusListener
        ui.etExpireDayYear.onFocusChangeListener = expiryYearFocusListener
        ui.etBizCode.onFocusChangeListener = bizNoFocusListener

        // Keypads are built 50 ms after setup, each bound to its edit text and anchor layout, with
        // a receiver registered here and unregistered in onDestroy. Both card-number keypads share
        // layoutCardNumber as their anchor.
        MainThreadHandler().postDelayed({
            cardNumber3Keypad = TaxiSecureKeypadView(this, ui.layoutCardNumber, keyboardListener).also {
                it.setEditText(ui.etCardNumber3.editText)
                it.getNFilter()?.apply {
                    setMaxLength(4)
                    setFocusable(false)
                    setViewTopLayoutable(true)
                    setParentViewClickable(true)
                    setNumPadHeight(0.4f)
                    setBottomDoneButtonVisible(true)
                    setBottomDeleteButtonVisible(false)
                    setBottomReplaceButtonVisible(true)
                    setGravity(Gravity.CENTER)
                    // Bezel and keypad background colours are read from string resources.
                    setBezelSizeWithColor(0f, this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_bezelsizewithcolor))
                    setNumKeyPadBackGroundColor(this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_numkeypadbackgourndcolor))
                    setUseTalkbackViaSpeaker(true)
                    registerReceiver()
                }
            }

            cardNumber4Keypad = TaxiSecureKeypadView(this, ui.layoutCardNumber, keyboardListener).also {
                it.setEditText(ui.etCardNumber4.editText)
                it.getNFilter()?.apply {
                    setMaxLength(4)
                    setFocusable(false)
                    setViewTopLayoutable(true)
                    setParentViewClickable(true)
                    setNumPadHeight(0.4f)
                    setBottomDoneButtonVisible(true)
                    setBottomDeleteButtonVisible(false)
                    setBottomReplaceButtonVisible(true)
                    setGravity(Gravity.CENTER)
                    setBezelSizeWithColor(0f, this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_bezelsizewithcolor))
                    setNumKeyPadBackGroundColor(this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_numkeypadbackgourndcolor))
                    setUseTalkbackViaSpeaker(true)
                    registerReceiver()
                }
            }

            cvcKeypad = TaxiSecureKeypadView(this, ui.layoutCvc, keyboardListener).also {
                it.setEditText(ui.etCvc.editText)
                it.getNFilter()?.apply {
                    setMaxLength(3)
                    setFocusable(false)
                    setViewTopLayoutable(true)
                    setParentViewClickable(true)
                    setNumPadHeight(0.4f)
                    setBottomDoneButtonVisible(true)
                    setBottomDeleteButtonVisible(false)
                    setBottomReplaceButtonVisible(true)
                    setGravity(Gravity.CENTER)
                    setBezelSizeWithColor(0f, this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_bezelsizewithcolor))
                    setNumKeyPadBackGroundColor(this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_numkeypadbackgourndcolor))
                    setUseTalkbackViaSpeaker(true)
                    registerReceiver()
                }
            }

            passwordKeypad = TaxiSecureKeypadView(this, ui.layoutPassword, keyboardListener).also {
                it.setEditText(ui.etPassword.editText)
                it.getNFilter()?.apply {
                    setMaxLength(2)
                    setFocusable(false)
                    setViewTopLayoutable(true)
                    setParentViewClickable(true)
                    setNumPadHeight(0.4f)
                    setBottomDoneButtonVisible(true)
                    setBottomDeleteButtonVisible(false)
                    setBottomReplaceButtonVisible(true)
                    setGravity(Gravity.CENTER)
                    setBezelSizeWithColor(0f, this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_bezelsizewithcolor))
                    setNumKeyPadBackGroundColor(this@TaxiEasyPayCardManualInsertActivity.getString(R.string.taxi_login_main_01_numkeypadbackgourndcolor))
                    setUseTalkbackViaSpeaker(true)
                    registerReceiver()
                }
            }
        }, 50)
    }

    private fun initListener() {
        ui.btnBack.setOnClickListener { finish() }

        ui.customTab.setOnCustomTabListener(object : TaxiCustomTab.OnCustomTabListener {
            // Tab 0 selects INDIVIDUAL and tab 1 selects CORP_INDIVIDUAL; selecting the tab
            // already in use does nothing, and either change reopens the supported-card info box.
            override fun onSelect(index: Int) {
                if (index == 0 && indCorpType != IndCorpTypeCode.INDIVIDUAL) {
                    ui.layoutSupportCardInfoBox.show()
                    setIndCorpType(IndCorpTypeCode.INDIVIDUAL)
                    return
                }
                if (index == 1 && indCorpType == IndCorpTypeCode.INDIVIDUAL) {
                    ui.layoutSupportCardInfoBox.show()
                    setIndCorpType(IndCorpTypeCode.CORP_INDIVIDUAL)
                    return
                }
            }
        })

        ui.layoutCorpIndividual.setOnClickListener {
            // The two corporate rows act like a radio pair, calling setIndCorpType only when the
            // selection actually changes.
            if (indCorpType == IndCorpTypeCode.CORP_PUBLIC) {
                setIndCorpType(IndCorpTypeCode.CORP_INDIVIDUAL)
            }
        }

        ui.layoutCorpPublic.setOnClickListener {
            if (indCorpType == IndCorpTypeCode.CORP_INDIVIDUAL) {
                setIndCorpType(IndCorpTypeCode.CORP_PUBLIC)
            }
        }


        ui.btnRegister.setOnClick {
            // Both a looked-up card brand and a complete form are required before the policy check
            // starts.
            if (orgCode.isNotEmpty() && registerEnabled) {
                presenter.getPolicy()
            }
        }

        ui.btnCloseSupportCardInfoBox.setOnClick {
            ui.layoutSupportCardInfoBox.hide()
        }

        // 카드번호 입력 리스너들
        ui.etCardNumber1.addTextChangedListener(cardNumber1Watcher)
        ui.etCardNumber2.addTextChangedListener(cardNumber2Watcher)
        ui.etCardNumber3.setOnInputPasswordListener(cardNumber3InputListener)
        ui.etCardNumber4.setOnInputPasswordListener(cardNumber4InputListener)

        // 만료일 입력 리스너들
        ui.etExpireDayMonth.addTextChangedListener(expiryMonthWatcher)
        ui.etExpireDayYear.addTextChangedListener(expiryYearWatcher)

        // 보안 필드 리스너들
        ui.etCvc.setOnInputPasswordListener(cvcInputListener)
        ui.etPassword.setOnInputPasswordListener(passwordInputListener)

        // 사업자번호 리스너
        ui.etBizCode.addTextChangedListener(bizNoWatcher)

        // 키보드 옵저버 설정
        keyboardObserver = KeyboardVisibilityMonitor(window, {
                // These two callbacks given to KeyboardVisibilityMonitor hide and then restore the
                // bottom area and the register button.
                ui.layoutBottom.hide()
                ui.btnRegister.hide()
            }, {
                ui.layoutBottom.show()
                ui.btnRegister.show()
            })
    }

    private val cardNumber1Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A full first group moves focus on while the second is incomplete; when both are full the
        // eight digits are sent for a brand lookup, for example "1234" and "5678" become
        // "12345678"; otherwise the card name row is hidden.
        override fun afterTextChanged(s: Editable?) {
            if (ui.etCardNumber1.text?.length == 4 && ui.etCardNumber2.text?.length != 4) {
                ui.etCardNumber2.requestFocus()
            } else if (ui.etCardNumber1.text?.length == 4 && ui.etCardNumber2.text?.length == 4) {
                presenter.getCardBrandInfo("${ui.etCardNumber1.getText()}${ui.etCardNumber2.getText()}")
            } else {
                if (ui.layoutCardName.isVisible) {
                    ui.layoutCardName.hide()
                }
            }
        }
    }

    private val cardNumber2Watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A full second group triggers the brand lookup only while group three is incomplete;
            // if group three is already complete the field just gives up focus and the button is
            // recomputed. A shorter value hides the card name row.
            if (ui.etCardNumber2.text?.length == 4 && !cardNumber3Complete) {
                presenter.getCardBrandInfo("${ui.etCardNumber1.getText()}${ui.etCardNumber2.getText()}")
            } else if (ui.etCardNumber2.text?.length == 4 && cardNumber3Complete) {
                ui.etCardNumber2.clearFocus()
                updateRegisterButton()
            } else {
                if (ui.layoutCardName.isVisible) {
                    ui.layoutCardName.hide()
                }
            }
        }

    }

    private val cardNumber3InputListener =
        object : TaxiCustomSecuritySmallView.OnInputPasswordListener {
            // Completion moves to group four unless it is already complete, in which case this
            // keypad closes and the button is recomputed; any later change clears the flag.
            override fun onCompleteInput() {
                cardNumber3Complete = true
                if (!cardNumber4Complete) {
                    ui.etCardNumber4.requestFocus()
                } else {
                    ui.etCardNumber3.clearFocus()
                    cardNumber3Keypad?.closeKeyPad()
                    updateRegisterButton()
                }
            }

            override fun onValueChanged() {
                cardNumber3Complete = false
                updateRegisterButton()
            }

            override fun onPasswordClicked(v: TaxiCustomSecuritySmallView?) {}
        }

    private val cardNumber4InputListener =
        object : TaxiCustomSecuritySmallView.OnInputPasswordListener {
            // After group four, focus moves to the expiry month unless the month already has 2
            // characters, in which case the keypad closes and the button is recomputed.
            override fun onCompleteInput() {
                cardNumber4Complete = true
                if (ui.etExpireDayMonth.text?.length == 2) {
                    ui.etCardNumber4.clearFocus()
                    cardNumber4Keypad?.closeKeyPad()
                    updateRegisterButton()
                } else {
                    ui.etExpireDayMonth.requestFocus()
                }
            }

            override fun onValueChanged() {
                cardNumber4Complete = false
                updateRegisterButton()
            }

            override fun onPasswordClicked(v: TaxiCustomSecuritySmallView?) {}
        }

    private val expiryMonthWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A 2-character month moves focus to the year while the year is incomplete; with both at 2
        // characters focus is released and the button is recomputed.
        override fun afterTextChanged(s: Editable?) {
            if (ui.etExpireDayMonth.text?.length == 2 && ui.etExpireDayYear.text?.length != 2) {
                ui.etExpireDayYear.requestFocus()
            } else if (ui.etExpireDayMonth.text?.length == 2 && ui.etExpireDayYear.text?.length == 2) {
                ui.etExpireDayMonth.clearFocus()
                updateRegisterButton()
            }
        }
    }

    private val expiryYearWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A 2-character year hands off to the CVC keypad through hideKeyboardAndFocus while
            // the CVC is incomplete; otherwise focus is released and the button is recomputed.
            if (ui.etExpireDayYear.text?.length == 2 && !cvcComplete) {
                hideKeyboardAndFocus(ui.etExpireDayYear, ui.etCvc)
            } else if (ui.etExpireDayYear.text?.length == 2 && cvcComplete) {
                ui.etExpireDayYear.clearFocus()
                updateRegisterButton()
            }
        }
    }

    private val cvcInputListener = object : TaxiCustomSecuritySmallView.OnInputPasswordListener {
        // Completion moves to the password unless it is already complete, in which case the CVC
        // keypad closes and the button is recomputed.
        override fun onCompleteInput() {
            cvcComplete = true
            if (!passwordComplete) {
                ui.etPassword.requestFocus()
            } else {
                ui.etCvc.clearFocus()
                cvcKeypad?.closeKeyPad()
                updateRegisterButton()
            }
        }

        override fun onValueChanged() {
            cvcComplete = false
            updateRegisterButton()
        }

        override fun onPasswordClicked(v: TaxiCustomSecuritySmallView?) {}
    }

    private val passwordInputListener = object : TaxiCustomSecuritySmallView.OnInputPasswordListener {
        override fun onCompleteInput() {
            passwordComplete = true
            // For CORP_PUBLIC with a business number not yet 10 characters, focus goes to that
            // field and returns before recomputing; otherwise the button is recomputed and focus
            // moves to layoutBottomEmpty, away from the secure fields.
            if (indCorpType == IndCorpTypeCode.CORP_PUBLIC && ui.etBizCode.text?.length != 10) {
                ui.etBizCode.requestFocus()
                return
            }
            updateRegisterButton()
            cvcKeypad?.closeKeyPad()
            ui.layoutBottomEmpty.requestFocus()
        }

        override fun onValueChanged() {
            passwordComplete = false
            updateRegisterButton()
        }

        override fun onPasswordClicked(v: TaxiCustomSecuritySmallView?) {}
    }

    private val bizNoWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // At 10 characters focus leaves the field and the soft keyboard hides; the button is
            // recomputed on every change, so deleting a digit disables it again.
            if (ui.etBizCode.text?.length == 10) {
                ui.layoutBottomEmpty.requestFocus()
                UiUtils.hideKeyboardForView(ui.etBizCode)
            }
            updateRegisterButton()
        }
    }

    // 포커스 리스너들
    private val expiryMonthFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) UiUtils.showKeyboard(this, ui.etExpireDayMonth)
    }

    /**
     * Plain text fields open the system keyboard when they gain focus.
     */
    private val expiryYearFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) UiUtils.showKeyboard(this, ui.etExpireDayYear)
    }

    private val bizNoFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) UiUtils.showKeyboard(this, ui.etBizCode)
    }

    // 보안 키패드 포커스 리스너들
    private val cardNumber3FocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // The system keyboard is hidden before the secure keypad opens so both are never shown
            // together; losing focus closes the keypad, and nothing happens while the keypad is
            // still null.
            UiUtils.hideKeyboard(this)
            cardNumber3Keypad?.showKeyPad()
        } else {
            cardNumber3Keypad?.closeKeyPad()
        }
    }

    private val cardNumber4FocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            UiUtils.hideKeyboard(this)
            cardNumber4Keypad?.showKeyPad()
        } else {
            cardNumber4Keypad?.closeKeyPad()
        }
    }

    private val cvcFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            UiUtils.hideKeyboard(this)
            cvcKeypad?.showKeyPad()
        } else {
            cvcKeypad?.closeKeyPad()
        }
    }

    private val passwordFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            UiUtils.hideKeyboard(this)
            passwordKeypad?.showKeyPad()
        } else {
            passwordKeypad?.closeKeyPad()
        }
    }

    private val keyboardListener = object : TaxiSecureKeypadView.onShowSeKeyboardListener {
        // Opening a keypad sizes and shows the spacer and may scroll the form; closing hides the
        // spacer again.
        override fun onShow(bottom: Int) {
            updateDummyView(true)
            onKeyboardShown(bottom)
        }

        override fun onClose() {
            updateDummyView(false)
        }
    }

    private fun updateDummyView(isShow: Boolean) {
        // The spacer lets the form scroll far enough that fields stay above the keypad. Visible
        // height is screen minus tab minus body; required space is keypad height plus 20 dp.
        // Example: screen 2000, tab 100 and body 1500 give 400; a keypad of 800 plus 60 px needs
        // 860, which is larger, so with a 150 register button and a 200 bottom area the spacer
        // gets 860 - 350 = 510. When the visible height is enough, the spacer height is 0.
        val scrollViewVisibleHeight =
            CommonUtil.getScreenHeight(this) - ui.customTab.height - ui.layoutBody.height

        // Before the keypad view is laid out its height reads 0, so 40% of the screen is used,
        // matching the setNumPadHeight(0.4f) given to each keypad.
        val keypadHeight = ui.nfNumView.root.height.takeIf {
            it != 0
        } ?: (CommonUtil.getScreenHeight(this) * 0.4).toInt()

        val requiredDummyAreaForKeypad = keypadHeight + UiUtils.dpToPx(this, 20f)
        val lp = ui.dummyView.layoutParams

        if (scrollViewVisibleHeight < requiredDummyAreaForKeypad) {
            lp.height = requiredDummyAreaForKeypad - (
                    ui.btnRegister.height + ui.layoutBottom.height)
        } else {
            lp.height = 0
        }
        if (scrollViewVisibleHeight < requiredDummyAreaForKeypad) {
            lp.height = requiredDummyAreaForKeypad - (
                    ui.btnRegister.height + ui.layoutBottom.height)
        } else {
            lp.height = 0
        }

        ui.dummyView.layoutParams = lp

        if (isShow) ui.dummyView.show() else ui.dummyView.hide()
    }

    override fun onBackPressed() {
        // The first keypad whose closeKeyPad returns true takes the back press; a null keypad
        // counts as not closed, and only when none report true does the normal back handling run.
        when {
            cardNumber3Keypad?.closeKeyPad() == true -> return
            cardNumber4Keypad?.closeKeyPad() == true -> return
            cvcKeypad?.closeKeyPad() == true -> return
            passwordKeypad?.closeKeyPad() == true -> return
            else -> super.onBackPressed()
        }
    }
}
