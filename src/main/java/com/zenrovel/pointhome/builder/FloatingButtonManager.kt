/*
 * Puts a floating button into the activity's content view, inside a full-size FrameLayout
 * container, and ties the button to SDK lifecycle events. start registers this observer and reads
 * the system bar insets. It pads the container by those insets unless the content view's padding
 * already covers both top and bottom. It then replaces the container's children with a new
 * FloatingButtonLayout and sets a saved or caller-given position after a post. ON_RESUMED shows
 * the button again, while ON_DESTROYED drops it and unregisters the observer.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

class FloatingButtonManager(
    private val activity: Activity,
    private val serviceData: PointHomeServiceData,
    private val position: PointF?,
    private val onError: () -> Unit,
    private val onClick: () -> Unit,
) : PointHomeSDK.SdkLifecycleObserver {

    /**
     * Set by start once the button is added; cleared on ON_DESTROYED, after which ON_RESUMED has
     * no button to show.
     */
    private var floatingButton: FloatingButtonLayout? = null

    override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
        when (event) {
            // Does nothing until start has created the button; the show callback is empty.
            PointHomeSDK.LifecycleEvent.ON_RESUMED -> floatingButton?.floatingButtonShow { }
            PointHomeSDK.LifecycleEvent.ON_DESTROYED -> {
                // Clears the button before unregistering, so no later event reaches it through
                // this manager.
                floatingButton = null
                PointHomeSDK.unregister(activity, this@FloatingButtonManager)
            }
            else -> {}
        }
    }

    fun start(onButtonCreated: (FloatingButtonLayout?) -> Unit) {
        // Registered before the try, so the observer stays registered even if building the button
        // below throws.
        PointHomeSDK.register(activity, this)
        try {
            // A missing content view throws here; the catch below then passes null to the
            // callback.
            val parentViewGroup = activity.findViewById<ViewGroup?>(android.R.id.content) ?: throw Exception("not support ui")

            // InsetState
            val window = activity.window
            val decorView = window.decorView
            // Falls back to zero insets when the decor view has no root insets, as before it is
            // attached.
            val insetState = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
            LogTracer.d { "rawInsets: left=${insetState.left}, top=${insetState.top}, right=${insetState.right}, bottom=${insetState.bottom}" }

            // ParentViewGroup InsetState
            val parentInsetTopState = parentViewGroup.paddingTop != 0 && parentViewGroup.paddingTop >= insetState.top
            val parentInsetBottomState = parentViewGroup.paddingBottom != 0 && parentViewGroup.paddingBottom >= insetState.bottom

            // Button Container ViewGroup
            var containerViewGroup = parentViewGroup.findViewById<FrameLayout>(R.id.ph_sdk_container)
            if (containerViewGroup == null) {
                containerViewGroup = FrameLayout(activity)
                containerViewGroup.id = R.id.ph_sdk_container
                containerViewGroup.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Lets the container draw into the parent's padding area.
                parentViewGroup.clipToPadding = false
                parentViewGroup.addView(containerViewGroup)
            }

            LogTracer.d { "parentViewGroup InsetState: topApplied=$parentInsetTopState, value: ${parentViewGroup.paddingTop} bottomApplied=$parentInsetBottomState, value: ${parentViewGroup.paddingBottom}" }

            // InsetState Apply Padding
            if (!parentInsetTopState || !parentInsetBottomState) {
                ViewCompat.setOnApplyWindowInsetsListener(containerViewGroup) { view, insets ->
                    val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                    LogTracer.d { "onApplyWindowInsets: left=${sysBars.left}, top=${sysBars.top}, right=${sysBars.right}, bottom=${sysBars.bottom}" }
                    LogTracer.d { "before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }

                    view.setPadding(
                        sysBars.left, // Insets.left
                        sysBars.top, // Insets.top
                        sysBars.right, // Insets.right
                        sysBars.bottom // Insets.bottom
                    )

                    LogTracer.d { "after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                    // Consuming stops these insets from being dispatched on to the container's
                    // children.
                    WindowInsetsCompat.CONSUMED
                }
                // Requests an insets pass so the listener runs for this container now.
                ViewCompat.requestApplyInsets(containerViewGroup)
            }

            val probe = FloatingButtonLayout(context = activity, serviceData = serviceData).apply {
                onInitError = { onError.invoke() }
                setOnClickListener { onClick.invoke() }
            }
            // Keeps at most one button in the container across repeated start calls.
            containerViewGroup.removeAllViews()
            containerViewGroup.addView(probe)
            floatingButton = probe
            PrefRepository.FloatingButton.let {
                // A saved position of exactly (10, 10) is treated as unset, so only then does the
                // caller's position apply. For example, saved (10, 10) with position (200, 400)
                // gives (200, 400), while saved (10, 50) gives (10, 50).
                val targetPosition = if (position != null && it.positionX == 10f && it.positionY == 10f) {
                    position
                } else {
                    PointF(it.positionX, it.positionY)
                }
                // Posted to the parent's queue, so the position is set after start returns rather
                // than during it.
                parentViewGroup.post {
                    probe.floatingViewHolder.setButtonPosition(targetPosition)
                }
            }
            // Gets the new button on success, and the catch passes null instead; onError covers
            // only init errors the layout reports.
            onButtonCreated(floatingButton)

        } catch (e: Exception) {
            LogTracer.e { "[FloatingButtonManager] Exception while showing button: ${e.message}" }
            onButtonCreated.invoke(null)
        }
    }
}
