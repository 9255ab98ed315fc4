/*
 * Wraps one getApplyCardInfo request as a function object: invoking it sends the request for kaId
 * through the shared KonaNetworkUtil, and an ApplyCardInfoListener writes the result to the given
 * emitter.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ApplyCardInfoRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

class ApplyCardInfoAction(private val kaId: String,
                          private val activity: Activity,
                          private val emit: ObservableEmitter<ApplyCardInfoRoot>)
    : () -> Unit {

    override fun invoke() {
        // Each invoke sends a new request, and this class never touches the emitter itself; the
        // listener completes or fails it.
        KonaNetworkUtil.getInstance()

            .getApplyCardInfo(kaId, ApplyCardInfoListener(activity, emit))
    }
}
