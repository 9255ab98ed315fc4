/*
 * Defers the auto-recharge policy check as a no-argument action; invoking it asks the presenter to
 * run the check, handing func the plan list, policy list and recharge bank accounts.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData

private class CheckAutoRechargePolicyAction(private val presenter: MainHomePresenter
    , private val func: (AutoRechargePlanListData, List<PolicyData>, RechargeBankAccountListData) -> Unit)
    : () -> Unit {
    override fun invoke() {
        presenter.checkAutoRechargePolicy(func = func)
    }
}
