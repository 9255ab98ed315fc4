package rx

import io.reactivex.ObservableEmitter

/**
 * Runs the body of an Observable.create block: an exception thrown while starting the call goes
 * to the subscriber as an error instead of escaping the create block.
 */
object RxCallHelper {
    fun <T : Any> execute(emit: ObservableEmitter<T>, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            emit.tryOnError(e)
        }
    }
}
