/*
 * Runs when the activation chain emits: it marks the home and wallet tabs as updated, then passes
 * a par value to the callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class MainOpHomePresenterRequestIssuedCardActivation4(private val isDigitalPreIssued: Boolean, private val func: Function1<String, Unit>, private val list: Ref.ObjectRef<List<ProspectiveCardInfoData>>) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) =
        run {
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            // A digital pre-issued card always passes an empty string. Otherwise the first card in
            // the shared holder supplies its par, and an empty list also gives an empty string.
            if (isDigitalPreIssued) {
                func("")
            } else {
                list.element.firstOrNull()?.let {
                    func(it.par)
                } ?: run {
                    func("")
                }
            }
        }
}
