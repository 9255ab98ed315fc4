/*
 * Captures an address change request so it can be run later; each invocation passes every stored
 * field, plus the callback, to the presenter's changeAddress.
 */
package com.dorletec.konamoney.screen.mainop

class ChangeAddressUpdate(
    private val presenter: MainOpMyCardPresenter,
    private val address: String,
    private val addressDetail: String,
    private val zipCode: String,
    private val isHomeAddress: Boolean,
    private val cardApplyNo: String,
    private val tryId: String,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.changeAddress(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func)
    }
}
