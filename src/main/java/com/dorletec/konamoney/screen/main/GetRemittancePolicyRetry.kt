/*
 * A retry action that repeats the presenter's remittance policy request, sending the resulting
 * RemittanceUnit to the same func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.enums.RemittanceUnit

class GetRemittancePolicyRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (RemittanceUnit) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getRemittancePolicy(func)
    }
}
