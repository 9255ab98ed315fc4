/*
 * Factory that returns a new DAIntegrationManager on each invocation.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

internal object DaIntegrationManagerFactory : Function0<DAIntegrationManager> {
    override fun invoke(): DAIntegrationManager {
        return DAIntegrationManager()
    }
}
