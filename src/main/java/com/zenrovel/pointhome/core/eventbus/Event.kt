/*
 * Defines the closed set of messages passed over the event bus: a bare expiry signal, JSON and
 * string payloads, interstitial, banner and native ad requests, and an in-app browser request.
 * Because the class is sealed, a when over Event can be exhaustive.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import org.json.JSONObject

/**
 * Keeps the class from being removed or renamed when code is shrunk.
 */
@Keep
sealed class Event {
    object Expire : Event()
    data class Main(val data: JSONObject) : Event()
    data class Widget(val eventData: String) : Event()
    /**
     * Interstitial events, like the Load events below, pair an ADLoadEntity with a callback
     * string.
     */
    data class Interstitial(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class InterstitialReward(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class BannerLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    /**
     * Open and Move carry a position entity, while Hide and Close carry only the callback.
     */
    data class BannerOpen(val adSetting: BannerPositionEntity, val callback: String) : Event()
    data class BannerHide(val callback: String) : Event()
    data class BannerClose(val callback: String) : Event()
    data class BannerMove(val adSetting: BannerPositionEntity, val callback: String) : Event()
    data class NativeLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class NativeOpen(val adSetting: NativePositionEntity, val callback: String) : Event()
    data class NativeHide(val callback: String) : Event()
    data class NativeClose(val callback: String) : Event()
    data class NativeMove(val adSetting: NativePositionEntity, val callback: String) : Event()
    /**
     * Carries the target URL and whether to show it full screen.
     */
    data class InWebBrowser(val url: String, val isFullScreen: Boolean) : Event()
}
