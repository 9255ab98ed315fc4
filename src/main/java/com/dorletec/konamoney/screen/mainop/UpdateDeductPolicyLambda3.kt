/*
 * Zero-argument callback that calls presenter.updateDeductPolicy with the captured PolicyData list
 * and the stored function each time it runs.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Lambda

internal class UpdateDeductPolicyLambda3(
    private val presenter: MainOpMyCardPresenter,
    private val list: List<PolicyData>,
    private val func: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.updateDeductPolicy(list, func)
    }
}
