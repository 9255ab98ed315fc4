/*
 * Turns a String? result callback into a no-argument call; the message is ignored.
 */
package com.dorletec.konamoney.screen.main

class PointGovAlarmCheckupCallback(private val func: () -> Unit) : (String?) -> Unit
{
    override fun invoke(msg: String?)
    {
        func()
    }
}
