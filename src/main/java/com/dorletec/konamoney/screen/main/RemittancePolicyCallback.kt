/*
 * Unwraps a RemittanecPolicyData result and passes its context RemittanceUnit to the wrapped
 * callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData

class RemittancePolicyCallback(private val func: (RemittanceUnit) -> Unit) : (RemittanecPolicyData?) -> Unit
{
    override fun invoke(remittanecPolicyData: RemittanecPolicyData?) {
        // The !! means a null result throws NullPointerException before func runs.
        func(remittanecPolicyData!!.context)
    }
}
