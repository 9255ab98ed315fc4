/*
 * Singleton predicate over MainOpMyCardData that yields true for every item whose type is not
 * HEADER.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.MainOpMyCardData
import kotlin.jvm.internal.Lambda

internal object RemoveMyCardDataLambda : Lambda<Boolean>(1), Function1<MainOpMyCardData, Boolean> {
    override fun invoke(it: MainOpMyCardData): Boolean {
        return it.type != MainOpMyCardData.TYPE.HEADER
    }
}
