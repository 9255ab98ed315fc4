/*
 * An error callback that discards the throwable, so failures have no visible effect here.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainOpHomePresenterSaveFavoriteCard2 :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = run { }
}
