/*
 * Four Long values for a waiting position, estimate, total count and polling period.
 */
package com.dorletec.konamoney.data.ktc

import java.io.Serializable

data class KtcWaitingData(
  val number: Long,
  val estimatedTime: Long,
  val totalCount: Long,
  val pollingPeriod: Long
) : Serializable
