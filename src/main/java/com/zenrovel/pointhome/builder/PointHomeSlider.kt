/*
 * Hosts a full-screen web dashboard in a bottom sheet that slides over the current Activity and is
 * opened from a floating button or from code. Opening runs a validation flow on serviceData; on
 * success the sheet's container is sized to a fraction of the root height, and only then is the
 * behavior set to expanded. The sheet callback then reports open and close to
 * dashboardStateListener, attaches or detaches the window insets listener, tears down the
 * presenter's service on hide and hides or restores the floating button. A boolean shared flow
 * switches the sheet between a full-height square shape and a default-height shape with rounded
 * top corners. All coroutines run on one main-thread scope, which the Activity's destroy event
 * cancels through the SDK lifecycle observer.
 */
package com.zenrovel.pointhome.builder

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.databinding.PhDashboardContentViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomePresenter
import com.zenrovel.pointhome.view.RootViewInsetsCallback
import com.zenrovel.pointhome.view.base.BaseFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

/**
 * The context must be an Activity, because init and the lifecycle handler cast it directly and a
 * non-Activity context throws ClassCastException during construction; openRate sets the opened
 * height and serviceData is what each open request validates.
 */
class PointHomeSlider(
    context: Context, attrs: AttributeSet? = null,
    internal val buttonLayout: FloatingButtonLayout? = null,
    internal val openRate: SlideHeight,
    internal val serviceData: PointHomeServiceData,
) : BaseFrameLayout<PhDashboardContentViewBinding>(context, attrs), PointHomeSDK.SdkLifecycleObserver {

    companion object {
        private const val TAG = "[PointHomeSlider]"
        /**
         * Duration of the animated height change used when serviceOpen is called with animate
         * true.
         */
        private const val ANIMATION_DURATION_MS = 300L
    }

    /**
     * Fraction of the root height given to the sheet's container; with a 2000 px root, DEFAULT
     * gives (2000 * 0.98).toInt() = 1960 px and FULL gives 2000 px.
     */
    enum class SlideHeight(val rate: Double) { FULL(1.0), DEFAULT(0.98) }

    /**
     * Assigned in initializeBottomSheetBehavior during init; any code reading it before that, such
     * as the presenter's closed callback, would throw UninitializedPropertyAccessException.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Receives open, close and open-failure events; set to null on the destroy event so no
     * callback reaches the host afterwards.
     */
    var dashboardStateListener: DashboardStateListener? = null
    /**
     * Non-null only between registerWindowInsetsListener and unregisterWindowInsetsListener, so
     * one instance is reused while the sheet stays open.
     */
    private var rootViewInsetsListener: androidx.core.view.OnApplyWindowInsetsListener? = null

    /**
     * No replay and no buffer, so emit suspends until the collector started in init takes the
     * value, and a value emitted while no collector is subscribed is lost; true asks for full
     * height, false for default height.
     */
    private val _sheetShape = MutableSharedFlow<Boolean>()
    val sheetShape: SharedFlow<Boolean> = _sheetShape.asSharedFlow()

    /**
     * Last visibility set through floatingButtonVisible, written only when the show or hide
     * completion runs; the hidden-state callback reads it to decide whether to bring the button
     * back.
     */
    private var floatingLastVisible: Boolean = true

    /**
     * Cancelling this job on the destroy event stops every coroutine launched on scope, including
     * the sheetShape collector and pending open requests.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    internal val pointHomePresenter: PointHomePresenter

    init {
        // Web browsing mode from the presenter goes through the same flow as
        // updateSheetShapeState, so both paths resize the sheet the same way.
        pointHomePresenter = PointHomePresenter(context, null, serviceData,
            closedCallback = {
                LogTracer.d(message = { "$TAG pointHomePresenter.onClosed" })
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            },
            inWebBrowsingMode = {
                this.scope.launch {
                    _sheetShape.emit(it)
                }
            }
        )
        LogTracer.d(message = { "$TAG init" })
        initializeBottomSheetBehavior()
        // The presenter fills the bottom sheet container, so every height change of the container
        // resizes the web content as well.
        binding.phContentContainer.addView(
            pointHomePresenter,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // Registration delivers the Activity's resume, pause and destroy events to
        // onLifecycleEvent; onLifecycleEvent undoes it on destroy.
        PointHomeSDK.register(context as Activity, this)

        buttonLayout?.let {
            // A floating button init failure is reported to the host as an open failure, the same
            // callback used when validation fails.
            it.onInitError = {
                LogTracer.e(message = { "$TAG floatingButton.onInitError -> ${it.message}" })
                dashboardStateListener?.openFail(it)
            }
            // The click handler runs on this slider's scope, so a click still being handled is
            // cancelled along with the scope.
            it.setOnClickListener { _ ->
                this.scope.launch { FloatingButtonClickHandler(this@PointHomeSlider, it).invokeCoroutine(this) }
            }
        }

        this.scope.launch {
            sheetShape.collect {
                // True gives full root height with square corners, false gives the openRate height
                // with rounded top corners; neither animates, because the default animate is
                // false.
                if (it) this@PointHomeSlider.animateHeightToParent() else this@PointHomeSlider.animateHeightToDefault()
            }
        }
    }

    private fun initializeBottomSheetBehavior() {
        try {
            LogTracer.d(message = { "$TAG initializeBottomSheetBehavior()" })
            // Hideable and skipCollapsed keep the sheet between hidden and expanded, non-draggable
            // means only code can move it, and it starts hidden until an open request succeeds.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.phContentContainer).apply {
                isHideable = true
                isFitToContents = true
                isDraggable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(SheetCallback())
            }
        } catch (e: Exception) {
            LogTracer.e(TAG) { "$TAG initializeBottomSheetBehavior Error -> ${e.message}" }
            // Rethrowing after logging makes the constructor fail instead of leaving
            // bottomSheetBehavior unassigned.
            throw e
        }
    }

    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Returns true only while the sheet is expanded, which consumes touches on the background
         * layer so they do not reach views behind it; in any other state touches pass through.
         */
        private fun isSheetExpandedTouch(view: View, event: MotionEvent) =
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A NaN offset counts as fully open, and the clamp maps the negative offsets reported
            // while hiding to alpha 0, so -0.4 gives 0 and 0.5 gives 0.5.
            val validOffset = if (slideOffset.isNaN()) 1f else slideOffset
            val clampOffset = validOffset.coerceIn(0f, 1f)
            binding.phBackgroundLayer.alpha = clampOffset
            /**
             * 보여지는 상태에서 백그라운드 클릭 처리
             */
            binding.phBackgroundLayer.setOnTouchListener { view, event -> isSheetExpandedTouch(view, event) }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> LogTracer.i(message = { "$TAG onStateChanged -> DRAGGING" })
                BottomSheetBehavior.STATE_SETTLING -> LogTracer.i(message = { "$TAG onStateChanged -> SETTLING" })
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The host is told of the open only when PointHomeSDK.caller is set, and the
                    // caller value is passed through as the open source.
                    PointHomeSDK.caller?.let {
                        dashboardStateListener?.dashboardOpen(it)
                    }
                    this@PointHomeSlider.registerWindowInsetsListener()
                    // The button is hidden on every expand regardless of floatingLastVisible,
                    // which keeps the choice for restoring it on hide.
                    buttonLayout?.floatingButtonHide()
                    LogTracer.i(message = { "$TAG onStateChanged -> EXPANDED" })
                }

                BottomSheetBehavior.STATE_COLLAPSED -> LogTracer.i(message = { "$TAG onStateChanged -> COLLAPSED" })
                BottomSheetBehavior.STATE_HIDDEN -> {
                    PointHomeSDK.caller?.let {
                        dashboardStateListener?.dashboardClose(it)
                    }
                    // Every hide clears web view focus and destroys the presenter's service,
                    // whatever path closed the sheet.
                    pointHomePresenter.clearWebViewFocus()
                    pointHomePresenter.destroyService()
                    this@PointHomeSlider.unregisterWindowInsetsListener()
                    /**
                     * Close 버튼으로 다시 닫았을 때 FloatButton setting
                     */
                    if (floatingLastVisible) buttonLayout?.floatingButtonShow()
                    LogTracer.i(message = { "$TAG onStateChanged -> HIDDEN" })
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> LogTracer.i(message = { "$TAG onStateChanged -> HALF_EXPANDED" })
            }
        }
    }

    /**
     * Setting caller to NATIVE before hiding makes the hidden-state callback report this close to
     * dashboardClose as a native one.
     */
    fun dashboardClose() {
        LogTracer.d(message = { "$TAG dashboardClose()" })
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The state check here skips the validation request when already open, and the same check is
     * repeated inside collect because the state can change while validation is pending.
     */
    fun dashboardOpen() {
        LogTracer.d(message = { "$TAG dashboardOpen()" })
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w(message = { "$TAG dashboardOpen() is already opened" })
            return
        }
        this.scope.launch {
            try {
                // Each result the validation flow emits is handled; a thrown exception ends
                // collection and is reported as an EXCEPTION open failure.
                PointHomeDataValidate.handleResultRequests(serviceData).collect {
                    if (!this@PointHomeSlider::bottomSheetBehavior.isInitialized) {
                        LogTracer.w(TAG) { "$TAG dashboardOpen() is in the middle of opening" }
                        return@collect
                    }
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        LogTracer.w(TAG) { "$TAG dashboardOpen() is already opened" }
                        return@collect
                    }
                    if (it.isSuccess) {
                        if (this@PointHomeSlider::bottomSheetBehavior.isInitialized) {
                            dashboardStateListener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                        }
                        // No animation: the container is resized to the openRate height at once,
                        // the behavior is set to expanded and the top corners are rounded.
                        animateHeightToDefault()
                    } else {
                        // A failed result without its own error is reported as a generic EXCEPTION
                        // error.
                        dashboardStateListener?.openFail(it.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "$TAG dashboardOpen exception :: ${e.message}" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Works like dashboardOpen, but it animates by default and records which service the presenter
     * should show.
     */
    fun serviceOpen(key: String, animate: Boolean = true) {
        LogTracer.d(message = { "$TAG serviceOpen($key, $animate)" })

        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w(message = { "$TAG dashboardOpen() is already opened" })
            return
        }
        this.scope.launch {
            try {
                PointHomeDataValidate.handleResultRequests(serviceData).collect {
                    if (!this@PointHomeSlider::bottomSheetBehavior.isInitialized) {
                        LogTracer.w(TAG) { "$TAG dashboardOpen() is in the middle of opening" }
                        return@collect
                    }
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        LogTracer.w(TAG) { "$TAG dashboardOpen() is already opened" }
                        return@collect
                    }

                    if (it.isSuccess) {
                        if (this@PointHomeSlider::bottomSheetBehavior.isInitialized) {
                            dashboardStateListener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                        }
                        // With animate true the expanded state is set only when the 300 ms
                        // animation ends, so the key below is stored before the sheet is expanded;
                        // with animate false both happen within this call.
                        animateHeightToDefault(animate)
                        PointHomePresenter.currentServiceKey = key
                    } else {
                        dashboardStateListener?.openFail(it.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "$TAG dashboardOpen exception :: ${e.message}" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * With no buttonLayout nothing happens and floatingLastVisible keeps its old value.
     */
    fun floatingButtonVisible(state: Boolean) {
        LogTracer.d(message = { "$TAG floatingButtonVisible($state)" })
        if (state) buttonLayout?.floatingButtonShow {
            floatingLastVisible = true
            LogTracer.d(message = { "$TAG floatingButtonShow() completed" })
        }
        else if (!state) buttonLayout?.floatingButtonHide {
            floatingLastVisible = false
            LogTracer.d(message = { "$TAG floatingButtonHide() completed" })
        }
    }

    /**
     * False when no floating button exists; apply logs the value and returns it unchanged.
     */
    fun getFloatingButtonVisibility() = (buttonLayout?.isShow ?: false).apply {
        LogTracer.d(message = { "$TAG getFloatingButtonVisibility() :: $this" })
    }

    /**
     * Activity Life Cycle
     */
    override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
        // Resume and pause are forwarded to the presenter; destroy undoes the registration,
        // destroys presenter and button, drops the listener and cancels the scope, and any other
        // event is ignored.
        when (event) {
            PointHomeSDK.LifecycleEvent.ON_RESUMED -> {
                LogTracer.d { "$TAG Lifecycle ${(context as Activity).localClassName} :: onResume" }
                pointHomePresenter.onResumed()
            }

            PointHomeSDK.LifecycleEvent.ON_PAUSED -> {
                LogTracer.d { "$TAG Lifecycle ${(context as Activity).localClassName} :: onPause" }
                pointHomePresenter.onPaused()
            }

            PointHomeSDK.LifecycleEvent.ON_DESTROYED -> {
                LogTracer.d { "$TAG Lifecycle ${(context as Activity).localClassName} :: onDestroyed" }
                PointHomeSDK.unregister(context as Activity, this)
                pointHomePresenter.onDestroyed()
                buttonLayout?.destroyed()
                dashboardStateListener = null
                job.cancel()
            }

            else -> {}
        }
    }

    /**
     * Shares the flow with the presenter's web browsing mode, so true switches to full height
     * without corners and false back to default height with corners.
     */
    internal fun updateSheetShapeState(clip: Boolean) {
        LogTracer.d(message = { "$TAG updateSheetShapeState(clip: $clip)" })
        this.scope.launch {
            _sheetShape.emit(clip)
        }
    }

    /**
     * The target is the root view's height times heightRate, so a root not yet laid out has height
     * 0 and gives a target of 0; the animation always starts from the root height, not from the
     * container's current height.
     */
    private fun animateHeight(heightRate: Double, animate: Boolean, onAnimationEnd: () -> Unit) {
        LogTracer.d(message = { "$TAG animateHeightTo(heightRate: $heightRate, animate: $animate)" })
        try {
            // With root height 2000 and rate 0.98, the animation runs from 2000 to 1960 px.
            val startHeight = binding.root.height
            val targetHeightPx = (startHeight * heightRate).toInt()
            if (animate) {
                try {
                    val layoutParams = binding.phContentContainer.layoutParams
                    val animator = ValueAnimator.ofInt(startHeight, targetHeightPx).apply {
                        duration = ANIMATION_DURATION_MS

                        addUpdateListener { animation ->
                            try {
                                // Writes each frame's value into the layout params object taken
                                // before start, then requests layout so the new height is applied.
                                layoutParams.height = animation.animatedValue as Int
                                binding.phContentContainer.requestLayout()
                            } catch (e: Exception) {
                                LogTracer.e { "$TAG Error during animation update: ${e.message}" }
                            }
                        }

                        addListener(object : android.animation.Animator.AnimatorListener {
                            override fun onAnimationStart(animation: android.animation.Animator) {
                                LogTracer.d(message = { "$TAG Height animation started" })
                            }

                            // Android also calls onAnimationEnd after a cancel, so the completion
                            // that sets the expanded state runs in that case too.
                            override fun onAnimationEnd(animation: android.animation.Animator) {
                                LogTracer.d(message = { "$TAG Height animation ended" })
                                onAnimationEnd()
                            }

                            override fun onAnimationCancel(animation: android.animation.Animator) {}
                            override fun onAnimationRepeat(animation: android.animation.Animator) {}
                        })
                    }
                    animator.start()
                } catch (e: Exception) {
                    LogTracer.e { "$TAG Error starting animation: ${e.message}" }
                    // Fallback to immediate height change
                    try {
                        // If the animator cannot be started, the target height is applied at once
                        // and completion still runs, so the sheet still opens.
                        binding.phContentContainer.layoutParams.height = targetHeightPx
                        binding.phContentContainer.requestLayout()
                        onAnimationEnd()
                    } catch (e2: Exception) {
                        LogTracer.e { "$TAG Error in fallback callback: ${e2.message}" }
                    }
                }
            } else {
                try {
                    // Apply target height immediately
                    binding.phContentContainer.layoutParams.apply {
                        height = targetHeightPx
                        // Assigning the params back makes the view request layout for the new
                        // height; completion then runs synchronously within this call.
                        binding.phContentContainer.layoutParams = this
                    }
                    onAnimationEnd()
                } catch (e: Exception) {
                    LogTracer.e { "$TAG Error applying new height: ${e.message}" }
                }
            }
        } catch (e: Exception) {
            // An error before either branch runs only logs, so completion is skipped and the sheet
            // state does not change.
            LogTracer.e { "$TAG Error in animateHeightTo: ${e.message}" }
        }
    }

    internal fun animateHeightToDefault(animate: Boolean = false) {
        LogTracer.d(message = { "$TAG animateHeightToDefault()" })

        // The completion sets expanded state, which triggers the sheet callback's open handling,
        // and rounds the top corners.
        animateHeight(openRate.rate, animate) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Apply rounded corners to the sheet
            applyRoundedCorners()
            LogTracer.d(message = { "$TAG animateHeightToDefault() completed" })
        }
    }

    fun sendMessage(message: JSONObject) {
        LogTracer.d(message = { "$TAG sendMessage($message)" })
        // Forwards the JSON message to the presenter, which delivers it to the embedded iframe.
        pointHomePresenter.sendMessageToIFrame(message)
    }

    internal fun animateHeightToParent(animate: Boolean = false) {
        LogTracer.d(message = { "$TAG animateHeightToParent()" })

        // Uses FULL whatever openRate is, and removes the rounded corners so the sheet meets the
        // screen edges squarely.
        animateHeight(SlideHeight.FULL.rate, animate) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Remove rounded corners when sheet is at full height
            removeRoundedCorners()
            LogTracer.d(message = { "$TAG animateHeightToParent() completed" })
        }
    }

    private fun applyRoundedCorners() {
        LogTracer.d(message = { "$TAG applyRoundedCorners()" })
        // Apply rounded corners to the top of the sheet

        // Use ViewOutlineProvider to get accurate height even during animation
        binding.phContentContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 16 dp converted to pixels for the current density; at density 3.0 this is 48 px,
                // truncated by toInt.
                val cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics
                ).toInt()
                // The outline extends below the view so that only the top corners are rounded
                outline.setRoundRect(0, 0, view.width, view.height + cornerRadius, cornerRadius.toFloat())
            }
        }
        // The outline alone only shapes shadows; clipping must be enabled for the content to be
        // cut to the rounded shape.
        binding.phContentContainer.clipToOutline = true
    }

    private fun removeRoundedCorners() {
        LogTracer.d(message = { "$TAG removeRoundedCorners()" })
        // Remove rounded corners from the sheet
        binding.phContentContainer.outlineProvider = null
        // Without an outline provider there is nothing to clip to, and leaving clipping off keeps
        // the full-height sheet square.
        binding.phContentContainer.clipToOutline = false
    }

    internal fun registerWindowInsetsListener() {
        LogTracer.d(message = { "$TAG onRegisterWindowInsetsListener" })
        // A callback is created only if none exists, so repeated expands reuse the one built for
        // system bar and keyboard insets.
        if (rootViewInsetsListener == null) {
            rootViewInsetsListener =
                RootViewInsetsCallback(WindowInsetsCompat.Type.systemBars(), WindowInsetsCompat.Type.ime(), pointHomePresenter)
        }
        // The decor view holds one insets listener, so this replaces whatever listener was set on
        // it before.
        ViewCompat.setOnApplyWindowInsetsListener((context as Activity).window.decorView, rootViewInsetsListener)
    }

    private fun unregisterWindowInsetsListener() {
        LogTracer.d(message = { "$TAG onUnregisterWindowInsetsListener" })
        // The decor view listener is cleared only if this slider had registered one; dropping the
        // reference makes the next register create a fresh callback.
        if (rootViewInsetsListener != null) {
            ViewCompat.setOnApplyWindowInsetsListener((context as Activity).window.decorView, null)
            rootViewInsetsListener = null
        }
    }
}
