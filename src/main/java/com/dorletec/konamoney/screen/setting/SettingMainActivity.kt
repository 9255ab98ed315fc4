/*
 * Shows and edits the user's settings screen: the four marketing channels (push, SMS, ARS, email),
 * local fingerprint and chatbot switches, policy rows and the app update status. setUpViews wires
 * every toggle, and each channel toggle changes one flag in the shared tcScriptionData and sends
 * the whole object to the presenter. The presenter answers through the View callbacks below
 * (getUserInfoFromServer, setTcScriptionData, setPYPolicyData, checkPhishingPolicyStatus), which
 * refresh the toggles and copy the server flags back into tcScriptionData. Fingerprint and chatbot
 * choices live only in SharedPrefsManager, and a changed chatbot choice is reported to the caller
 * as RESULT_OK when leaving.
 */
package com.dorletec.konamoney.screen.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.infinigru.pelib.PeLibraryMain
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustomPolicyList
import com.dorletec.konamoney.custom.CustomToggleView
import com.dorletec.konamoney.data.source.SimpleDataCallback
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.MessageCategory
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.pelib.PelibManager
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.setting.contract.SettingMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.WalletVersionInfo
import com.dorletec.konaprepaysdk.presenter.setup.OnWalletVersionInfoListener
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.SettingMainBinding
import fingerprint.FingerprintAuthenticator

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class SettingMainActivity : BaseActivity<SettingMainBinding>(), SettingMainContract.View {

    /**
     * Set by checkPhishingPolicyStatus to true when no policy in the last list is unaccepted,
     * which includes an empty list; initPhishingPolicy reads it to pick between approving and
     * withdrawing.
     */
    private var phishingPolicyEmpty: Boolean = false
    /**
     * One shared instance holding all four channel flags. A toggle handler changes one flag but
     * sends the whole object, so the other three must already match the server;
     * getUserInfoFromServer(info) copies them in for that reason.
     */
    private val tcScriptionData: TcScriptionData = TcScriptionData()
    /**
     * Last list given to setPYPolicyData; onActivityResult changes the accepted state of these
     * same items and sends them back to the presenter.
     */
    private var policyDataList: List<PolicyData> = ArrayList()
    /**
     * Chatbot state when the screen opened; onBackPressed compares the current toggle against it
     * to decide whether to set a result.
     */
    private var initialChatbotChecked: Boolean = false

    override fun createBinding(): SettingMainBinding {
        return SettingMainBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use, which happens inside setUpViews during onCreate.
     */
    private val presenter: SettingMainContract.Presenter by lazy { SettingMainPresenter(this) }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHeaderTitle(getString(R.string.sett_01_title))

        setUpViews()

        hideStatusViews()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from a child screen such as the notification or
        // policy screens logs the view again.
        FirebaseAnalyticsUtil.logEventScreenView("scr_setting")
    }

    /**
     * 화면에서 필요한 뷰 초기 값 설정
     */
    private fun setUpViews(): Unit = with(binding) {
        tvLogout.hide()

        viewLine1.visibility = View.VISIBLE
        layoutService.visibility = View.VISIBLE

        // Set initial chatbot toggle state and store it
        toggleChatbot.setChecked(
            SharedPrefsManager.getBoolean(this@SettingMainActivity, "name.check_chatbot_setting", "key.check_chatbot_setting")
        )
        // Read back after the stored value is applied, so onBackPressed compares against what was
        // saved, not against the toggle's default.
        initialChatbotChecked = toggleChatbot.getChecked()

        toggleFingerPrint.setChecked(
            SharedPrefsManager.getBoolean(this@SettingMainActivity, "name.check_finger_print_setting", "key.check_finger_print_setting")
        )

        // The server request and the optional policy request are issued before the cached user
        // check below, so they are sent even when that check ends the screen.
        presenter.getUserInfoFromServer()

        if (DeviceUtil.isPyPolicyAvailable()) {
            presenter.getPYPolicyData()
        }

        // With no cached user info, the alert's confirm action finishes the activity and the
        // return skips all listener wiring below, so none of the toggles would react.
        MainDataRepository.getInstance().userInfoData ?: run {

            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.alert_fail_message)
            ) { finish() }
            return
        }

        // The phishing rows start hidden; setPhishingPolicyData later sets layoutPelibList
        // visibility from whether its list is empty.
        viewLinePelib.hide()
        layoutPelib.hide()
        layoutPelibList.hide()

        tvVersion.text = "${getString(R.string.sett_01_ver)}487.000.05"

        // Only onClicked reacts, so programmatic setChecked calls from the server refresh do not
        // send anything. Turning push on first requires the app's system notifications to be
        // enabled; otherwise the toggle is reset to off, tcScriptionData is left as it was, and
        // the alert's action opens the app's notification settings.
        togglePush.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {
                if (isCheck) {
                    if (NotificationManagerCompat.from(this@SettingMainActivity).areNotificationsEnabled()) {

                        tcScriptionData.setPushSubscription(isCheck)

                        presenter.setTcScriptionData(
                            tcScriptionData
                            ,false
                        )

                        // Opt-in and opt-out toasts share one shape: today's date, the environment
                        // value and the channel label, with toast_199 used for turning on and
                        // toast_200 for turning off.
                        showToast(
                            getString(
                                R.string.toast_199
                                ,getTodayDateText()
                                , EnvAccess.getEnvValue()
                                , getString(R.string.sett_01_push_toggle)
                            )
                        )
                    } else {
                        binding.togglePush.setChecked(false)
                        showAlert(
                            getString(R.string.alert2_167_title)
                            , String.format(
                                getString(R.string.alert2_167_message)
                                , EnvAccess.getEnvValue()
                            )
                        ) {
                            // Let the user turn notifications on for this app
                            startActivity(
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            )
                        }
                    }
                } else {

                    tcScriptionData.setPushSubscription(isCheck)

                    presenter.setTcScriptionData(
                        tcScriptionData
                        ,false
                    )

                    showToast(
                        getString(
                            R.string.toast_200
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_push_toggle)
                        )
                    )
                }
            }
        })

        // Unlike push, SMS has no system precondition, so the flag is stored and sent for both
        // states and only the toast text depends on the new state; ARS and email below follow the
        // same pattern.
        toggleSms.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {

                tcScriptionData.setSmsSubscription(isCheck)

                presenter.setTcScriptionData(
                    tcScriptionData
                    ,false
                )

                if (isCheck) {
                    showToast(
                        getString(
                            R.string.toast_199
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_sms_toggle)
                        )
                    )
                } else {
                    showToast(
                        getString(
                            R.string.toast_200
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_sms_toggle)
                        )
                    )
                }
            }
        })

        // Same flow as SMS, applied to the ARS flag and label.
        toggleArs.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {

                tcScriptionData.setArsSubscription(isCheck)

                presenter.setTcScriptionData(
                    tcScriptionData
                    ,false
                )

                if (isCheck) {
                    showToast(
                        getString(
                            R.string.toast_199
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_ars_toggle)
                        )
                    )
                } else {
                    showToast(
                        getString(
                            R.string.toast_200
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_ars_toggle)
                        )
                    )
                }
            }
        })

        // Same flow as SMS, applied to the email flag and label.
        toggleEmail.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {

                tcScriptionData.setEmailSubscription(isCheck)

                presenter.setTcScriptionData(
                    tcScriptionData
                    ,false
                )

                if (isCheck) {
                    showToast(
                        getString(
                            R.string.toast_199
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_email_toggle)
                        )
                    )
                } else {
                    showToast(
                        getString(
                            R.string.toast_200
                            ,getTodayDateText()
                            , EnvAccess.getEnvValue()
                            , getString(R.string.sett_01_email_toggle)
                        )
                    )
                }
            }
        })

        // Enabling checks hardware first and enrollment second; either failure resets the toggle
        // to off and leaves the stored preference unchanged. Only when both pass is true saved and
        // createInstance called with the application context. Disabling always saves false.
        toggleFingerPrint.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {
                if(isCheck) {
                    if (!hasFingerprintHardware()) {

                        showAlert(
                            getString(R.string.alert1_133_title)
                            , getString(R.string.alert1_133_message)
                        )

                        toggleFingerPrint.setChecked(false)

                    } else if (!isFingerprintEnrolled()) {

                        // Reset before the alert, so the switch is already off while the user is
                        // sent to security settings to enroll.
                        toggleFingerPrint.setChecked(false)

                        showAlert(
                            getString(R.string.alert2_54_title)
                            , getString(R.string.alert2_54_message)
                        ) {
                            // Let the user register a fingerprint
                            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        }
                    } else {

                        toggleFingerPrint.setChecked(true)

                        SharedPrefsManager.saveBoolean(
                            this@SettingMainActivity
                            ,"name.check_finger_print_setting"
                            ,"key.check_finger_print_setting", true)

                        FingerprintAuthenticator.createInstance(this@SettingMainActivity.applicationContext,true)
                    }
                } else {

                    toggleFingerPrint.setChecked(false)

                    SharedPrefsManager.saveBoolean(
                        this@SettingMainActivity
                        , "name.check_finger_print_setting"
                        , "key.check_finger_print_setting", false)
                }
            }
        })

        // Every click is saved immediately; no request is sent, and the change is only signalled
        // to the caller through onBackPressed.
        toggleChatbot.setOnToggleValueChange(object : CustomToggleView.OnToggleValueChange {
            override fun onValueChanged(isCheck: Boolean) {
            }

            override fun onClicked(isCheck: Boolean) {
                binding.toggleChatbot.setChecked(isCheck)

                SharedPrefsManager.saveBoolean(
                    this@SettingMainActivity
                    , "name.check_chatbot_setting"
                    , "key.check_chatbot_setting", isCheck)
            }
        })

        // The presenter answers through getMarketingView(title, url), which opens the policy
        // screen.
        layoutAlarm.setOnClickListener {
            presenter.getMarketingView()
        }

        loadWalletVersionInfo()
    }

    /**
     * Reads enrollment from the instance returned by requireInstance, as does
     * hasFingerprintHardware below.
     */
    private fun isFingerprintEnrolled(): Boolean {
        return FingerprintAuthenticator.requireInstance().isFingerprintReady()
    }

    private fun hasFingerprintHardware(): Boolean {
        return FingerprintAuthenticator.requireInstance().isHardwareAvailable()
    }

    /**
     * Asks the SDK for the published wallet version and compares its curVerCode with the installed
     * versionCode. For example, server 120 against installed 118 shows the update button and hides
     * the latest-version label, while 118 against 118 does the reverse. A failure goes to the
     * maintenance error handler, and a null info or any exception leaves both labels as they were.
     */
    private fun loadWalletVersionInfo() {

        KonaPrePay.getInstance().setUp.getWalletVersionInfo(object: OnWalletVersionInfoListener {
            override fun onFailure(errorCode: String, errorMessage: String) {
                KonaNetworkUtil.handleMaintenanceError(this@SettingMainActivity, errorCode, errorMessage)
            }
            override fun onSuccess(walletVersionInfo: WalletVersionInfo?) {
                walletVersionInfo?.let { walletVersionInfo ->
                    
                    try {
                        val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                        // versionCode is widened to Long so it compares directly with curVerCode.
                        val localVersionCode = packageInfo.versionCode.toLong()

                        if (walletVersionInfo.curVerCode > localVersionCode) {
                            binding.tvUpdate.show()
                            binding.tvLastedUpdate.hide()
                            binding.tvUpdate.setOnClickListener {
                                // The store app scheme is tried first; if starting it throws, for
                                // example when no store app can handle it, the error is logged and
                                // the web page is opened instead.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.example.wallet")
                                        )
                                    )
                                } catch (e: Exception) {
                                    KonaLog.e(e, "")
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallet")
                                        )
                                    )
                                }
                            }
                        } else {
                            binding.tvUpdate.hide()
                            binding.tvLastedUpdate.show()
                        }
                    } catch (e: Exception) {
                        KonaLog.e(e,"")
                    }
                }
            }
        })
    }

    /**
     * Cached user and wallet data are cleared only after the server confirms logout, then the
     * login screen is opened; on failure an error alert is shown and the caches stay intact.
     */
    private fun logOut() {
        MemberDataRepository.getInstance().logOut(this@SettingMainActivity, object : SimpleDataCallback<Any> {
            override fun onSuccess(response: Any?) {
                MainDataRepository.getInstance().clearUserInfoData()
                WalletCardDataRepository.getInstance().clearData()
                showToast(getString(R.string.toast_51))
                ActivityUtil.openLoginMain(this@SettingMainActivity)
            }
            override fun onFailure(errorCode: String, errorMessage: String) {
                showErrorAlert(errorCode, errorMessage)
            }
        })
    }

    private fun initListener() {
        // Logout runs only after the user confirms the alert.
        binding.tvLogout.onClick {
            showAlert(
                getString(R.string.alert2_59_title),
                getString(R.string.alert2_59_message)
            ) { logOut() }
        }

        // The toolbar back button goes through onBackPressed so the chatbot result logic runs for
        // it too.
        baseBinding.baseBackBtn.onClick {
            onBackPressed()
        }
    }

    /**
     * Turns on cancelable mode and applies the main text colour to the status and latest-version
     * labels; it runs after setUpViews in onCreate.
     */
    private fun hideStatusViews() {
        with(binding) {
            setCancelable(true)
            tvStatus.applyMainTextColor()
            tvLastedUpdate.applyMainTextColor()
        }
    }

    /**
     * A result is set only when the final state differs from the opening state. Toggling on and
     * then off again ends equal, so no RESULT_OK is set.
     */
    override fun onBackPressed() {
        val chatbotChecked = binding.toggleChatbot.getChecked()
        if (initialChatbotChecked != chatbotChecked) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * The last argument is true when any of the four channels is currently on in tcScriptionData.
     */
    override fun getMarketingView(title: String, url: String) {
        ActivityUtil.openSettingPolicy(
            this@SettingMainActivity
            , url
            , title
            , (tcScriptionData.isEmailSubscription() ||
                    tcScriptionData.isArsSubscription() ||
                    tcScriptionData.isPushSubscription() ||
                    tcScriptionData.isSmsSubscription()
                    )
        )
    }

    /**
     * Receives fresh user info from the presenter. Push is always applied, while the SMS, ARS and
     * email toggles are changed only when their flag is non-null, so a null leaves the toggle as
     * it was. Afterwards the status label, update time and analytics property are refreshed.
     */
    override fun getUserInfoFromServer(info: UserInfoData) {
        if (info.isPushSubscription) {
            binding.togglePush.setChecked(true)
        } else if (info.isPushSubscription == false) {
            binding.togglePush.setChecked(false)
        }

        info.isSmsSubscription?.let {
            if (it) {
                binding.toggleSms.setChecked(true)
            } else {
                binding.toggleSms.setChecked(false)
            }
        }

        info.isArsSubscription?.let {
            if (it) {
                binding.toggleArs.setChecked(true)
            } else {
                binding.toggleArs.setChecked(false)
            }
        }

        info.isEmailSubscription?.let {
            if (it) {
                binding.toggleEmail.setChecked(true)
            } else {
                binding.toggleEmail.setChecked(false)
            }
        }

        // The analytics user property mirrors whether any channel is subscribed.
        FirebaseAnalyticsUtil.setUserProperty(
            "push_advertise_type"
            , info.isAnySubscription()
        )

        // The label reads agree in the main colour when any channel is on and withdraw in black
        // when none is; setTcScriptionData compares against the withdraw text to decide whether to
        // refetch.
        if (info.isAnySubscription()) {
            binding.tvStatus.text = getString(R.string.sett_01_subscription_agree)
            binding.tvStatus.setTextStyle(R.style.f_main_color_16R)
            binding.tvStatus.applyMainTextColor()
        }else {
            binding.tvStatus.text = getString(R.string.sett_01_subscription_withdraw)
            binding.tvStatus.setTextStyle(R.style.f_000000_16R)
        }

        binding.tvTime.text = KonaDateUtil.formatSlashDay(info.getMktChannelUpdateTime())

        // Copied last so the next toggle click sends the server's values for the three channels it
        // does not change.
        tcScriptionData.setPushSubscription(info.isPushSubscription())

        tcScriptionData.setSmsSubscription(
            info.isSmsSubscription)

        tcScriptionData.setArsSubscription(
            info.isArsSubscription)

        tcScriptionData.setEmailSubscription(
            info.isEmailSubscription)
    }

    /**
     * Formats the current time with the device's default locale as a four-digit year, two-digit
     * month and two-digit day joined by dots; used as the first toast argument.
     */
    fun getTodayDateText(): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * Chooses one of three paths. When no policy is pending and the first-run preference is not
     * yet set, it fetches user info, starts and updates the library, approves the policy and only
     * then marks the preference, so a failed fetch retries on the next call. When the preference
     * is already set, it refreshes the user info and restarts the library. When any policy is
     * pending, it withdraws.
     */
    fun initPhishingPolicy() {

        if (phishingPolicyEmpty) {
            if (SharedPrefsManager.getBoolean(this@SettingMainActivity, "name.phishing", "key.phishing.init").not()) {

                presenter.getUserInfoFromServer(
                    next = { userInfoData ->

                        initPelib()
                        updatePelibUserInfo(userInfoData)
                        getPelibManager()?.approvePhishingPolicy()
                        SharedPrefsManager.saveBoolean(this@SettingMainActivity, "name.phishing", "key.phishing.init", true)
                    }
                )

            } else {

                presenter.getUserInfoFromServer(
                    next = { userInfoData ->
                        initPelib()
                        updatePelibUserInfo(userInfoData)
                        stopPelib()
                        startPelib()
                    }
                )
            }
        } else {

            withdrawPhishingPolicy()
        }
    }

    /**
     * The callback receives a Boolean; both outcomes are logged and call resumePelib, and the
     * false outcome makes one further library call.
     */
    fun withdrawPhishingPolicy() {
        PeLibraryMain.b(this).i(false) {

            when(it) {
                true -> {
                    KonaLog.d(PelibManager.TAG, "[PhishingEyes]_Success_withdrawPhishingPolicy"); resumePelib()
                }
                false -> {
                    KonaLog.d(PelibManager.TAG, "[PhishingEyes]_Fail_withdrawPhishingPolicy"); resumePelib(); PeLibraryMain.b(this).h(false)
                }
            }
        }
    }

    /**
     * Rebuilds the policy rows from scratch, which is why existing views are removed first, so
     * repeated calls never stack duplicates. Each row opens a web view with its own policy and the
     * full list. Unaccepted entries are collected, so three policies with one unaccepted leaves
     * phishingPolicyEmpty false and initPhishingPolicy withdraws.
     */
    override fun checkPhishingPolicyStatus(data: List<PolicyData>) {

        val unApprovedPolicies = mutableListOf<PolicyData>()

        binding.layoutPelibList.removeAllViews()

        data.forEachIndexed { _, policyData ->

            val layoutPolicyList = CustomPolicyList(this, title = policyData.title, status = policyData.isAccepted())

            layoutPolicyList.binding.layoutRoot.onClick { ActivityUtil.openPolicyWebView(this, policyData.url, policyData.isAccepted(), policyData, data) }

            if (policyData.isAccepted().not()) {
                unApprovedPolicies.add(policyData)
            }

            binding.layoutPelibList.addView(layoutPolicyList)
        }

        phishingPolicyEmpty = unApprovedPolicies.isEmpty()

        // Called only after the flag is updated, since initPhishingPolicy branches on it.
        initPhishingPolicy()
    }

    /**
     * The list is stored in full, but only its first entry is shown and opened; an empty list
     * hides the row entirely.
     */
    override fun setPYPolicyData(data: List<PolicyData>) {

        policyDataList = data

        if (data.isEmpty()) {
            binding.layoutPolicy.hide()
        } else {

            binding.layoutPolicy.show()

            binding.tvPolicyTitle.text = data.first().title

            // The text style is applied inside each branch before the label text is returned, so
            // style and text always match the first entry's accepted state.
            binding.tvPolicyStatus.text = if (data.first().isAccepted()) {
                binding.tvPolicyStatus.applyTextStyle(R.style.f_main_color_14R)
                getString(R.string.sett_01_subscription_agree)
            } else {
                binding.tvPolicyStatus.applyTextStyle(R.style.f_000000_14R)
                getString(R.string.sett_01_subscription_not_agree)
            }

            binding.layoutPolicy.onClick {
                ActivityUtil.openSettingPolicyWithType(
                    this@SettingMainActivity
                    , data.first().url
                    , data.first().title, null, data.first().isAccepted(), MessageCategory.PY_SPECIFIC)
            }
        }
    }

    /**
     * Visibility follows whether the list has entries, and one row is added per policy with the
     * same click behaviour as in checkPhishingPolicyStatus.
     */
    override fun setPhishingPolicyData(data: List<PolicyData>, isTransStatus: Boolean) {

        binding.layoutPelibList.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE

        data.forEachIndexed { _, policyData ->

            val layoutPolicyList = CustomPolicyList(this, title = policyData.title, status = policyData.isAccepted())

            layoutPolicyList.binding.layoutRoot.onClick { ActivityUtil.openPolicyWebView(this, policyData.url, policyData.isAccepted(), policyData, data) }

            binding.layoutPelibList.addView(layoutPolicyList)
        }
    }

    /**
     * Results are matched on request code and result code together; any pair not listed falls
     * through to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1085 && resultCode == 101) {
            // Nothing to do for this result
        } else if (requestCode == 1071 && resultCode == RESULT_OK) {
            data?.let {
                // A missing extra reads as false; every stored policy's accepted flag is then set
                // to the opposite of that value before the whole list is sent to the presenter.
                val status = it.getBooleanExtra("intent_setting_policy_status", false)
                policyDataList.forEach { policy -> policy.setAccepted(!status) }
                presenter.updateTermsAndConditions(policyDataList,false)
            }
        } else if (requestCode == 5006 && resultCode == RESULT_OK) {
            // Reloads the phishing policy data through the presenter; the two true arguments are
            // passed through unchanged.
            presenter.getPhishingPolicyData(true, true)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called by the presenter after a subscription update. A true status logs the agree event and
     * shows a toast, and false logs the withdraw event. User info is then refetched when no
     * channel is on, or when some channel is on but the label still shows withdraw. For example,
     * enabling SMS while the label reads withdraw triggers a refetch that switches it to agree,
     * while a label already reading agree is left alone.
     */
    override fun setTcScriptionData(settingPolicyStatus: Boolean) {

        val isAnySubscription =
            tcScriptionData.isEmailSubscription() ||
                    tcScriptionData.isArsSubscription() ||
                    tcScriptionData.isPushSubscription() ||
                    tcScriptionData.isSmsSubscription()

        when (settingPolicyStatus) {
            true -> {
                FirebaseAnalyticsUtil.logEvent(
                    "agree_marketing"
                    ,"content_type"
                    ,"setting")
                Toast.makeText(this, getString(R.string.toast_104), Toast.LENGTH_SHORT).show()
            }
            false -> { FirebaseAnalyticsUtil.logEvent("withdraw_marketing") }
        }

        when (isAnySubscription) {
            true -> {
                if (binding.tvStatus.text == getString(R.string.sett_01_subscription_withdraw)) {
                    presenter.getUserInfoFromServer()
                }
            }
            false -> {
                presenter.getUserInfoFromServer()
            }
        }
    }
}
