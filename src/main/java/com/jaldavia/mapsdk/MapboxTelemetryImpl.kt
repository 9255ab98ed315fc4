/*
 * Plugs into the Mapbox map module as its MapTelemetry. The request-state getter delegates to
 * AffiliateListData, while the setter and every event hook have empty bodies, so nothing is
 * recorded or sent.
 */
package com.jaldavia.mapsdk

import android.content.Context
import android.os.Bundle
import com.mapbox.maps.module.MapTelemetry
import ga.AffiliateListData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * MapboxTelemetryImpl
 *
 * 텔레메트리 이벤트는 전송하지 않고 무시한다.
 */
class MapboxTelemetryImpl(appContext: Context) : MapTelemetry {

    val context: Context = appContext

    /**
     * Accepts and discards the dispatcher, so both constructors build the same object.
     */
    constructor(appContext: Context, defaultCoroutineDispatcher: CoroutineDispatcher) : this(appContext)

    override fun getUserTelemetryRequestState(): Boolean {
        return AffiliateListData.isUserTelemetryRequested(this)
    }

    override fun setUserTelemetryRequestState(enabled: Boolean) {
    }

    override fun onPerformanceEvent(eventData: Bundle?) {
    }

    override fun onAppUserTurnstileEvent() {
    }

    override fun disableTelemetrySession() {
    }

    companion object
}
