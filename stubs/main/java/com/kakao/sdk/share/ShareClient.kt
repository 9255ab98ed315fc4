// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.kakao.sdk.template.model.TextTemplate

/** What a successful share hands back: the intent that opens KakaoTalk. */
class SharingResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)

/**
 * KakaoTalk sharing. Whether KakaoTalk is installed is really checked; the share itself is not
 * rebuilt here, so shareDefault always answers with an error and shares nothing.
 */
class ShareClient private constructor() {

    fun isKakaoTalkSharingAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAOTALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun shareDefault(context: Context, template: TextTemplate, callback: (SharingResult?, Throwable?) -> Unit) {
        callback(null, UnsupportedOperationException("Kakao stand-in: sharing is not available"))
    }

    companion object {
        private const val KAKAOTALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
