package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

/**
 * Each invoke creates a new DAIntegrationManager, so no instance is shared between callers.
 */
object DaIntegrationManagerFactory : () -> DAIntegrationManager {
    override fun invoke() = DAIntegrationManager()
}
