/*
 * Completion step for the ex-pay cancel stream that ignores the observable it receives.
 */
package kr.co.norsano.screen.taxi

import io.reactivex.Observable

internal object CancelExPayCompletion : (Observable<*>) -> Unit { override fun invoke(observable: Observable<*>) {} }
