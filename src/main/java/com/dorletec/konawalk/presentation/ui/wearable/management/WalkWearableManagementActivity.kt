/*
 * Lets the user switch the link between the walk feature and Health Connect on or off, and shows a
 * web page about it. On every resume the view model re-checks permission, and each value from
 * viewModel.permissionFlow goes to updateHcPermissionStatus. That method sets the toggle, the info
 * text, the stored grant date and the page loaded in the WebView. A toggle click first checks
 * runtime permissions: it shows the authority dialog when they are missing, and otherwise runs
 * proceedHcConnectOnOff, which branches on the view model's connection status. The WebView keeps
 * same-host pages inside it, hands other URLs to ActivityUtil, and exposes a JavaScript bridge
 * whose replies are posted back as javascript: calls.
 */
package com.dorletec.konawalk.presentation.ui.wearable.management

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.binding.WalkWearableManagementBinding
import app.health.HealthPermissions
import app.walk.ext.openHealthConnectSettings
import app.walk.ext.openHealthDataStore
import app.walk.ext.openSamsungHealthStore
import app.walk.ext.startWearableConnectGuide
import app.walk.util.clearWalkDates
import app.walk.util.getWalkHcGrantDate
import app.walk.util.setWalkHcGrantDate
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konamoney.util.getAuthorityUrl
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkHealthConnectManager
import com.dorletec.konawalk.core.util.permissions.PermissionsResult
import com.dorletec.konawalk.core.util.permissions.PermissionsUtil
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.requestPermissions
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkAuthorityDialog
import com.dorletec.konawalk.presentation.ui.dialog.wearable.WalkHcDisconnectDialog
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Gives the base activity its layout and view model class; the base class supplies
 * viewDataBinding, viewModel, showAlert and showToolbarTitle used throughout.
 */
class WalkWearableManagementActivity: WalkBaseActivity<WalkWearableManagementBinding, WalkWearableManagementViewModel>(
    R.layout.activity_walk_wearable_management, WalkWearableManagementViewModel::class) {

    /**
     * A var only because getTransitionType returns it; nothing in this class reassigns it.
     */
    private var transitionDirection = TransitionType.RIGHT
    private val menuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Registered at construction, so the block runs on every resume rather than once, repeating
     * the screen-view event and the permission check each time the user comes back.
     */
    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("wearable_ss_main")
            viewModel.checkHsPermission()
        }
    }

    /**
     * JSON field names read from or written to the strings exchanged with the page through
     * CustomJavaScriptInterface.
     */
    private val shareMessageKey = "shareMessage"
    private val titleKey = "title"
    private val urlKey = "url"
    private val screenIdKey = "screenId"
    private val tabKey = "tab"
    private val policyIdKey = "policyId"
    private val typeKey = "type"
    private val kaIdKey = "kaId"
    private val textKey = "text"
    private val nameKey = "name"
    private val paramKeyName = "paramKey"
    private val paramValueName = "paramValue"
    private val screenNameKey = "screenName"
    private val itemIdKey = "itemId"
    private val userIdKey = "userId"
    private val versionCodeKey = "versionCode"
    private val versionNameKey = "versionName"
    private val latitudeKey = "latitude"
    private val longitudeKey = "longitude"
    //  ----------------------------------------------------------------------  //
    //  Health Connect
    //  ----------------------------------------------------------------------  //
    private fun checkPermission(): Job {
        // Asks only for the runtime health permissions that PermissionsUtil still keeps after
        // filtering, spread into the vararg. Denial and rationale both end in the empty
        // onPermissionsDone, so only a grant moves on to proceedHcConnectOnOff.
        return this.requestPermissions(
            permissionsUtil = PermissionsUtil.getInstance(),
            permissionsToRequest = *PermissionsUtil.getInstance().filterPermissions(HealthPermissions.getRuntimePermissions()).toTypedArray(),
            proceedDenied = { result -> onPermissionsDenied(result) },
            proceedRational = { result -> onPermissionsDenied(result) },
            proceedGranted = { proceedHcConnectOnOff() }
        )
    }

    /**
     * Like onPermissionsDenied, this ends in onPermissionsDone, whose body is empty, so neither
     * result changes the screen.
     */
    fun onPermissionsGranted(result: PermissionsResult) {
        onPermissionsDone()
    }

    fun onPermissionsDenied(result: PermissionsResult) {
        onPermissionsDone()
    }

    fun onPermissionsDone() {
    }

    /**
     * Runs in lifecycleScope because getConnectionStatus is awaited; the job is cancelled with the
     * activity.
     */
    fun proceedHcConnectOnOff() {
        lifecycleScope.launch {
            val hsStatus = viewModel.getConnectionStatus()

            // Only status values 2 and 3 reach the connect/disconnect branch; any other value
            // unchecks the toggle and shows alert 785.
            if (hsStatus == 2 || hsStatus == 3) {
                val hcManager = viewModel.getHealthConnectManager()

                // With Health Connect permissions already held, the toggle acts as a disconnect
                // and opens the confirm dialog; without them the wearable connect guide starts
                // instead.
                if (hcManager.hasHsPermissions(callFunName = "WalkWearableManagementActivity > proceedHcConnectOnOff")) {
                    //  disconnect health connect
                    val dialog = WalkHcDisconnectDialog.newInstance(object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
                        // Confirming the disconnect logs the release event and sends the user to
                        // Health Connect settings, where the permission is actually revoked; the
                        // toggle is not changed here.
                        override fun onComplete() {
                            FirebaseAnalyticsUtil.logEvent("wearable_health_release")
                            openHealthConnectSettings()
                        }

                        // Cancelling re-checks prerequisites: without Samsung Health installed the
                        // toggle is cleared and alert 786 offers the store; with it installed,
                        // only status 2 clears the toggle and offers the health data store through
                        // alert 787, and any other status leaves it as is.
                        override fun onCancel() {
                            lifecycleScope.launch {
                                if (!viewModel.isSamsungHealthInstalled()) {  // samsung check
                                    viewDataBinding.toggleButton.isChecked = false
                                    showAlert(getStringRes(R.string.alert1_786_title), getStringRes(R.string.alert1_786_message)) { openSamsungHealthStore() }
                                } else {
                                    val hsConnectStatus = viewModel.getConnectionStatus()

                                    if (hsConnectStatus == 2) {
                                        viewDataBinding.toggleButton.isChecked = false
                                        showAlert(getStringRes(R.string.alert1_787_title), getStringRes(R.string.alert1_787_message)) { openHealthDataStore() }
                                    }
                                }
                            }
                        }
                    })
                    dialog.show(supportFragmentManager, WalkHcDisconnectDialog.TAG)
                } else {
                    startWearableConnectGuide()
                }
            } else {
                viewDataBinding.toggleButton.isChecked = false
                showAlert(getStringRes(R.string.alert1_785_title), getStringRes(R.string.alert1_785_message))
            }
        }
    }

    /**
     * Shown when runtime permissions are missing; only confirming leads on to the system
     * permission request in checkPermission, and cancelling does nothing.
     */
    fun showAuthorityDialog() {
        val dialog = WalkAuthorityDialog.newInstance(object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                checkPermission()
            }

            override fun onCancel() {}
        })
        dialog.show(supportFragmentManager, WalkAuthorityDialog.TAG)
    }

    /**
     * Called with each value from permissionFlow. The toggle is checked only when permission is
     * granted and Samsung Health is installed, so a grant without the app still shows the toggle
     * off.
     */
    fun updateHcPermissionStatus(isGrant: Boolean) {
        viewDataBinding.toggleButton.isChecked = isGrant && viewModel.isSamsungHealthInstalled()
        if (isGrant) {
            // The grant date is written only while none is stored, so later grants keep the first
            // one; it is saved as a LocalDateTime string in Seoul local time, without an offset.
            if (getWalkHcGrantDate().isEmpty()) {
                val zoneIdSeoul = ZoneId.of("Asia/Seoul")
                val today = LocalDateTime.now(zoneIdSeoul)

                setWalkHcGrantDate(today.toString())
            }
            viewDataBinding.infoContentsView.setHtmlContentsData(getStringRes(R.string.walk_wearable_connect_with_wearable))

            // checkShConnected is awaited in a coroutine, so the page loads after the info text
            // changes. The flag is appended with a leading "&" directly onto getAuthorityUrl(),
            // giving connect_yn=Y or connect_yn=N.
            lifecycleScope.launch {
                val hcManager = WalkHealthConnectManager.getInstance()
                val connectStatus = if (hcManager.checkShConnected()) "&connect_yn=Y" else "&connect_yn=N"

                viewDataBinding.webView.loadUrl("${getAuthorityUrl()}$connectStatus")
            }

        } else {
            // On denial the stored walk dates, the grant date among them, are cleared, so the next
            // grant records a new date; the page loads without a connect_yn flag.
            clearWalkDates()
            viewDataBinding.infoContentsView.setHtmlContentsData(getStringRes(R.string.walk_wearable_connect_only_mobile))
            viewDataBinding.webView.loadUrl(getAuthorityUrl())
        }
    }
    //  ----------------------------------------------------------------------  //
    override fun getTransitionType() = transitionDirection

    override fun getToolbarType() = menuType

    /**
     * Collection runs in lifecycleScope, not a lifecycle-bound repeat, so emissions keep updating
     * the toggle and WebView for as long as the activity exists.
     */
    override fun initBindingAndObservers() {
        super.initBindingAndObservers()
        lifecycleScope.launch {
            launch {
                viewModel.permissionFlow.collect { isGrant ->
                    KonaLog.d("hsPermissionGrant -> $isGrant")

                    updateHcPermissionStatus(isGrant)
                }
            }
        }
    }

    //    init
    override fun init(savedInstanceState: Bundle?) {
        // The WebView client and bridge are set before any page loads; the first load happens in
        // updateHcPermissionStatus once permissionFlow emits.
        setupWebView()

        initListener()
    }

    fun initListener() {
        // Back press always closes this screen; it never steps back through the WebView's history.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Each click first inverts isChecked; the later branches either set it false explicitly or
        // leave it until updateHcPermissionStatus sets it from permissionFlow.
        viewDataBinding.toggleButton.setOnClickAction {
            viewDataBinding.toggleButton.isChecked = !viewDataBinding.toggleButton.isChecked

            // With all permissions granted the connect/disconnect flow runs straight away;
            // otherwise the authority dialog explains them before the system request.
            if (checkPermissionsGranted()) {
                proceedHcConnectOnOff()
            } else {
                showAuthorityDialog()
            }

            KonaLog.d("tbHsOnOff isChecked -> ${viewDataBinding.toggleButton.isChecked}")
        }
    }

    /**
     * The page's scripts see CustomJavaScriptInterface under the name "KonaCard"; the background
     * is transparent so the layout behind shows through.
     */
    fun setupWebView() {
        viewDataBinding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = CustomKonaWebClient()
            addJavascriptInterface(CustomJavaScriptInterface(), "KonaCard")
        }
    }

    //  ----------------------------------------------------------------------  //
    //  region - sub class(WebView)
    inner class CustomKonaWebClient: WebViewClient() {

        /**
         * Compares scheme and host only, the host without regard to case; port, path and query are
         * ignored. A mailto URL, or one with no host, returns false.
         */
        private fun isAuthorityOrigin(url: String): Boolean {
            val target = Uri.parse(url)
            val authority = Uri.parse(getAuthorityUrl())
            val scheme = target.scheme?.lowercase()
            if (scheme != "https" && scheme != "http") return false
            val host = target.host ?: return false
            return host.equals(authority.host, ignoreCase = true)
        }

        /**
         * Returning false lets the WebView load the URL itself. For any other origin it returns
         * true even when openLinkOrDial throws, so that URL never loads in the WebView.
         */
        private fun handleNavigation(url: String): Boolean {
            if (isAuthorityOrigin(url)) {
                return false
            }
            try {
                ActivityUtil.openLinkOrDial(this@WalkWearableManagementActivity, url)
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            KonaLog.d(TAG, "onPageFinished, url: $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            KonaLog.d(TAG, "onPageStarted, url: $url")
        }

        /**
         * The older String overload; a null URL is logged and returns false, leaving loading to
         * the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (null != url) {
                KonaLog.d(TAG, "shouldOverrideUrlLoading, url: $url")
                return handleNavigation(url)
            } else {
                KonaLog.d(TAG, "shouldOverrideUrlLoading, url: <null>")
            }

            return false
        }

        /**
         * The WebResourceRequest overload takes the same path as the String one, through
         * handleNavigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (null != request) {
                val url = request.url.toString()

                KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, isRedirect: false, url: $url")
                return handleNavigation(url)
            } else {
                KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, url: <null>")
            }
            return false
        }
    }

    /**
     * Bridge methods called from page JavaScript; Android runs them on a WebView background
     * thread, so every reply to the page is posted to the WebView before loadUrl. Parse failures
     * are caught and logged, and the page then gets no reply.
     */
    inner class CustomJavaScriptInterface {

        @JavascriptInterface
        @Suppress("unused")
        fun firebaseLogEvent(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, firebaseLogEvent: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val eventName = jsonObject.getString(nameKey)
                val paramKey = if (jsonObject.has(paramKeyName)) { jsonObject.getString(paramKeyName) } else { null }
                val paramValue = if (jsonObject.has(paramValueName)) { jsonObject.getString(paramValueName) } else { null }

                if (!TextUtils.isEmpty(eventName)) {
                    if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                        FirebaseAnalyticsUtil.logEvent(eventName, paramKey!!, paramValue!!)
                    } else {
                        FirebaseAnalyticsUtil.logEvent(eventName)
                    }
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun firebaseLogEventScreenView(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, firebaseLogEventScreenView: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val screenName = jsonObject.getString(screenNameKey)
                val itemId = if (jsonObject.has(itemIdKey)) { jsonObject.getString(itemIdKey) } else { null }

                if (!TextUtils.isEmpty(screenName)) {
                    if (TextUtils.isEmpty(itemId)) {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName)
                    } else {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName, itemId!!)
                    }
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestBrowser(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestBrowser: $jsonString")

            try {
                val json = JSONObject(jsonString)
                val url = json.getString(urlKey)

                if (!TextUtils.isEmpty(url)) { ActivityUtil.openLinkOrDial(this@WalkWearableManagementActivity, url) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestDeliveryAddressInfo(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestDeliveryAddressInfo")
            try {
                val json = JSONObject(jsonString)
                val kaId = json.getString(kaIdKey)
                val type = json.getString(typeKey)

                if (!TextUtils.isEmpty(kaId)) {
                    val addrList = OrderAddrUtil.getSavedLocations(this@WalkWearableManagementActivity, kaId)

                    viewDataBinding.webView.post {
                        val retJson = JSONObject()
                        retJson.put(typeKey, type)

                        if (addrList.length() > 0) {
                            val objectMapper = ObjectMapper()
                            // Only the first saved entry is used; it is turned back into
                            // DeliveryAddressData through Jackson to read the coordinates.
                            val daData = objectMapper.readValue(addrList.get(0).toString(), DeliveryAddressData::class.java)

                            retJson.put(latitudeKey, daData.latitude)
                            retJson.put(longitudeKey, daData.longitude)
                        }

                        KonaLog.d(TAG, "  >> JavascriptInterface, javascript:receiveDeliveryAddressInfo('$retJson');")
                        // The JSON is placed inside single quotes in the script, so the page
                        // function gets it as a string and must parse it itself.
                        viewDataBinding.webView.loadUrl("javascript:receiveDeliveryAddressInfo('$retJson');")
                    }
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestExit() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestExit")
            finish()
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestInappBrowser(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestInappBrowser: $jsonString")

            try {
                val json = JSONObject(jsonString)
                val url = json.getString(urlKey)

                if (!TextUtils.isEmpty(url)) { ActivityUtil.openCustomTab(this@WalkWearableManagementActivity, url) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        /**
         * Opens the kaId selection screen with false as its second argument.
         */
        @JavascriptInterface
        @Suppress("unused")
        fun requestKaSelect() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestKaSelect")
            try {
                ActivityUtil.openKaSelect(this@WalkWearableManagementActivity, false)
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestLinkHome(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestViewLinkHome: $jsonString")
            try {
                val json = JSONObject(jsonString)
                val screenId = json.getString(screenIdKey)

                if (!TextUtils.isEmpty(screenId)) { ActivityUtil.openMainLink(this@WalkWearableManagementActivity, screenId) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestMyStampMileage(jsonString: String) {
            // Always opens the stamp list. A missing "tab", a parse error, or a tab that maps to
            // NONE all fall back to STAMP.
            KonaLog.d(TAG, "  >> JavascriptInterface, requestMyStampMileage")

            var mileageType = StampMileageType.STAMP
            try {
                val json = JSONObject(jsonString)
                mileageType = StampMileageType.getType(json.getString(tabKey))
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }

            if (mileageType == StampMileageType.NONE) {
                mileageType = StampMileageType.STAMP
            }

            ActivityUtil.openStampList(this@WalkWearableManagementActivity, mileageType)
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestSecureKeypad() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSecureKeypad")
            try {
                ActivityUtil.openCheckPassword(this@WalkWearableManagementActivity, 1010)
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestSetDeliveryAddress(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSetDeliveryAddress")
            try {
                val json = JSONObject(jsonString)
                val kaId = json.getString(kaIdKey)

                if (!TextUtils.isEmpty(kaId)) { ActivityUtil.openOrderAddress(this@WalkWearableManagementActivity, kaId) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestSetTitle(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSetTitle: $jsonString")
            try {
                val json = JSONObject(jsonString)
                val title = json.getString(titleKey)

                if (title.isNotEmpty()) { showToolbarTitle(title) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestShareMessage(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestShareMessage: $jsonString")
            try {
                val json = JSONObject(jsonString)
                val message = json.getString(shareMessageKey)

                if (!TextUtils.isEmpty(message)) { ShareUtil.shareText(this@WalkWearableManagementActivity, message) }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestStampMileageDetail(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestStampMileageDetail")
            try {
                val json = JSONObject(jsonString)
                val policyId = json.getString(policyIdKey)
                val type = StampMileageType.getType(json.getString(typeKey))

                if (type != StampMileageType.NONE) {
                    ActivityUtil.openStampDetail(this@WalkWearableManagementActivity, policyId, type)
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestUserId() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestUserId")

            // Fetched outside the try, so only JSONException from building the reply is caught
            // here.
            val userInformation = KonaPrePay.getInstance().account.userInformation
            try {
                val retJson = JSONObject()
                retJson.put(userIdKey, userInformation.userId)

                viewDataBinding.webView.post(Runnable {
                    viewDataBinding.webView.loadUrl("javascript:receiveUserId('" + retJson + "');")
                })
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestVersionInfo() {
            // The version code and name are fixed literals in this method, not read from the
            // package.
            KonaLog.d(TAG, "  >> JavascriptInterface, requestVersionInfo")
            try {
                val retJson = JSONObject()
                retJson.put(versionCodeKey, 48700005)
                retJson.put(versionNameKey, "487.000.05")

                viewDataBinding.webView.post(Runnable {
                    viewDataBinding.webView.loadUrl("javascript:receiveVersionInfo('" + retJson + "');")
                })
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun requestWriteClipboard(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestWriteClipboard: $jsonString")
            try {
                val json = JSONObject(jsonString)
                val text = json.getString(textKey)

                text.copyToClipboard(this@WalkWearableManagementActivity, "")

                viewDataBinding.webView.post(Runnable {
                    viewDataBinding.webView.loadUrl("javascript:receiveWriteClipboard('{}');")
                })
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }
    }
    //  endregion - sub class(WebView)
    //  ----------------------------------------------------------------------  //


    companion object {
        /**
         * Simple class name, used as the log tag by this activity and its inner classes.
         */
        val TAG = WalkWearableManagementActivity::class.java.simpleName
    }
}
