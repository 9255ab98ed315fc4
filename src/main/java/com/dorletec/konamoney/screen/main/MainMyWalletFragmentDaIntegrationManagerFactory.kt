/*
 * A single shared object that builds a new DAIntegrationManager on each call.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

object MainMyWalletFragmentDaIntegrationManagerFactory : () -> DAIntegrationManager {
  override fun invoke(): DAIntegrationManager = DAIntegrationManager()
}
