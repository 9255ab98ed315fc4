/*
 * Runs the screen where a user registers a check card: the first two number groups and the expiry
 * are typed into plain fields, while groups three and four, the CVC and a two-digit password go
 * through secure keypads that hand back encrypted values. Text watchers and keypad listeners move
 * focus forward field by field and update completion flags, and updateSubmitButton turns those
 * flags into the submit state. On submit, the presenter first fetches candidate cards, then
 * optionally updates a policy, then registers. It answers through setPolicy and
 * responseRegisterExternalCard. The keypads are lateinit and are created in initNFilter, so
 * onCreate must run its init steps before any focus change or back press reads them.
 */
package com.dorletec.konamoney.screen.registration

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onViewClick
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.registration.contract.CheckCardRegistrationContract
import com.dorletec.konamoney.screen.registration.dialog.CheckCardRegistDialog
import com.dorletec.konamoney.screen.registration.dialog.CheckCardSelectDialog
import com.dorletec.konamoney.screen.registration.dialog.RegistNoneDialog
import com.dorletec.konamoney.screen.registration.keyboard.CustomCheckCardSecuritySmallView
import com.dorletec.konamoney.screen.registration.keyboard.SecureKeypadView
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardNumberData
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.CheckCardCompanyBinding
import app.binding.CheckCardRegistrationBinding

/**
 * Implements the contract View so the presenter, created lazily with this activity, can call back
 * setPolicy and responseRegisterExternalCard.
 */
class CheckCardRegistrationActivity : BaseExActivity<CheckCardRegistrationBinding>(),
    CheckCardRegistrationContract.View {

    /**
     * Keypads for group three, group four, the CVC and the password. They are assigned only in
     * initNFilter, so every focus listener, onBackPressed and onDestroy depends on that having
     * run.
     */
    private lateinit var keyNFilterNumber3: SecureKeypadView
    private lateinit var keyNFilterNumber4: SecureKeypadView
    private lateinit var keyNFilterCvc: SecureKeypadView
    private lateinit var keyNFilterPwd: SecureKeypadView
    /**
     * Completion flags for the four keypad-backed fields. Each listener's onCompleteInput sets its
     * flag and onValueChanged clears it. updateSubmitButton reads these flags instead of those
     * fields' text lengths.
     */
    private var part3Complete = false
    private var part4Complete = false
    private var cvcComplete = false
    private var pwdComplete = false
    /**
     * Mirrors the button's enabled look set in updateSubmitButton; the positive click handler
     * returns early while it is false.
     */
    private var submitEnabled = false
    /**
     * Filled from data.cardId in responseRegisterExternalCard, or empty when that is null.
     * finishWithResult returns it as CARD_ID only when goToWallet is true.
     */
    private var registeredCardId = ""
    /**
     * Holds the first not-yet-accepted policy from setPolicy, otherwise a blank PolicyData. The
     * selection dialog passes it to presenter.updatePolicy before registering whenever the policy
     * layout is visible.
     */
    private var policyData: PolicyData = PolicyData()

    /**
     * Read from the "upload_card_data" extra, using the typed overload on API 33 and above. Falls
     * back to a new UploadCardData when the extra is missing or has another type, so it is never
     * null. Company tile clicks overwrite its cardRegisterType.
     */
    private val uploadCardData: UploadCardData by lazy {
        val cardData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("upload_card_data", UploadCardData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("upload_card_data") as? UploadCardData
        }
        cardData ?: UploadCardData()
    }
    val presenter: CheckCardRegistrationPresenter by lazy {
        CheckCardRegistrationPresenter(this)
    }

    /**
     * Given to every SecureKeypadView. onShow first sizes and shows the spacer, then lets
     * onKeyboardShown scroll; onClose hides the spacer again.
     */
    private val showKeyboardListener =
        object : CheckCardRegistrationContract.onShowSeKeyboardListener {
            override fun onClose() {
                setDummyViewVisible(false)
            }

            override fun onShow(bottom: Int) {
                setDummyViewVisible(true)
                onKeyboardShown(bottom)
            }
        }
    private val mainThreadHandler = MainThreadHandler()

    /**
     * Shared by the first two plain number fields, which both highlight the single
     * etCardFullNumberLayout section.
     */
    private var cardNumberFocus = View.OnFocusChangeListener { _, z ->
        setSectionSelected(binding.etCardFullNumberLayout, z)
    }

    /**
     * Month and year share layoutExpireDate, so either field gaining focus highlights the same
     * section, and the system keyboard is shown explicitly on gain.
     */
    private var expireMonthFocus = View.OnFocusChangeListener { _, z ->
        if (z) CommonUtil.showSoftInput2(this, binding.etExpireMonth)
        setSectionSelected(binding.layoutExpireDate, z)
    }

    private var expireYearFocus = View.OnFocusChangeListener { _, z ->
        if (z) CommonUtil.showSoftInput2(this, binding.etExpireYear)
        setSectionSelected(binding.layoutExpireDate, z)
    }

    /**
     * On gain, hides the system keyboard before opening the secure keypad, so the two are not open
     * together. On loss, closes the keypad.
     */
    private var card3Focus = View.OnFocusChangeListener { _, z ->
        if (z) {
            CommonUtil.hideKeyboard(this)
            keyNFilterNumber3.showKeyPad()
        } else {
            keyNFilterNumber3.closeKeyPad()
        }
        setSectionSelected(binding.etCardFullNumberLayout, z)
    }

    /**
     * Same as card3Focus but for group four. Both groups share etCardFullNumberLayout with the
     * plain groups.
     */
    private var card4Focus = View.OnFocusChangeListener { _, z ->
        if (z) {
            CommonUtil.hideKeyboard(this)
            keyNFilterNumber4.showKeyPad()
        } else {
            keyNFilterNumber4.closeKeyPad()
        }
        setSectionSelected(binding.etCardFullNumberLayout, z)
    }

    /**
     * CVC and password open their keypads without hiding the system keyboard first, unlike groups
     * three and four.
     */
    private var cvcFocus = View.OnFocusChangeListener { _, z ->
        if (z) keyNFilterCvc.showKeyPad() else keyNFilterCvc.closeKeyPad()
        setSectionSelected(binding.layoutCvc, z)
    }

    private var pwdFocus = View.OnFocusChangeListener { _, z ->
        if (z) keyNFilterPwd.showKeyPad() else keyNFilterPwd.closeKeyPad()
        setSectionSelected(binding.layoutPasswordFront, z)
    }

    /**
     * Re-evaluates the button on every edit. At four digits it moves to group two unless group two
     * is already full, in which case it only drops focus. Example: group one goes from "123" to
     * "1234" while group two holds "5678", so focus is cleared instead of jumping.
     */
    private val cardNumber1Watcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (binding.etCardNumber1.text?.length == 4 && binding.etCardNumber2.text?.length != 4) {
                binding.etCardNumber2.requestFocus()
            } else if (binding.etCardNumber1.text?.length == 4 && binding.etCardNumber2.text?.length == 4) {
                binding.etCardNumber1.clearFocus()
            }
        }
    }

    /**
     * The next field after group two is the secure group three, so focus moves through
     * moveFocusAfterHide: the system keyboard is hidden, then focus shifts 100 ms later. If group
     * three is already complete, focus is simply cleared.
     */
    private val cardNumber2Watcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (binding.etCardNumber2.text?.length == 4 && !part3Complete) {
                moveFocusAfterHide(binding.etCardNumber2, binding.etCardNumber3)
            } else if (binding.etCardNumber2.text?.length == 4 && part3Complete) {
                binding.etCardNumber2.clearFocus()
            }
        }
    }

    private var card3Listener: CustomCheckCardSecuritySmallView.OnInputPasswordListener = object :
        CustomCheckCardSecuritySmallView.OnInputPasswordListener {
        // Group three is complete: go on to group four if it is unfinished, otherwise close this
        // keypad and drop focus.
        override fun onCompleteInput() {
            part3Complete = true
            updateSubmitButton()
            if (!part4Complete) {
                binding.etCardNumber4.requestFocus()
            } else {
                binding.etCardNumber3.clearFocus()
                keyNFilterNumber3.closeKeyPad()
            }
        }

        // Any edit after completion clears the flag, so submit stays disabled until this group
        // reports completion again.
        override fun onValueChanged() {
            part3Complete = false
            updateSubmitButton()
        }

        override fun onPasswordClicked(v: CustomCheckCardSecuritySmallView) {}
    }

    private var card4Listener: CustomCheckCardSecuritySmallView.OnInputPasswordListener = object :
        CustomCheckCardSecuritySmallView.OnInputPasswordListener {
        // After group four, the next target is the expiry month. Requesting focus there triggers
        // expireMonthFocus, which shows the system keyboard.
        override fun onCompleteInput() {
            part4Complete = true
            updateSubmitButton()
            if (binding.etExpireMonth.text?.length == 2) {
                binding.etCardNumber4.clearFocus()
                keyNFilterNumber4.closeKeyPad()
            } else binding.etExpireMonth.requestFocus()
        }

        override fun onValueChanged() {
            part4Complete = false
            updateSubmitButton()
        }

        override fun onPasswordClicked(v: CustomCheckCardSecuritySmallView) {}
    }

    /**
     * At two characters the month hands focus to the year unless the year is already two
     * characters long. In that case it only clears focus.
     */
    private val expireMonthWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (binding.etExpireMonth.text?.length == 2 && binding.etExpireYear.text?.length != 2) {
                binding.etExpireYear.requestFocus()
            } else if (binding.etExpireMonth.text?.length == 2 && binding.etExpireYear.text?.length == 2) {
                binding.etExpireMonth.clearFocus()
            }
        }
    }

    /**
     * A full year moves on to the secure CVC field through moveFocusAfterHide, unless the CVC is
     * already complete.
     */
    private val expireYearWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
            if (binding.etExpireYear.text?.length == 2 && !cvcComplete) {
                moveFocusAfterHide(binding.etExpireYear, binding.etCvc)
            } else if (binding.etExpireYear.text?.length == 2 && cvcComplete) {
                binding.etExpireYear.clearFocus()
            }
        }
    }

    private var cvcListener: CustomCheckCardSecuritySmallView.OnInputPasswordListener = object :
        CustomCheckCardSecuritySmallView.OnInputPasswordListener {
        // A completed CVC moves focus to the password field unless the password is already
        // complete, in which case this keypad closes.
        override fun onCompleteInput() {
            cvcComplete = true
            updateSubmitButton()
            if (!pwdComplete) {
                binding.etPw.requestFocus()
            } else {
                binding.etCvc.clearFocus()
                keyNFilterCvc.closeKeyPad()
            }
        }

        override fun onValueChanged() {
            cvcComplete = false
            updateSubmitButton()
        }

        override fun onPasswordClicked(v: CustomCheckCardSecuritySmallView) {}
    }

    private var pwdListener: CustomCheckCardSecuritySmallView.OnInputPasswordListener = object :
        CustomCheckCardSecuritySmallView.OnInputPasswordListener {
        // The password is the last field, so completion always closes its keypad and clears focus,
        // whatever the other fields hold.
        override fun onCompleteInput() {
            pwdComplete = true
            updateSubmitButton()
            keyNFilterPwd.closeKeyPad()
            binding.etPw.clearFocus()
        }

        override fun onValueChanged() {
            pwdComplete = false
            updateSubmitButton()
        }

        override fun onPasswordClicked(v: CustomCheckCardSecuritySmallView) {}
    }

    /**
     * Only builds the company selector when at least two card types are offered. cardTypeList is
     * either empty or holds five entries. The maxLength values 4, 4, 3 and 2 match the lengths
     * passed to configureKeypad in initNFilter and should stay in step with them.
     */
    private fun initViews() = with(binding) {
        subtitle.text = getString(R.string.check_card_regist_title_2, EnvAccess.getEnvValue())
        if (cardTypeList.size >= 2) addCardCompanyItems()
        etCardNumber1.apply { onFocusChangeListener = cardNumberFocus }
        etCardNumber2.apply { onFocusChangeListener = cardNumberFocus }
        etCardNumber3.apply {
            onFocusChangeListener = card3Focus
            maxLength = 4
            setVisibility(true)
        }
        etCardNumber4.apply {
            onFocusChangeListener = card4Focus
            maxLength = 4
            setVisibility(true)
        }
        etCvc.apply {
            onFocusChangeListener = cvcFocus
            maxLength = 3
            setVisibility(true)
        }
        etPw.apply {
            onFocusChangeListener = pwdFocus
            maxLength = 2
            setVisibility(true)
        }
        etExpireMonth.apply { onFocusChangeListener = expireMonthFocus }
        etExpireYear.apply { onFocusChangeListener = expireYearFocus }

        etCardNumber3.setHint("****")
        etCardNumber4.setHint("****")
        etCvc.setHint(getString(R.string.hint_cvc))
        etPw.setHint("12")
    }

    /**
     * Enables submit only when all eight conditions hold. The policy checkbox is not read here.
     * Example: groups "1234" and "5678", all four keypad flags true, year "27" but month "7" gives
     * alpha 0.4 and submitEnabled false.
     */
    private fun updateSubmitButton() = with(binding) {
        if (etCardNumber1.text?.length == 4
            && etCardNumber2.text?.length == 4
            && part3Complete
            && part4Complete
            && etExpireMonth.text?.length == 2
            && etExpireYear.text?.length == 2
            && cvcComplete
            && pwdComplete
        ) {
            tvPositive.alpha = 1f
            submitEnabled = true
        } else {
            tvPositive.alpha = 0.4f
            submitEnabled = false
        }
    }

    /**
     * Request code 4078 is the one onActivityResult treats as the camera registration returning.
     */
    private fun requestCameraPermission() {
        // The camera screen is opened whether or not the permission was granted
        requestPermission(Manifest.permission.CAMERA, { _ ->
            ActivityUtil.startCardRegistration(this, null, null, false, requestCode = 4078)
        })
    }

    /**
     * Shows the toolbar, tints the policy checkbox and gives the submit button its default
     * background; it runs last in onCreate.
     */
    private fun initLayout() {
        setToolbarVisible(true)
        binding.checkPolicy.apply { tintCheckBox() }
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * Selected sections get the main-colour outline plus the default stroke; deselected ones go
     * back to the grey bordered background.
     */
    fun setSectionSelected(view: View, isSelected: Boolean) {
        if (isSelected) {
            view.setBackgroundResource(R.drawable.rectangle_noback_main_color_1_all_12)
            setBackgroundStrokeDefault(view)
        } else {
            view.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    // Reserves space under the form so the secure keypad does not cover the inputs
    fun setDummyViewVisible(isShow: Boolean) = with(binding) {
        // Free space is the root height minus the body height. The keypad height is measured from
        // nfNumView, or estimated as 40% of the root while it is unmeasured, plus 50 dp. Example:
        // root 2000 px, body 1700 px gives 300 px free; an estimate of 800 px plus 150 px (50 dp
        // at density 3) gives 950 px. With a visible 120 px policy and a 150 px button, the spacer
        // becomes 680 px. When free space already covers the keyboard, the spacer height is 0.
        val totalViewLayout = rootLayout.height - layoutBody.height
        val policyLayout = (if (layoutPolicy.visibility == View.VISIBLE) layoutPolicy.height else 0)
        var nfNumberKeyViewHeight = nfNumView.root.height
        if (nfNumberKeyViewHeight == 0) {
            nfNumberKeyViewHeight = ((rootLayout.height) * 0.4).toInt()
        }
        val nfPasswordKeyViewHeight = CommonUtil.dpToPx(this@CheckCardRegistrationActivity, 50f)
        val keyboardHeight = nfNumberKeyViewHeight + nfPasswordKeyViewHeight
        val dummyViewLayoutParams = dummyView.layoutParams
        if (totalViewLayout < keyboardHeight) {
            dummyViewLayoutParams.height = (keyboardHeight - policyLayout) - tvPositive.height
        } else {
            dummyViewLayoutParams.height = 0
        }
        dummyView.layoutParams = dummyViewLayoutParams
        if (isShow) dummyView.show() else dummyView.hide()
    }

    /**
     * Only the password section's bottom triggers this. After 30 ms the scroll view is moved to
     * the bottom of layoutMain, once the spacer height set just before in onShow has been applied.
     */
    fun onKeyboardShown(bottom: Int) {
        if (bottom == binding.etPw.bottom) {
            MainThreadHandler().postDelayed({
                binding.scrollMain.scrollTo(0, binding.layoutMain.bottom)
            }, 30L)
        }
    }

    /**
     * Only acts when the source is an EditText. It hides the system keyboard at once and requests
     * focus on the target 100 ms later through the shared handler. For any other view nothing
     * happens, and focus does not move either.
     */
    fun moveFocusAfterHide(v: View, v2: View) {
        if (v is EditText) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                v.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            mainThreadHandler.postDelayed(Runnable {
                v2.requestFocus()
            }, 100L)
        }
    }

    /**
     * Inflates one tile per offered type. The first tile starts selected with a 2f stroke, and the
     * rest get an 8 dp start margin. Icon and label are chosen by type, and an unmatched type
     * falls back to the NH logo and name. The first tile's selection does not write
     * uploadCardData.cardRegisterType.
     */
    fun addCardCompanyItems() {
        cardTypeList.forEachIndexed { index, item ->
            val itemBinding =
                CheckCardCompanyBinding.inflate(LayoutInflater.from(this), null, false)
            if (index == 0) {
                itemBinding.layoutBI.isSelected = true
                itemBinding.layoutBI.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_2_all_12)
                itemBinding.layoutBI.setBackgroundStroke(2f)
            } else {
                itemBinding.layoutBI.isSelected = false
                val marginLayoutParams =
                    itemBinding.layoutBI.layoutParams as ConstraintLayout.LayoutParams
                marginLayoutParams.setMargins(8.dpToPxInt(), 0, 0, 0)
                itemBinding.layoutBI.layoutParams = marginLayoutParams
            }
            itemBinding.icon.setBackgroundResource(
                if (item == BankCheckType.TYPE_NH.getType()) R.drawable.img_card_logo_012
                else if (item == BankCheckType.TYPE_MG.getType()) R.drawable.img_card_logo_045
                else if (item == BankCheckType.TYPE_CU.getType()) R.drawable.img_card_logo_048
                else if (item == BankCheckType.TYPE_KJ.getType()) R.drawable.img_card_logo_034
                else if (item == BankCheckType.TYPE_POST.getType()) R.drawable.img_card_logo_071
                else R.drawable.img_card_logo_012
            )
            itemBinding.text.text =
                if (item == BankCheckType.TYPE_NH.getType()) getString(R.string.card_name_nh)
                else if (item == BankCheckType.TYPE_MG.getType()) getString(R.string.card_name_mg)
                else if (item == BankCheckType.TYPE_CU.getType()) getString(R.string.card_name_cu)
                else if (item == BankCheckType.TYPE_KJ.getType()) getString(R.string.card_name_kj)
                else if (item == BankCheckType.TYPE_POST.getType()) getString(R.string.card_name_post)
                else getString(R.string.card_name_nh)
            binding.layoutAffiliate.addView(itemBinding.root)
            // Maps the tile's label text back to a BankCheckType, so the five label strings must
            // stay distinct. The policy is refetched only when the tapped tile was not already
            // selected. Then every tile is reset and this one is highlighted.
            itemBinding.layoutBI.setOnClickListener { view ->
                uploadCardData.cardRegisterType =
                    if (itemBinding.text.text == getString(R.string.card_name_nh)) BankCheckType.TYPE_NH
                    else if (itemBinding.text.text == getString(R.string.card_name_mg)) BankCheckType.TYPE_MG
                    else if (itemBinding.text.text == getString(R.string.card_name_cu)) BankCheckType.TYPE_CU
                    else if (itemBinding.text.text == getString(R.string.card_name_kj)) BankCheckType.TYPE_KJ
                    else if (itemBinding.text.text == getString(R.string.card_name_post)) BankCheckType.TYPE_POST
                    else BankCheckType.NONE
                if (!view.isSelected) {
                    presenter.getPolicy(uploadCardData.cardRegisterType!!)
                }
                // Rebinds every child of layoutAffiliate as a company tile, so that container must
                // hold only views added above.
                binding.layoutAffiliate.children.forEach {
                    val bank = CheckCardCompanyBinding.bind(it)
                    bank.layoutBI.isSelected = false
                    bank.layoutBI.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                }
                view.isSelected = true
                itemBinding.layoutBI.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_2_all_12)
                itemBinding.layoutBI.setBackgroundStroke(2f)
            }
        }
        binding.layoutCardCompany.show()
    }

    /**
     * Keypad-backed fields report through completion listeners, while the plain fields use text
     * watchers. All of them end in updateSubmitButton.
     */
    private fun initListener() = with(binding) {
        etCardNumber3.setOnInputPasswordListener(card3Listener)
        etCardNumber4.setOnInputPasswordListener(card4Listener)
        etCvc.setOnInputPasswordListener(cvcListener)
        etPw.setOnInputPasswordListener(pwdListener)
        etCardNumber1.addTextChangedListener(cardNumber1Watcher)
        etCardNumber2.addTextChangedListener(cardNumber2Watcher)
        etExpireMonth.addTextChangedListener(expireMonthWatcher)
        etExpireYear.addTextChangedListener(expireYearWatcher)
        // Taps while the button looks disabled are ignored. This is the only path that starts
        // registration from the form.
        tvPositive.onViewClick {
            if (!submitEnabled) return@onViewClick
            // Submitting counts as agreeing to a shown policy
            if (layoutPolicy.visibility == View.VISIBLE && !checkPolicy.isChecked) {
                checkPolicy.isChecked = !checkPolicy.isChecked
            }
            registerExternalCard()
        }
    }

    /**
     * Groups one and two are sent as plain text; groups three and four, the CVC and the password
     * come as encrypted data from their keypads. targetPar starts empty and orgCode starts as
     * UNKNOWN. The presenter returns candidate identifiers, and registration happens only after
     * the user picks one. Example: year "27" and month "05" produce "2705".
     */
    fun registerExternalCard() {
        val cardNumberData = ExternalCardNumberData()
        cardNumberData.part1 = binding.etCardNumber1.text.toString()
        cardNumberData.part2 = binding.etCardNumber2.text.toString()
        cardNumberData.part3 = keyNFilterNumber3.getEncryptionData()
        cardNumberData.part4 = keyNFilterNumber4.getEncryptionData()
        val cardInfoData = ExternalCardInfoData()
        cardInfoData.cardNo = cardNumberData
        // Expiry is sent as year followed by month
        cardInfoData.expiryDate = "${binding.etExpireYear.text}${binding.etExpireMonth.text}"
        cardInfoData.cvc = keyNFilterCvc.getEncryptionData()
        cardInfoData.password = keyNFilterPwd.getEncryptionData()
        cardInfoData.targetPar = ""
        cardInfoData.orgCode = CheckCardType.UNKNOWN.type

        // A non-empty list opens the selection dialog. The chosen identifier becomes targetPar,
        // and when a policy is shown it is updated before registerExternalCardSecure runs.
        presenter.getLinkExpectedCardList(cardInfoData, { parList ->
            if (parList.isNotEmpty()) {
                FirebaseAnalyticsUtil.logEventScreenView("REGIST_SELECT_MOBILECARD_PARTNERSHIP")
                CheckCardSelectDialog.newInstance(parList, object :
                    CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onClick(data: Any?) {
                        cardInfoData.targetPar = data as String
                        if (binding.layoutPolicy.visibility == View.VISIBLE) {
                            presenter.updatePolicy(policyData, func = {
                                presenter.registerExternalCardSecure(cardInfoData)
                            })
                        } else {
                            presenter.registerExternalCardSecure(cardInfoData)
                        }
                    }

                    override fun onCancel() {}
                }).show(
                    supportFragmentManager,
                    CustomBottomSheetDialog.TAG
                )
            } else {
                FirebaseAnalyticsUtil.logEventScreenView("POPUP_REGIST_NONE")
                RegistNoneDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onCancel() {}
                    override fun onNegative() {
                        requestCameraPermission()
                    }

                    override fun onPositive() {
                        // This local shadows the uploadCardData property, so a fresh empty
                        // WelcomeCardData is passed rather than the intent's data.
                        val uploadCardData = WelcomeCardData()
                        ActivityUtil.startCardApplySelect(
                            this@CheckCardRegistrationActivity, uploadCardData
                        )
                    }
                }).show(
                    supportFragmentManager,
                    CustomBottomSheetDialog.TAG
                )
            }
        })
    }

    /**
     * Always finishes with RESULT_OK; the CARD_ID extra is attached only when the intent's data
     * asked for the wallet.
     */
    fun finishWithResult() {
        if (uploadCardData.goToWallet == true) {
            val intent = Intent()
            intent.putExtra("CARD_ID", registeredCardId)
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun createBinding(): CheckCardRegistrationBinding =
        CheckCardRegistrationBinding.inflate(layoutInflater)

    /**
     * Each keypad is anchored to its section layout, with groups three and four sharing
     * etCardFullNumberLayout, and all of them share showKeyboardListener. The first policy request
     * uses NONE when fewer than two companies are offered, otherwise the intent's cardRegisterType
     * or NONE.
     */
    override fun initNFilter() = with(binding) {
        keyNFilterNumber3 = SecureKeypadView(
            this@CheckCardRegistrationActivity, null, etCardFullNumberLayout, showKeyboardListener
        )
        keyNFilterNumber4 = SecureKeypadView(
            this@CheckCardRegistrationActivity, null, etCardFullNumberLayout, showKeyboardListener
        )
        keyNFilterCvc = SecureKeypadView(
            this@CheckCardRegistrationActivity, null, layoutCvc, showKeyboardListener
        )
        keyNFilterPwd = SecureKeypadView(
            this@CheckCardRegistrationActivity, null, layoutPasswordFront, showKeyboardListener
        )

        configureKeypad(keyNFilterNumber3, etCardNumber3.getEditText(), 4)
        configureKeypad(keyNFilterNumber4, etCardNumber4.getEditText(), 4)
        configureKeypad(keyNFilterCvc, etCvc.getEditText(), 3)
        configureKeypad(keyNFilterPwd, etPw.getEditText(), 2)

        presenter.getPolicy(
            type = if (cardTypeList.size < 2) BankCheckType.NONE
            else uploadCardData.cardRegisterType ?: BankCheckType.NONE
        )
    }

    /**
     * Binds a keypad to the inner EditText of a custom field and caps its length. The 0.4 numpad
     * height matches the fallback estimate in setDummyViewVisible. registerReceiver here is paired
     * with unregisterReceiver in onDestroy.
     */
    fun configureKeypad(nFilter: SecureKeypadView, editText: EditText, len: Int) =
        with(nFilter) {
            setDelayMillis(this@CheckCardRegistrationActivity, 100L)
            setEditText(editText)
            getNFilter().apply {
                setMaxLength(len)
                setFocusable(false)
                setViewTopLayoutable(true)
                setParentViewClickable(true)
                setNumPadHeight(0.4f)
                setBottomDoneButtonVisible(true)
                setBottomDeleteButtonVisible(false)
                setBottomReplaceButtonVisible(true)
                setBezelSizeWithColor(
                    0F, getString(R.string.login_main_01_bezelsizewithcolor)
                )
                setUseTalkbackViaSpeaker(true)
                registerReceiver()
            }
        }

    /**
     * Only request code 4078, the camera registration, finishes this screen, whatever its result
     * code and data.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4078) finishWithResult()
    }

    /**
     * The keypads are asked in order, and the first closeKeyPad that returns true consumes the
     * press, so at most one keypad is closed per back press. Only when all four return false does
     * the default back handling run.
     */
    override fun onBackPressed() {
        if (keyNFilterNumber3.closeKeyPad()) {
            return
        }
        if (keyNFilterNumber4.closeKeyPad()) {
            return
        }
        if (keyNFilterCvc.closeKeyPad()) {
            return
        }
        if (keyNFilterPwd.closeKeyPad()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Focus listeners assigned in initViews point at keypads that initNFilter creates afterwards.
     * initNFilter also starts the first policy request, whose setPolicy callback changes the
     * button text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
        initNFilter()
        initLayout()
    }

    /**
     * Unregisters each keypad's receiver registered in configureKeypad, destroys the keypad, then
     * detaches the presenter from this view.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyNFilterNumber3.getNFilter()?.unregisterReceiver()
        keyNFilterNumber3.onDestroy()
        keyNFilterNumber4.getNFilter()?.unregisterReceiver()
        keyNFilterNumber4.onDestroy()
        keyNFilterCvc.getNFilter()?.unregisterReceiver()
        keyNFilterCvc.onDestroy()
        keyNFilterPwd.getNFilter()?.unregisterReceiver()
        keyNFilterPwd.onDestroy()
        presenter.detachView()
    }

    /**
     * Logs the screen view on every resume, including returns from dialogs' follow-up screens and
     * the camera flow.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("REGIST_03_01_KBCHECK_N_DIRECT")
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.ONLY_CLOSE

    /**
     * A card that is not new shows a toast and opens the wallet tab with the recharge popup. A new
     * card with a target goes to the completion screen. A new card without a target first shows a
     * dialog whose completion opens the same wallet tab. Example: isNew true and targetPar ""
     * leads to the dialog.
     */
    override fun responseRegisterExternalCard(data: ExternalCardSimpleData, targetPar: String) {
        registeredCardId = data.cardId ?: ""
        if (!data.isNew) {
            showToast(this.getString(R.string.toast_110))
            ActivityUtil.openMainTab(
                this, MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    par = targetPar
                    isRechargePopup = true
                }
            )
        } else {
            if (targetPar.isNotEmpty()) {
                ActivityUtil.openCheckCardRegistrationComplete(this, targetPar)
            } else {
                CheckCardRegistDialog.newInstance(object :
                    CustomBottomSheetDialog.OnDialogSingleCallback {
                    override fun onComplete() {
                        showToast(this@CheckCardRegistrationActivity.getString(R.string.toast_105))
                        ActivityUtil.openMainTab(
                            this@CheckCardRegistrationActivity, MainTabReqData().apply {
                                tabType = TabType.MY_WALLET
                                par = targetPar
                                isRechargePopup = true
                            }
                        )
                    }

                    override fun onCancel() {}
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
    }

    /**
     * Each call hides the policy layout and resets policyData before reading only the first item,
     * so an empty list leaves the layout hidden and the button text unchanged. An accepted policy
     * only sets the regular button label. An unaccepted one sets the policy label, shows the
     * layout and unchecks the box.
     */
    override fun setPolicy(data: List<PolicyData>): Unit = with(binding) {
        layoutPolicy.hide()
        policyData = PolicyData()
        data.firstOrNull()?.let { policy ->
            tvPositive.text = if (policy.isAccepted) {
                getString(R.string.check_card_regist_btn)
            } else {
                getString(R.string.check_card_regist_btn_policy)
            }
            if (!policy.isAccepted) {
                policyData = policy
                layoutPolicy.show()
                tvPolicy.text = policy.title
                checkPolicy.isChecked = false
                updateSubmitButton()
                // Toggling the box or tapping the title re-runs updateSubmitButton.
                checkPolicy.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
                tvPolicy.setOnClickListener {
                    checkPolicy.isChecked = !checkPolicy.isChecked
                    updateSubmitButton()
                }

                // Opens the policy's url with its title on a separate screen; the checkbox is not
                // changed by this.
                layoutPolicyDetail.onViewClick {
                    ActivityUtil.startPolicyUrl(
                        this@CheckCardRegistrationActivity, policy.url, policy.title
                    )
                }
            }
        }
    }

    /**
     * Built once, when the companion is first used, so the affiliate support check is evaluated
     * once per process. The resulting list drives both addCardCompanyItems and the first policy
     * type in initNFilter.
     */
    companion object {
        // Card companies offered for selection; empty when affiliate cards are not supported
        private val cardTypeList: List<String> = buildList {
            if (DeviceUtil.isAffiliateCheckCardSupported()) {
                add(BankCheckType.TYPE_NH.getType())
                add(BankCheckType.TYPE_MG.getType())
                add(BankCheckType.TYPE_CU.getType())
                add(BankCheckType.TYPE_KJ.getType())
                add(BankCheckType.TYPE_POST.getType())
            }
        }
    }
}
