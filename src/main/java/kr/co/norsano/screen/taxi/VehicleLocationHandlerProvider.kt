/*
 * Factory that builds a new MainThreadHandler on every call and keeps no instance.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.screen.MainThreadHandler
import kotlin.jvm.functions.Function0

private object VehicleLocationHandlerProvider : Function0<MainThreadHandler> {
    override fun invoke(): MainThreadHandler {
        return MainThreadHandler()
    }
}
