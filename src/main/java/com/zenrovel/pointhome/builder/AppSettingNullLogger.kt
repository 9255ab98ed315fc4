/*
 * A function object that returns fixed log text saying the app settings are null.
 */
package com.zenrovel.pointhome.builder

internal object AppSettingNullLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] AppSetting is Null"
    }
}
