/*
 * Listens to a fade animation on view v. A fade-out sets v to gone once the animation ends. A
 * fade-in sets v to invisible at its start, but only while the merchant list is visible.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View
import android.view.animation.Animation
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setInvisible

class PayableMerchantListActivityFadeView1(
    private val isFadeIn: Boolean,
    private val v: View,
    private val host: PayableMerchantListActivity,
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!isFadeIn) v.setGone()
    }

    override fun onAnimationStart(animation: Animation?) {
        if (isFadeIn) {
            if (host.binding.rvMerchantList.visibility == View.VISIBLE) {
                v.setInvisible()
            }
        }
    }
}
