/*
 * Wraps the recharge block policies. The list defaults to null rather than empty, so readers must
 * check for null.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class RechargeBlockPolicyListData(
    var temporaryRechargeStopPolicies: List<RechargeBlockPolicyData>? = null
) : Serializable
