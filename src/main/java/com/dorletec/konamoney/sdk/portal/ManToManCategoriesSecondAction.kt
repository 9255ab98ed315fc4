/*
 * Invoking this function object requests the sub-categories of categoryId through KonaNetworkUtil;
 * ManToManCategoriesSecondCallback turns the reply into one ManToManCategoryDataRoot or a
 * ServiceException on the emitter.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

internal class ManToManCategoriesSecondAction(
    private val categoryId: String,
    private val activity: Activity,
    private val emit: ObservableEmitter<ManToManCategoryDataRoot>
) : () -> Unit {
    override fun invoke() {
        KonaNetworkUtil.getInstance().getConsultSubCategories(categoryId, ManToManCategoriesSecondCallback(activity, emit))
    }
}
