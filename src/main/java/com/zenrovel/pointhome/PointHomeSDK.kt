package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import com.zenrovel.pointhome.core.network.Settings
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.deviceAndroidID
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import java.util.WeakHashMap
import kotlin.LazyThreadSafetyMode

object PointHomeSDK {
    private const val TAG = "[PointHomeSDK]"

    const val versionName = "2.0.1"
    const val versionCode = "1"
    internal val androidID: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // A Kotlin lazy block that throws caches nothing, so reading this before initializer runs
        // throws here, and a later read after initialization tries again. Once it succeeds, the ID
        // is computed once and reused.
        if (!PointHomeSDK::appContext.isInitialized) return@lazy throw IllegalStateException("get AndroidID Fail. appContext is not initialized")
        appContext.deviceAndroidID()
    }

    internal lateinit var appContext: Context
    /**
     * An empty string means no credentials were supplied to initializer.
     */
    internal var appID: String = ""
    internal var appSecret: String = ""
    internal var caller: CallResource? = null
    internal var logTraceValue: Boolean = false
        private set
    internal var namValue: Boolean = false
        private set
    internal var widgetCustomData: String = String()
    internal var setDevelopMode: Boolean = false
        private set
    /**
     * A listener for handling system events within the SDK.
     *
     * - To stop receiving events, set this to `null`.
     */
    private var systemEventListener: ISystemEventListener? = null
    /**
     * A listener for handling IFrame event in SDK.
     * */
    private var iFrameEventListener: IFrameEventListener? = null
    /**
     * The callbacks instance registered by initializer, kept so it is registered only once.
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * A listener for handling service availability requests.
     **/
    internal var serviceAbleListener: IServiceAbleListener? = null
    /**
     * A listener for handling cash exchange requests in client.
     * - Set this to an implementation of `ICashExchangeListener` to handle transaction requests.
     **/
    internal var cashExchangeListener: ICashExchangeListener? = null

    enum class CallResource {
        BUTTON, NATIVE, IFRAME, WEB
    }

    /**
     * SDK 초기화 (Immediate)
     * @param application required application
     * @param appID    <Optional> application ID
     * @param appSecret <Optional> application secret
     * @param listener <Optional> optional callback for initialization result which has 2 event `onSuccess`, `onFailure`.
     */
    @JvmStatic
    @JvmOverloads
    fun initializer(
        application: Application?,
        appID: String = "",
        appSecret: String = "",
        listener: InitializationListener? = null
    ) {
        // The secret is masked, so the log shows only whether one was given.
        LogTracer.d { "$TAG initializer called with appID=$appID, appSecret=${if (appSecret.isNotEmpty()) "******" else ""}" }
        application ?: run {
            LogTracer.e { "$TAG initializer failed: application is null" }
            // A null application changes no state and is reported as an EXCEPTION error, not a
            // thrown exception.
            listener?.onFailure(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            return
        }
        // Credentials are replaced only when both are non-empty. If either is empty, the earlier
        // values (or the empty defaults) are kept.
        if (appID.isNotEmpty() && appSecret.isNotEmpty()) {
            this@PointHomeSDK.appID = appID
            this@PointHomeSDK.appSecret = appSecret
            LogTracer.d { "$TAG App credentials set" }
        }
        try {
            // appContext is assigned before the properties are read. If retrieveProperties throws,
            // appContext stays set, but the lifecycle callbacks are not registered and onFailure
            // gets the exception.
            this@PointHomeSDK.appContext = application
            LogTracer.d { "$TAG appContext initialized" }
            Settings.retrieveProperties(application)
            LogTracer.d { "$TAG Properties retrieved" }
            // One callbacks instance is kept. A later call unregisters it before registering it
            // again, so it is registered only once on this application.
            val callbacks = lifecycleCallbacks ?: ActivityLifecycleCallbacks().also { lifecycleCallbacks = it }
            application.unregisterActivityLifecycleCallbacks(callbacks)
            application.registerActivityLifecycleCallbacks(callbacks)
            LogTracer.d { "$TAG ActivityLifecycleCallbacks registered" }
            // onSuccess runs inside the try, so if the listener's onSuccess throws, the same
            // listener also receives onFailure with that exception.
            listener?.onSuccess()
            LogTracer.d { "$TAG initializer success callback invoked" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG initializer Exception: $e" }
            listener?.onFailure(e)
        }
    }

    /**
     * @param listener A listener for handling cash exchange requests.
     * - Set this to an implementation of `ICashExchangeListener` to handle transaction requests.
     */
    @JvmStatic
    fun setCashExchangeListener(listener: ICashExchangeListener) {
        LogTracer.d { "$TAG CashExchangeListener set" }
        this.cashExchangeListener = listener
    }

    /**
     * @param developMode
     * @return PointHomeSDK
     */
    @JvmStatic
    fun setDevelopMode(developMode: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG DevelopMode set to $developMode" }
        // Returns the object so Java callers can chain setters.
        this@PointHomeSDK.setDevelopMode = developMode
        return this@PointHomeSDK
    }

    /**
     * @param listener listener for callback from webview
     */
    @JvmStatic
    fun setIFrameEventListener(listener: IFrameEventListener) {
        LogTracer.d { "$TAG IFrameEventListener set" }
        this@PointHomeSDK.iFrameEventListener = listener
    }

    /**
     * @param logTraceValue
     * @return PointHomeSDK
     */
    @JvmStatic
    fun setLogTrace(logTraceValue: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG LogTrace usage set to $logTraceValue" }
        this@PointHomeSDK.logTraceValue = logTraceValue
        return this@PointHomeSDK
    }

    /**
     * SDK - using NAM mode
     * @param namValue true / false
     */
    @JvmStatic
    fun setNamMode(namValue: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG sNamMode set to $namValue" }
        this@PointHomeSDK.namValue = namValue
        return this@PointHomeSDK
    }

    /**
     * @param listener listener for service availability requests
     */
    @JvmStatic
    fun setServiceAbleListener(listener: IServiceAbleListener?) {
        LogTracer.d { "$TAG ServiceAbleListener set" }
        this@PointHomeSDK.serviceAbleListener = listener
    }

    /**
     * @param listener listener for callback from sdk event
     */
    @JvmStatic
    fun setSystemEventListener(listener: ISystemEventListener?) {
        LogTracer.d { "$TAG SystemEventListener set" }
        this@PointHomeSDK.systemEventListener = listener
    }

    /**
     * Initialization result callback interface
     */
    interface InitializationListener {
        fun onSuccess()
        fun onFailure(throwable: Throwable)
    }

    /**
     * A handler for handling IFrame events in SDK.
     */
    interface IFrameEventListener {
        /**
         * It is called with the event string of an IFrame event.
         */
        @AnyThread
        fun onIFrameEvent(event: String)
    }

    /**
     * A handler for handling service availability requests.
     */
    interface IServiceAbleListener{
        @UiThread
        fun serviceAbleEvent(userKey: String, callback: (Any?, Any?) -> Unit)
    }

    /**
     * A handler for handling SDK system events.
     */
    interface ISystemEventListener {
        /**
         * It is called with the event string of a system event.
         */
        @AnyThread
        fun onSystemEvent(event: String)
    }

    /**
     * A handler for handling cash exchange requests.
     */
    interface ICashExchangeListener {
        /**
         * It is called when a cash exchange request is initiated.
         * @param transactionID   The unique ID for the exchange transaction.
         * @param onCompleted A callback function to invoke upon completion.
         */
        @WorkerThread
        fun onRequestExchange(transactionID: String, onCompleted: (Any) -> Unit)
    }

    /** LifeCycle */
    private val registry = WeakHashMap<Activity, MutableList<SdkLifecycleObserver>>()

    enum class LifecycleEvent {
        ON_CREATED,
        ON_STARTED,
        ON_RESUMED,
        ON_PAUSED,
        ON_STOPPED,
        ON_SAVE_INSTANCE_STATE,
        ON_DESTROYED,
    }

    interface SdkLifecycleObserver {
        fun onLifecycleEvent(event: LifecycleEvent)
    }

    @Synchronized
    internal fun register(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d { "$TAG Registering SdkLifecycleObserver for activity=${activity.localClassName}" }
        // The list allows duplicates. Registering the same observer twice adds two entries, and
        // each unregister removes one of them.
        val set = registry.getOrPut(activity) { mutableListOf() }
        set.add(sdkObserver)
        LogTracer.d { "$TAG Current observers count for activity=${activity.localClassName}: ${set.size}" }
    }

    @Synchronized
    internal fun unregister(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d { "$TAG Unregistering SdkLifecycleObserver for activity=${activity.localClassName}" }
        // Removing an observer that was never registered, or from an unknown activity, does
        // nothing.
        registry[activity]?.remove(sdkObserver)
        // The activity's entry is dropped once its list is empty, so the map doesn't keep empty
        // lists.
        if (registry[activity]?.isEmpty() == true) {
            registry.remove(activity)
            LogTracer.d { "$TAG Removed all observers for activity=${activity.localClassName}" }
        }
    }

    /**
     * This returns a copy, so observers that register or unregister while a caller iterates don't
     * change the list being walked. It is empty when the activity has no observers.
     */
    internal fun getSdkObservers(activity: Activity): List<SdkLifecycleObserver> {
        return registry[activity]?.toList() ?: emptyList()
    }

    internal fun webRequestSystemEvent(event: String) {
        LogTracer.d { "$TAG webRequestSystemEvent called with event=$event, listener is null? : ${systemEventListener==null}" }
        // Events are dropped when no listener is set. The log line records whether that happened.
        systemEventListener?.onSystemEvent(event)
    }

    internal fun webRequestIframeEvent(event: String) {
        LogTracer.d { "$TAG webRequestIframeEvent called with event=$event, listener is null? : ${iFrameEventListener==null}" }
        iFrameEventListener?.onIFrameEvent(event)
    }

    internal fun webRequestExchange(transactionID: String, onCompleted: (Any) -> Unit) {
        LogTracer.d { "$TAG webRequestExchange called with transactionID=$transactionID, listener is null? : ${cashExchangeListener==null}" }
        // With no listener set, onCompleted is never invoked. The caller gets no completion for
        // this transaction.
        cashExchangeListener?.onRequestExchange(transactionID, onCompleted)
    }

    fun requestServiceAble(userKey: String, callback: (Any?, Any?) -> Unit) {
        LogTracer.d {  "$TAG requestServiceAble called with userKey=$userKey, listener is null? : ${serviceAbleListener==null}" }
        // With no listener set, callback is never invoked.
        serviceAbleListener?.serviceAbleEvent(userKey, callback)
    }

}
