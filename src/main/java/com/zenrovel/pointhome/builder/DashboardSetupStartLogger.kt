package com.zenrovel.pointhome.builder

/**
 * Log message naming the pointhome value that service setup starts with, built only when invoked.
 */
internal class DashboardSetupStartLogger(private val pointhome: String) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] dashboardOpen() starting serviceSetup with $pointhome"
}
