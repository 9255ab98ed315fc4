/*
 * Completes issued-card activation by flagging home and wallet for refresh, then handing a PAR to
 * the handler.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import kotlin.jvm.internal.Ref

internal class MainHomePresenterRequestIssuedCardActivationSelect(
    private val isDigitalPreIssued: Boolean,
    private val func: (par: String) -> Unit,
    private val list: Ref.ObjectRef<MutableList<ProspectiveCardInfoData>>
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        // Digitally pre-issued cards always get an empty PAR.
        if (isDigitalPreIssued) {
            func("")
        }
        else {
            // Otherwise the handler gets the first stored card's PAR, or an empty string if the
            // list has no cards.
            list.element.firstOrNull()?.let { func(it.getPar()) } ?: func("")
        }
    }
}
