/*
 * Runs, when invoked, the getManToManMainList request for userId, with an AskManToManMainCallback
 * built from the activity and emitter receiving the result.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

internal class AskManToManMainAction(
    private val userId: String,
    private val activity: Activity,
    private val emit: ObservableEmitter<Any?>
) : () -> Unit {
    override fun invoke() {
        KonaNetworkUtil.getInstance().getManToManMainList(
            userId, AskManToManMainCallback(activity, emit)
        )
    }

}
