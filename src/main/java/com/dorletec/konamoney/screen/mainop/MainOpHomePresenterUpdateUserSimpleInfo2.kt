/*
 * Adapts a no-argument callback to a string-result listener by ignoring the string and calling
 * func.
 */
package com.dorletec.konamoney.screen.mainop

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdateUserSimpleInfo2(private val func: Function0<Unit>) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) =
        func()
}
