/*
 * Draws a walking-step progress bar with one marker per mission threshold, fed by a
 * MissionProgressState view model found through the view tree's ViewModelStoreOwner.
 * setMissionData pushes data into that model. While the view is attached, coroutines collect its
 * four flows and redraw the texts, the filled bar and the markers. refreshStepCount sizes the fill
 * and moves the step counter, then rebuilds the markers through updateMissionProgress. Tapping a
 * marker that is not yet reached calls showReachMileage, which fades a mileage label in and out
 * and then removes it.
 */
package com.dorletec.konawalk.presentation.ui.custom.missionprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import databinding.ItemWalkMissionMileageBinding
import app.binding.ItemWalkMissionProgressStepBinding
import app.binding.ViewWalkMissionProgressBinding
import app.walk.MelvoDorMissionInfo
import app.walk.ext.formatMillions
import app.walk.ext.formatNumber
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setWidth
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalkCustomMissionProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, so children appear on first access. The init
     * block never touches binding, so here that first access is the setVariable call in
     * onAttachedToWindow.
     */
    val binding by lazy {
        ViewWalkMissionProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The !! throws if no ViewModelStoreOwner is found up the view tree, so any first use,
     * setMissionData included, must happen once the view sits in such a tree.
     */
    private val viewModel: MissionProgressState by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[MissionProgressState::class]
    }

    /**
     * Parent job of all collectors, so one cancel stops every flow collection.
     */
    private var collectJob: Job? = null

    init {
        initialize()
    }

    private fun initialize() {
        onInitViews()
    }

    private fun onInitViews() {

    }

    /**
     * Clears the container and adds one marker per mission. Positions use dp sizes; at 3px per dp
     * on a 1080px screen, progressWidth is 888, circleSize 60, navigateWidth 36, strokeWidth 6 and
     * itemSpace 48.
     */
    fun updateMissionProgress() {
        val startMargin = dpToPxFloat(64)
        val progressWidth = (resources.displayMetrics.widthPixels - startMargin).toFloat()
        val circleSize = dpToPxFloat(20)
        val navigateWidth = circleSize - dpToPxFloat(8)
        val strokeWidth = dpToPxFloat(2)
        val itemSpace = dpToPxFloat(16).toFloat()

        binding.layoutContainer.removeAllViews()
        // When the current step has reached the target, no marker gets the second image.
        val isMission = viewModel.currentStep.value >= viewModel.targetStep.value
        viewModel.missions.value.forEachIndexed { index, data ->
            val step1 = data.moveCount

            // Marks the mission whose interval holds the current step: with moveCounts 1000 and
            // 5000 and current 3000, only index 1 is marked. This picks a single marker only if
            // missions are in ascending order.
            val isSecond = when {
                isMission -> false
                index == 0 -> viewModel.currentStep.value < step1
                else -> viewModel.missions.value[index - 1].moveCount <= viewModel.currentStep.value && viewModel.currentStep.value < step1
            }

            // Float division, so a zero target gives Infinity (clamped to 1f below) or, with a
            // zero moveCount, NaN, which fails the > 0 test and becomes 0f.
            val progressAmount = (step1.toFloat()) / viewModel.targetStep.value
            val ratio = if (progressAmount > 0) {
                if (progressAmount >= 1) {
                    1f
                } else {
                    progressAmount
                }
            } else {
                0f
            }

            // With the example sizes, ratio 0 gives 36, 0.5 gives 444 and 1 gives 888. A small
            // ratio such as 0.02 yields about 17.8, which is below itemSpace, so it is pushed to
            // about 65.8 to keep the marker clear of the start.
            val viewMargin = when (ratio) {
                0f -> itemSpace - navigateWidth / 2 + strokeWidth
                1f -> progressWidth + itemSpace - circleSize + navigateWidth / 2 - strokeWidth
                else -> {
                    val pos = (progressWidth * ratio) + itemSpace - circleSize + navigateWidth / 2 - strokeWidth
                    if (pos < itemSpace) {
                        pos + itemSpace
                    } else {
                        pos
                    }
                }
            }

            val itemBinding = ItemWalkMissionProgressStepBinding.inflate(
                LayoutInflater.from(context),
                binding.layoutContainer,
                true
            )

            // A fresh id is needed because ConstraintSet connects views by id.
            itemBinding.root.id = View.generateViewId()
            // showReachMileage reads this pair back with casts to Float and Long, so its shape
            // must match those casts.
            itemBinding.root.tag = Pair(ratio, data.achievedMileage)
            itemBinding.imageSecond.visibility = if (isSecond) VISIBLE else GONE
            // step1 is captured, but currentStep is read at tap time, so a marker stops reacting
            // once the walk passes it.
            itemBinding.root.setOnClick {
                if (viewModel.currentStep.value < step1) {
                    showReachMileage(itemBinding.root)
                }
            }

            // The container is cloned on every pass, so constraints of markers added earlier
            // survive applyTo. Each marker is pinned to the parent's start, top and bottom, which
            // leaves marginStart as its only horizontal position.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layoutContainer)
            constraintSet.connect(itemBinding.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            constraintSet.connect(itemBinding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet.connect(itemBinding.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.layoutContainer)

            // LayoutParams here is ConstraintLayout.LayoutParams, inherited by this class.
            val layoutParams = itemBinding.root.layoutParams as LayoutParams
            layoutParams.marginStart = viewMargin.toInt()
            itemBinding.root.layoutParams = layoutParams
        }
    }

    /**
     * If the view is attached, the collectors redraw from the flows this updates.
     */
    fun setMissionData(missionData: MelvoDorMissionInfo) {
        viewModel.setData(missionData)
    }

    /**
     * Places the step counter near the end of the fill. With progressWidth 888, countWidth 270 and
     * 4dp as 12: progress 0.2 gives 177.6, which is at most 282, so the margin is 12. Progress 0.6
     * gives 310.8, and progress 1 or more gives 666.
     */
    fun refreshStepCount() {
        val progress = viewModel.progressRatio.value
        val startMargin = dpToPxFloat(64)
        val progressWidth: Float = (resources.displayMetrics.widthPixels - startMargin).toFloat()

        val countWidth = dpToPxFloat(90)
        val margin = if (progressWidth * progress <= countWidth + dpToPxFloat(4)) {
            dpToPxFloat(4)
        } else if (progressWidth * progress >= progressWidth) {
            progressWidth + dpToPxFloat(16) - countWidth
        } else {
            (progressWidth * progress) + dpToPxFloat(16) - countWidth
        }

        val layoutParams = binding.layoutStep5.layoutParams as LayoutParams
        layoutParams.marginStart = margin.toInt()
        binding.layoutStep5.layoutParams = layoutParams

        // Exactly one of the counter and the completed layout is shown for any ratio below or at
        // least 1.
        binding.layoutStep5.visibility = if (progress < 1) VISIBLE else GONE
        binding.layoutStep3.visibility = if (progress >= 1) VISIBLE else GONE
        // The fill never drops below 14dp, so a tiny or zero ratio still shows a stub.
        binding.viewBackground.setWidth(
            when {
                progress <= 0f -> dpToPxInt(14)
                progress >= 1f -> progressWidth.toInt()
                else -> {
                    val width = (progressWidth * progress).toInt()
                    if (width <= dpToPxInt(14)) dpToPxInt(14) else width
                }
            }
        )
        // Every progress emission therefore also rebuilds all markers.
        updateMissionProgress()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // data binding variable id
        binding.setVariable(29, viewModel)

        // These collectors are cancelled on detach and started again on the next attach.
        findViewTreeLifecycleOwner()?.let { owner ->
            collectJob?.cancel()
            // Runs in the owner's lifecycleScope, so collection also ends when that owner is
            // destroyed. Each child launch lets one flow collect without blocking the others.
            collectJob = owner.lifecycleScope.launch {
                launch {
                    viewModel.currentStep
                        .collect { step ->
                            binding.textTitle.text = String.format(
                                "%s %s",
                                step.formatNumber(),
                                getStringRes(R.string.walk_common_step)
                            )
                        }
                }
                launch {
                    viewModel.targetStep
                        .collect { step ->
                            binding.textCount.text = String.format(
                                "%s %s",
                                step.formatNumber(),
                                getStringRes(R.string.walk_common_step)
                            )
                        }
                }
                // progressRatio and missions both end in updateMissionProgress, so a change to
                // either redraws the markers.
                launch {
                    viewModel.progressRatio
                        .collect {
                            refreshStepCount()
                        }
                }
                launch {
                    viewModel.missions
                        .collect {
                            updateMissionProgress()
                        }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The job is cancelled before super so no collector touches views after detach. Nulling it
        // lets the next attach start cleanly.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Adds a label above the tapped marker into layoutStep1. Each tap adds its own label, and each
     * label removes itself when its animation ends.
     */
    fun showReachMileage(view: View) {
        val startMargin = dpToPxFloat(64)
        val progressWidth = (resources.displayMetrics.widthPixels - startMargin).toFloat()
        // 현재 출력할 목표 Pair(진행률, 달성 마일리지)
        val progress = (view.tag as Pair<*, *>).first as Float
        val circleSize = dpToPxFloat(20)
        val navigateWidth = circleSize - dpToPxFloat(8)
        val itemSpace = dpToPxFloat(16).toFloat()

        val mileageAmount = (view.tag as Pair<*, *>).second as Long
        val achieveMileageText = mileageAmount.formatMillions()
        val mileageBinding = ItemWalkMissionMileageBinding.inflate(
            LayoutInflater.from(context),
            binding.layoutStep1,
            true
        )
        mileageBinding.root.id = View.generateViewId()
        mileageBinding.tvMissionMileage.text = String.format(
            getStringRes(R.string.walk_reach_mileage),
            achieveMileageText
        )
        // Only the mileage value is measured, not the whole formatted string.
        val mileageWidth = mileageBinding.tvMissionMileage.paint.measureText(achieveMileageText)
        // 18 = 좌우 여백
        val textWidth = mileageWidth + dpToPxFloat(18)

        // 마일리지 달성 텍스트의 시작 위치 조절
        val viewMargin = when (progress) {
            // The exact 0f and 1f checks work because updateMissionProgress clamps ratio to
            // exactly those values at the ends. For 0.5, with a textWidth of 150, the margin is
            // 444 + 48 - 75 - 18 = 399.
            0f -> itemSpace
            1f -> progressWidth + itemSpace - textWidth
            else -> (progressWidth * progress) + itemSpace - (textWidth / 2) - (navigateWidth / 2)
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutStep1)
        constraintSet.connect(mileageBinding.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(mileageBinding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(mileageBinding.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(binding.layoutStep1)

        val layoutParams = mileageBinding.root.layoutParams as LayoutParams
        layoutParams.marginStart = viewMargin.toInt()
        mileageBinding.root.layoutParams = layoutParams

        val viewAnimator = ObjectAnimator.ofFloat(mileageBinding.tvMissionMileage, View.ALPHA, 0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        }
        val viewAnimatorHide = ObjectAnimator.ofFloat(mileageBinding.tvMissionMileage, View.ALPHA, 1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            startDelay = 3500
            duration = 1000
        }
        // Both animators start together. The label fades in over 500ms, stays visible until
        // 3500ms, fades out by 4500ms and is then removed from layoutStep1.
        val animatorSet = AnimatorSet().apply {
            playTogether(viewAnimator, viewAnimatorHide)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.layoutStep1.removeView(mileageBinding.root)
                }
            })
        }
        animatorSet.start()
    }

}
