/*
 * Horizontal progress bar with an animated character, a content bubble with a pointer triangle,
 * and a label that shows the progress number. setMode picks the character animation and its width,
 * and setProgress uses that width to place the bubble. setProgressBackUp is a second placement
 * routine that also positions the triangle and the side margins. startAnimation and
 * startAnimationDelayed run the character's frame animation.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EcoBarBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.CommonUtil

class CustomEcoBarView : ConstraintLayout {
    private var cycleMode = false
    /**
     * Character width in dp: 50 in normal mode and 60 in cycle mode. It is used both to size the
     * image and to centre the character on the bar's end.
     */
    private var characterWidth = 50f

    val binding: EcoBarBinding by lazy {
        EcoBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        inflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context)
    }

    private fun inflate(context: Context) { binding }

    companion object {
        @JvmStatic
        fun startAnimation(view: CustomEcoBarView) {
            (view.binding.ivCharacter.drawable as AnimationDrawable).start()
        }
    }

    fun setMode(isCycle: Boolean) {
        cycleMode = isCycle

        characterWidth =
            if (isCycle) {
                binding.ivCharacter.setImageResource(R.drawable.eco_cycle_character_animation)
                60f
            } else {
                binding.ivCharacter.setImageResource(R.drawable.eco_character_animation)
                50f
            }

        binding.ivCharacter.layoutParams =
            binding.ivCharacter.layoutParams.apply {
                width = CommonUtil.dpToPx(context, characterWidth)
            }
    }

    fun setProgress(progress: Int) {
        val displayMetrics = resources.displayMetrics

        val gap = CommonUtil.dpToPx(context, 84f)
        val width = displayMetrics.widthPixels.toFloat()
        val targetWidth = CommonUtil.dpToPx(context, characterWidth) / 2

        // Progress is treated as a percentage, so 0 to 100 maps from an empty to a full-width bar,
        // while the label still shows the raw number.
        val percentage = progress / 100f

        var targetStart = percentage * width - targetWidth

        targetStart = if (targetStart < 0) 0f else targetStart

        // Example with width 1080, gap 252 and targetWidth 75 at progress 50: targetStart is 540 -
        // 75 = 465, and 465 / 252 is clamped to a rate of 1.
        var triangleRate = targetStart / gap

        triangleRate = when {
            triangleRate >= 1f -> 1f
            triangleRate < 0f -> 0f
            else -> triangleRate
        }

        // 진행률에 따라 ivContents의 가로 위치 조정
        if (triangleRate >= .5f) {
            // Continuing the example, (465 - 126) * 100 / 828 is about 40.9, so the bubble's bias
            // becomes 0.409. When the rate is below 0.5, the bias keeps whatever value it already
            // had.
            val contentRate = (targetStart - gap / 2) * 100 / (width - gap)
            val rate = when {
                contentRate >= 100f -> 1f
                else -> contentRate / 100f
            }

            binding.ivContents.layoutParams = binding.ivContents.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).horizontalBias = rate
            }
        }

        binding.vProgress.layoutParams = binding.vProgress.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = percentage
        }

        binding.tvContents.text = progress.toString()
    }

    fun setProgressBackUp(progress: Int) {
        val displayMetrics = resources.displayMetrics

        val margin = CommonUtil.dpToPx(context, 0f)
        val triangleSIze = CommonUtil.dpToPx(context, 9f)
        val gap = CommonUtil.dpToPx(context, 84f)
        val width = displayMetrics.widthPixels - margin - margin

        // Unlike setProgress, targetStart here is the raw end of the bar, not shifted back by half
        // the character width.
        val targetStart = width * (progress / 100f)
        val targetEnd = width - targetStart

        val triangleMoveStart = (targetStart - triangleSIze) / gap.toFloat()
        val triangleRate = when {
            triangleMoveStart >= 1f -> 1f
            triangleMoveStart < 0f -> 0f
            else -> triangleMoveStart
        }

        // At progress 100 with width 1080 and gap 252, targetEnd is 0, so triangleEndRate is 0.
        // contentRate is (1080 - 126) * 100 / 828, about 115, so rate becomes 1 and the triangle's
        // bias is 1 - 0 = 1.
        val triangleMoveEnd = targetEnd / gap.toFloat()

        val triangleEndRate = when {
            triangleMoveEnd >= 1f -> 1f
            triangleMoveEnd < 0f -> 0f
            else -> triangleMoveEnd
        }

        var isContentsTopReset = false

        if (triangleRate >= .5f) {
            val contentRate = (targetStart - gap / 2) * 100 / (width - gap)
            val rate = when {
                contentRate >= 100f -> 1f
                else -> contentRate / 100f
            }

            // This is true once the bubble is pushed to the right edge, and from then on the
            // triangle is placed by its remaining distance to the end instead.
            isContentsTopReset = rate >= 1f

            binding.ivContents.layoutParams = binding.ivContents.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).horizontalBias = rate
            }
        }

        // ivContents가 오른쪽 끝에 닿으면 삼각형 위치는 끝 기준으로 계산
        binding.ivTriangle.layoutParams = binding.ivTriangle.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).horizontalBias = if (isContentsTopReset) 1f - triangleEndRate else minOf(triangleRate, .5f)
        }

        binding.vProgress.layoutParams = binding.vProgress.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = progress / 100f
        }


        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).setMargins(margin, 0, margin, 0)
        }


        binding.tvContents.text = progress.toString()
    }


    /**
     * Waits 500 ms before starting the frame animation and needs the same AnimationDrawable as
     * startAnimation.
     */
    fun startAnimationDelayed() {
        MainThreadHandler().postDelayed({
            startAnimation(this)
        }, 500)
    }
}
