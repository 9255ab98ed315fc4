/*
 * A deferred action that calls updateDataStep2 with the favorite card captured at creation, so the
 * same card is used each time it runs.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdateDataStep241(private val presenter: MainOpHomePresenter, private val favoriteCard: PrepaidCardDetailInfoData) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.updateDataStep2(favoriteCard)
}
