/*
 * Invoking this function object requests the consult categories through KonaNetworkUtil, with a
 * ManToManCategoriesCallback delivering the ManToManCategoryDataRoot result to the emitter.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

internal class ManToManCategoriesAction(
    private val activity: Activity,
    private val emit: ObservableEmitter<ManToManCategoryDataRoot>
) : () -> Unit {
    override fun invoke() {
        KonaNetworkUtil.getInstance().getConsultCategories(ManToManCategoriesCallback(activity, emit))
    }
}
