/*
 * Creates a fresh `DAIntegrationManager` each time it is invoked, for callers that take a factory
 * function.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

internal object DaIntegrationManagerFactory : () -> DAIntegrationManager {
    override fun invoke(): DAIntegrationManager {
        return DAIntegrationManager()
    }
}
