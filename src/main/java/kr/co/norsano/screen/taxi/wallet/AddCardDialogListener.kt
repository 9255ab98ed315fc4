package kr.co.norsano.screen.taxi.wallet

import android.app.Dialog

/**
 * Button handler with no action, for a dialog that only needs a callback object.
 */
object AddCardDialogListener : Function2<Dialog, Int, Unit> {
    override fun invoke(dialog: Dialog, which: Int) {
        // Nothing to do when this button is pressed.
    }
}
