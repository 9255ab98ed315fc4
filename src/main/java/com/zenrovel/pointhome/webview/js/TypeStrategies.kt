/*
 * Routes messages from the page's JS bridge to handlers by a two-level key. The message type picks
 * one of seven maps, and the JSON's subject field picks the handler inside that map. Every handler
 * is built once, at construction. Handlers that must answer the page share a function that passes
 * a JSONObject to jsBridge.sendCallbackMessage, and the others get the client event bus or the
 * service data. findType is suspend so that handlers can suspend. Unknown types, unknown subjects
 * and exceptions are logged and not rethrown.
 */
package com.zenrovel.pointhome.webview.js

import android.util.Log

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.SignInStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.SignUpStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.TokenStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.WithDrawStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.AdvertiseCloseStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.MainStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.IframeEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.SystemEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.WidgetEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.hide.HideAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.move.MoveAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.AdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.BrowserStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.SettingStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AcceptUserStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdidStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.CashStately
import com.zenrovel.pointhome.webview.js.subtype.request.DeviceIdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.StorageStrategy

import org.json.JSONObject

/**
 * Keeps one handler instance per subject for this object's whole life, so every message with that
 * subject reaches the same instance.
 */
class TypeStrategies(
    private val jsBridge: JsBridgeInterface,
    serviceData: PointHomeServiceData,
    clientEventBus: IEventBusBehavior<Event>,
) {

    /**
     * Keys are the exact subject strings the page sends, matched case-sensitively, so "deviceID"
     * in requestStrategies does not match "deviceid". The same subject can map to different
     * handlers under different types. "advertise", for example, appears under open, hide, move,
     * close and request, so the type always decides first.
     */
    private val openStrategies: Map<String, SubTypeStrategy>
    private val hideStrategies: Map<String, SubTypeStrategy>
    private val moveStrategies: Map<String, SubTypeStrategy>
    private val authStrategies: Map<String, SubTypeStrategy>
    private val closeStrategies: Map<String, SubTypeStrategy>
    private val eventStrategies: Map<String, SubTypeStrategy>
    private val requestStrategies: Map<String, SubTypeStrategy>

    /**
     * The maps are read-only and filled only here, so supporting a new subject means adding an
     * entry below. sendCallback captures jsBridge, so every handler that receives it replies
     * through the bridge this object was built with.
     */
    init {
        // 콜백 데이터를 브릿지로 전송
        val sendCallback: (JSONObject) -> Unit = { data ->
            jsBridge.sendCallbackMessage(data)
        }

        // Open 전략 관련
        openStrategies = mapOf(
            "advertise" to AdvertiseStrategy(clientEventBus),
            "browser" to BrowserStrategy(sendCallback, clientEventBus),
            "setting" to SettingStrategy()
        )

        // Hide 전략 관련
        hideStrategies = mapOf(
            "advertise" to HideAdvertiseStrategy(clientEventBus)
        )

        // Move 전략 관련
        moveStrategies = mapOf(
            "advertise" to MoveAdvertiseStrategy(clientEventBus)
        )

        // Auth 전략 관련
        authStrategies = mapOf(
            "token" to TokenStrategy(sendCallback, serviceData, clientEventBus),
            "signin" to SignInStrategy(sendCallback, serviceData),
            "signup" to SignUpStrategy(sendCallback, serviceData),
            "withdraw" to WithDrawStrategy(sendCallback, serviceData)
        )

        //close 전략 관련
        closeStrategies = mapOf(
            "main" to MainStrategy(clientEventBus),
            "advertise" to AdvertiseCloseStrategy(clientEventBus)
        )

        //event 전략 관련
        eventStrategies = mapOf(
            "system" to SystemEventStrategy(),
            "custom" to IframeEventStrategy(),
            "widget" to WidgetEventStrategy(clientEventBus)
        )

        //request 전략 관련
        requestStrategies = mapOf(
            "adid" to AdidStrategy(sendCallback),
            "deviceID" to DeviceIdStrategy(sendCallback),
            "advertise" to AdStrategy(clientEventBus),
            "exchange" to CashStately(sendCallback),
            "storage" to StorageStrategy(sendCallback),
            "acceptUser" to AcceptUserStrategy(sendCallback, serviceData)
        )
    }

    /**
     * 메시지 타입(type)과 데이터(jsonObject)를 기반으로 적절한 전략을 실행
     */
    suspend fun findType(type: String, jsonObject: JSONObject) {
        // An Exception from reading the subject or from a handler's execute is logged through
        // FindTypeExceptionLogMessage and swallowed, so the caller never learns of the failure.
        try {
            // A subject that is missing from the chosen map falls through to the Log.e branch. For
            // example, type "request" with {"subject":"adid"} runs AdidStrategy. Type "request"
            // with {"subject":"setting"} logs "Unknown Subject: setting", because setting exists
            // only in openStrategies. A type outside the seven cases is logged through LogTracer
            // instead.
            val subject = jsonObject.toStringValue("subject")

            // 메시지 타입에 따라 적절한 전략을 호출
            when (type) {
                "open" -> openStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "hide" -> hideStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "move" -> moveStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "auth" -> authStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "close" -> closeStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "event" -> eventStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                "request" -> requestStrategies[subject]?.execute(jsonObject)
                    ?: Log.e("error", "Unknown Subject: $subject")

                else -> LogTracer.e(action = UnknownMessageTypeLogMessage(type))
            }
        } catch (e: Exception) {
            // 예외 발생 시 로그 출력
            LogTracer.e(action = FindTypeExceptionLogMessage(e))
        }
    }
}
