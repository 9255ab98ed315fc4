/*
 * Serializable result with status, code and message, all non-null strings.
 */
package com.dorletec.konamoney.data.ktc

import java.io.Serializable

data class KtcResultData(
  val status: String,
  val code: String,
  val message: String,
) : Serializable
