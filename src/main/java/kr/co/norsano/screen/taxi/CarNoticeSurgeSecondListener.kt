/*
 * Second surge notice dialog callback that also does nothing when invoked.
 */
package kr.co.norsano.screen.taxi

import android.app.Dialog
import kotlin.jvm.functions.Function1

private object CarNoticeSurgeSecondListener : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
    }
}
