/*
 * Drives the splash screen: it checks the app signature, gets package authorization and
 * notification permission, runs the DroidX device check, then moves through asynchronous server
 * steps before sending the user to login, main, payment or simple-mode screens. Each step starts
 * the next from its success callback: server status, update check, urgent notice, then
 * presenter.getDbStatusAll. The View callback getPublicKeyForNFilter leads on to dynamic strings
 * and login routing, and the progress bar moves from 70 to 100 along the way. Most failures show a
 * network error dialog whose positive button retries and whose negative button calls forceFinish.
 * The paused, needLoginCheck and droidXPending flags put off work until onResume when a step ends
 * while the activity is not in front.
 */
package com.dorletec.konamoney.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.google.android.gms.security.ProviderInstaller
import com.gun0912.tedpermission.TedPermission
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.data.jackson.UrgentNoticeDataRoot
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.SimpleDataCallback
import com.dorletec.konamoney.data.source.fcm.FcmDataRepository
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.source.main.MainRepository
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.data.source.popup.PopupDataRepository
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.dialog.UrgentNoticeDialog
import com.dorletec.konamoney.droidx3.DroidXServiceListener
import com.dorletec.konamoney.droidx3.exit.Guard
import com.dorletec.konamoney.droidx3.util.DxSvcStatus
import com.dorletec.konamoney.enums.AppCloseType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.push.NotificationChannelManager
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.qasupport.DummyKibnet
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.SignatureVerifier
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.enums.ServerInfoType
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.model.data.ServerInfoData
import com.dorletec.konaprepaysdk.model.data.WalletVersionInfo
import com.dorletec.konaprepaysdk.presenter.setup.OnServerInfoListener
import com.dorletec.konaprepaysdk.presenter.setup.OnWalletVersionInfoListener
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager

import app.binding.DroidxIntroToastBinding
import app.binding.SplashBinding

import kr.co.renvenix.networklibrary.PromptError

import net.melvivio.droidx3.manager.library.DroidXLibraryManager

class IntroActivity : BaseActivity<SplashBinding>(), IntroContract.View {

    companion object {
        private val TAG: String = IntroActivity::class.java.simpleName
    }

    /**
     * Created lazily with this activity as its view. onDestroy detaches it, and the presenter
     * reports back through the IntroContract.View overrides below.
     */
    val presenter: IntroContract.Presenter by lazy { IntroPresenter(this) }
    /**
     * A non-null value marks DroidX as active for this screen. stopDroidX clears it, and onResume,
     * onBackPressed and forceFinish test it together with DxSvcStatus.
     */
    private var droidXListener: DroidXServiceListener? = null

    private val daIntegrationManager: DAIntegrationManager by lazy { DAIntegrationManager() }

    /**
     * Assigned only in showUrgentNotice, so it must not be read before an urgent notice has been
     * shown.
     */
    private lateinit var urgentNoticeDialog: UrgentNoticeDialog

    /**
     * Set when emptySplashMenu runs while the activity is paused, so that onResume repeats the
     * routing.
     */
    private var needLoginCheck: Boolean = false
    /**
     * True between onPause and onResume. emptySplashMenu reads it so that it never starts another
     * screen while this one is in the background.
     */
    private var paused = false

    /**
     * Kept in a field so that the TedPermission callbacks and onRequestPermissionsResult both
     * reach the most recent listener. A later call replaces it.
     */
    private var permissionListener: PermissionListener? = null

    /**
     * Handed to DroidXServiceListener in initDroidX. Any message it receives posts hideRunnable,
     * whatever the message holds, and that starts the server checks.
     */
    private val handler: MainThreadHandler by lazy {
        object : MainThreadHandler() {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                post(hideRunnable)
            }
        }
    }

    /**
     * Last step of the chain, reached after the dynamic strings load. It picks the next screen
     * from the stored version code and the two stored login ids, and checks them in this order.
     * For example, a stored version of 0, which is what getStoredVersionCode returns when nothing
     * is stored, always goes to the launch screen. With a version of 20200 or more, a login id
     * leads to token validation, a persistent id alone leads to startPaymentOrMain, and neither
     * leads to the launch screen.
     */
    private fun emptySplashMenu() {
        // 화면이 멈춘 상태면 onResume에서 다시 확인
        if (!paused) {
            needLoginCheck = false

            // The progress bar reaches its last value here. Earlier steps set 70, 80, 85, 90 and
            // 95.
            binding.virusCheckProgress.progress = 100

            NotificationChannelManager.getInstance().setupChannels(this)

            val version = this.getStoredVersionCode()
            if (version < 20200) {
                goToLaunchScreen()
            } else {
                val accountId = SharedPrefsManager.getString(this, "name.user", "key.loginId")
                val persistAccountId = SharedPrefsManager.getString(this, "persist", "key.persistLoginId")
                if (accountId.isNotEmpty()) {
                    // 간편결제 로그인 여부 체크
                    FcmDataRepository.getInstance().updateFcmToken()
                    // Routing goes on asynchronously from the validateAutoLogin callbacks, not
                    // here.
                    checkLoginToken()
                } else if (persistAccountId.isNotEmpty()) {
                    FcmDataRepository.getInstance().updateFcmToken()
                    FavoriteCardManager.getInstance().resetPreview()
                    startPaymentOrMain()
                } else {
                    goToLaunchScreen()
                }
            }
        } else {
            // Nothing is routed now. onResume sees this flag and calls emptySplashMenu again.
            needLoginCheck = true
        }
    }

    /**
     * Entry point from onCreate. If package authorization was stored on an earlier run, it goes
     * straight to checkPermission(false). Otherwise it opens the auth guide, and onActivityResult
     * resumes the flow when that screen returns.
     */
    private fun checkAuthPackage() {
        if (SharedPrefsManager.getBoolean(this, "auth.package", "key.auth.package")) {
            checkPermission(false)
        } else {
            ActivityUtil.openAuthGuide(this)
        }
    }

    /**
     * Passes the launch intent's extras on, or an empty Bundle when there are none. The listed
     * schemes go to ActivityUtil.startMain. Any other scheme, or no scheme at all, goes to
     * openMainOp2. This activity finishes in every branch.
     */
    private fun startMainActivity() {
        val scheme = intent.getStringExtra("SCHEME")
        var bundle = intent.extras
        if (bundle == null) {
            bundle = Bundle()
        }

        if (scheme != null) {
            when (scheme) {
                "SCHEME_ICR_SHARED_MALL",
                "SCHEME_DONATE",
                "SCHEME_APPLINK",
                "SCHEME_ICR_MALL",
                "SCHEME_REMITTANCE_HISTORY",
                "SCHEME_MAIN" -> {
                    ActivityUtil.startMain(this, bundle)
                    finish()
                }
                else -> {
                    ActivityUtil.openMainOp2(this, bundle)
                    finish()
                }
            }
        } else {
            ActivityUtil.openMainOp2(this, bundle)
            finish()
        }
    }

    /**
     * Created on the first initDroidX call and never cleared here. Later calls take the other two
     * branches of initDroidX.
     */
    private var droidXManager: DroidXLibraryManager? = null
    /**
     * Set when DroidX should start but the caller was not ready for it yet. onResume clears it and
     * calls initDroidX.
     */
    private var droidXPending = false

    /**
     * Has three paths. The first call gets the library manager, attaches a listener that drives
     * the progress bar and the handler, sets status 1, and starts the service. If the process is
     * already running and a listener exists, it runs the rooting check and the server check, but
     * only when DxSvcStatus.checkNext(5) is true. Otherwise it attaches a listener if none exists,
     * and restarts through startDroidX2 only when checkNext(2) is true.
     */
    fun initDroidX() {
        if (droidXManager == null) {
            // Uses an existing manager instance when there is one, and otherwise creates one with
            // the application context.
            droidXManager = DroidXLibraryManager.getInstance() ?: DroidXLibraryManager.getInstance(this.applicationContext)
            droidXListener = DroidXServiceListener(binding.virusCheckProgress, handler, this)
            DxSvcStatus.setStatus(1)
            startDroidXService(this.droidXManager!!, droidXListener!!)
            KonaLog.d(logTag, droidXManager!!.droidXFullVersionText)
        } else if (droidXManager!!.chkProc() && droidXListener != null) {
            if(DxSvcStatus.checkNext(5)) {
                droidXManager!!.runRootingCheck()
                checkServerStatus()
            } else {
                KonaLog.d(logTag, " >>> skip... from IntroActivity")
            }
        } else {
            if(droidXListener == null) {
                droidXListener = DroidXServiceListener(binding.virusCheckProgress, handler, this)
                droidXManager!!.setDXCallbackListener(droidXListener)
            }

            if(DxSvcStatus.checkNext(2)) {
                DxSvcStatus.setStatus(1)
                startDroidX2(this.droidXManager!!)
            } else {
                KonaLog.d(logTag, " >>> wait for updating droidx....")
            }
        }
    }

    /**
     * Called by BaseActivity to create the binding that every view access in this class uses.
     */
    override fun createBinding(): SplashBinding = SplashBinding.inflate(layoutInflater)

    /**
     * Swaps the old intro layout for the new one. Tablets and fold devices only toggle which
     * bottom and copy icons are visible. All other devices get the animated splash view and the DA
     * manager.
     */
    fun setupSplashView() {
        binding.apply {
            layoutIntro.visibility = View.GONE
            opIntroLayout.visibility = View.VISIBLE

            if (DeviceUtil.isTabletDevice()) {
                this.splashBottomRightIcon.hideView()
                this.splashBottomLeftIcon.showView()
                this.splashCopyIcon.hideView()
                this.splashCopyNewIcon.showView()
            } else if (DeviceUtil.isFoldDevice()) {
                this.splashBottomRightIcon.showView()
                this.splashBottomLeftIcon.hideView()
                this.splashCopyIcon.showView()
                this.splashCopyNewIcon.hideView()
            } else {
                this.splashView.setSplashView(this.opSplashBottomIcon)

                // The setup order is: detect view, lifecycle ON_CREATE, autoload turned off,
                // owner, and only then the inventory request, which fills the splash view.
                this@IntroActivity.daIntegrationManager.apply {
                    setDetectView(this@IntroActivity.binding.opIntroLayout)
                    updateLifecycleState(Lifecycle.Event.ON_CREATE)
                    setAutoLoad(false)
                    setOwnerView(this@IntroActivity)

                    getDaInitialInventoryWithoutAutoload(this@IntroActivity.binding.splashView)
                }
            }
        }
    }

    /**
     * Posted by the handler once DroidX reports back. It shows the start toast and begins the
     * server step chain. finish and onBackPressed remove any pending post.
     */
    private val hideRunnable: Runnable = Runnable {
        showStartToast()
        checkServerStatus()
    }

    /**
     * Builds a toast from a custom layout and shows it across the full width at the top, 16dp down
     * from the edge.
     */
    fun showStartToast() {
        val binding = DroidxIntroToastBinding.inflate(LayoutInflater.from(this@IntroActivity), null, false)
        binding.apply {
            tvToastMessage.text = this@IntroActivity.getString(R.string.toast_138)
        }
        val toast = Toast(this@IntroActivity).apply {
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 16.dpToPxInt())
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }
        toast.show()
    }

    /**
     * The splash view is set up before anything else so that it shows even if the signature check
     * ends the activity. A failed signature check shows a toast and returns at once, so none of
     * the later setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSplashView()

        // 위변조 체크
        if (!SignatureVerifier.checkSignature(packageManager, packageName)) {
            showToast(getString(R.string.alert_app_forgery).format(EnvAccess.getEnvValue()))
            forceFinish()
            return
        }

        //android-security-provider
        try {
            // A failure here is only logged and reported. Startup carries on either way.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Throwable) {
            KonaLog.d(TAG, e, "ProviderInstaller.installIfNeeded")
            // Security Provider 업데이트 실패
            KonaCrashlyticsUtil.reportAppError(e, IntroActivity::class.java.name, "ProviderInstaller.installIfNeeded")
        }

        // The empty listener makes the content view take taps, so they do not pass to the views
        // underneath.
        binding.contentView.setOnClickListener { }

        SharedPrefsManager.saveBoolean(this, "name.setting", "key.magnifier", false)

        // Clears the main data and empties the stored token on every launch, before any login
        // check runs.
        MainRepository.getInstance().clearData()
        putPreferenceValue("name.main", "key_main_ktc_token", "")

        if(QASupportFlags.isQASupportEnabled()) {
            DummyKibnet.getInstance(this)
        }

        // Runs before the auth check, so a promotion request is sent even if the user later
        // declines authorization.
        handleSchemePromotion()

        checkAuthPackage()
    }

    /**
     * Reads "key=value" pairs separated by '&' from SCHEME_ID, matching keys without regard to
     * case. For "promotionId=7&promotionData=x&promotionCode=y" all three values are filled and a
     * request is sent. If any value is missing or empty, nothing is sent. When the same key
     * appears twice, the later pair wins. For "promotionCode=a=b" the value is "a", because only
     * the text between the first and second '=' is kept.
     */
    fun handleSchemePromotion() {
        val scheme = intent.getStringExtra("SCHEME")
        if(scheme == "SCHEME_PROMOTION") {
            val data = intent.getStringExtra("SCHEME_ID")!!
                    .split("&")

            var promotionId = ""
            var promotionData = ""
            var promotionCode = ""

            data.forEach {
                val s = it.split("=")
                if(s.size > 1) {
                    when {
                        s[0].equals("promotionId", ignoreCase = true) -> promotionId = s[1]
                        s[0].equals("promotionData", ignoreCase = true) -> promotionData = s[1]
                        s[0].equals("promotionCode", ignoreCase = true) -> promotionCode = s[1]
                    }
                }
            }

            if(promotionId.isNotEmpty() && promotionData.isNotEmpty() && promotionCode.isNotEmpty()) {
                // The device's ANDROID_ID from Settings.Secure is sent as the device id.
                val deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                val versionCode = CommonUtil.getRequiredVersion()
                requestPromotion(deviceId, versionCode, promotionId, promotionData, promotionCode)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        paused = true
    }

    /**
     * A deferred login check comes first. Otherwise DroidX restarts when a listener exists and
     * checkNext(3) is true, or it starts when droidXPending was set. Notifications are cleared on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_splash")
        FirebaseAnalyticsUtil.logEventScreenView("LOGIN_SPLASH_GG")
        paused = false

        KonaLog.d(TAG, "onResume()...")
        if (needLoginCheck) {
            emptySplashMenu()
        } else {
            // The listener is null while a startup is still pending. The first time round this
            // branch is skipped and the droidXPending branch runs.
            if(droidXListener != null && DxSvcStatus.checkNext(3)) {
                KonaLog.d(TAG, "onResume()... >> call initDroidX()")
                initDroidX()
            } else if(droidXPending) {
                droidXPending = false
                KonaLog.d(TAG, "onResume()... >> call initDroidX()..2")
                initDroidX()
            } else {
                KonaLog.d(TAG, "onResume()... >> dxStatus: ${DxSvcStatus.getStatus()}")
            }
        }

        FcmDataRepository.clearAllNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        binding.splashView.detachView()
    }

    /**
     * Removing hideRunnable stops a pending DroidX callback from starting the server checks after
     * the activity has finished.
     */
    override fun finish() {
        handler.removeCallbacks(hideRunnable)
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * showDxEndToast has to be computed before stopDroidX, because stopDroidX sets droidXListener
     * to null and the test would then always be false. Guard.exitApp4GuardIT runs only when DroidX
     * had a listener and checkNext(5) was false.
     */
    override fun forceFinish() {
        val showDxEndToast: Boolean = (droidXListener != null && !DxSvcStatus.checkNext(5))
        stopDroidX()
        finish()
        if(showDxEndToast) {
            Guard.exitApp4GuardIT()
        }
    }

    /**
     * Sets up NFilter through the SDK, then loads the dynamic strings. A maintenance error is
     * handled by KonaNetworkUtil and nothing more happens here. For any other failure, a retry
     * starts the chain again from checkServerStatus, not from this step.
     */
    override fun getPublicKeyForNFilter() {
        binding.virusCheckProgress.progress = 90
        KonaPrePay.getInstance().setUp.initNFilter(object: OnTaskFinishListener {
            override fun onFailure(code: String, message: String) {
                // 점검 확인
                if(KonaNetworkUtil.handleMaintenanceError(this@IntroActivity, code, message)) return

                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        checkServerStatus()
                    }
                })
            }

            override fun onSuccess() {
                getDynamicStrings()
            }
        })
    }

    /**
     * Back is blocked with a toast while DroidX has a listener and checkNext(5) is false.
     * Otherwise DroidX is stopped and the pending hideRunnable is removed before the normal back
     * handling.
     */
    override fun onBackPressed() {
        if(droidXListener != null && !DxSvcStatus.checkNext(5)) {
            showToast(getString(R.string.toast_wait_intro_by_droidx))
        } else {
            stopDroidX()
            this.handler.removeCallbacks(hideRunnable)
            super.onBackPressed()
        }
    }

    /**
     * Posts the promotion fields with the device id and the version from
     * CommonUtil.getRequiredVersion. Every listener callback is empty, so the result has no effect
     * on the splash flow.
     */
    fun requestPromotion(deviceId: String, versionCode: Int, promotionId: String, promotionData: String, promotionCode: String) {
        KonaNetworkUtil.getInstance().postPromotionApp(deviceId, versionCode, promotionId, promotionData, promotionCode,
            object : BaseNetworkListener(this@IntroActivity) {

                override fun onPreExecute() { }

                override fun onSuccess(response: Any) { }

                override fun onFailure(error: PromptError) { }

                override fun onPostExecute() { }
            })
    }

    /**
     * Asks for a token only when none is stored, and sends it to the server only if the reply is
     * not null or empty.
     */
    fun requestFcmTokenIfEmpty() {
        val id = SharedPrefsManager.getString(KonaApplication.getContext(), "name.fcm_token", "key.fcm_token")
        if(id.isEmpty()) {
            FcmDataRepository.getInstance().getFcmToken { responseId ->
                if(!responseId.isNullOrEmpty()) {
                    FcmDataRepository.getInstance().updateFcmToken(responseId)
                }
            }
        }
    }

    /**
     * 로그인정보 확인
     */
    fun checkLoginToken() {
        // 로그인 토큰 체크
        KonaPrePay.getInstance().account.validateAutoLogin(object : OnTaskFinishListener {
            // Each group of error codes picks its own outcome: the delete-user dialog, a logout
            // that clears user and wallet data before opening login, or a dormancy lookup whose
            // result arrives in setDormancyUserInfo. Any other code shows a retry dialog that runs
            // this validation again.
            override fun onFailure(errorCode: String, errorMessage: String) {

                when (errorCode) {
                    "11_0015_008", "11_0015_029", "30_1103" -> {
                        ActivityUtil.showUserDeleteDialog(this@IntroActivity, true)
                    }

                    "11_0015_100", "11_0015_171" -> {
                        MemberDataRepository.getInstance().logOut(this@IntroActivity, object : SimpleDataCallback<Any> {
                            override fun onSuccess(response: Any) {
                                // 데이터 삭제
                                MainDataRepository.getInstance().clearUserInfoData()
                                WalletCardDataRepository.getInstance().clearData()

                                ActivityUtil.startLogin(this@IntroActivity)
                            }

                            override fun onFailure(code: String, message: String) {
                                showErrorAlert(code, message)
                            }
                        })
                    }

                    "11_0015_205" -> {
                        presenter.getDormancyUserInfo()
                    }

                    else -> {
                        showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                forceFinish()
                            }

                            override fun onPositive() {
                                checkLoginToken()
                            }
                        })
                    }
                }
            }

            override fun onSuccess() {
                // Routing goes on when the presenter calls successRecordLoginTime.
                presenter.recordLoginTime()
            }
        })
    }

    /**
     * A payment deep link skips the card, token and simple-mode steps entirely. Otherwise the
     * basic card download and the token request are fired off, and getSimpleMode decides the next
     * screen through setSimpleMode.
     */
    fun afterLoginTimeRecorded() {
        // 간편결제 딥링크 처리
        val scheme = intent.getStringExtra("SCHEME")
        if (scheme == "SCHEME_PAYMENT") {
            ActivityUtil.startMobileOnlinePay(this, intent.getStringExtra("SCHEME_ID"))
            finish()
            return
        }

        FavoriteCardManager.getInstance().resetPreview()

        // 기본카드 다운로드
        presenter.redownloadBasicCard()

        // 필요한 경우 Fcm토큰 재요청
        requestFcmTokenIfEmpty()

        // 간편모드상태 확인
        presenter.getSimpleMode()
    }

    override fun setDormancyUserInfo(data: DormancyUserInfoData) {
        // Opens the locked-member screen without calling finish, so this activity stays on the
        // back stack.
        ActivityUtil.openLockedMember(this, data)
    }

    /**
     * Only the exact status "ACTIVE" opens recharge simple mode. Any other value, including an
     * empty one, falls through to startMainActivity.
     */
    override fun setSimpleMode(data: SimpleModeData) {
        if (data.status == "ACTIVE") {
            ActivityUtil.openRechargeSimpleMode(this, data)
            finish()
        } else {
            startMainActivity()
        }
    }

    override fun successRecordLoginTime() {
        afterLoginTimeRecorded()
    }

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Uses TedPermission for the request and reports both outcomes through the stored listener:
     * true when granted, false when denied.
     */
    fun requestPermissionsWithListener(permissions: Array<String>, listener: PermissionListener) {
        permissionListener = listener

        TedPermission.with(this)
            .setPermissionListener(object : com.gun0912.tedpermission.PermissionListener {
                override fun onPermissionGranted() {
                    permissionListener?.onPermissionGranted(true)
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    permissionListener?.onPermissionGranted(false)
                }
            })
            .setPermissions(*permissions)
            .check()
    }

    /**
     * A NORMAL status moves on to the update check. Any other status opens the server status
     * screen with the Korean message and finishes. For failures, code 30_1010 shows an alert that
     * closes the app, and any other code offers a retry.
     */
    private val onServerInfoListener = object : OnServerInfoListener {
        override fun onSuccess(serverInfoData: ServerInfoData) {
            when(serverInfoData.getStatus()) {
                ServerInfoType.NORMAL -> checkUpdate()

                else -> {
                    // 점검 메시지 표시 후 종료
                    ActivityUtil.openServerStatusError(this@IntroActivity, serverInfoData.messageKr)
                    finish()
                }
            }
        }

        override fun onFailure(code: String, message: String) {
            if (code == "30_1010") {
                showAlert(getString(R.string.alert1_498_title)
                    , getString(R.string.alert1_498_message)) {
                        forceFinish()
                    }
            } else {
                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        checkServerStatus()
                    }
                })
            }
        }
    }

    /**
     * Only a NullPointerException thrown inside the SDK call is caught. It is reported and logged,
     * and no further step or dialog is started, so the splash screen stays where it is.
     */
    fun checkServerStatus() {
        binding.virusCheckProgress.progress = 70

        // SDK 용
        try {
            KonaPrePay.getInstance().setUp.getServerInfo(onServerInfoListener)
        } catch (e: NullPointerException) {
            // SDK 런타임 에러 - SDK 코드에서 NullPointerException 발생
            KonaCrashlyticsUtil.reportAppError(e, "${IntroActivity::class.java.simpleName} - getSetUp().getServerInfo()",
                mapOf("screen" to IntroActivity::class.java.simpleName, "method" to "checkServerStatus()"))
            KonaLog.e(e, TAG)
        }
    }

    /**
     * Compares this app's versionCode with the server values. If it is below minReqVerCode, the
     * update is forced. Otherwise, if it is below curVerCode, the update is optional. For example,
     * with the app at 100, a minimum of 90 and a current version of 110, an optional dialog is
     * shown and Cancel goes on to the urgent notice. If the package info cannot be read, both
     * flags stay false and the flow goes on.
     */
    fun checkUpdate() {
        binding.virusCheckProgress.progress = 80

        KonaPrePay.getInstance().setUp.getWalletVersionInfo(object: OnWalletVersionInfoListener {
            override fun onFailure(code: String, message: String) {

                // 점검 확인
                if(KonaNetworkUtil.handleMaintenanceError(this@IntroActivity, code, message)) return

                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        checkServerStatus()
                    }
                })
            }

            override fun onSuccess(walletVersionInfo: WalletVersionInfo) {
                var reqUpdate = false
                var fcUpdate = false

                try {
                    val applicationVersion = this@IntroActivity.applicationContext
                        .packageManager.getPackageInfo(applicationContext.packageName, 0)
                        .versionCode
                        .toLong()

                    when {
                        walletVersionInfo.minReqVerCode > applicationVersion -> reqUpdate = true
                        walletVersionInfo.curVerCode > applicationVersion -> fcUpdate = true
                    }
                } catch (e: Exception) {
                    KonaLog.e(e, TAG)
                }

                when {
                    reqUpdate -> {
                        // The SDK callback may not run on the main thread, so the dialog is posted
                        // to the UI thread.
                        runOnUiThread {
                            // The forced-update dialog's only action opens the market and closes
                            // the app.
                            CommonUtil.showSingleChoiceDialogFull(this@IntroActivity,
                                getString(R.string.alert_update_title),
                                getString(R.string.alert_update_message),
                                getString(R.string.alert_update_button), true, false) { openMarketAndStop() }
                        }
                    }

                    fcUpdate -> {

                        runOnUiThread {
                            CommonUtil.showDialogWithSubtitles(this@IntroActivity,
                                getString(R.string.alert_update_title),
                                getString(R.string.alert_update_message),
                                getString(R.string.alert_update_cancel_button),
                                getString(R.string.alert_update_button),
                                false, object: DefaultDialog.OnDialogCallback{
                                    override fun onNegative() {
                                        checkUrgentNotice()
                                    }

                                    override fun onPositive() {
                                        openMarketAndStop()
                                    }
                                })
                        }
                    }

                    else -> checkUrgentNotice()
                }
            }
        })
    }

    /**
     * Tries the market scheme first and falls back to the web store page if no activity can take
     * it. DroidX is stopped and the activity finished whether or not either launch worked.
     */
    fun openMarketAndStop() {
        // 마켓으로 이동
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=gov.gyeonggi.ggcard")))
        } catch (err: Exception) {
            KonaLog.e(err, TAG)
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=gov.gyeonggi.ggcard")))
            } catch (e2: Exception) {
                // ignore
            }
        }

        stopDroidX()
        finish()
    }

    /**
     * A notice is shown when the reply is an UrgentNoticeDataRoot with notice data. When the reply
     * is of another type or has no data, the flow goes on to presenter.getDbStatusAll. Failures
     * and connection errors both offer a retry of this step.
     */
    fun checkUrgentNotice() {
        binding.virusCheckProgress.progress = 85
        PopupDataRepository.getInstance().getUrgentNotice(this,object: BaseDataCallback<Any> {
            override fun onSuccess(response: Any) {
                val urgentNoticeDataRoot = response as? UrgentNoticeDataRoot
                if (urgentNoticeDataRoot != null && urgentNoticeDataRoot.getUrgentNoticeData() != null) {
                    val urgentNoticeData = urgentNoticeDataRoot.getUrgentNoticeData()
                    showUrgentNotice(urgentNoticeData)
                } else {
                    presenter.getDbStatusAll()
                }
            }

            override fun onFailure(code: String, message: String) {
                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        checkUrgentNotice()
                    }
                })
            }

            override fun onNetworkConnectionError() {
                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        checkUrgentNotice()
                    }
                })
            }

            override fun onPreExecute() { }

            override fun onPostExecute() { }
        })
    }

    /**
     * Results for request codes 1066 and 2002 go on with checkPermission(true) whatever the result
     * code is, and they are not passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1066, 2002 -> {
                this.checkPermission(true)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Only request code 2001 is forwarded, and only the first result counts. An empty result array
     * is reported as not granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 2001) {
            permissionListener?.onPermissionGranted((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED))
        }
    }

    /**
     * With authorization already stored, initialization starts at once. Otherwise a consent dialog
     * is shown: accepting starts initialization, which saves the flag, and declining shows a
     * second dialog whose action shows a toast and closes the app.
     */
    fun checkPermission(initDroidX: Boolean) {
        KonaLog.d(TAG, "checkPermission()...")

        val authPackage = SharedPrefsManager.getBoolean(this, "auth.package", "key.auth.package")
        if (authPackage) {
            startAppInit(initDroidX)
        } else {
            CommonUtil.showDialogWithSubtitles(this,
                getString(R.string.alert2_271_title),
                getString(R.string.alert2_271_message, EnvAccess.getEnvValue()),
                getString(R.string.alert2_271_negative),
                getString(R.string.alert2_271_positive),
                false, object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        CommonUtil.showSingleChoiceDialog(this@IntroActivity,
                            getString(R.string.alert1_94_title),
                            getString(R.string.alert1_94_message),
                            true, false) { // 인증 거부 시 종료
                            CommonUtil.showToast(this@IntroActivity, getString(R.string.toast_134))
                            forceFinish()
                        }
                    }

                    override fun onPositive() {
                        startAppInit(true)
                    }
                })
        }
    }

    /**
     * Saves the authorization flag first, so later launches skip the consent dialog, and then
     * starts the walk detector service. Before Android 13, DroidX starts now when initDroidX is
     * true, and is otherwise left for onResume through droidXPending.
     */
    fun startAppInit(initDroidX: Boolean) {
        SharedPrefsManager.saveBoolean(this, "auth.package", "key.auth.package", true)
        WalkDetectorServiceManager.getInstance().apply {
            this.startService()
        }

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if(initDroidX) {
                this.initDroidX()
            } else {
                droidXPending = true
            }
        } else {
            // Android-13 API 대응
            if(!SharedPrefsManager.getBoolean(this, "persist", "key.post.notification")) {
                requestPermissionsWithListener(arrayOf(Manifest.permission.POST_NOTIFICATIONS), object: PermissionListener {
                    override fun onPermissionGranted(granted: Boolean) {
                        SharedPrefsManager.saveBoolean(this@IntroActivity, "persist", "key.post.notification", true)
                        droidXPending = true
                    }
                })
                return
            } else if(initDroidX) {
                this.initDroidX()
            } else {
                droidXPending = true
            }
        }

        TmsUtil.getInstance().enqueueTmsWorker(null)
    }

    /**
     * Besides stopping the service, it sets the listener to null, which ends the DroidX-running
     * test used by back press, forceFinish and onResume.
     */
    fun stopDroidX() {
        super.stopDroidX2()
        droidXListener = null
    }

    /**
     * Returns 0 when the stored value is empty or cannot be parsed, for example "abc".
     * emptySplashMenu treats 0 as below its threshold and sends the user to the launch screen.
     */
    fun getStoredVersionCode(): Int {
        var version = 0

        val value = SharedPrefsManager.getString(this, "persist", "key.versionCode")
        if (value.isNotEmpty()) {
            try {
                version = Integer.parseInt(value)
            } catch (ex: NumberFormatException) {
                KonaLog.e(ex, TAG)
            }
        }
        return version
    }

    /**
     * The environment values are cleared before the string fetch. A successful fetch leads into
     * emptySplashMenu, and each failure dialog retries this step.
     */
    fun getDynamicStrings() {
        binding.virusCheckProgress.progress = 95
        EnvAccess.destroyEnv()
        StringsDataRepository.getInstance().getDynamicStrings(this, object : BaseDataCallback<Any> {
            override fun onSuccess(response: Any?) {
                emptySplashMenu()
            }

            override fun onFailure(code: String, message: String) {
                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        getDynamicStrings()
                    }
                })
            }

            override fun onNetworkConnectionError() {
                showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        forceFinish()
                    }

                    override fun onPositive() {
                        getDynamicStrings()
                    }
                })
            }

            override fun onPreExecute() { }

            override fun onPostExecute() { }
        })
    }

    /**
     * On completion, CLOSE_APP_AND_LINK opens the notice URL and CLOSE_APP closes at once, and
     * both of them stop DroidX and finish. Any other type goes on to presenter.getDbStatusAll. The
     * dialog is not added while the activity is finishing.
     */
    fun showUrgentNotice(urgentNoticeData: UrgentNoticeDataRoot.UrgentNoticeData) {
        urgentNoticeDialog = UrgentNoticeDialog.newInstance(urgentNoticeData.title, urgentNoticeData.content,
            object: CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    when (urgentNoticeData.getNoticeTypeEnum()) {
                        AppCloseType.CLOSE_APP_AND_LINK -> {
                            ActivityUtil.openLinkOrDial(this@IntroActivity, urgentNoticeData.noticeUrl)
                            stopDroidX()
                            finish()
                        }

                        AppCloseType.CLOSE_APP -> {
                            stopDroidX()
                            finish()
                        }

                        else -> {
                            presenter.getDbStatusAll()
                        }
                    }
                }

                override fun onCancel() { }
            })

        if (!isFinishing) {
            supportFragmentManager.beginTransaction()
                .add(urgentNoticeDialog, CustomBottomSheetDialog.TAG)
                .commit()
        }
    }

    /**
     * A SCHEME_PAYMENT launch opens online payment with SCHEME_ID. Anything else opens the login
     * main screen, and this activity finishes in both cases.
     */
    fun startPaymentOrMain() {
        if ("SCHEME_PAYMENT" == intent.getStringExtra("SCHEME")) {
            ActivityUtil.startMobileOnlinePay(this, intent.getStringExtra("SCHEME_ID"))
            finish()
        } else {
            ActivityUtil.openLoginMain(this)
            finish()
        }
    }

    /**
     * Opens the login intro and ends the splash screen.
     */
    fun goToLaunchScreen() {
        ActivityUtil.openLoginIntro(this)
        finish()
    }
}
