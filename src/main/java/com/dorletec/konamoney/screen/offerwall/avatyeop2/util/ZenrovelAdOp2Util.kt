package com.dorletec.konamoney.screen.offerwall.avatyeop2.util

import android.app.Activity
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.builder.PointHomeService
import com.dorletec.konamoney.screen.offerwall.ZenrovelAdServiceType
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.ZenrovelAdUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Opens the point-home service screen for a user. The dashboard state callbacks go to callback.
 */
class ZenrovelAdOp2Util private constructor() {

    fun initPointHome(
        context: Activity,
        userId: String?,
        serviceType: ZenrovelAdServiceType,
        callback: DashboardStateListener?,
    ) {
        KonaLog.d(ZenrovelAdUtil.TAG, "pointHomeActivity serviceType: ${serviceType.name}")
        PointHomeService.pointHomeActivity(
            activity = context,
            userKey = userId,
            serviceKey = serviceKeyOf(serviceType),
            listener = callback,
        )
    }

    // A null service key opens the SDK's default page, which is the point home.
    private fun serviceKeyOf(serviceType: ZenrovelAdServiceType): String? =
        when (serviceType) {
            ZenrovelAdServiceType.POINT_HOME -> null
        }

    companion object {
        private val shared: ZenrovelAdOp2Util by lazy { ZenrovelAdOp2Util() }

        fun getInstance(): ZenrovelAdOp2Util = shared
    }
}
