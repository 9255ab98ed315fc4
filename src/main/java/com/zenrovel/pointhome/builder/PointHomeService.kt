/*
 * Public entry points for getting a user profile, opening the point-home screen, placing a bottom
 * or floating slider or a widget into an Activity, building a slider from a JSON request, and
 * requesting a withdrawal. The profile, slider, widget and withdraw paths start with
 * initServiceData, which takes the caller's appID/appSecret pair or falls back to the pair on
 * PointHomeSDK. All but withdraw then call userKeyChange to bind per-app account preferences to
 * the given key or to PointHomeSDK.androidID. Each overload chain ends in one full overload. The
 * UI builders post their work to the main looper and report through callbacks. The object holds no
 * state of its own; shared state lives in PrefRepository and PointHomeSDK.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.DAUFunction
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
public object PointHomeService {
    private const val TAG = "[PointHomeService]"

    /**
     * Kinds of profile data a caller can ask for; each carries a lowercase string value, and the
     * chosen array is passed on to ProfileFunctions.hostRequestProfile.
     */
    public enum class Resource(public val value: String) {
        PROFILE("profile"),
        CASH("cash"),
        BUTTON("button"),
        TICKET("ticket"),
        BOX("box")
    }

    /**
     * Overload for Java callers that gives no credentials; the empty appID and appSecret make
     * initServiceData use the PointHomeSDK pair.
     */
    @JvmStatic
    public fun getUserProfile(
        userKey: String?,
        resources: Array<Resource>,
        profileCallback: UserProfileCallback,
    ) {
        getUserProfile(
            userKey = userKey,
            resources = resources,
            appID = "",
            appSecret = "",
            profileCallback = profileCallback
        )
    }
    @JvmStatic
    public fun getUserProfile(
        userKey: String?,
        resources: Array<Resource>,
        appID: String = "",
        profileCallback: UserProfileCallback,
    ) {
        getUserProfile(
            userKey = userKey,
            resources = resources,
            appID = appID,
            appSecret = "",
            profileCallback = profileCallback
        )
    }
    /**
     * Full profile request: resolves credentials, binds the user key, signs in first when
     * PointHomeDataValidate says it is needed, then asks for the profile. Nothing here catches
     * exceptions, so if no credential pair is set at all, initServiceData's
     * IllegalArgumentException reaches the caller synchronously and neither callback runs.
     */
    @JvmStatic
    public fun getUserProfile(
        userKey: String?,
        resources: Array<Resource>,
        appID: String = "",
        appSecret: String = "",
        profileCallback: UserProfileCallback,
    ) {
        val serviceData = initServiceData(appID = appID, appSecret = appSecret)
        if (userKey != null) {
            userKeyChange(userKey = userKey, serviceData = serviceData)
            // Only a key supplied by the caller marks the key as initialised; the androidID
            // fallback below leaves isUserKeyInit as it was.
            serviceData.isUserKeyInit = true
        } else {
            LogTracer.d { "$TAG UserKey is Null." }
            userKeyChange(userKey = PointHomeSDK.androidID, serviceData = serviceData)
        }
        // When login is needed, sign-in and the profile request run in a fresh IO-dispatcher
        // coroutine, so this method returns before either finishes. Otherwise the profile request
        // starts on the calling thread.
        if (PointHomeDataValidate.isNeededLogin(serviceData)) {
            CoroutineScope(Dispatchers.IO).launch {
                val loginResult = PointHomeDataValidate.signInRequest(serviceData = serviceData)
                if (loginResult.isSuccess) {
                    requestProfile(
                        resources = resources,
                        serviceData = serviceData,
                        profileCallback = profileCallback
                    )
                } else {
                    // A failed sign-in with no error attached is reported as a generic EXCEPTION,
                    // so fail always gets a non-null error.
                    val error = loginResult.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                    profileCallback.fail(error = error)
                }
            }
        } else {
            requestProfile(
                resources = resources,
                serviceData = serviceData,
                profileCallback = profileCallback
            )
        }
    }
    /**
     * Passes a new copy of the resource array, made by the spread operator, to the network layer.
     * It turns any failure into one of two errors based on local state, not on the failure itself.
     */
    private fun requestProfile(
        resources: Array<Resource>,
        serviceData: PointHomeServiceData,
        profileCallback: UserProfileCallback,
    ) {
        ProfileFunctions.hostRequestProfile(
            resources = arrayOf(*resources),
            serviceData = serviceData,
            success = { profileData ->
                profileCallback.success(profileData = profileData)
            }, fail = { _ ->
                val accessToken = PrefRepository.Account(appID = serviceData.appID).accessToken
                val error = when (accessToken.isEmpty()) {
                    // The failure payload is ignored. An empty stored access token for this appID
                    // is reported as NEED_AGREEMENT, and any stored token means EXCEPTION. For
                    // example, a user who never signed in for this app gets NEED_AGREEMENT.
                    true -> PointHomeError.of(PointHomeErrorUnit.NEED_AGREEMENT)
                    else -> PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                }
                profileCallback.fail(error = error)
            }
        )
    }
    public const val INTERNAL_SERVICE_EXTRA: String = "serviceKey"
    public const val INTERNAL_SERVICE_DATA_EXTRA: String = "serviceData"
    /**
     * Shortest overload for opening the screen; every pointHomeActivity overload fills the missing
     * arguments with null or empty values and ends in the six-argument version.
     */
    @JvmStatic
    public fun pointHomeActivity(activity: Activity) {
        pointHomeActivity(
            activity = activity,
            userKey = null,
            serviceKey = null,
            listener = null,
            appID = "",
            appSecret = ""
        )
    }
    @JvmStatic
    public fun pointHomeActivity(
        activity: Activity,
        userKey: String?,
    ) {
        pointHomeActivity(
            activity = activity,
            userKey = userKey,
            serviceKey = null,
            listener = null,
            appID = "",
            appSecret = ""
        )
    }
    @JvmStatic
    public fun pointHomeActivity(
        activity: Activity,
        userKey: String?,
        serviceKey: String?,
    ) {
        pointHomeActivity(
            activity = activity,
            userKey = userKey,
            serviceKey = serviceKey,
            listener = null,
            appID = "",
            appSecret = ""
        )
    }
    @JvmStatic
    public fun pointHomeActivity(
        activity: Activity,
        userKey: String?,
        serviceKey: String?,
        listener: DashboardStateListener?,
    ) {
        pointHomeActivity(
            activity = activity,
            userKey = userKey,
            serviceKey = serviceKey,
            listener = listener,
            appID = "",
            appSecret = ""
        )
    }
    @JvmStatic
    public fun pointHomeActivity(
        activity: Activity,
        userKey: String?,
        serviceKey: String?,
        listener: DashboardStateListener?,
        appID: String = "",
    ) {
        pointHomeActivity(
            activity = activity,
            userKey = userKey,
            serviceKey = serviceKey,
            listener = listener,
            appID = appID,
            appSecret = ""
        )
    }
    /**
     * Hands all arguments to PointHomeActivityBuilder and starts it. Unlike the other entry
     * points, this path does not resolve credentials, check DAU, bind the user key or post to the
     * main looper here; those steps are left to the builder.
     */
    @JvmStatic
    public fun pointHomeActivity(
        activity: Activity,
        userKey: String? = null,
        serviceKey: String? = null,
        listener: DashboardStateListener? = null,
        appID: String = "",
        appSecret: String = "",
    ) {
        PointHomeActivityBuilder.with(activity)
            .userKey(userKey)
            .serviceKey(serviceKey)
            .listener(listener)
            .appCredentials(appID = appID, appSecret = appSecret)
            .start()
    }
    // Bottom Slider
    @JvmStatic
    public fun pointHomeBuilder(
        activity: Activity,
        iBuilderCallback: IBuilderCallback,
    ) {
        // Bottom slider with default height, no user key and SDK credentials; the chain ends in
        // the full pointHomeBuilder below.
        pointHomeBuilder(
            activity = activity,
            userKey = null,
            slideHeight = PointHomeSlider.SlideHeight.DEFAULT,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeBuilder(
        activity: Activity,
        userKey: String?,
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeBuilder(
            activity = activity,
            userKey = userKey,
            slideHeight = PointHomeSlider.SlideHeight.DEFAULT,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeBuilder(
        activity: Activity,
        userKey: String?,
        slideHeight: PointHomeSlider.SlideHeight,
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeBuilder(
            activity = activity,
            userKey = userKey,
            slideHeight = slideHeight,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeBuilder(
        activity: Activity,
        userKey: String?,
        slideHeight: PointHomeSlider.SlideHeight,
        appID: String = "",
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeBuilder(
            activity = activity,
            userKey = userKey,
            slideHeight = slideHeight,
            appID = appID,
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    /**
     * Full bottom-slider build. It returns at once. The real work runs later on the main thread,
     * and its result arrives only through iBuilderCallback.
     */
    @JvmStatic
    public fun pointHomeBuilder(
        activity: Activity,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback,
    ) {
        // Everything inside the post runs on the UI thread, which view creation and insertion
        // need. The try turns any failure, including missing credentials from initServiceData or a
        // missing content view, into onBuildFailed with EXCEPTION.
        Handler(Looper.getMainLooper()).post {
            try {
                val serviceData = initServiceData(appID = appID, appSecret = appSecret)

                // Check DAU event settings
                checkDAU(serviceData = serviceData)

                if (userKey != null) {
                    userKeyChange(userKey, serviceData)
                    serviceData.isUserKeyInit = true
                } else {
                    LogTracer.d { "$TAG UserKey is Null" }
                    userKeyChange(PointHomeSDK.androidID, serviceData)
                }

                LogTracer.i { "$TAG pointHomeBuilder() Call" }
                // android.R.id.content is the Activity's content root; without it the build fails
                // through the catch below.
                val parentViewGroup = activity.findViewById<ViewGroup>(android.R.id.content) ?: throw Exception("not support ui")
                val pointHomeSliderView = PointHomeSlider(
                    context = activity,
                    buttonLayout = null,
                    openRate = slideHeight,
                    serviceData = serviceData
                )
                // Pad the container by the system bar insets when the parent view has not applied them
                val decorView = activity.window.decorView
                // Root insets can be null, for example before the decor view is attached. In that
                // case all four sides count as zero.
                val rawInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
                LogTracer.d { "$TAG rawInsets: left=${rawInsets.left}, top=${rawInsets.top}, right=${rawInsets.right}, bottom=${rawInsets.bottom}" }

                // An edge counts as handled only if the content root has non-zero padding at least
                // as large as the system bar inset. Example: paddingTop 80 with a top inset of 63
                // is handled. paddingTop 0 is never handled, even when the inset is also 0.
                val isTopInsetApplied = parentViewGroup.paddingTop != 0 && parentViewGroup.paddingTop >= rawInsets.top
                val isBottomInsetApplied = parentViewGroup.paddingBottom != 0 && parentViewGroup.paddingBottom >=  rawInsets.bottom
                // The container is looked up by id first, so repeated builds reuse one container.
                // Only the first build creates it, adds it to the content root and changes the
                // root's clipping.
                val container = parentViewGroup.findViewById<FrameLayout>(R.id.ph_sdk_container) ?: FrameLayout(activity).apply {
                    id = R.id.ph_sdk_container
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // With clipToPadding off, the content root lets children draw into its padding
                    // area instead of cutting them at the padding edge.
                    parentViewGroup.clipToPadding = false
                    parentViewGroup.addView(this)
                }
                LogTracer.d { "$TAG parentViewGroup InsetState: topApplied=$isTopInsetApplied, value: ${parentViewGroup.paddingTop} bottomApplied=$isBottomInsetApplied, value: ${parentViewGroup.paddingBottom}" }
                // If either the top or bottom edge is unhandled, the container pads itself by all
                // four system bar insets, left and right included. It then returns CONSUMED, so
                // its children get no insets to apply again. A reused container keeps the listener
                // from an earlier build when this branch is skipped.
                if (!isTopInsetApplied || !isBottomInsetApplied) {
                    ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                        val insetState = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        LogTracer.d { "$TAG onApplyWindowInsets: left=${insetState.left}, top=${insetState.top}, right=${insetState.right}, bottom=${insetState.bottom}" }
                        LogTracer.d { "$TAG before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        view.setPadding(insetState.left, insetState.top, insetState.right, insetState.bottom)
                        LogTracer.d { "$TAG after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        WindowInsetsCompat.CONSUMED
                    }
                    // Asks for a fresh inset dispatch, so the new listener runs even if insets
                    // were already sent before it was set.
                    ViewCompat.requestApplyInsets(container)
                }
                // Clears the previous slider, or slider and button, so the shared container holds
                // only this build's views.
                container.removeAllViews()
                container.addView(pointHomeSliderView)
                // The caller gets the slider view itself, already attached to the container.
                iBuilderCallback.onBuildCompleted(pointHomeSliderView)
            } catch (e: Exception) {
                LogTracer.e { "$TAG pointHomeBuilder() fail ${e.message}" }
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }
    private fun pointHomeBuilderInvalidVersion(callback: IBuilderCallback) {
        callback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION))
    }

    // Floating Slider
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        iBuilderCallback: IBuilderCallback,
    ) {
        // Floating slider with no preferred button position, no user key, default height and SDK
        // credentials; the chain ends in the full pointHomeFloatBuilder below.
        pointHomeFloatBuilder(
            activity = activity,
            buttonPosition = null,
            userKey = null,
            slideHeight = PointHomeSlider.SlideHeight.DEFAULT,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        buttonPosition: PointF?,
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeFloatBuilder(
            activity = activity,
            buttonPosition = buttonPosition,
            userKey = null,
            slideHeight = PointHomeSlider.SlideHeight.DEFAULT,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        buttonPosition: PointF?,
        userKey: String?,
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeFloatBuilder(
            activity = activity,
            buttonPosition = buttonPosition,
            userKey = userKey,
            slideHeight = PointHomeSlider.SlideHeight.DEFAULT,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        buttonPosition: PointF?,
        userKey: String?,
        slideHeight: PointHomeSlider.SlideHeight,
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeFloatBuilder(
            activity = activity,
            buttonPosition = buttonPosition,
            userKey = userKey,
            slideHeight = slideHeight,
            appID = "",
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        buttonPosition: PointF?,
        userKey: String?,
        slideHeight: PointHomeSlider.SlideHeight,
        appID: String = "",
        iBuilderCallback: IBuilderCallback,
    ) {
        pointHomeFloatBuilder(
            activity = activity,
            buttonPosition = buttonPosition,
            userKey = userKey,
            slideHeight = slideHeight,
            appID = appID,
            appSecret = "",
            iBuilderCallback = iBuilderCallback
        )
    }
    /**
     * Full floating-slider build; same flow as pointHomeBuilder, plus a draggable button layout
     * and a button position chosen from stored preferences or the caller.
     */
    @JvmStatic
    public fun pointHomeFloatBuilder(
        activity: Activity,
        buttonPosition: PointF? = null,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback,
    ) {
        LogTracer.d { "$TAG pointHomeFloatBuilder Call" }
        // Runs on the UI thread, like the bottom builder; any exception inside is reported as
        // onBuildFailed with EXCEPTION.
        Handler(Looper.getMainLooper()).post {
            try {
                val serviceData = initServiceData(appID = appID, appSecret = appSecret)

                // Check DAU event settings
                checkDAU(serviceData = serviceData)

                if (userKey != null) {
                    userKeyChange(userKey, serviceData)
                    serviceData.isUserKeyInit = true
                } else {
                    LogTracer.d { "$TAG UserKey is Null" }
                    userKeyChange(PointHomeSDK.androidID, serviceData)
                }

                LogTracer.i { "$TAG pointHomeFloatBuilder() Call" }
                val parentViewGroup =
                    activity.findViewById<ViewGroup>(android.R.id.content) ?: throw Exception("not support ui")
                // The button layout is created first because the slider takes it as its
                // buttonLayout; both share the same serviceData.
                val floatingButtonLayout = FloatingButtonLayout(activity, serviceData)
                val pointHomeSliderView = PointHomeSlider(
                    context = activity,
                    buttonLayout = floatingButtonLayout,
                    openRate = slideHeight,
                    serviceData = serviceData
                )
                // Pad the container by the system bar insets when the parent view has not applied them
                val decorView = activity.window.decorView
                val rawInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
                LogTracer.d { "$TAG rawInsets: left=${rawInsets.left}, top=${rawInsets.top}, right=${rawInsets.right}, bottom=${rawInsets.bottom}" }

                val isTopInsetApplied = parentViewGroup.paddingTop != 0 && parentViewGroup.paddingTop >= rawInsets.top
                val isBottomInsetApplied = parentViewGroup.paddingBottom != 0 && parentViewGroup.paddingBottom >= rawInsets.bottom
                val container = parentViewGroup.findViewById<FrameLayout>(R.id.ph_sdk_container) ?: FrameLayout(activity).apply {
                    id = R.id.ph_sdk_container
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    parentViewGroup.clipToPadding = false
                    parentViewGroup.addView(this)
                }
                LogTracer.d { "$TAG parentViewGroup InsetState: topApplied=$isTopInsetApplied, value: ${parentViewGroup.paddingTop} bottomApplied=$isBottomInsetApplied, value: ${parentViewGroup.paddingBottom}" }
                if (!isTopInsetApplied || !isBottomInsetApplied) {
                    ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                        val insetState = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        LogTracer.d { "$TAG onApplyWindowInsets: left=${insetState.left}, top=${insetState.top}, right=${insetState.right}, bottom=${insetState.bottom}" }
                        LogTracer.d { "$TAG before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        view.setPadding(insetState.left, insetState.top, insetState.right, insetState.bottom)
                        LogTracer.d { "$TAG after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        WindowInsetsCompat.CONSUMED
                    }
                    ViewCompat.requestApplyInsets(container)
                }
                container.removeAllViews()
                container.addView(pointHomeSliderView)
                // Added after the slider, so the FrameLayout draws the button above the slider.
                container.addView(floatingButtonLayout)

                val preferences = PrefRepository.FloatingButton
                // The caller's position wins only if one was given and both stored coordinates
                // equal 10.0f. Example: buttonPosition (300, 900) with stored (10, 10) gives (300,
                // 900). Stored (10, 400) gives (10, 400), whatever was passed.
                val initialPosition = when {
                    // 저장된 위치가 없으면 전달받은 위치 사용
                    buttonPosition != null &&
                        preferences.positionX == 10.0f &&
                        preferences.positionY == 10.0f -> buttonPosition
                    else -> PointF(preferences.positionX, preferences.positionY)
                }
                // 레이아웃이 완료된 후 위치 설정
                parentViewGroup.post {
                    // initialPosition is fixed at build time; this lambda only applies it on a
                    // later pass of the main loop.
                    floatingButtonLayout.floatingViewHolder.setButtonPosition(position = initialPosition)
                }
                LogTracer.i { "$TAG pointHomeFloatBuilder() Complete" }
                // onBuildCompleted fires before the posted position update runs, so right after
                // this callback the button may not yet be at initialPosition.
                iBuilderCallback.onBuildCompleted(pointHomeSliderView)
            } catch (e: Exception) {
                LogTracer.e { "$TAG pointHomeFloatBuilder() fail ${e.message}" }
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }
    private fun pointHomeFloatBuilderInvalidVersion(callback: IBuilderCallback) {
        callback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION))
    }

    // Etc
    @JvmStatic
    public fun pointHomeUnity(
        activity: Activity,
        resData: String,
        iBuilderCallback: IBuilderCallback,
    ) {
        // Parses the request on the caller's thread before any callback. If resData is not valid
        // JSON, the JSONObject constructor throws here.
        val json = JSONObject(resData)

        val openType = json.toStringValue("openType")
        val userID = json.toStringValue("userID")
        val sliderHeightTag = json.toStringValue("sliderHeight")
        val appID = json.toStringValue("appID")
        val appSecret = json.toStringValue("appSecret")
        val buttonPositionX = json.toStringValue("buttonPositionX")
        val buttonPositionY = json.toStringValue("buttonPositionY")

        LogTracer.e { "PointHomeService -> pointHomeUnity -> $resData" }

        // An empty userID becomes null, so the chosen builder falls back to PointHomeSDK.androidID
        // and leaves isUserKeyInit unset.
        val userKey = userID.let { if (it == "") null else it }

        // sliderHeight must parse to an integer: 0 gives DEFAULT and 1 gives FULL. Any other
        // integer, such as 2, is reported as INVALID_PARAM and the method returns without
        // building.
        val slideHeight = when (Integer.parseInt(sliderHeightTag)) {
            0 -> PointHomeSlider.SlideHeight.DEFAULT
            1 -> PointHomeSlider.SlideHeight.FULL
            else -> {
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                return
            }
        }

        // Forwards both outcomes unchanged to the caller's callback.
        val customCallback = object : IBuilderCallback {
            override fun onBuildCompleted(builder: PointHomeSlider) {
                iBuilderCallback.onBuildCompleted(builder)
            }

            override fun onBuildFailed(reason: PointHomeError) {
                iBuilderCallback.onBuildFailed(reason)
            }
        }

        // openType chooses the builder. "float" always passes a non-null PointF made from the two
        // position strings, so the stored-position rule in pointHomeFloatBuilder decides the final
        // spot. "bottom" ignores the position fields. Any other value is reported as
        // INVALID_PARAM.
        when (openType) {
            "float" -> pointHomeFloatBuilder(
                activity = activity,
                buttonPosition = PointF(buttonPositionX.toFloat(), buttonPositionY.toFloat()),
                userKey = userKey,
                slideHeight = slideHeight,
                appID = appID,
                appSecret = appSecret,
                iBuilderCallback = customCallback
            )

            "bottom" -> pointHomeBuilder(
                activity = activity,
                userKey = userKey,
                slideHeight = slideHeight,
                appID = appID,
                appSecret = appSecret,
                iBuilderCallback = customCallback
            )

            else -> {
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
            }
        }
    }

    @JvmStatic
    public fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        resultCallBack: IViewCallback,
    ) {
        pointHomeWidgetBuilder(
            activity = activity,
            view = view,
            userKey = null,
            appID = "",
            appSecret = "",
            resultCallBack = resultCallBack
        )
    }
    @JvmStatic
    public fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        userKey: String?,
        resultCallBack: IViewCallback,
    ) {
        pointHomeWidgetBuilder(
            activity = activity,
            view = view,
            userKey = userKey,
            appID = "",
            appSecret = "",
            resultCallBack = resultCallBack
        )
    }
    @JvmStatic
    public fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        userKey: String?,
        appID: String = "",
        resultCallBack: IViewCallback,
    ) {
        pointHomeWidgetBuilder(
            activity = activity,
            view = view,
            userKey = userKey,
            appID = appID,
            appSecret = "",
            resultCallBack = resultCallBack
        )
    }
    /**
     * Widget build: creates a PointHomeWidget and adds its presenter view to the caller's
     * ViewGroup on the main thread. Results go to resultCallBack.
     */
    @JvmStatic
    public fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        userKey: String? = null,
        appID: String = "",
        appSecret: String = "",
        resultCallBack: IViewCallback,
    ) {
        LogTracer.d { "$TAG pointHomeWidgetBuilder Call" }
        Handler(Looper.getMainLooper()).post {
            try {
                // Credential resolution, the DAU check and user key binding follow the same order
                // as in the slider builders.
                val serviceData = initServiceData(appID = appID, appSecret = appSecret)

                // Check DAU event settings
                checkDAU(serviceData = serviceData)

                if (userKey != null) {
                    userKeyChange(userKey, serviceData)
                    serviceData.isUserKeyInit = true
                } else {
                    LogTracer.d { "UserKey is Null" }
                    userKeyChange(PointHomeSDK.androidID, serviceData)
                }

                val pointHomeWidget = PointHomeWidget(activity, serviceData)

                // The presenter fills the caller's view with match-parent FrameLayout params.
                // Existing children are not removed and no inset handling is applied, so each call
                // adds another presenter.
                view.addView(
                    pointHomeWidget.pointHomeWidgetPresenter, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                LogTracer.i { "$TAG pointHomeWidgetBuilder() Complete" }
                // The callback gets the PointHomeWidget object, not the presenter view that was
                // added to the layout.
                resultCallBack.onBuildCompleted(pointHomeWidget)
            } catch (e: Exception) {
                LogTracer.e { "$TAG pointHomeWidgetBuilder() fail ${e.message}" }
                resultCallBack.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }
    private fun pointHomeWidgetBuilderInvalidVersion(resultCallBack: IViewCallback) {
        resultCallBack.onBuildFailed(
            PointHomeError.of(PointHomeErrorUnit.INVALID_VERSION)
        )
    }



    /**
     * Withdraw without a reason and with SDK credentials; every requestWithdraw overload ends in
     * the five-argument version.
     */
    @JvmStatic
    public fun requestWithdraw(uniqueID: String, listener: IWithdrawListener) {
        requestWithdraw(
            uniqueID = uniqueID,
            reason = null,
            appID = "",
            appSecret = "",
            listener = listener
        )
    }
    @JvmStatic
    public fun requestWithdraw(uniqueID: String, reason: String?, listener: IWithdrawListener) {
        requestWithdraw(
            uniqueID = uniqueID,
            reason = reason,
            appID = "",
            appSecret = "",
            listener = listener
        )
    }
    @JvmStatic
    public fun requestWithdraw(
        uniqueID: String,
        reason: String?,
        appID: String = "",
        listener: IWithdrawListener
    ) {
        requestWithdraw(
            uniqueID = uniqueID,
            reason = reason,
            appID = appID,
            appSecret = "",
            listener = listener
        )
    }
    /**
     * Sends a withdrawal request for uniqueID. The listener gets an integer code: 1 on success,
     * -199 when login is needed or the server answers 499, -101 for an empty uniqueID, and -999
     * for other failures or exceptions.
     */
    @JvmStatic
    public fun requestWithdraw(
        uniqueID: String,
        reason: String? = null,
        appID: String = "",
        appSecret: String = "",
        listener: IWithdrawListener,
    ) {
        // The try covers initServiceData, so missing credentials come back as -999 instead of an
        // exception.
        try {
            val serviceData = initServiceData(appID = appID, appSecret = appSecret)

            // The reason is sent with the prefix "app_"; a null reason becomes "app_default".
            val payload = JSONObject()
                .put("uniqueID", uniqueID)
                .put("reason", "app_" + (reason ?: "default"))
                .toString()
            // The login check comes before the uniqueID check, so a request that fails both gets
            // -199. Neither check sends anything to the network.
            if (PointHomeDataValidate.isNeededLogin(serviceData)) {
                listener.onCompleted(resultCode = -199)
                return
            }
            if (uniqueID.isEmpty()) {
                listener.onCompleted(resultCode = -101)
                return
            }
            // Only the serverStatus of a failure is used: 499 maps to -199, and every other status
            // maps to -999.
            SessionFunctions.hostRequestOnDraw(
                cont = payload,
                success = {
                    val resultCode = 1
                    listener.onCompleted(resultCode = resultCode)
                }, fail = { responseFailure ->
                    val resultCode = when (responseFailure.serverStatus) {
                        499 -> -199
                        else -> -999
                    }
                    listener.onCompleted(resultCode = resultCode)
                },
                serviceData = serviceData
            )
        } catch (e: Exception) {
            LogTracer.e { "requestWithdraw Exception $e" }
            listener.onCompleted(resultCode = -999)
        }
    }
    /**
     * Callback for requestWithdraw; resultCode takes one of the codes listed on the full
     * requestWithdraw overload.
     */
    public interface IWithdrawListener {
        public fun onCompleted(resultCode: Int)
    }

    /**
     * Starts a new CoroutineScope on the IO dispatcher for each call. That scope is not tied to
     * any lifecycle, and callers never wait for it. Failures are only logged, so a failed DAU
     * settings request never stops a build.
     */
    internal fun checkDAU(serviceData: PointHomeServiceData) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                LogTracer.d { "$TAG checkDAU: Requesting DAU settings" }
                DAUFunction.requestDAUSettings(serviceData = serviceData)
                LogTracer.d { "$TAG checkDAU: DAU settings request completed" }
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG checkDAU: PointHomeError occurred - ${e.errorType}" }
            } catch (e: Exception) {
                LogTracer.e { "$TAG checkDAU: Exception occurred - ${e.message ?: "Unknown error"}" }
            }
        }
    }

    /**
     * Picks one complete credential pair. The caller's pair is used only when both parts are
     * non-empty, and the PointHomeSDK pair is used next. Parts from the two sources are never
     * mixed: an appID given without an appSecret is ignored in favour of the SDK pair. With no
     * complete pair it throws IllegalArgumentException.
     */
    internal fun initServiceData(appID: String, appSecret: String): PointHomeServiceData {
        val serviceData = if (appID.isNotEmpty() && appSecret.isNotEmpty()) {
            LogTracer.d { "$TAG initServiceData $appID" }
            PointHomeServiceData(originAppID = appID, appSecret = appSecret)
        } else if (PointHomeSDK.appID.isNotEmpty() && PointHomeSDK.appSecret.isNotEmpty()) {
            LogTracer.d { "$TAG initServiceData ${PointHomeSDK}.appID / ${PointHomeSDK}.appSecret" }
            PointHomeServiceData(originAppID = PointHomeSDK.appID, appSecret = PointHomeSDK.appSecret)
        } else {
            val errMsg = "SDK appID/appSecret is not set!"
            LogTracer.e { "$TAG initServiceData error: $errMsg" }
            throw IllegalArgumentException(errMsg)
        }
        return serviceData
    }

    /**
     * Stores the value on PointHomeSDK.widgetCustomData, where every later reader of that field
     * sees it; it is not tied to any one build.
     */
    public fun setGamePlayCustomData(value: String) {
        PointHomeSDK.widgetCustomData = value
    }

    /**
     * Binds the account preferences of serviceData.appID to userKey. If the key differs from the
     * stored one, those preferences are wiped first. Exceptions are logged and swallowed, so
     * callers keep going even if the key was not saved.
     */
    internal fun userKeyChange(userKey: String, serviceData: PointHomeServiceData) {
        try {
            val accountPreferences = PrefRepository.Account(appID = serviceData.appID)
            val needMigration = accountPreferences.needMigration
            LogTracer.e { "$TAG userKeyChange:: CheckMigrationResult: $needMigration" }

            if (needMigration) {
                // Migration runs before the stored userKey is read below, so the comparison uses
                // the migrated value.
                accountPreferences.migrationRequest()
            }

            if (userKey != accountPreferences.userKey) {
                LogTracer.w {
                    """|$TAG userKeyChange : Channelling UserKey is Changed.
                    |Before UserKey : ${accountPreferences.userKey}
                    |Params UserKey : $userKey
                    """.trimMargin()
                }
                // Clearing comes before the assignment; in the other order, clear would also erase
                // the new key. All stored data for this appID is dropped, including the access
                // token that requestProfile checks.
                accountPreferences.clear()
                accountPreferences.userKey = userKey
            } else {
                LogTracer.w { "$TAG The user key is the same as before. : $userKey" }
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ${e.message}" }
        }
    }
}
