/*
 * Builds an AnimatorSet that fades a view in while lifting it, then lets it fall back with a
 * bounce. It restores full opacity when the set ends or is cancelled. The set is returned
 * unstarted, and the delay applies to the whole sequence.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import com.dorletec.konamoney.ext.dpToPxFloat

fun createBounceAnimation(
    bounceTarget: View,
    startDelay: Long = 0,
    bounceHeight: Float = 30.dpToPxFloat(),
    onEnd: (() -> Unit)? = null,
) = AnimatorSet().apply {
    // For the first 200 ms the view rises to bounceHeight above its rest position, since negative
    // translationY moves it up. At the same time its alpha goes from 0 to 1.
    val fadeIn =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator
                    .ofFloat(
                        bounceTarget,
                        "translationY",
                        0f,
                        -bounceHeight,
                    ).setDuration(200),
                ObjectAnimator.ofFloat(bounceTarget, "alpha", 0f, 1f).setDuration(200),
            )
        }

    // Over the next 1000 ms it drops back to 0 under BounceInterpolator, so one run lasts 1200 ms
    // plus startDelay.
    val bounce =
        ObjectAnimator
            .ofFloat(
                bounceTarget,
                "translationY",
                -bounceHeight,
                0f,
            ).setDuration(1_000)
            .apply {
                interpolator = BounceInterpolator()
            }

    playSequentially(fadeIn, bounce)

    this.startDelay = startDelay

    addListener(
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // Alpha is forced to 1 on both end and cancel, so an interrupted run never leaves
                // the view partly transparent.
                bounceTarget.alpha = 1f
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                bounceTarget.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        },
    )
}
