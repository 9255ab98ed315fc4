/*
 * Mutable zoneId and token pair, both defaulting to empty strings.
 */
package com.dorletec.konamoney.data.ktc

import java.io.Serializable

data class KtcReqData(
  var zoneId: String = "",
  var token: String = ""
) : Serializable
