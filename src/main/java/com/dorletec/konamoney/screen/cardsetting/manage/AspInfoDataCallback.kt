/*
 * Wraps a function taking AspInfoDataRoot and forwards each received AspInfoDataRoot to it
 * unchanged.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import kotlin.jvm.functions.Function1

internal class AspInfoDataCallback(
    private val func: Function1<AspInfoDataRoot, Unit>
) : Function1<AspInfoDataRoot, Unit> {
    override fun invoke(data: AspInfoDataRoot) {
        func.invoke(data)
    }
}
