/*
 * Routes the two buttons of the user-cash alert to card requests on the home fragment, with no
 * card attached.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardRequestType

class UserCashDialogCallback(
    private val fragment: MainOp2HomeFragment
) : DefaultDialog.OnDialogCallback {

    /**
     * Negative maps to REGISTER and positive to APPLY; both pass null as the card.
     */
    override fun onNegative() {
        fragment.actionCardEvent(CardRequestType.REGISTER, null)
    }

    override fun onPositive() {
        fragment.actionCardEvent(CardRequestType.APPLY, null)
    }
}
