/*
 * Three-argument function that bundles the auto-recharge plan list, policy list and recharge bank
 * account list into one Triple, in argument order, so the three results can travel as one value.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData

private object ZipAutoRechargePolicy : (AutoRechargePlanListData, List<PolicyData>, RechargeBankAccountListData)
    -> Triple<AutoRechargePlanListData, List<PolicyData>, RechargeBankAccountListData> {
    override fun invoke(autoRechargeList: AutoRechargePlanListData, policyList: List<PolicyData>,
                        rechargeBankAccountListData: RechargeBankAccountListData)
            : Triple<AutoRechargePlanListData, List<PolicyData>, RechargeBankAccountListData> {
        // The order first, second, third must match the order in which AutoRechargePolicyCallback
        // unpacks it.
        return Triple(autoRechargeList, policyList, rechargeBankAccountListData)
    }
}
