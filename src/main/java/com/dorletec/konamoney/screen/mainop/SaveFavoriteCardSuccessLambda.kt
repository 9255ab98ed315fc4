/*
 * Singleton success handler that takes a nullable string and ignores it.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal object SaveFavoriteCardSuccessLambda : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(it: String?) {}
}
