/*
 * Function object usable as a click handler; it shows the 1-525 alert on the barcode screen, with
 * a message filled from the account label.
 */
package com.dorletec.konamoney.screen.paybarcode

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.EnvAccess

private class ShowCardInfoAlertListener(
    private val screen: BarcodePaymentActivity
) :  (View) -> Unit {

    override fun invoke(view: View) {
        screen.showAlert(
            screen.getString(R.string.alert1_525_title),
            screen.getString(R.string.alert1_525_message, EnvAccess.getAccountLabel())
        )
    }
}
