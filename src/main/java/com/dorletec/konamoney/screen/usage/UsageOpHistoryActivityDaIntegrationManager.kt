/*
 * Singleton factory that builds a new DAIntegrationManager on every invocation.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

private object UsageOpHistoryActivityDaIntegrationManager : () -> DAIntegrationManager {
  override fun invoke() = DAIntegrationManager()
}
