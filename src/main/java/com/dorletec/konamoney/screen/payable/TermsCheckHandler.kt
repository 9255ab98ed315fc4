/*
 * Decides, once the policy list arrives, whether the merchant map can go ahead. If any policy is
 * unaccepted, it shows a dialog listing only those policies and goes ahead after the presenter
 * records the user's choice. Otherwise it goes ahead at once. Going ahead flags the result intent
 * for the locator, sets the activity result, marks the terms as accepted, requests location and
 * may start the research animation.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

internal class TermsCheckHandler(private val activity: PayableMerchantMapActivity) : (List<PolicyData>) -> Unit {
    override fun invoke(termsList: List<PolicyData>) {
        // An empty list does nothing at all: no result is set and no location is requested.
        if (termsList.isNotEmpty()) {
            when {
                termsList.any { !it.isAccepted } -> PolicyListDialog.newInstance(policyList = termsList.filter { !it.isAccepted }, callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onClick(data: Any?) {
                        // Casts the dialog data to a policy list. The steps below run only when
                        // updatePolicy invokes this block.
                        activity.presenter.updatePolicy(data as MutableList<PolicyData>) {
                            activity.resultIntent.apply {
                                putExtra("intent_merchant_req_data_for_locator", true)
                            }.run {
                                // RESULT_OK carries the intent with the locator flag back to the
                                // caller when this activity finishes.
                                activity.setResult(AppCompatActivity.RESULT_OK, this)
                            }
                            activity.setTermsAccepted(true)
                            activity.requestLocation(2001)

                            // The research animation starts only when no search is running, the
                            // research view is not already visible and the map is ready.
                            if (!activity.isSearching) {
                                if (activity.binding.payableMapInfo.tvResearch.visibility != View.VISIBLE) {
                                    if (activity.isMapReady) {
                                        activity.researchShowAnimation.start()
                                    }
                                }
                            }
                        }
                    }

                    // Cancelling leaves the terms unaccepted and skips the location request.
                    override fun onCancel() {
                    }
                }).show(activity.supportFragmentManager, CustomBottomSheetDialog.TAG)
                else -> {
                    // Every policy is already accepted, so the same steps run without a dialog.
                    activity.resultIntent.apply {
                        putExtra("intent_merchant_req_data_for_locator", true)
                    }.run {
                        activity.setResult(AppCompatActivity.RESULT_OK, this)
                    }
                    activity.setTermsAccepted(true)
                    activity.requestLocation(2001)

                    if (!activity.isSearching) {
                        if (activity.binding.payableMapInfo.tvResearch.visibility != View.VISIBLE) {
                            if (activity.isMapReady) {
                                activity.researchShowAnimation.start()
                            }
                        }
                    }
                }
            }
        }
    }
}
