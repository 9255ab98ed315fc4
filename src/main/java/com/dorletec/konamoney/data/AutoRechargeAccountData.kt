/*
 * Serializable holder of an auto-recharge type, which defaults to UNKNOWN, and a nullable bank
 * name, code and account.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.enums.RcgSvcType
import java.io.Serializable

class AutoRechargeAccountData : Serializable {
    var autoRechargeType: RcgSvcType = RcgSvcType.UNKNOWN
    var bankName: String? = null
    var bankCode: String? = null
    var bankAccount: String? = null
}
