/*
 * Shows a web guide page for linking a wearable's health data, and a native confirm button that
 * walks the user through runtime permissions, installing the health apps and Health Connect read
 * permissions. initWebView loads the authority URL. CustomKonaWebClient keeps same-origin
 * navigation inside the WebView and sends other links out through ActivityUtil. The page calls
 * CustomJavaScriptInterface under the name "KonaCard" and gets replies through javascript:receive…
 * calls posted back onto the WebView. On the button path, showAuthorityDialog leads to
 * checkPermission, then handleStatusAction, then permissionLauncher, and handleHcPermissionResult
 * stores the grant dates and closes the screen.
 */
package com.dorletec.konawalk.presentation.ui.wearable.guide

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import app.binding.WearableGuideBinding
import app.health.HealthPermissions
import app.walk.ext.openHealthDataStore
import app.walk.ext.openSamsungHealthStore
import app.walk.util.clearWalkDates
import app.walk.util.setWalkHcGrantDate
import app.walk.util.setWalkHcUpdateDate
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AuthUrls
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.util.permissions.PermissionsResult
import com.dorletec.konawalk.core.util.permissions.PermissionsUtil
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.requestPermissions
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkAuthorityDialog
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId

class WalkWearableConnectGuideActivity : WalkBaseActivity<WearableGuideBinding, WalkWearableGuideViewModel>(
    R.layout.activity_walk_wearable_connect_guide,
    WalkWearableGuideViewModel::class,
    46
) {
    init {
        // The two status labels are refreshed from the view model inside repeatOnResumed, so they
        // can change after the user returns from a store or a permission screen without the
        // activity being recreated.
        repeatOnResumed {
            // 상태 체크
            updateWearableStatusText()
            updateConnectStatusText()
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    // 권한
    private val permissionLauncher = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { grantedPermissions ->
        handleHcPermissionResult(grantedPermissions)
    }

    companion object {
        val TAG: String = WalkWearableConnectGuideActivity::class.java.simpleName
    }

    /**
     * JSON field names shared with the page's scripts, used both to read its request objects and
     * to build the reply objects sent back.
     */
    private val shareMessageKey = "shareMessage"      // 공유 문자열
    private val isAcceptedKey = "isAccepted"
    private val titleKey = "title"                    // 제목
    private val appLinkKey = "appLink"
    private val urlKey = "url"
    private val screenIdKey = "screenId"
    private val tabKey = "tab"                        // 탭
    private val policyIdKey = "policyId"
    private val typeKey = "type"                      // 타입
    private val kaIdKey = "kaId"
    private val textKey = "text"                      // 텍스트
    private val nameKey = "name"                      // 로그 이벤트명
    private val paramKeyName = "paramKey"             // 로그 이벤트명 Param Key
    private val paramValueName = "paramValue"         // 로그 이벤트명 Param Value
    private val screenNameKey = "screenName"          // 로그 이벤트 스크린 Name
    private val itemIdKey = "itemId"                  // 로그 이벤트 스크린 Id
    private val enabledKey = "enabled"
    private val userIdKey = "userId"                  // 사용자 아이디
    private val tokenKey = "token"
    private val recommendCodeKey = "recommendCode"
    private val isSuccessKey = "isSuccess"
    private val versionCodeKey = "versionCode"
    private val versionNameKey = "versionName"
    private val latitudeKey = "latitude"
    private val longitudeKey = "longitude"

    /**
     * 웹뷰
     */
    inner class CustomKonaWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            KonaLog.d(TAG, "onPageFinished, url: $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            KonaLog.d(TAG, "onPageStarted, url: $url")
        }

        /**
         * Returning false lets the WebView load the URL itself, and returning true cancels it. A
         * null URL fails isGuideOrigin and skips openLinkOrDial, so it is cancelled and nothing
         * opens.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                KonaLog.d(TAG, "shouldOverrideUrlLoading, url: $it")
            } ?: KonaLog.d(TAG, "shouldOverrideUrlLoading, url: <null>")
            if (isGuideOrigin(url)) return false
            url?.let { ActivityUtil.openLinkOrDial(this@WalkWearableConnectGuideActivity, it) }
            return true
        }

        /**
         * Unlike the string overload, only main-frame navigations to another origin are passed to
         * openLinkOrDial. An off-origin iframe load still returns true, so it is silently blocked
         * rather than opened outside.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                val url = it.url.toString()
                KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, isRedirect: false, url: $url")
            } ?: KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, url: <null>")
            val target = request?.url?.toString()
            if (isGuideOrigin(target)) return false
            if (target != null && request.isForMainFrame) {
                ActivityUtil.openLinkOrDial(this@WalkWearableConnectGuideActivity, target)
            }
            return true
        }

    }

    /**
     * 웹인터페이스
     */
    inner class CustomJavaScriptInterface {
        @android.webkit.JavascriptInterface
        fun firebaseLogEvent(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, firebaseLogEvent: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val name = jsonObject.getString(nameKey)
                val paramKey = if (jsonObject.has(paramKeyName)) jsonObject.getString(paramKeyName) else null
                val paramValue = if (jsonObject.has(paramValueName)) jsonObject.getString(paramValueName) else null
                if (!TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(paramKey) || TextUtils.isEmpty(paramValue)) {
                        FirebaseAnalyticsUtil.logEvent(name)
                    } else {
                        FirebaseAnalyticsUtil.logEvent(name, paramKey!!, paramValue!!)
                    }
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun firebaseLogEventScreenView(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, firebaseLogEventScreenView: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val screenName = jsonObject.getString(screenNameKey)
                val itemId = if (jsonObject.has(itemIdKey)) jsonObject.getString(itemIdKey) else null
                if (!TextUtils.isEmpty(screenName)) {
                    if (TextUtils.isEmpty(itemId)) {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName)
                    } else {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName, itemId!!)
                    }
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestBrowser(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestBrowser: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val url = jsonObject.getString(urlKey)
                if (!TextUtils.isEmpty(url)) {
                    ActivityUtil.openLinkOrDial(this@WalkWearableConnectGuideActivity, url)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestDeliveryAddressInfo(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestDeliveryAddressInfo")
            try {
                val jsonObject = JSONObject(jsonString)
                val cardId = jsonObject.getString(kaIdKey)
                val type = jsonObject.getString(typeKey)
                if (!TextUtils.isEmpty(cardId)) {

                    val addrArry = OrderAddrUtil.getSavedLocations(this@WalkWearableConnectGuideActivity, cardId!!)
                    with(viewDataBinding.webView) {
                        // post moves the reply onto the UI thread, because the WebView may only be
                        // driven from there and this method runs on the bridge thread.
                        post {
                            val jsonObj = JSONObject()
                            jsonObj.put(typeKey, type)
                            if (addrArry.length() > 0) {
                                // Only the first saved location is used. Its JSON text is mapped
                                // with Jackson into DeliveryAddressData to read the coordinates.
                                val addrData = ObjectMapper().readValue(addrArry[0].toString(), DeliveryAddressData::class.java)
                                jsonObj.put(latitudeKey, addrData.latitude)
                                jsonObj.put(longitudeKey, addrData.longitude)
                            }
                            KonaLog.d(TAG, "  >> JavascriptInterface, javascript:receiveDeliveryAddressInfo('$jsonObj');")
                            // The reply object is embedded as a single-quoted string literal, so
                            // the page receives it as text and has to parse it.
                            loadUrl("javascript:receiveDeliveryAddressInfo('$jsonObj');")
                        }
                    }
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestExit() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestExit")
            finish()
        }

        @android.webkit.JavascriptInterface
        fun requestInappBrowser(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestInappBrowser: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val url = jsonObject.getString(urlKey)
                if (!TextUtils.isEmpty(url)) {
                    ActivityUtil.openCustomTab(this@WalkWearableConnectGuideActivity, url)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestKaSelect() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestKaSelect")
            try {
                ActivityUtil.openKaSelect(this@WalkWearableConnectGuideActivity, false)
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestLinkHome(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestViewLinkHome: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val screenId = jsonObject.getString(screenIdKey)
                if (!TextUtils.isEmpty(screenId)) {
                    ActivityUtil.openMainLink(this@WalkWearableConnectGuideActivity, screenId)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestMyStampMileage(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestMyStampMileage")
            var type = StampMileageType.STAMP
            try {
                val jsonObject = JSONObject(jsonString)
                val tab = jsonObject.getString(tabKey)
                type = StampMileageType.getType(tab)
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
            if (type === StampMileageType.NONE) {
                type = StampMileageType.STAMP
            }
            ActivityUtil.openStampList(this@WalkWearableConnectGuideActivity, type)
        }

        @android.webkit.JavascriptInterface
        fun requestSecureKeypad() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSecureKeypad")
            try {
                ActivityUtil.openCheckPassword(this@WalkWearableConnectGuideActivity, 1010)
            } catch (ex: JSONException) {
                KonaLog.e(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestSetDeliveryAddress(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSetDeliveryAddress")
            try {
                val jsonObject = JSONObject(jsonString)
                val cardId = jsonObject.getString(kaIdKey)
                if (!TextUtils.isEmpty(cardId)) {
                    ActivityUtil.openOrderAddress(this@WalkWearableConnectGuideActivity, cardId)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestSetTitle(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestSetTitle: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val title = jsonObject.getString(titleKey)
                if (title.isNotEmpty()) {
                    showToolbarTitle(title)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestShareMessage(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestShareMessage: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val shareMessage = jsonObject.getString(shareMessageKey)
                if (!TextUtils.isEmpty(shareMessage)) {
                    ShareUtil.shareText(this@WalkWearableConnectGuideActivity, shareMessage)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestStampMileageDetail(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestStampMileageDetail")
            try {
                val jsonObject = JSONObject(jsonString)
                val policyId = jsonObject.getString(policyIdKey)
                val stampMileage = jsonObject.getString(typeKey)
                val type = StampMileageType.getType(stampMileage)
                if (type !== StampMileageType.NONE) {
                    ActivityUtil.openStampDetail(this@WalkWearableConnectGuideActivity, policyId, type)
                }
            } catch (ex: Exception) {
                KonaLog.d(TAG, ex.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestUserId() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestUserId")
            val account = KonaPrePay.getInstance().account
            val userInfo = account.userInformation
            try {
                val jsonObject = JSONObject()
                jsonObject.put(userIdKey, userInfo.userId)
                with(viewDataBinding.webView) {
                    post {
                        loadUrl("javascript:receiveUserId('$jsonObject');")
                    }
                }
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestVersionInfo() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestVersionInfo")
            try {
                val jsonObject = JSONObject()
                jsonObject.put(versionCodeKey, 48700005)
                jsonObject.put(versionNameKey, "487.000.05")
                with(viewDataBinding.webView) {
                    post {
                        loadUrl("javascript:receiveVersionInfo('$jsonObject');")
                    }
                }
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun requestWriteClipboard(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestWriteClipboard: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                val text = jsonObject.getString(textKey)
                text.copyToClipboard(this@WalkWearableConnectGuideActivity, "")
                with(viewDataBinding.webView) {
                    post {
                        loadUrl("javascript:receiveWriteClipboard('{}');")
                    }
                }
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }
    }

    /**
     * The WebView is set up before the listeners, so the page starts loading while the buttons are
     * still being wired.
     */
    override fun init(savedInstanceState: Bundle?) {
        initWebView()
        initListener()
    }

    /**
     * The transparent background lets the activity layout show through until the page paints. The
     * bridge name "KonaCard" must match the object name the page scripts call.
     */
    private fun initWebView() {
        with(viewDataBinding.webView) {
            // 웹뷰 배경색 지정 (투명)
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = CustomKonaWebClient()
            addJavascriptInterface(CustomJavaScriptInterface(), "KonaCard")
            loadUrl(AuthUrls.getAuthorityUrl())
        }
    }

    // 안내 페이지와 같은 출처인지 확인
    private fun isGuideOrigin(url: String?): Boolean {
        if (url == null) return false
        val target = Uri.parse(url)
        val base = Uri.parse(AuthUrls.getAuthorityUrl())
        return target.scheme == base.scheme && target.host == base.host && target.port == base.port
    }

    /**
     * Back press and the cancel text both simply finish, so no result is returned to the caller.
     */
    private fun initListener() {
        // 백버튼 콜백 핸들러
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // 취소
        viewDataBinding.customText.setOnSingleClickListener {
            finish()
        }

        // 연결확인
        viewDataBinding.textFive.setOnSingleClickListener {

            // 파이어베이스 이벤트
            FirebaseAnalyticsUtil.logEvent("wearable_health_connect")

            // 권한 체크
            if (checkPermissionsGranted()) {
                // The permission query is a suspend call, so it runs in lifecycleScope, which
                // cancels it if the activity is destroyed first.
                lifecycleScope.launch {
                    // When the health permissions are already held, the screen shows a
                    // confirmation toast and closes without asking again.
                    if (viewModel.getHealthConnectManager().hasHsPermissions(callFunName = "WalkWearableConnectGuideActivity > tvPositive.onSingleClick")) {
                        showToast(getStringRes(R.string.toast_183))
                        finish()
                    } else {
                        // Installed with status 3 goes straight to the Health Connect request. Not
                        // installed shows an alert whose action opens the health app's store page.
                        // Installed with any other status shows an alert that opens the health
                        // data store.
                        if (viewModel.isSamsungHealthInstalled() && viewModel.getConnectionStatus() == 3) {
                            handleStatusAction()

                        } else if (!viewModel.isSamsungHealthInstalled()) {
                            showAlert(
                                title = getStringRes(R.string.alert1_786_title),
                                message = getStringRes(R.string.alert1_786_message)
                            ) {
                                openSamsungHealthStore()
                            }
                        } else {
                            showAlert(
                                title = getStringRes(R.string.alert1_787_title),
                                message = getStringRes(R.string.alert1_787_message)
                            ) {
                                openHealthDataStore()
                            }
                        }
                    }
                }
            } else {
                // Shows the dialog. Only its onComplete continues, into checkPermission.
                showAuthorityDialog()
            }
        }
    }

    /**
     * Access counts as granted only when every read permission came back, so a partial grant
     * clears the stored dates just like a refusal. In both cases the screen closes afterwards.
     */
    private fun handleHcPermissionResult(grantedPermissions: Set<String>) {
        KonaLog.d("ActivityResultLauncher requestHcPermissions grantedPermissions -> $grantedPermissions")
        if (grantedPermissions.containsAll(HealthPermissions.getHealthReadPermissions())) {
            // The grant time is stored as the ISO-8601 text of LocalDateTime in the Asia/Seoul
            // zone, independent of the device's own zone. The update date is reset to an empty
            // string alongside it.
            val walkHcGrantDate = LocalDateTime.now(ZoneId.of("Asia/Seoul")).toString()
            setWalkHcGrantDate(walkHcGrantDate)
            setWalkHcUpdateDate("")
        } else {
            clearWalkDates()
        }
        finish()
    }

    /**
     * Asks only for the runtime permissions that PermissionsUtil's filter returns. A denial and a
     * rationale case both go to onPermissionsDenied, and a grant goes to handleStatusAction, so
     * the connection status decides the next step.
     */
    private fun checkPermission() = requestPermissions(
        PermissionsUtil.getInstance(),
        *PermissionsUtil.getInstance().filterPermissions(HealthPermissions.getRuntimePermissions()).toTypedArray(),
        proceedDenied = ::onPermissionsDenied,
        proceedRational = ::onPermissionsDenied,
        proceedGranted = ::handleStatusAction
    )

    private fun onPermissionsGranted(permissionsResult: PermissionsResult) {
        onPermissionsResolved()
    }

    private fun onPermissionsDenied(permissionsResult: PermissionsResult) {
        onPermissionsResolved()
    }

    private fun onPermissionsResolved() {

    }

    // 연결 상태에 따라 스토어로 이동하거나 권한 요청
    private fun handleStatusAction() {
        when(viewModel.getConnectionStatus()) {
            2 -> {
                openHealthDataStore()
            }
            3 -> permissionLauncher.launch(HealthPermissions.getHealthReadPermissions())
        }
    }

    /**
     * onCancel is empty, so dismissing the dialog leaves the user on the guide with no permission
     * request made.
     */
    private fun showAuthorityDialog(){
        val dialogListener = object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                checkPermission()
            }
            override fun onCancel() {}
        }
        WalkAuthorityDialog.newInstance(dialogListener).show(supportFragmentManager, WalkAuthorityDialog.TAG)
    }

    /**
     * Status 3 gets the connected string in grey, and every other value gets the unconnected
     * string in red.
     */
    private fun updateConnectStatusText() {
        val statusText = viewDataBinding.textThree
        if (viewModel.getConnectionStatus() == 3) {
            statusText.text = getStringRes(R.string.walk_wearable_status_connect)
            statusText.setTextColor(getColor2(R.color.c_666666))
        } else {
            statusText.text = getStringRes(R.string.walk_wearable_status_un_connect)
            statusText.setTextColor(getColor2(R.color.c_ff3535))
        }
    }

    /**
     * Uses the same string and colour pair as the connection label, but keyed only on whether the
     * health app is installed.
     */
    private fun updateWearableStatusText() {
        val statusText = viewDataBinding.textSix
        if (viewModel.isSamsungHealthInstalled()) {
            statusText.text = getStringRes(R.string.walk_wearable_status_connect)
            statusText.setTextColor(getColor2(R.color.c_666666))
        } else {
            statusText.text = getStringRes(R.string.walk_wearable_status_un_connect)
            statusText.setTextColor(getColor2(R.color.c_ff3535))
        }
    }
}
