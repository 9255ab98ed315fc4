/*
 * Log message for a dashboard service setup that threw, built only when invoked.
 */
package com.zenrovel.pointhome.builder

internal class DashboardSetupErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] dashboardOpen:: Error in startServiceSetup $error"
}
