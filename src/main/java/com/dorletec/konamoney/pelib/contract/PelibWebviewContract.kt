package com.dorletec.konamoney.pelib.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PolicyData

/** The anti-phishing (Pelib) terms page: the user accepts or withdraws its terms. */
interface PelibWebviewContract {

    interface View : BaseView {
        /** The terms were saved: accepted is what they are now. */
        fun successPolicy(accepted: Boolean)
    }

    interface Presenter {
        fun detachView()

        /** Turns the one term over (accepted becomes withdrawn and the other way round). */
        fun updateTermsAndConditions(data: PolicyData, isAccepted: Boolean)

        fun updateTermsAndConditionsAccept(data: MutableList<PolicyData>)

        fun updateTermsAndConditionsUnAccept(data: MutableList<PolicyData>)
    }
}
