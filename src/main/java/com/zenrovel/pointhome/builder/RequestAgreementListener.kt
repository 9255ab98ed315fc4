/*
 * Declares one method that is handed a callback accepting a Boolean result.
 */
package com.zenrovel.pointhome.builder

interface RequestAgreementListener {
    fun RequestAgreemenResult(callback: (Boolean) -> Unit)
}
