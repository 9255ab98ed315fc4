/*
 * Supplies a fixed tagged log line for dashboardOpen when the dashboard is already open.
 */
package com.zenrovel.pointhome.builder

internal object DashboardAlreadyOpenLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] dashboardOpen(): already DashBoard Open"
}
