/*
 * Turns a web-page ad request into an ad event on the shared event bus. execute reads subType and
 * routes the request to one of four handlers. Banner and native requests parse the nested
 * parameter string into a position entity. Interstitial and reward requests pass that string
 * through unparsed inside an ADLoadEntity. Each handler pairs its entity with the request's
 * callback name and hands the event to realBus, so the page's answer comes from whoever consumes
 * the event, not from this class.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AdvertiseStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {

    /**
     * The parameter field holds JSON as a string, so it is parsed a second time; malformed text
     * makes the JSONObject constructor throw, and nothing here catches it.
     */
    private suspend fun handleOpenBannerAd(jsonObject: JSONObject) {
        JSONObject(jsonObject.toStringValue("parameter")).let { param ->
            BannerPositionEntity(
                positionX = param.toIntValue("xPosition", -1),
                positionY = param.toIntValue("yPosition", -1),
                width = param.toIntValue("width", 0),
                height = param.toIntValue("height", 0),
                bgColor = param.toStringValue("bgColor", "#00FFFFFF")
            ).let { banner ->
                val callback = jsonObject.toStringValue("callback")
                Event.BannerOpen(banner, callback).also { realBus.invokeEvent(it) }
            }
        }
    }

    /**
     * This uses the same two-stage parse as the banner path; the unnamed fourth constructor
     * argument is always 0 and is not read from the request.
     */
    private suspend fun handleOpenNativeAd(jsonObject: JSONObject) {
        JSONObject(jsonObject.toStringValue("parameter")).let { param ->
            NativePositionEntity(
                closeDelay = param.toLongValue("closeDelay", 0),
                xPosition = param.toIntValue("xPosition", -1),
                yPosition = param.toIntValue("yPosition", -1),
                0,
                closeButtonSize = param.toIntValue("closeButtonSize", 16),
                closeMargin = param.toIntValue("closeMargin", 1),
                backdrop = param.toBooleanValue("backdrop", true),
                closeButton = param.toBooleanValue("closeButton", true),
            ).let { native ->
                val callback = jsonObject.toStringValue("callback")
                Event.NativeOpen(native, callback).also { realBus.invokeEvent(it) }
            }
        }
    }

    /**
     * Unlike the banner and native paths, the parameter text is not parsed here; it is logged and
     * forwarded verbatim with a DYNAMIC size.
     */
    private suspend fun handleInterstitialAd(jsonObject: JSONObject) {
        val realParameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $realParameter" }
        ADLoadEntity(BannerAdSize.DYNAMIC, realParameter).let { entity ->
            Event.Interstitial(entity, callback).also { realBus.invokeEvent(it) }
        }
    }

    /**
     * This is identical to handleInterstitialAd except that it emits InterstitialReward instead of
     * Interstitial.
     */
    private suspend fun handleRewardAd(jsonObject: JSONObject) {
        val realParameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $realParameter" }
        ADLoadEntity(BannerAdSize.DYNAMIC, realParameter).let { entity ->
            Event.InterstitialReward(entity, callback).also { realBus.invokeEvent(it) }
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        // An unrecognised or missing subType only logs an error: no event is sent and no callback
        // is answered.
        when (jsonObject.toStringValue("subType")) {
            "banner" -> handleOpenBannerAd(jsonObject)
            "native" -> handleOpenNativeAd(jsonObject)
            "interstitial" -> handleInterstitialAd(jsonObject)
            "interstitialReward" -> handleRewardAd(jsonObject)
            else -> LogTracer.e { "AcceptUserStrategy:: Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
