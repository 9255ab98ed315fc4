/*
 * Declares dialog callbacks for opening a terms URL and reporting checks.
 */
package com.dorletec.konamoney.screen.mainop.contract

interface MainOpTermsConsentDialogContract {
    interface OnTermsConsentDialogListener {
        fun showTermsUrl(tcUrl: String)
        fun onChecked(isChecked : Boolean, id: String)
    }
}
