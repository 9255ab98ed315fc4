/*
 * A function object that returns fixed log text saying the dashboard is already open.
 */
package com.zenrovel.pointhome.builder

internal object DashboardOpenedLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] serviceOpen(): already DashBoard Open"
    }
}
