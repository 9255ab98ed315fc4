/*
 * Shared singleton error handler; invoking it with any Throwable has no effect.
 */
package com.dorletec.konamoney.screen.main

object ManagerInfoListByStaffErrorHandler : (Throwable) -> Unit
{
    override fun invoke(t: Throwable) {

    }
}
