/*
 * Hosts a draggable overlay button and a drop zone, and handles the touch events that a
 * FloatingViewHolder reports. During a drag the drag zone fades in and out and the drop-zone texts
 * change. Hovering over the drop zone triggers a vibration, dropping there hides the button, and
 * the final position is saved to PrefRepository so the next show can restore it. A tap is handled
 * according to the button's coin state. isCloseCashButton and useOverlayButton carry state between
 * the callbacks and the show and hide calls, and destroyed() stops the button's observation when
 * the layout is torn down.
 */
package com.zenrovel.pointhome.button

import com.zenrovel.pointhome.core.utils.error.PointHomeError
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.AvtcbLyComponentFloatingButtonBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * Built in code with serviceData, which is used for the first profile request and for each retry
 * or re-show request.
 */
@SuppressLint("ViewConstructor")
@Suppress("DEPRECATION")
class FloatingButtonLayout(
    context: Context,
    val serviceData: PointHomeServiceData,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentFloatingButtonBinding>(context, attrs) {
    /**
     * This is assigned only when the context is an Activity, and both the holder construction and
     * requestVibrate read it.
     */
    private lateinit var activity: Activity
    internal lateinit var floatingViewHolder: FloatingViewHolder
    private val buttonSize: PointF
    /**
     * This is set true while the button hovers over the drop zone. Moves, drop exits, shows and
     * every hide completion reset it, and isShowCondition reads it.
     */
    internal var isCloseCashButton = false
    /**
     * This listener receives the tap only after a hide in the Success state; see
     * setOnClickListener.
     */
    private var onButtonClickListener: OnClickListener? = null
    /**
     * Called with the error when a tap arrives while the coin state is Error.
     */
    var onInitError: ((PointHomeError) -> Unit)? = null

    /**
     * Cleared once the button is dropped on the drop zone; after that, floatingButtonShow returns
     * early for the rest of this instance's life.
     */
    private var useOverlayButton: Boolean = true

    init {
        if (context is Activity) {
            this.activity = context
        }

        // Fixed size passed to the holder as buttonViewSize.
        buttonSize = PointF(10f, 10f)
        floatingViewHolder = FloatingViewHolder(
            activity = activity,
            buttonView = binding.avtCpBaseOverlayCashButtonView,
            buttonViewSize = buttonSize,
            holderView = this,
            exitView = binding.avtCpBaseDropZoneView,
            actionCallback = object : IFloatingViewCallback {
                // The drag zone fades in over 400 ms only if the button is currently shown; its
                // alpha is set to zero first so the fade starts from invisible.
                override fun actionStart(position: PointF) {
                    LogTracer.d { "[FloatingButtonLayout] actionStart at position=$position" }
                    floatingViewHolder.setButtonAlpha(1f)
                    if (isShow) {
                        binding.avtCpBaseWrapDragZone.alpha = 0f
                        binding.avtCpBaseWrapDragZone.isVisible = true
                        binding.avtCpBaseWrapDragZone.animate()
                            .setDuration(400L)
                            .alpha(1f)
                            .start()
                    }
                }

                // The drag zone fades out over 400 ms and is made invisible only in the end
                // action, so it does not disappear abruptly.
                override fun actionRelease(position: PointF) {
                    LogTracer.d { "[FloatingButtonLayout] actionRelease at position=$position" }
                    floatingViewHolder.setButtonAlpha(1f)
                    binding.avtCpBaseWrapDragZone.animate()
                        .setDuration(400L)
                        .alpha(0f)
                        .withEndAction {
                            binding.avtCpBaseWrapDragZone.isVisible = false
                        }
                        .start()
                }

                // Any move clears the pending-close flag and restores the default prompt, with no
                // description and no delete icon; actionDropExit does the same.
                override fun actionMove(position: PointF) {
                    LogTracer.d { "[FloatingButtonLayout] actionMove at position=$position" }
                    isCloseCashButton = false
                    binding.avtCpTvDropZoneInfo.text = "\ubc84\ud2bc\uc744 \uc6d0\ud558\ub294 \uc704\uce58\ub85c \uc774\ub3d9\ud574\ubcf4\uc138\uc694."
                    binding.avtCpTvDropZoneInfoDescription.text = ""
                    binding.avtCpIvDropZoneDelete.isVisible = false
                }

                override fun actionFinished(position: PointF) {
                    LogTracer.i {
                        """
                        [FloatingButtonLayout] actionFinished {
                            paramPosition {
                                X: ${position.x},
                                Y: ${position.y}
                            },
                            viewPosition {
                                X: ${binding.avtCpBaseOverlayCashButtonView.x},
                                Y: ${binding.avtCpBaseOverlayCashButtonView.y}
                            },
                            savedPosition {
                                X: ${PrefRepository.FloatingButton.positionX},
                                Y: ${PrefRepository.FloatingButton.positionY}
                            }
                        }
                        """.trimIndent()
                    }
                    // These saved values are read back by floatingButtonShow to place the button
                    // on the next show.
                    PrefRepository.FloatingButton.apply {
                        positionX = position.x
                        positionY = position.y
                    }
                }

                // The tap is handled by coin state first, and then the drag zone fades out the
                // same way as on release.
                override fun actionClick() {
                    LogTracer.d { "[FloatingButtonLayout] actionClick" }
                    actionFloatingButton()
                    binding.avtCpBaseWrapDragZone.animate()
                        .setDuration(400L)
                        .alpha(0f)
                        .withEndAction {
                            binding.avtCpBaseWrapDragZone.isVisible = false
                        }
                        .start()
                }

                // The holder's hide callback hides the drag zone and clears useOverlayButton,
                // which blocks later shows.
                override fun actionDropEnter() {
                    LogTracer.d { "[FloatingButtonLayout] actionDropEnter" }
                    floatingViewHolder.hide {
                        binding.avtCpBaseWrapDragZone.isVisible = false
                        useOverlayButton = false
                    }
                }

                override fun actionDropExit() {
                    LogTracer.d { "[FloatingButtonLayout] actionDropExit" }
                    isCloseCashButton = false
                    binding.avtCpTvDropZoneInfo.text = "\ubc84\ud2bc\uc744 \uc6d0\ud558\ub294 \uc704\uce58\ub85c \uc774\ub3d9\ud574\ubcf4\uc138\uc694."
                    binding.avtCpTvDropZoneInfoDescription.text = ""
                    binding.avtCpIvDropZoneDelete.isVisible = false
                }

                // Hovering over the drop zone marks the button for closing, switches to the close
                // prompt and its description, shows the delete icon and vibrates briefly.
                override fun actionDropOver() {
                    LogTracer.d { "[FloatingButtonLayout] actionDropOver" }
                    isCloseCashButton = true
                    binding.avtCpTvDropZoneInfo.text = "\ubc84\ud2bc\uc744 \uc7a0\uc2dc \uc228\uae30\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
                    binding.avtCpTvDropZoneInfoDescription.text = "* \uc571\uc744 \ub2e4\uc2dc \uc2e4\ud589\ud558\uc2dc\uba74 \ubc84\ud2bc\uc774 \ub178\ucd9c\ub429\ub2c8\ub2e4."
                    binding.avtCpIvDropZoneDelete.isVisible = true
                    requestVibrate()
                }
            }
        )
        // Starts the profile request behind the button's coin state, which actionFloatingButton
        // reads on each tap.
        binding.avtCpBaseOverlayCashButtonView.buttonProfileRequest(serviceData)
    }

    /**
     * Loading and null do nothing, and Error retries the profile request and reports the error. In
     * the Success state, a shown button is hidden and the click is then forwarded with the button
     * view as its source. A tap in the Success state while the button is not shown does nothing.
     */
    private fun actionFloatingButton() {
        when (val state = binding.avtCpBaseOverlayCashButtonView.floatingButtonState.coinState.value) {
            is FloatingButtonState.CoinState.Loading -> {
                LogTracer.d { "[FloatingButtonLayout] actionFloatingButton: Loading state, no action taken" }
            }

            is FloatingButtonState.CoinState.Error -> {
                LogTracer.e { "[FloatingButtonLayout] actionFloatingButton: Error state - ${state.error}" }
                binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData)
                onInitError?.invoke(state.error)
            }

            is FloatingButtonState.CoinState.Success -> {
                LogTracer.d { "[FloatingButtonLayout] actionFloatingButton: Success state" }
                if (isShow) {
                    floatingButtonHide {
                        onButtonClickListener?.onClick(binding.avtCpBaseOverlayCashButtonView)
                    }
                }
            }

            null -> { /* Ignore state Null */ }
        }
    }

    /**
     * The result depends only on isCloseCashButton; the other values are logged for tracing.
     */
    private fun isShowCondition(): Boolean {
        LogTracer.i {
            """
            [FloatingButtonLayout] -> isShowCondition {
                isShow: $isShow,
                isCloseCashButton: $isCloseCashButton,
                binding.avtCpBaseOverlayCashButtonView.isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible} 
            }
            """.trimIndent()
        }
        return !isCloseCashButton
    }

    /**
     * Plays a 35 ms one-shot pulse at amplitude 100 (out of 255) through VibratorManager on
     * Android 12 and later, and uses the legacy Vibrator call on older versions. The safe casts
     * skip the vibration if the service is missing.
     */
    @Suppress("DEPRECATION")
    private fun requestVibrate() {
        LogTracer.d { "[FloatingButtonLayout] requestVibrate" }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.let {
                it.defaultVibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        35,
                        100
                    )
                )
            }
        } else {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(35)
        }
    }

    /**
     * Stops the button view's state observation; call this when the layout is being torn down.
     */
    internal fun destroyed() {
        LogTracer.d { "[FloatingButtonLayout] destroyed: stopping observation" }
        binding.avtCpBaseOverlayCashButtonView.stopObserving()
    }

    internal val isShow: Boolean
        get() = floatingViewHolder.isShow()

    /**
     * Hides through the holder; in its callback, closeCashButton is stored as the new
     * isCloseCashButton before hideCallback runs, so a default hide leaves the flag false.
     */
    internal fun floatingButtonHide(
        closeCashButton: Boolean = false,
        hideCallback: () -> Unit = EmptyHideCallback
    ) {
        LogTracer.i { "[FloatingButtonLayout] -> hide()" }
        floatingViewHolder.hide {
            isCloseCashButton = closeCashButton
            hideCallback()
        }
    }

    /**
     * Shows the button at the saved position with full alpha. For example, after a drag ends at
     * (120, 640), the next show places the button at (120, 640).
     */
    internal fun floatingButtonShow(
        animation: Boolean = true,
        callback: () -> Unit = EmptyShowCallback
    ) {
        // After a drop on the drop zone, this returns without calling callback.
        if (!useOverlayButton) {
            LogTracer.i { "[FloatingButtonLayout] -> state { useOverlayButton is False }" }
            return
        }
        // Every show that passes the useOverlayButton check requests the profile again, even if
        // the button is already visible.
        binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData)
        LogTracer.i {
            """
            [FloatingButtonLayout] -> show@ButtonView {
                x: ${binding.avtCpBaseOverlayCashButtonView.x},
                y: ${binding.avtCpBaseOverlayCashButtonView.y},
                isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible}
            }
            """.trimIndent()
        }

        isCloseCashButton = false
        if (!isShowCondition()) return
        // If the view is already visible, the holder is not called again and callback is not
        // invoked.
        if (binding.avtCpBaseOverlayCashButtonView.isVisible) {
            LogTracer.i { "[FloatingButtonLayout] -> state { already show button }" }
            return
        }
        PrefRepository.FloatingButton.let {
            floatingViewHolder.show(
                alpha = 1f,
                position = PointF(
                    it.positionX,
                    it.positionY
                ),
                isAnimation = animation
            ) {
                callback()
            }
        }
    }

    /**
     * true shows the button and false hides it, each using the default arguments.
     */
    fun floatingButtonVisible(
        state: Boolean
    ) {
        if (state) {
            floatingButtonShow()
        } else if (!state) {
            floatingButtonHide()
        }
    }

    /**
     * Public read of the holder's shown state.
     */
    fun getFloatingButtonVisibility(): Boolean {
        return isShow
    }

    /**
     * Keeps the listener instead of registering it on this view; it is invoked only from the
     * Success branch of actionFloatingButton.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onButtonClickListener = onClickListener
    }

    companion object {
        private const val TAG = "[FloatingButtonLayout]"
    }
}
