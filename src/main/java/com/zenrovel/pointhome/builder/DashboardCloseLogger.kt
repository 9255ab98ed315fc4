/*
 * Supplies a fixed tagged log line marking that dashboardClose was called.
 */
package com.zenrovel.pointhome.builder

internal object DashboardCloseLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] dashboardClose() called"
}
