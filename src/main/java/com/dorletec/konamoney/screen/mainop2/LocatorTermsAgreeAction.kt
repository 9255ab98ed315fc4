/*
 * After the terms update, hides the filter and starts the fragment's location check again.
 */
package com.dorletec.konamoney.screen.mainop2

/** 약관 업데이트 후 호출되는 콜백. */
internal class LocatorTermsAgreeAction(
    private val fragment: MainOp2MerchantFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.filterHidden = true
        fragment.locationPermissionChecker.startLocationCheck()
    }
}
