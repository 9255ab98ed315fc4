/*
 * Decides what to do with the fetched locator terms. If any term is unaccepted, it shows a policy
 * dialog listing only those terms, and the dialog result goes to the terms callback. If every term
 * is accepted, it marks the terms agreed and moves on to location permission. An empty list clears
 * the agreed flag and, when no merchants are shown, reloads the list without coordinates.
 */
package com.dorletec.konamoney.screen.payable

import androidx.core.view.GravityCompat
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class PayableMerchantListActivityChkLocatorTermsHandler(
    private val isSetUi: Boolean,
    private val host: PayableMerchantListActivity,
) : (MutableList<PolicyData>) -> Unit {

    override fun invoke(termsList: MutableList<PolicyData>) {
        var isReSearch = false
        with(host) {
            var isVerifyTerms = false
            if (termsList.isNotEmpty()) {
                // Holds true when at least one term is still unaccepted.
                val isTermsAgreed = termsList.any { !it.isAccepted }
                if (isTermsAgreed) {
                    // With isSetUi, the location UI is first shown as off while the user reviews
                    // the terms.
                    if (isSetUi) applyLocationStateHost(false)
                    val notAcceptTerms = termsList.filter { !it.isAccepted }
                    val dialog = PolicyListDialog.newInstance(
                        policyList = notAcceptTerms,
                        callback = PayableMerchantListActivityChkLocatorTermsCallback(host)
                    )
                    dialog.show(
                        supportFragmentManager,
                        CustomBottomSheetDialog.TAG
                    )
                } else {
                    isVerifyTerms = true
                }
            }
            // isVerifyTerms is set only when the list is non-empty and every term is accepted.
            if (isVerifyTerms) {
                this.isLocatorTermsAgreed = true
                checkLocationPermission()

                if (isSetUi) applyLocationStateHost(isLocationGranted())
                isLocationGranted()
                // The value passed depends on the end drawer: 2000 while it is open, 2001
                // otherwise.
                val scrollState =
                    if (binding.drawerRoot.isDrawerOpen(GravityCompat.END))
                        2000 else 2001
                requestLocationPermission(scrollState)
            } else {
                if (termsList.isEmpty()) {
                    this.isLocatorTermsAgreed = false
                    if (merchantAdapter.items.isEmpty()) {
                        isReSearch = true
                    }
                }
            }
        }
        // The reload runs after the with block, and only when the terms list was empty and the
        // adapter had no items.
        if (isReSearch) {
            with(host) {
                presenter.getPayableMerchantList(
                    true,
                    0.0, 0.0, getSelectedKaId(),
                    buildSearchParams(keepKaList = true),
                )
            }
        }
    }
}
