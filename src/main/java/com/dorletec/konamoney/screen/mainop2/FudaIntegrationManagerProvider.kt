/*
 * Returns a fresh FUDAIntegrationManager on every call, so no instance is shared.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.screen.da.integration.manager.FUDAIntegrationManager

object FudaIntegrationManagerProvider: () -> FUDAIntegrationManager {
	override operator fun invoke(): FUDAIntegrationManager {
		return FUDAIntegrationManager()
	}
}
