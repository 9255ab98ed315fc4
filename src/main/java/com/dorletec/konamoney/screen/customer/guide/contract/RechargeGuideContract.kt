/*
 * View/presenter pair for the recharge guide: the view receives a payment policy with the user's
 * charge limit, the presenter offers a fetch and detach.
 */
package com.dorletec.konamoney.screen.customer.guide.contract

import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData

interface RechargeGuideContract {
    interface View {
        fun setRechargePolicy(policy: PaymentPolicyData, chargeLimit: ChargeLimitUserData)
    }

    interface Presenter {
        fun getRechargePolicy()
        fun detachView()
    }
}
