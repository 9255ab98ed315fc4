/*
 * A factory lambda that creates a new MainThreadHandler on each call.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.screen.MainThreadHandler

internal val vehicleLocationHandlerFactory: () -> MainThreadHandler = { MainThreadHandler() }
