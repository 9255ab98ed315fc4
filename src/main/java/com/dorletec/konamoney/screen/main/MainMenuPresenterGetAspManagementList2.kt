/*
 * Unwraps an AspInfoDataRoot and passes only its data field, as Any?, to the stored callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot

internal class MainMenuPresenterGetAspManagementList2(
    private val func: (Any?) -> Unit
) : (AspInfoDataRoot) -> Unit {
    override fun invoke(aspInfoRoot: AspInfoDataRoot) {
        func(aspInfoRoot.data)
    }
}
