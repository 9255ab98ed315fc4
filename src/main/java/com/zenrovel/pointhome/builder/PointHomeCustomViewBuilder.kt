/*
 * Collects presenter options through chainable setters, each storing one value and returning the
 * same builder, then build() turns them into a PointHomeCustomPresenter. Setters can be called in
 * any order, but build() reads the stored credentials and keys at the moment it runs.
 */
package com.zenrovel.pointhome.builder

import android.content.Context
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.PointHomeCustomPresenter

class PointHomeCustomViewBuilder(private val context: Context) {
    companion object {
        private const val TAG = "[PointHomeWidget]"
    }

    /**
     * Stays null unless listener() is called, and build() passes it to the presenter unchanged.
     */
    internal var customViewListener: CustomViewListener? = null
        private set

    internal var userKey: String? = null
        private set

    internal var appID: String = ""
        private set
    internal var appSecret: String = ""
        private set

    internal var serviceKey: String? = null
        private set


    internal var customData: String = ""
        private set

    internal var widgetID = ""
        private set

    internal var actionID = ""
        private set

    /**
     * Computed once, on first access, from whatever appID and appSecret hold then, so
     * appCredentials must run before build(). Later credential changes do not rebuild it, and
     * unset credentials go in as empty strings.
     */
    internal val serviceData: PointHomeServiceData by lazy {
        PointHomeService.initServiceData(appID, appSecret)
    }

    fun actionID(actionID: String): PointHomeCustomViewBuilder {
        this.actionID = actionID
        return this
    }

    fun appCredentials(appID: String, appSecret: String): PointHomeCustomViewBuilder {
        this.appID = appID
        this.appSecret = appSecret
        return this
    }

    fun build(): PointHomeCustomPresenter {
        // Registers the user key with the service before the presenter is created. A null userKey
        // falls back to PointHomeSDK.androidID.
        PointHomeService.userKeyChange(userKey ?: PointHomeSDK.androidID, serviceData)
        return PointHomeCustomPresenter(
            context = context,
            serviceData = serviceData,
            serviceKey = serviceKey,
            listener = customViewListener
        )
    }

    fun customData(customData: String): PointHomeCustomViewBuilder {
        this.customData = customData
        return this
    }

    fun listener(listener: CustomViewListener?): PointHomeCustomViewBuilder {
        this.customViewListener = listener
        return this
    }

    fun serviceKey(serviceKey: String?): PointHomeCustomViewBuilder {
        this.serviceKey = serviceKey
        return this
    }

    fun userKey(userKey: String?): PointHomeCustomViewBuilder {
        this.userKey = userKey
        return this
    }

    fun widgetID(widgetID: String): PointHomeCustomViewBuilder {
        this.widgetID = widgetID
        return this
    }

}
