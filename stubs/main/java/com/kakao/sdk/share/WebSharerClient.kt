// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.share

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.TextTemplate

/** Builds the web sharer address for a template (opening it is the caller's step). */
class WebSharerClient private constructor() {

    fun makeDefaultUrl(template: TextTemplate): Uri = Uri.parse(SHARER_URL).buildUpon()
        .appendQueryParameter("app_key", KakaoSdk.appKey ?: "")
        .appendQueryParameter("template_object", template.toJson().toString())
        .build()

    companion object {
        /** The web sharer address; a setting. */
        @JvmStatic
        var SHARER_URL = "https://sharer.kakao.com/talk/friends/picker/link"

        @JvmStatic
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
