/*
 * Describes one recharge block window, with its start and end dates kept as unparsed strings.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class RechargeBlockPolicyData(
    var aspId: String = "",
    var kaId: String = "",
    var startDate: String = "",
    var endDate: String = ""
) : Serializable
