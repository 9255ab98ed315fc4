/*
 * Takes the policy list returned from a dialog and passes it to
 * presenter.updateTermsAndConditions, along with a DeductionPolicyDoneAction bound to the same
 * fragment as its follow-up action.
 */
package com.dorletec.konamoney.screen.main

import android.app.Dialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import java.util.ArrayList
import kotlin.jvm.functions.Function2

class SetDeductionPolicyListCallback(private val fragment: MainMenuFragment): Function2<Dialog, ArrayList<PolicyData>, Unit>{

    override fun invoke(customPolicyDialog: Dialog, customList: ArrayList<PolicyData>) {
        fragment.presenter.updateTermsAndConditions(customList, DeductionPolicyDoneAction(fragment))
    }
}
