/*
 * Provider function object that builds a new DAIntegrationManager on every call instead of sharing
 * one.
 */
package com.dorletec.konamoney.screen.recharge

import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager

internal object DaIntegrationManagerProvider : () -> DAIntegrationManager {

    override fun invoke(): DAIntegrationManager {
        return DAIntegrationManager()
    }
}
