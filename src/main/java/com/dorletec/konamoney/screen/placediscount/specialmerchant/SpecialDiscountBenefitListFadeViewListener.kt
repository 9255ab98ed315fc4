/*
 * Animation listener that makes the view visible as a fade-in begins and hides it only once a
 * fade-out has finished. The view therefore stays shown throughout either fade.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.view.View
import android.view.animation.Animation
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class SpecialDiscountBenefitListFadeViewListener(private val isFadeIn: Boolean, private val view: View) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        if (isFadeIn) view.show() else Unit
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!isFadeIn) view.hide() else Unit
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
