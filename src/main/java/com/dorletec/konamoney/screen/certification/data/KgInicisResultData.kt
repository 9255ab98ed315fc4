/*
 * Pairs a status flag with an optional NiceAuthResult2, kept by @Keep.
 */
package com.dorletec.konamoney.screen.certification.data

import androidx.annotation.Keep
import com.dorletec.konaprepaysdk.webview.NiceAuthResult2

@Keep
data class KgInicisResultData(
    val respStatus: Boolean,
    val respData: NiceAuthResult2?
)
