package com.dorletec.konamoney.screen.zalbenix.data

/**
 * Error reported by the Zalbenix (Cashbee) chip manager, parsed from its JSON message ({"code": ...}).
 * [title] and [message] are filled by ZalbenixErrorHandler.applyErrorMessage for the alert.
 */
data class ZalbenixErrorCode(
    var code: String? = null,
    var title: String = "",
    var message: String = "",
)
