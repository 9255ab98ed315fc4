/*
 * Ties a view's visibility to a fade animation: a fade-in shows the view as the animation starts,
 * and a fade-out hides it only once it ends.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View
import android.view.animation.Animation

import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class FadeViewAnimationListener(private val isFadeIn: Boolean, private val v: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        if (isFadeIn) show(v)
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Hiding waits for the end so the view stays on screen while it fades out.
        if (!isFadeIn) hide(v)
    }

    override fun onAnimationRepeat(animation: Animation?) { /*NOP*/
    }
}
