/*
 * Serializable bundle of entry permission, zone id, token, result and waiting details, which may
 * be null.
 */
package com.dorletec.konamoney.data.ktc

import java.io.Serializable

data class KtcData(
  val canEnter: Boolean, //true: 진입 가능
  val zoneId: String,
  val token: String,
  val waiting: KtcWaitingData?,
  val result: KtcResultData
) : Serializable
