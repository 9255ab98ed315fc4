/*
 * Runs a given callback when an Android animator ends. It logs the end first, then calls the
 * callback inside a try block. Any Exception the callback throws is caught and logged as an error,
 * so it does not escape the listener.
 */
package com.zenrovel.pointhome.builder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zenrovel.pointhome.core.utils.LogTracer

internal class AnimationEndListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        LogTracer.d(
            message = AnimationEndLogger
        )
        try {
            callback()
        } catch (exception: Exception) {
            LogTracer.e(
                message = AnimationCallbackErrorLogger(
                    exception = exception
                )
            )
        }
    }
}
