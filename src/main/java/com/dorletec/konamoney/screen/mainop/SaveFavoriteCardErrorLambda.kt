/*
 * Singleton error handler that takes a nullable Throwable and ignores it.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal object SaveFavoriteCardErrorLambda : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {}
}
