/*
 * Retry action that reruns presenter.getRemittancePolicy with the same callback, which takes a
 * nullable RemittanceUnit.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.enums.RemittanceUnit

class RemittancePolicyRetry(private val presenter: MainHomePresenter, private val func: (RemittanceUnit?) -> Unit) : () -> Unit
{
    override fun invoke() {
        presenter.getRemittancePolicy(func)
    }
}
