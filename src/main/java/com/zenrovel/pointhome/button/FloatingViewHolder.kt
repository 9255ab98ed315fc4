/*
 * Makes a button view draggable inside a holder view and reports each gesture to an
 * IFloatingViewCallback. A touch listener, installed once the holder has been posted to, sends
 * down, move and up events to handlers that share the isActionStart, isActionMoving and
 * isActionIntersects flags. A tap becomes a click, a 350 ms hold or a move past the touch slop
 * becomes a start, and a drag moves the button while tracking overlap with the exit view. On
 * release after a drag, each axis flings on its own and then docks with an overshoot, and
 * dockingCompleted waits for both axes before reporting the finished position. show, hide,
 * setButtonAlpha and setButtonPosition change the button from outside, and setAllowOverlayButton
 * turns off most drag behaviour and callbacks.
 */
package com.zenrovel.pointhome.button

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import com.zenrovel.pointhome.core.utils.LogTracer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * buttonViewSize drives the center/corner conversion and the stick tests, while the live
 * buttonView width and height drive bounds and docking, so the two are expected to agree.
 */
internal class FloatingViewHolder(
    private val activity: Activity,
    private val buttonView: View,
    private val buttonViewSize: PointF,
    private val holderView: View,
    private val exitView: View,
    private val actionCallback: IFloatingViewCallback
) {
    companion object {
        private val NAME = FloatingViewHolder::class.java.simpleName
    }

    /**
     * Joins this class's name with the owning activity's class name, so logs from different
     * screens can be told apart.
     */
    internal val TAG: String = "${NAME}:${activity.javaClass.simpleName}"

    /**
     * Friction shared by both fling animations; a higher value stops the fling sooner.
     */
    private val flingFriction: Float = 1.7f
    /**
     * Fraction of the button's size that hangs past the holder edge when docked; a 100 px button
     * docked to the start ends at x = -7.
     */
    private val dockingBasePercent: Float = 0.07f

    /**
     * Set once the gesture counts as started, either by the hold timer or by moving past the slop;
     * reset on each down.
     */
    private var isActionStart = false
    /**
     * Hit rect of the exit view, refreshed on every drag step before the overlap test.
     */
    private val rectViewExit = Rect()
    /**
     * Holder bounds captured once in init; they limit the fling range.
     */
    private val rectViewHolder = Rect()
    /**
     * Inner rectangle inset 12% horizontally and 6% vertically; a released button touching or
     * outside it docks to that edge.
     */
    private val rectStickHolder = Rect()
    /**
     * True while the dragged button overlaps the exit view. It is updated inside a posted block,
     * so the up handler sees the value from the last completed drag step.
     */
    private var isActionIntersects = false
    /**
     * Both values are set equal on each down. A pointer down or up sets the second to 1, so they
     * differ and the gesture is marked as multi-touch until the next down.
     */
    private var actionFirstEventMillis = 0L
    private var actionSecondEventMillis = 0L
    /**
     * True once the finger has moved past the slop distance after the start; only then are
     * velocities tracked and the button actually moved.
     */
    private var isActionMoving = false
    /**
     * Kept so the touch listener can cancel a running fling or dock as soon as a new touch
     * arrives.
     */
    private var animationFlingX: FlingAnimation? = null
    private var animationFlingY: FlingAnimation? = null
    private var animationDockingX: ObjectAnimator? = null
    private var animationDockingY: ObjectAnimator? = null

    /**
     * Center of the button in holder coordinates as implied by the finger, not its top-left
     * corner.
     */
    private var currentViewPosition = PointF()
    private var originalViewPosition = PointF()
    private val originalTouchPosition = PointF()
    /**
     * Shared by addMovement and the up handler; cleared when a drag begins, so only samples from
     * the drag count.
     */
    private var velocityTracker = VelocityTracker.obtain()
    /**
     * Caps the fling start speed at one eighth of the platform's maximum fling velocity.
     */
    private val velocityMax =
        ViewConfiguration.get(activity).scaledMaximumFlingVelocity.toFloat() / 8f
    private val scaledTouchSlop = ViewConfiguration.get(activity).scaledTouchSlop

    /**
     * When false, velocity tracking, dragging, flinging and every callback except click are
     * skipped.
     */
    private var useOverlayButton = true

    /**
     * Shifts a copy of the event by rawX - x and rawY - y so the tracker sees screen coordinates.
     * The button moves under the finger, so its local coordinates alone would barely change. The
     * copy is recycled after use and the original event is left untouched.
     */
    private fun addMovement(event: MotionEvent) {
        if (useOverlayButton) {
            val deltaX = event.rawX - event.x
            val deltaY = event.rawY - event.y
            MotionEvent.obtain(event).let { obtainEvent ->
                obtainEvent.offsetLocation(deltaX, deltaY)
                // This running velocity uses 500 ms units capped at 10000; the up handler
                // recomputes it per second before flinging.
                computeCurrentVelocity(obtainEvent, 500, 10000f)
                obtainEvent.recycle()
            }
        }
    }

    /**
     * Flings the button horizontally from its current x, bounded by the holder rect, and docks on
     * the X axis when the fling ends.
     */
    private fun animateFlingX(releasePosition: PointF) {
        val minX = rectViewHolder.left.toFloat()
        val maxX = rectViewHolder.right.toFloat() - buttonView.width
        val deltaX = buttonView.x

        // Starts a fling only when x already lies between the min and max given to the animation;
        // otherwise it docks at once.
        if (minX <= deltaX && deltaX <= maxX) {
            animationFlingX = FlingAnimation(FloatValueHolder()).apply {
                // Velocity is clamped to ±velocityMax; with velocityMax 1000, a 2500 px/s flick
                // starts at 1000.
                setStartVelocity(
                    min(
                        max(velocityTracker.xVelocity, -velocityMax),
                        velocityMax
                    )
                )
                setMinValue(minX)
                setMaxValue(maxX)
                setStartValue(deltaX)
                setFriction(flingFriction)
                setMinimumVisibleChange(1f)
                // Rounds the position to whole pixels on each frame.
                addUpdateListener(OnAnimationUpdateListener { _, value, _ ->
                    buttonView.x = value.roundToInt().toFloat()
                })
                // The point uses the settled x and the release y, and dockingX takes only the x of
                // the docked position derived from it.
                addEndListener(OnAnimationEndListener { _, _, _, _ ->
                    dockingX(
                        PointF(
                            buttonView.x,
                            releasePosition.y
                        )
                    )
                })
            }
            animationFlingX?.start()
        } else {
            dockingX(PointF(buttonView.x, releasePosition.y))
        }
    }

    /**
     * Vertical counterpart of animateFlingX: bounded by the holder's top and bottom, and ending in
     * dockingY.
     */
    private fun animateFlingY(releasePosition: PointF) {
        val minY = rectViewHolder.top.toFloat()
        val maxY = rectViewHolder.bottom.toFloat() - buttonView.height
        val deltaY = buttonView.y

        if (minY <= deltaY && deltaY <= maxY) {
            animationFlingY = FlingAnimation(FloatValueHolder()).apply {
                setStartVelocity(
                    min(
                        max(velocityTracker.yVelocity, -velocityMax),
                        velocityMax
                    )
                )
                setMinValue(minY)
                setMaxValue(maxY)
                setStartValue(deltaY)
                setFriction(flingFriction)
                setMinimumVisibleChange(1f)
                addUpdateListener(OnAnimationUpdateListener { _, value, _ ->
                    buttonView.y = value.roundToInt().toFloat()
                })
                addEndListener(OnAnimationEndListener { _, _, _, _ ->
                    dockingY(
                        PointF(
                            releasePosition.x,
                            buttonView.y
                        )
                    )
                })
            }
            animationFlingY?.start()
        } else {
            dockingY(PointF(releasePosition.x, buttonView.y))
        }
    }

    /**
     * Adds the event when one is given, then recomputes velocity in the given time unit; a null
     * cap leaves the tracker's own default maximum in place.
     */
    private fun computeCurrentVelocity(event: MotionEvent?, unit: Int, maxVelocity: Float?) {
        if (useOverlayButton) {
            event?.let { mEvent ->
                velocityTracker.addMovement(mEvent)
            }
            if (maxVelocity != null) {
                velocityTracker.computeCurrentVelocity(unit, maxVelocity)
            } else {
                velocityTracker.computeCurrentVelocity(unit)
            }
        }
    }

    /**
     * With buttonViewSize 100x100, center (300, 400) becomes corner (250, 350);
     * convertCornerToCenter reverses this.
     */
    private fun convertCenterToCorner(centerPosition: PointF): PointF = PointF(
        centerPosition.x - (buttonViewSize.x / 2f),
        centerPosition.y - (buttonViewSize.y / 2f)
    )

    private fun convertCornerToCenter(cornerPosition: PointF): PointF = PointF(
        cornerPosition.x + (buttonViewSize.x / 2f),
        cornerPosition.y + (buttonViewSize.y / 2f)
    )

    /**
     * Animates x to the docked x over 250 ms with an overshoot, then marks the X axis as done.
     */
    private fun dockingX(releasePosition: PointF) {
        val dockingPosition = makeDockedPosition(releasePosition)
        animationDockingX = ObjectAnimator.ofFloat(
            buttonView,
            "x",
            dockingPosition.x
        ).apply {
            duration = 250
            interpolator = OvershootInterpolator()
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keeps the Y flag as it is, so whichever axis finishes last triggers the
                    // finished callback.
                    setDockingCompleted(Pair(first = true, second = dockingCompleted.second))
                }
            })
        }
        animationDockingX?.start()
    }

    private fun dockingY(releasePosition: PointF) {
        val dockingPosition = makeDockedPosition(releasePosition)
        animationDockingY = ObjectAnimator.ofFloat(
            buttonView,
            "y",
            dockingPosition.y
        ).apply {
            duration = 250
            interpolator = OvershootInterpolator()
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    setDockingCompleted(Pair(first = dockingCompleted.first, second = true))
                }
            })
        }
        animationDockingY?.start()
    }

    /**
     * Euclidean test: with slop 8, a move of (6, 6) is 8.49 away and counts as outside, even
     * though neither axis alone reaches 8.
     */
    private fun isTouchWithinSlopOfOriginalTouch(dx: Float, dy: Float): Boolean =
        sqrt((dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0))) < scaledTouchSlop

    /**
     * Snaps each axis to an edge on its own. For a holder 1000 wide and a button 100 wide, x 100
     * is at or left of the stick left of 120, giving START and x = -7. At x 800 the right side is
     * at 900, at or past 880, giving END and x = 907. Otherwise x stays as it is, and Y works the
     * same way with heights.
     */
    private fun makeDockedPosition(position: PointF): PointF {
        val stickHorizontal = makeStickHorizontalMode()
        val newX = when (stickHorizontal) {
            ActionPosition.START -> {
                -(buttonView.width * dockingBasePercent)
            }

            ActionPosition.END -> {
                holderView.width - buttonView.width + (buttonView.width * dockingBasePercent)
            }

            else -> position.x
        }

        val stickVertical = makeStickVerticalMode()
        val newY = when (stickVertical) {
            StickMode.TOP -> {
                -(buttonView.height * dockingBasePercent)
            }

            StickMode.BOTTOM -> {
                holderView.height - buttonView.height + (buttonView.height * dockingBasePercent)
            }

            else -> position.y
        }
        return PointF(newX, newY)
    }

    /**
     * Compares the live button position, not the passed position, with the stick rect; the START
     * check is tried first.
     */
    private fun makeStickHorizontalMode(): ActionPosition = when {
        rectStickHolder.left >= buttonView.x -> ActionPosition.START
        rectStickHolder.right <= buttonView.x + buttonViewSize.x -> ActionPosition.END
        else -> ActionPosition.NONE
    }

    private fun makeStickVerticalMode(): StickMode = when {
        rectStickHolder.top >= buttonView.y -> StickMode.TOP
        rectStickHolder.bottom <= buttonView.y + buttonViewSize.y -> StickMode.BOTTOM
        else -> StickMode.NONE
    }

    /**
     * Resets the flags, records the button center and the raw touch point, and arms the hold
     * timer, which reports a start after 350 ms unless a move or an up cancels it first.
     */
    private fun motionEventActionDown(motionEvent: MotionEvent): Boolean {
        isActionStart = false
        isActionMoving = false
        isActionIntersects = false

        originalViewPosition = convertCornerToCenter(
            PointF(buttonView.x, buttonView.y)
        )
        currentViewPosition = PointF(originalViewPosition.x, originalViewPosition.y)
        originalTouchPosition.set(motionEvent.rawX, motionEvent.rawY)

        onActionStartExecuteHandler.postDelayed(onActionStartExecuteRunnable, onActionStartTimeTick)
        return true
    }

    private fun motionEventActionMove(motionEvent: MotionEvent): Boolean {
        val deltaX = motionEvent.rawX - originalTouchPosition.x
        val deltaY = motionEvent.rawY - originalTouchPosition.y

        // Before the start, only a move of at least the slop on one axis counts. It cancels the
        // hold timer and reports the start at the original center.
        if (!isActionStart) {
            val isActionMoved = abs(deltaX) >= scaledTouchSlop || abs(deltaY) >= scaledTouchSlop
            if (isActionMoved) {
                onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
                sendActionStart(currentViewPosition)
                isActionStart = true
            } else {
                return true
            }
        }

        // New center is the center at down plus the finger's travel in screen pixels.
        currentViewPosition = PointF(
            originalViewPosition.x + deltaX,
            originalViewPosition.y + deltaY
        )

        // The first step beyond the Euclidean slop only switches to moving, clears earlier samples
        // and reports actionMove once. Later steps track velocity and move the view, and
        // actionMove is not sent again during the drag.
        if (!isTouchWithinSlopOfOriginalTouch(deltaX, deltaY)) {
            if (isActionMoving) {
                addMovement(motionEvent)
                moveFloatingButton(currentViewPosition)
            } else {
                isActionMoving = true
                velocityTracker.clear()
                addMovement(motionEvent)
                sendActionMove(currentViewPosition)
            }
        }
        return true
    }

    /**
     * Checked in order: a drop on the exit view; a release with fling after a drag; a release
     * without moving after a hold; otherwise a click, which also cancels the pending hold timer.
     */
    private fun motionEventActionUp(motionEvent: MotionEvent): Boolean {
        if (isActionIntersects) {
            sendActionDropEnter()
        } else if (isActionMoving) {
            // Finalises velocity in px per second with no cap here; the fling methods clamp it to
            // velocityMax.
            computeCurrentVelocity(null, 1000, null)
            sendActionRelease(currentViewPosition)
            returnPosition(currentViewPosition)
        } else if (isActionStart) {
            sendActionRelease(currentViewPosition)
        } else {
            onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
            sendActionClick()
        }
        return true
    }

    /**
     * Hold time after which a press without movement counts as a start.
     */
    private val onActionStartTimeTick = 350L
    private val onActionStartExecuteHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and sets isActionStart, so a later up reports a release instead of a
     * click.
     */
    private val onActionStartExecuteRunnable = Runnable {
        isActionStart = true
        sendActionStart(currentViewPosition)
    }

    /**
     * Builds the target rect from the corner and the button's current size. A posted block then
     * applies it, refreshes the exit rect, and reports drop over or drop exit only when the
     * overlap state changes.
     */
    private fun moveFloatingButton(centerPosition: PointF) {
        if (useOverlayButton) {
            val cornerPosition = convertCenterToCorner(centerPosition)

            val cornerX = cornerPosition.x
            val cornerY = cornerPosition.y

            val rectView = Rect(
                cornerX.toInt(),
                cornerY.toInt(),
                (cornerX + buttonView.width).toInt(),
                (cornerY + buttonView.height).toInt()
            )

            buttonView.post {
                buttonView.x = rectView.left.toFloat()
                buttonView.y = rectView.top.toFloat()

                exitView.getHitRect(rectViewExit)

                if (Rect.intersects(rectViewExit, rectView)) {
                    if (!isActionIntersects) {
                        isActionIntersects = true
                        sendActionDropOver()
                    }
                } else {
                    if (isActionIntersects) {
                        isActionIntersects = false
                        sendActionDropExit()
                    }
                }
            }
        }
    }

    /**
     * Both axes fling at the same time; each docks on its own, and setDockingCompleted joins the
     * two results.
     */
    private fun returnPosition(releasePosition: PointF) {
        if (useOverlayButton) {
            animateFlingX(releasePosition)
            animateFlingY(releasePosition)
        }
    }

    /**
     * The first flag tracks the X dock and the second the Y dock.
     */
    private var dockingCompleted = Pair(first = false, second = false)

    /**
     * Click is reported even when overlay use is switched off, unlike the other callbacks.
     */
    private fun sendActionClick() {
        LogTracer.i { "$TAG -> sendActionClick" }
        actionCallback.actionClick()
    }

    private fun sendActionDropEnter() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropEnter" }
            actionCallback.actionDropEnter()
        }
    }

    private fun sendActionDropExit() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropExit" }
            actionCallback.actionDropExit()
        }
    }

    private fun sendActionDropOver() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropOver" }
            actionCallback.actionDropOver()
        }
    }

    /**
     * Receives the button's docked top-left corner from setDockingCompleted.
     */
    private fun sendActionFinished(b: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionFinished -> ${b}" }
            actionCallback.actionFinished(b)
        }
    }

    private fun sendActionMove(b: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionMove -> ${b}" }
            actionCallback.actionMove(b)
        }
    }

    private fun sendActionRelease(b: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionRelease -> ${b}" }
            actionCallback.actionRelease(b)
        }
    }

    private fun sendActionStart(b: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionStart -> ${b}" }
            actionCallback.actionStart(b)
        }
    }

    /**
     * Ignores a value equal to the current one. Once both flags are true, it reports the button's
     * corner and resets to (false, false) for the next release.
     */
    private fun setDockingCompleted(value: Pair<Boolean, Boolean>) {
        if (dockingCompleted != value) {
            dockingCompleted = value
            if (dockingCompleted.first && dockingCompleted.second) {
                sendActionFinished(PointF(buttonView.x, buttonView.y))
                dockingCompleted = Pair(first = false, second = false)
            }
        }
    }

    init {
        // Deferred with post so the holder's measured size is read from the message queue rather
        // than during construction. For a 1080x1920 holder the stick rect is left 129, right 950,
        // top 115 and bottom 1804.
        holderView.post {
            // set stick area (the button docks to an edge when released outside it)
            rectStickHolder.left =
                (holderView.measuredWidth.toFloat() * 0.12f).toInt()
            rectStickHolder.top =
                (holderView.measuredHeight.toFloat() * 0.06f).toInt()
            rectStickHolder.right =
                (holderView.measuredWidth - (holderView.measuredWidth.toFloat() * 0.12f)).toInt()
            rectStickHolder.bottom =
                (holderView.measuredHeight - (holderView.measuredHeight.toFloat() * 0.06f)).toInt()

            // Holder and exit rects are captured here; only the exit rect is refreshed later,
            // during drags.
            exitView.getHitRect(rectViewExit)
            holderView.getHitRect(rectViewHolder)

            // Every event, including the down of a new touch, first cancels any running fling or
            // dock so the finger takes control.
            buttonView.setOnTouchListener { _, event ->
                animationFlingX?.let { flingX ->
                    if (flingX.isRunning) animationFlingX?.cancel()
                }
                animationFlingY?.let { flingY ->
                    if (flingY.isRunning) animationFlingY?.cancel()
                }
                animationDockingX?.let { dockingX ->
                    if (dockingX.isRunning) animationDockingX?.cancel()
                }
                animationDockingY?.let { dockingY ->
                    if (dockingY.isRunning) animationDockingY?.cancel()
                }

                // event.action equals ACTION_DOWN only for the first pointer; pointer down and up
                // carry an index, so they are tested through actionMasked.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    actionFirstEventMillis = System.currentTimeMillis()
                    actionSecondEventMillis = actionFirstEventMillis
                }
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_UP) actionSecondEventMillis =
                    1L
                // After a second pointer, any event that arrives mid-drag clears isActionMoving
                // and runs the up handler. The drag then ends without a fling and is reported as a
                // drop enter or a release.
                if (actionFirstEventMillis != actionSecondEventMillis) {
                    if (isActionMoving) {
                        isActionMoving = false
                        motionEventActionUp(event)
                    }
                }
                // Other actions, such as cancel and the pointer events, return false.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> motionEventActionDown(event)
                    MotionEvent.ACTION_MOVE -> motionEventActionMove(event)
                    MotionEvent.ACTION_UP -> motionEventActionUp(event)
                    else -> false
                }
            }
        }
    }

    internal fun isShow(): Boolean = buttonView.visibility == View.VISIBLE

    /**
     * Shrinks and fades the button over 100 ms, then sets GONE before calling the callback; a
     * button that is not visible gets the callback at once.
     */
    fun hide(hideCallback: () -> Unit = {}) {
        if (buttonView.visibility == View.VISIBLE) {
            buttonView.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(100L)
                .withEndAction {
                    buttonView.visibility = View.GONE
                    hideCallback()
                }
                .start()
        } else {
            hideCallback()
        }
    }

    fun setAllowOverlayButton(allow: Boolean) {
        useOverlayButton = allow
    }

    /**
     * Waits 50 ms, then animates alpha over 200 ms only if the button is still visible.
     */
    fun setButtonAlpha(alpha: Float) {
        buttonView.postDelayed(
            {
                if (isShow()) {
                    buttonView.animate()
                        .setDuration(200L)
                        .alpha(alpha)
                        .start()
                }
            }, 50L
        )
    }

    fun setButtonPosition(position: PointF) {
        if (position.x == 10.0F) return
        if (position.y == 10.0F) return
        // Clamps the requested top-left corner into the holder inside a posted block, so the
        // measured sizes are current.
        holderView.post {
            try {
                val deviceWidth = holderView.measuredWidth
                val deviceHeight = holderView.measuredHeight
                var buttonViewWidth = buttonView.width
                var buttonViewHeight = buttonView.height
                // A negative button size falls back to 10 for the clamp.
                if (buttonViewWidth < 0) {
                    buttonViewWidth = 10
                }
                if (buttonViewHeight < 0) {
                    buttonViewHeight = 10
                }
                LogTracer.i {
                    """
                $TAG -> setButtonPosition { 
                    deviceWidth: $deviceWidth,
                    deviceHeight: $deviceHeight,
                    buttonViewWidth: $buttonViewWidth,
                    buttonViewHeight: $buttonViewHeight,
                    position: $position
                }
                """.trimIndent()
                }

                // With a holder 1080 wide and a button 150 wide, x 1000 gives 930 and x -20 gives
                // 0.
                val newX: Float = if (position.x < 0) {
                    0f
                } else if (position.x + buttonViewWidth > deviceWidth) {
                    (deviceWidth - buttonViewWidth).toFloat()
                } else {
                    position.x
                }
                val newY: Float = if (position.y < 0) {
                    0f
                } else if (position.y + buttonViewHeight > deviceHeight) {
                    (deviceHeight - buttonViewHeight).toFloat()
                } else {
                    position.y
                }
                buttonView.x = newX
                buttonView.y = newY
                LogTracer.i {
                    """
                $TAG -> setButtonPosition { 
                newX: $newX,
                newY: $newY,
                }
                """.trimIndent()
                }
            } catch (ex: Exception) {
                // Any failure parks the button at the holder's top-left corner.
                LogTracer.e { ex.toString() }
                buttonView.x = 0F
                buttonView.y = 0F
            }
        }
    }

    fun show(
        alpha: Float = 1f,
        position: PointF? = null,
        isAnimation: Boolean = true,
        showCallback: () -> Unit = {}
    ) {
        holderView.post {
            // With a position, the button is made visible at alpha 0 and positioned.
            // setButtonPosition posts again, so the move lands afterwards.
            position?.let { floatingPosition ->
                buttonView.alpha = 0f
                buttonView.visibility = View.VISIBLE
                setButtonPosition(floatingPosition)
            }

            if (isAnimation) {
                buttonView.visibility = View.VISIBLE
                // runCatching swallows a failure to start the animation; in that case showCallback
                // is not called.
                runCatching {
                    buttonView.animate()
                        .alpha(alpha)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(125L)
                        .withEndAction {
                            showCallback()
                        }
                        .start()
                }
            } else {
                // Without animation, scale, alpha and visibility are set directly and the callback
                // runs at once.
                buttonView.scaleX = 1f
                buttonView.scaleY = 1f
                buttonView.alpha = alpha
                buttonView.visibility = View.VISIBLE
                showCallback()
            }
        }
    }

    /**
     * Vertical docking edge returned by makeStickVerticalMode.
     */
    enum class StickMode {
        NONE, TOP, BOTTOM
    }

    /**
     * Horizontal docking edge returned by makeStickHorizontalMode.
     */
    enum class ActionPosition {
        NONE, START, END
    }
}
