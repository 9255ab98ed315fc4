package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

object DaIntegrationManagerFactory: () -> DAIntegrationManager {

    /**
     * Returns a new manager on every call, with nothing cached or shared.
     */
    override fun invoke(): DAIntegrationManager {
        return DAIntegrationManager()
    }
}
