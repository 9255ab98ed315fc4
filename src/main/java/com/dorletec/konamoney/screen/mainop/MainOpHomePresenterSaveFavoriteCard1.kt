/*
 * A string-result callback that ignores its argument and has no effect.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainOpHomePresenterSaveFavoriteCard1 :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = run { }
}
