/*
 * Adapts a no-argument action into a String callback by discarding the string result.
 */
package com.dorletec.konamoney.screen.mainop

private class PointGovAlarmCheckupCallback(private val func: () -> Unit) : (String) -> Unit {
    override fun invoke(result: String) {
        func()
    }
}
