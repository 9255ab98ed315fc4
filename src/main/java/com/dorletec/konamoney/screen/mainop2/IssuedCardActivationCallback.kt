package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import kotlin.jvm.internal.Ref

/**
 * The par argument is ignored. The value given to func comes from the shared list, or is empty.
 */
class IssuedCardActivationCallback(
    private val isDigitalPreIssued: Boolean,
    private val func: (String) -> Unit,
    private val list: Ref.ObjectRef<List<ProspectiveCardInfoData>>
) : (String?) -> Unit {
    override fun invoke(par: String?) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        when {
            // Digital pre-issued cards always get an empty string, whatever the list holds.
            isDigitalPreIssued -> func("")
            // pass the first card's PAR, or an empty string when no card was found
            else -> list.element.firstOrNull()?.let { func(it.par) } ?: func("")
        }
    }
}
