/*
 * One-argument callback that ignores its nullable string and runs the stored function.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.internal.Lambda

internal class UpdateDeductPolicyLambda2(private val func: () -> Unit) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(it: String?) {
        func.invoke()
    }
}
