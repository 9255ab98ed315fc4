/*
 * Builds the shared BehaviorProperty from the Application. It reads the partner app's version
 * code, version name and package name, plus a metadata value keyed by
 * BuildType.CONFIG_ENVIRONMENT. The result is written into the single property instance this
 * object holds, so callers read settings from there after retrieveProperties has run.
 */
package com.zenrovel.pointhome.core.network

import android.app.Application
import com.zenrovel.pointhome.core.utils.metaDataValue
import com.zenrovel.pointhome.core.utils.partnerAppPackageName
import com.zenrovel.pointhome.core.utils.partnerAppVersionCode
import com.zenrovel.pointhome.core.utils.partnerAppVersionName

internal object Settings {
    val property: BehaviorProperty = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        val appVersionCode = partnerAppVersionCode(application)
        val appVersionName = partnerAppVersionName(application)
        val appPackageName = partnerAppPackageName(application)

        val configEnvironment = metaDataValue(
            application,
            BuildType.CONFIG_ENVIRONMENT.value
        )
        // If the setting is missing, or BehaviorEnvironmentType.from returns null, the environment
        // falls back to LIVE.
        val environmentType = configEnvironment?.let {
            BehaviorEnvironmentType.from(it)
        } ?: BehaviorEnvironmentType.LIVE

        property.updateProperty(
            environmentType,
            appVersionCode,
            appVersionName,
            appPackageName
        )
    }
}
