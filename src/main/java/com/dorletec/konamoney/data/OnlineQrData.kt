package com.dorletec.konamoney.data

import java.io.Serializable

/** The JSON of an online-payment QR code: its format version and the payment's reference id. */
data class OnlineQrData(
    val version: String? = null,
    val referenceId: String? = null
) : Serializable
