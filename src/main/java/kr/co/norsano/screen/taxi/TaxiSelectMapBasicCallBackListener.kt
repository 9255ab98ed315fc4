/*
 * Logs the analytics event "path_user_use_num" whenever scrolling is disabled at a zoom level,
 * ignoring the zoom and coordinates.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class TaxiSelectMapBasicCallBackListener: TaxiBaseActivity.OnMapBasicCallBackListener {
    override fun onDisableScrollWithZoomLevelEvent(
        zoom: Float,
        latitude: Double,
        longitude: Double
    ) {
        FirebaseAnalyticsUtil.logEvent("path_user_use_num")
    }
}
