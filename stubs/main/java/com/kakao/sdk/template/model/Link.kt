// Stand-in for Kakao SDK v2 (com.kakao.sdk, not served by any registry): only the members this app calls.
package com.kakao.sdk.template.model

/** Where a shared message leads. */
data class Link @JvmOverloads constructor(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null
)
