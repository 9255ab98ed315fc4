/*
 * Pairs the latest news and banner records, and either one may be null.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class LatestNewsRoot(
    val news : LatestNewsData?,
    val banner : LatestBannerData?
) : Serializable
