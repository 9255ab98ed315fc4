/*
 * Lets a three-argument handler receive the auto-recharge plan list, policy list and bank account
 * list when they arrive bundled as one Triple.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData

private class AutoRechargePolicyCallback(private val func: (AutoRechargePlanListData, List<PolicyData>
    , RechargeBankAccountListData) -> Unit) : (Triple<AutoRechargePlanListData, List<PolicyData>
    , RechargeBankAccountListData>) -> Unit {
    override fun invoke(holder: Triple<AutoRechargePlanListData, List<PolicyData>
            , RechargeBankAccountListData>) {
        // Unpacks first, second and third in that order, which matches the handler's parameter
        // order.
        holder.let { func.invoke(it.first, it.second, it.third) }
    }
}
