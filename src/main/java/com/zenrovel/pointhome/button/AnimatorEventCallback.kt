/*
 * Implements every Animator.AnimatorListener callback as an empty method, so a subclass overrides
 * only the animation events it needs.
 */
package com.zenrovel.pointhome.button

import android.animation.Animator
import android.annotation.SuppressLint

@SuppressLint("RestrictedApi")
open class AnimatorEventCallback : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
