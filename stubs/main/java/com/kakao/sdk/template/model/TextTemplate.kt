// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.template.model

import org.json.JSONObject

/** A text message to share. */
data class TextTemplate @JvmOverloads constructor(
    val text: String,
    val link: Link,
    val buttonTitle: String? = null
) {
    /** The template as JSON (object_type text). */
    fun toJson(): JSONObject = JSONObject().apply {
        put("object_type", "text")
        put("text", text)
        put("link", JSONObject().apply {
            link.webUrl?.let { put("web_url", it) }
            link.mobileWebUrl?.let { put("mobile_web_url", it) }
        })
        buttonTitle?.let { put("button_title", it) }
    }
}
