/*
 * Forwards each received String to func without change.
 */
package com.dorletec.konamoney.screen.mainop2

internal class GetCommerceLoginCallback(
    private val func: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        func(value)
    }
}
