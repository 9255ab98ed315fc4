/*
 * Ignores the nullable String it receives and only runs the wrapped func.
 */
package com.dorletec.konamoney.screen.main

class UpdatePolicyCallback(private val func: () -> Unit): (String?) -> Unit {
    override fun invoke(it: String?) {
        func.invoke()
    }

}
