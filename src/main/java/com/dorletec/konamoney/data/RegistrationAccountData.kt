package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konaprepaysdk.enums.RcgSvcType
import java.io.Serializable

/**
 * What the account-registration screens are opened for: the request code to answer with, the
 * gate (open banking or plain account registration), the flow that started it, the recharge
 * service the account will serve, whether an existing bank account is being changed, and the
 * bank (code and name) chosen so far, when there is one.
 */
class RegistrationAccountData(
    var requestCode: Int = 0,
    var openBankType: OpenBankGateType = OpenBankGateType.NONE,
    var fromScreen: RegistrationInitType = RegistrationInitType.NONE,
    var rcgSvcType: RcgSvcType = RcgSvcType.UNKNOWN,
    var isChangeBank: Boolean = false,
    var bankCode: String? = null,
    var bankName: String? = null
) : Serializable {
    /** The account number typed in when the bank was chosen. */
    var bankNumber: String? = null
}
