/*
 * Success callback that ignores its nullable string, marks the home and wallet tabs as updated
 * through MainTabUpdateManager, and then runs the stored function.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.main.MainTabUpdateManager
import kotlin.jvm.internal.Lambda

internal class SetNicknameAtCardLambda(
    private val func: () -> Unit
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(it: String?) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        func.invoke()
    }
}
