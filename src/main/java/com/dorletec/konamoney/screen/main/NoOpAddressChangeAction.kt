/*
 * Empty completion callback that AddressSelectionCallback passes to changeAddress as
 * onCompleteAddressSet.
 */
package com.dorletec.konamoney.screen.main

internal object NoOpAddressChangeAction: () -> Unit {
    override fun invoke() {
    }
}
