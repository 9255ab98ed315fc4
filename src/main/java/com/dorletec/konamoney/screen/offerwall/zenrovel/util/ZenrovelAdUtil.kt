/*
 * A process-wide wrapper around the PointHome SDK. It initializes the SDK with credentials from
 * AvatyeAdSdkStatus and builds the slider dashboard. It also wraps each caller-supplied listener
 * so that every SDK callback is logged under TAG before being forwarded. The slider field is the
 * only state its methods share: openDashboard and closeDashboard do nothing until a build has
 * completed and stored it. The companion's current field lets tests swap in another instance.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.util

import android.app.Activity
import android.app.Application
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.builder.UserProfileCallback
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlin.jvm.functions.Function1
import org.json.JSONObject

class ZenrovelAdUtil private constructor() {
    /**
     * Set only by a completed build. It stays null if no build has run or every build failed, and
     * a later successful build replaces it.
     */
    private var slider: PointHomeSlider? = null

    /**
     * Passes the app id and secret from AvatyeAdSdkStatus to the SDK. If the initializer throws,
     * the initialized flag below is not set.
     */
    fun initSdk(application: Application) {
        PointHomeSDK.initializer(
            application = application,
            appID = AvatyeAdSdkStatus.getAppId(),
            appSecret = AvatyeAdSdkStatus.getAppSecret(),
        )
        AvatyeAdSdkStatus.setSdkInitialized(true)
    }

    // Log trace and develop mode follow the argument.
    fun enableDebugMode(enable: Boolean) {
        PointHomeSDK.setLogTrace(logTraceValue = enable)
        PointHomeSDK.setDevelopMode(developMode = enable)
    }

    fun initPointHome(
        activity: Activity,
        userKey: String?,
        iBuilderCallback: IBuilderCallback?,
        dashboardStateListener: DashboardStateListener?,
    ) {
        // The dashboard listener goes to the slider the build hands over, before the caller opens it.
        val stateListener =
            object : DashboardStateListener {
                override fun dashboardOpen(caller: PointHomeSDK.CallResource) {
                    KonaLog.d(TAG, "PointHomeService.pointHomeBuilder dashboardOpen Opened by: ${caller.name}")
                    dashboardStateListener?.dashboardOpen(caller)
                }

                override fun dashboardClose(caller: PointHomeSDK.CallResource) {
                    KonaLog.d(TAG, "PointHomeService.pointHomeBuilder dashboardClose Closed by: ${caller.name}")
                    dashboardStateListener?.dashboardClose(caller)
                }

                override fun openFail(reason: PointHomeError) {
                    KonaLog.d(
                        TAG,
                        "PointHomeService.pointHomeBuilder Error Message: ${reason.message} \n" +
                            "Error Type: ${reason.errorType}\n" +
                            "Error Code: ${reason.errorCode}",
                    )
                    dashboardStateListener?.openFail(reason)
                }
            }
        // On build failure, only the error type is logged and the reason is forwarded. In that
        // case slider keeps whatever value it had before.
        PointHomeService.pointHomeBuilder(
            activity,
            userKey,
            iBuilderCallback =
                object : IBuilderCallback {
                    override fun onBuildFailed(reason: PointHomeError) {
                        KonaLog.d(TAG, "PointHomeService.pointHomeBuilder onBuildFailed errorType -> ${reason.errorType}")
                        iBuilderCallback?.onBuildFailed(reason)
                    }

                    override fun onBuildCompleted(builder: PointHomeSlider) {
                        KonaLog.d(TAG, "PointHomeService.pointHomeBuilder onBuildCompleted")
                        // The slider is stored before the listener is attached and the caller is
                        // notified. This means openDashboard already works inside the caller's
                        // onBuildCompleted.
                        slider = builder
                        builder.dashboardStateListener = stateListener
                        iBuilderCallback?.onBuildCompleted(builder)
                    }
                },
        )
    }

    /**
     * Registers a logging wrapper with the SDK. For each exchange request, the transaction id is
     * logged, then the id and its onCompleted callback go to listener. A null listener still gets
     * the wrapper registered, and onCompleted is then never called.
     */
    fun setPointExchangeListener(listener: PointHomeSDK.ICashExchangeListener?) {
        PointHomeSDK.setCashExchangeListener(
            object : PointHomeSDK.ICashExchangeListener {
                override fun onRequestExchange(
                    transactionID: String,
                    onCompleted: (Any) -> Unit,
                ) {
                    KonaLog.d(TAG, "onRequestExchange transactionID : $transactionID")
                    listener?.onRequestExchange(transactionID, onCompleted)
                }
            },
        )
    }

    /**
     * This and closeDashboard do nothing while slider is null, that is, before any build has
     * completed.
     */
    fun openDashboard() {
        slider?.dashboardOpen()
    }

    fun closeDashboard() {
        slider?.dashboardClose()
    }

    fun fetchCacheButtonInfo(
        userKey: String?,
        userProfileCallback: UserProfileCallback?,
    ) {
        // A null userKey skips the request entirely, so userProfileCallback receives neither
        // success nor fail.
        userKey?.let { value ->
            KonaLog.d(TAG, "getCacheButtonInfo userKey: $value")
            // Only the BUTTON resource is requested. The result JSON or the error message is
            // logged before being passed to the optional callback.
            PointHomeService.getUserProfile(
                value,
                arrayOf(
                    PointHomeService.Resource.BUTTON,
                ),
                profileCallback =
                    object : UserProfileCallback {
                        override fun success(result: JSONObject) {
                            KonaLog.d(TAG, "getCacheButtonInfo success result: $result")
                            userProfileCallback?.success(result)
                        }

                        override fun fail(reason: PointHomeError) {
                            KonaLog.d(TAG, "getCacheButtonInfo fail reason: ${reason.message}")
                            userProfileCallback?.fail(reason)
                        }
                    },
            )
        }
    }

    companion object {
        /**
         * Shared log tag, also used by the listener wrappers in this package.
         */
        val TAG: String = ZenrovelAdUtil::class.java.simpleName

        /**
         * Backs instance, and may hold either a lazily created object or one installed by setMock.
         */
        private var current: ZenrovelAdUtil? = null

        /**
         * The unlocked read skips locking once an instance exists. The second read inside
         * synchronized keeps two threads that both saw null from each creating an instance.
         */
        val instance: ZenrovelAdUtil
            get() =
                current ?: synchronized(this) {
                    current ?: ZenrovelAdUtil().also { current = it }
                }

        /**
         * Replaces the instance without taking the lock, so later reads of instance return isMock.
         * It returns the object it just stored.
         */
        fun setMock(isMock: ZenrovelAdUtil): ZenrovelAdUtil {
            current = isMock
            return checkNotNull(current)
        }

        /**
         * After this, the next read of instance creates a fresh ZenrovelAdUtil, which has no
         * slider until initPointHome completes again.
         */
        fun clearMock() {
            current = null
        }
    }
}
