package kr.co.norsano.network

import com.dorletec.konamoney.ServerUrls
import com.dorletec.konamoney.data.jackson.BaseRoot
import kr.co.norsano.data.jackson.TaxiBannerDataRoot
import kr.co.norsano.data.jackson.TaxiNoticePopupDataRoot
import kr.co.norsano.data.jackson.TaxiUrgentPopupDataRoot
import kr.co.norsano.enums.taxi.TaxiBannerLocation
import kr.co.norsano.enums.taxi.TaxiBizType
import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptNetworkClient
import kr.co.renvenix.networklibrary.PromptNetworkClient.REST
import registry.Registry

/**
 * The taxi service's own server calls: banners and notice/urgent popups, and the records of their
 * display and reading.
 *
 * Each call is sent by PromptNetworkClient to the taxi base URL plus the call's path, with the
 * Registry's headers; the JSON answer is read into the call's Root class and handed to the
 * listener as it is (the taxi observers check the header's result code themselves).
 */
class TaxiNetworkUtil {

    private val client: PromptNetworkClient by lazy { PromptNetworkClient() }

    fun headers(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        for ((key, value) in Registry.instance.snapshot()) {
            if (key != null && value != null) headers[key.toString()] = value.toString()
        }
        return headers
    }

    private fun get(path: String, params: HashMap<String, Any>, type: Class<*>, listener: NetworkCallback) {
        client.request(REST.GET, baseUrl + path, headers(), params, type, listener)
    }

    private fun post(path: String, params: HashMap<String, Any>, type: Class<*>, listener: NetworkCallback) {
        client.request(REST.POST, baseUrl + path, headers(), params, type, listener)
    }

    fun fetchBanner(kaId: String, bizType: TaxiBizType, displayTarget: TaxiBannerLocation, listener: NetworkCallback) =
        get(
            "$API/banner",
            hashMapOf<String, Any>("kaId" to kaId, "bizType" to bizType.type, "displayTarget" to displayTarget.location),
            TaxiBannerDataRoot::class.java,
            listener
        )

    fun fetchNoticePopup(kaId: String, listener: NetworkCallback) =
        get("$API/popup/notice", hashMapOf<String, Any>("kaId" to kaId), TaxiNoticePopupDataRoot::class.java, listener)

    fun fetchUrgentPopup(listener: NetworkCallback) =
        get("$API/popup/urgent", HashMap<String, Any>(), TaxiUrgentPopupDataRoot::class.java, listener)

    fun recordBannerDisplay(bannerId: String, userId: String, listener: NetworkCallback) =
        post("$API/banner/display", hashMapOf<String, Any>("bannerId" to bannerId, "userId" to userId), BaseRoot::class.java, listener)

    fun markBannerRead(bannerId: String, userId: String, listener: NetworkCallback) =
        post("$API/banner/read", hashMapOf<String, Any>("bannerId" to bannerId, "userId" to userId), BaseRoot::class.java, listener)

    fun recordPopupDisplay(popupId: String, userId: String, listener: NetworkCallback) =
        post("$API/popup/display", hashMapOf<String, Any>("popupId" to popupId, "userId" to userId), BaseRoot::class.java, listener)

    fun markPopupRead(popupId: String, userId: String, listener: NetworkCallback) =
        post("$API/popup/read", hashMapOf<String, Any>("popupId" to popupId, "userId" to userId), BaseRoot::class.java, listener)

    companion object {
        private const val API = "/api/taxi"

        /** The taxi server (a setting): the app server until the taxi gate sets its own. */
        private var baseUrl: String = ServerUrls.urls[0]

        @JvmStatic
        fun getBaseUrl(): String = baseUrl

        @JvmStatic
        fun setBaseUrl(url: String?) {
            if (!url.isNullOrEmpty()) baseUrl = url
        }
    }
}
