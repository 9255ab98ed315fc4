/*
 * Animator listener that only logs each event of a camera-center animation at debug level under
 * JaldaviaMap.TAG. It changes no state, so attaching it does not alter the animation.
 */
package com.jaldavia.mapsdk

import android.animation.Animator
import android.util.Log

private class CameraCenterAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        Log.d(JaldaviaMap.TAG, "updateCameraCenter onAnimationStart")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Log.d(JaldaviaMap.TAG, "updateCameraCenter onAnimationRepeat")
    }

    override fun onAnimationCancel(animation: Animator) {
        Log.d(JaldaviaMap.TAG, "updateCameraCenter onAnimationCancel")
    }

    override fun onAnimationEnd(animation: Animator) {
        Log.d(JaldaviaMap.TAG, "updateCameraCenter onAnimationEnd")
    }
}
