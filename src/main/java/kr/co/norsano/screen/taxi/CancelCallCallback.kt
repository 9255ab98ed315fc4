/*
 * Reacts to a cancel-call result only when isFinish is true: a true result just closes the calling
 * screen, and a false one opens the main screen before closing it.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.util.ActivityUtil
import kotlin.jvm.functions.Function1

private class CancelCallCallback(
    private val isFinish: Boolean,
    private val activity: TaxiCallingActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (isFinish && result) {
            activity.finish()
        } else if (isFinish && !result) {
            ActivityUtil.openMainOp(activity)
            activity.finish()
        }
    }
}
