// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.common

import android.content.Context

/** Holds the app key the app starts the SDK with. */
object KakaoSdk {
    @JvmStatic
    var appKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
