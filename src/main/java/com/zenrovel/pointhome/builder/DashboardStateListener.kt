package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.error.PointHomeError

/** The PointHome dashboard's state for the host: opened, closed (by which caller), or failed to open. */
interface DashboardStateListener {
    fun dashboardOpen(caller: PointHomeSDK.CallResource)

    fun dashboardClose(caller: PointHomeSDK.CallResource)

    fun openFail(error: PointHomeError)
}
