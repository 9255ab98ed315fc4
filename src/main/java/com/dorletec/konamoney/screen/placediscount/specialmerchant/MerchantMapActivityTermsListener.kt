/*
 * Handles the location terms list loaded for the merchant map. If any term is unaccepted, it shows
 * a policy dialog with only those terms and sends the user's choice to the presenter. Once that
 * update completes, it runs the post-agreement steps. If every term is already accepted, the same
 * steps run at once. Those steps set the activity's result to OK with a locator flag, record
 * agreement, request location permission with code 2001, and may start the delay timer. An empty
 * list does nothing.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class MerchantMapActivityTermsListener(private val activity: MerchantMapActivity) :
    Function1<MutableList<PolicyData>, Unit> {
    override fun invoke(termsList: MutableList<PolicyData>) {
        // For example, three terms with one unaccepted open a dialog listing just that one, while
        // three accepted terms go to the else branch.
        if (termsList.isNotEmpty() && termsList.any { !it.isAccepted() }) {
            PolicyListDialog.newInstance(
                policyList = termsList.filterNot { it.isAccepted() }.toMutableList(),
                callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onCancel() {}

                    override fun onClick(data: Any?) {
                        // The dialog data is cast unchecked to a policy list. The follow-up steps
                        // run only inside the update's completion block.
                        activity.getPresenter().updatePolicy(list = data as MutableList<PolicyData>) {
                            val intent = activity.getResultIntent()
                            intent.putExtra(
                                "intent_merchant_req_data_for_locator",
                                true
                            )
                            activity.setResult(Activity.RESULT_OK, intent)

                            activity.setLocatorTermsAgreed(true)

                            activity.requestLocationPermission(2001)

                            // The timer starts only when it is not already running, the research
                            // label is not visible, and the activity reports a location change.
                            if (!activity.isTimerActive && activity.binding.merchantMapInfo.tvResearch.visibility != View.VISIBLE) {
                                activity.takeIf { a -> a.isLocationChanged() }
                                    ?.run {
                                        getDelayTimer().start()
                                    }
                            }
                        }
                    }
                }).show(activity.supportFragmentManager, CustomBottomSheetDialog.TAG)
        } else {
            // An empty list also reaches this branch because the first condition fails, so this
            // guard keeps it from doing anything.
            if (termsList.isNotEmpty()) {
                val intent = activity.getResultIntent()
                intent.putExtra(
                    "intent_merchant_req_data_for_locator",
                    true
                )
                activity.setResult(Activity.RESULT_OK, intent)

                activity.setLocatorTermsAgreed(true)

                activity.requestLocationPermission(2001)

                if (!activity.isTimerActive && activity.binding.merchantMapInfo.tvResearch.visibility != View.VISIBLE) {
                    activity.takeIf { a -> a.isLocationChanged() }
                        ?.run {
                            getDelayTimer().start()
                        }
                }
            }
        }
    }
}
