/*
 * Adapts androidx Lifecycle events to six optional no-argument callbacks supplied at construction.
 * onStateChanged routes each concrete event to its callback. Any other event, such as ON_ANY, is
 * only logged at debug level. The source owner is ignored.
 */
package com.zenrovel.pointhome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.zenrovel.pointhome.core.utils.LogTracer

internal class LifecycleObserver(
    private val onCreate: () -> Unit = DefaultOnCreate,
    private val onStart: () -> Unit = DefaultOnStart,
    private val onResumed: () -> Unit = DefaultOnResumed,
    private val onPaused: () -> Unit = DefaultOnPaused,
    private val onStop: () -> Unit = DefaultOnStop,
    private val onDestroyed: () -> Unit = DefaultOnDestroyed,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event runs exactly one callback, and nothing is stored between events.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResumed()
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroyed()
            else -> LogTracer.d { "LifecycleObserver : Any" }
        }
    }

    /**
     * Defaults are private singleton no-op objects, so every instance built without a given
     * callback shares the same one and calling it does nothing.
     */
    private object DefaultOnCreate : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnStart : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnResumed : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnPaused : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnStop : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnDestroyed : () -> Unit {
        override fun invoke() {}
    }
}
