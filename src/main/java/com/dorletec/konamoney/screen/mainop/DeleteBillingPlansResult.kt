/*
 * Ignores the string result; invoking it simply runs the stored callback.
 */
package com.dorletec.konamoney.screen.mainop

class DeleteBillingPlansResult(private val func: () -> Unit) : (String) -> Unit {
    override fun invoke(result: String) = func()
}
