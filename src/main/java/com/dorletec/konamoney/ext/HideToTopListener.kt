/*
 * A one-shot animator listener that, when the animation it is attached to finishes, turns the
 * target view INVISIBLE and then detaches itself from the animator.
 */
package com.dorletec.konamoney.ext

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener

class HideToTopListener(
    private val target: View,
    private val propertyAnimator: ViewPropertyAnimatorCompat
) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {
        target.visibility = View.INVISIBLE
        propertyAnimator.setListener(null)
    }

    override fun onAnimationCancel(view: View) {}
}
