/*
 * Dialog callback taking a dialog and an Int; it ignores both and does nothing.
 */
package kr.co.norsano.screen.taxi

import android.app.Dialog
import kotlin.jvm.functions.Function2

private object PaySimulationFailNoOpListener :
    Function2<Dialog, Int, Unit> {
    override fun invoke(p1: Dialog, p2: Int) {
        // no op
    }
}
