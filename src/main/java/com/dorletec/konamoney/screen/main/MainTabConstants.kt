package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.ServerUrls

/**
 * Constants of the main tabs.
 */
object MainTabConstants {
    /**
     * The ASP login gateway that the merchant owner menu opens in the browser. A setting: it lives
     * on the API server (ServerUrls.urls[0]).
     */
    val ASP_KONA_GATEWAY: String
        get() = ServerUrls.urls[0] + "/asp/gateway"
}
