/*
 * Extension functions on LifecycleOwner, each launching one coroutine in lifecycleScope that runs
 * a block tied to the owner's lifecycle.
 */
package com.dorletec.konamoney.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The block restarts each time the owner reaches CREATED and is cancelled when it drops below that
 * state.
 */
fun LifecycleOwner.repeatOnCreated(block:suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}

/**
 * Despite the name, the block runs once, when lifecycleScope is cancelled; NonCancellable lets it
 * suspend even though its coroutine is already cancelled.
 */
fun LifecycleOwner.repeatOnDestroyed(block:suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        try {
            awaitCancellation()
        } finally {
            withContext(NonCancellable) { block() }
        }
    }
}

/**
 * Same pattern at RESUMED, so the block is cancelled on every pause and restarted on resume.
 */
fun LifecycleOwner.repeatOnResumed(block:suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}

fun LifecycleOwner.repeatOnStarted(block:suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
