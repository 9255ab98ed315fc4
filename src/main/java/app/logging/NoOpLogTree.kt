/*
 * A Timber tree that accepts every log call and discards it.
 */
package app.logging

import timber.log.Timber

class NoOpLogTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Do nothing.
    }
}
