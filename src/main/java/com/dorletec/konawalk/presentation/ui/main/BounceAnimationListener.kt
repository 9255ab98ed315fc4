/*
 * Each Animator listener callback here has an empty body, so attaching it reacts to no animation
 * event.
 */
package com.dorletec.konawalk.presentation.ui.main

import android.animation.Animator

class BounceAnimationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
