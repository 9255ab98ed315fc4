package com.zenrovel.pointhome.builder

/**
 * Captures nothing, so one shared object serves every call.
 */
internal object AppSettingNullLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] AppSetting is Null"
}
