/*
 * Invoking this asks TmsUtil to request new TMS messages, and TmsNewMsgCallback signals the
 * emitter when the request finishes.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.push.tms.TmsUtil
import io.reactivex.ObservableEmitter

class TmsNewMsgCall(
    private val emit: ObservableEmitter<String>,
) : () -> Unit {
    override fun invoke() {
        TmsUtil.getInstance().requestNewMsg(TmsNewMsgCallback(emit))
    }
}
