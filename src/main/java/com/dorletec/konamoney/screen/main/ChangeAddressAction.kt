/*
 * Captures every field of an address change so the request can run later as a no-argument action;
 * invoking it forwards all of them, with func, to the presenter's changeAddress.
 */
package com.dorletec.konamoney.screen.main

private class ChangeAddressAction(private val presenter: MainHomePresenter, private val address: String
    , private val addressDetail: String, private val zipCode: String, private val isHomeAddress: Boolean
    , private val cardApplyNo: String, private val tryId: String, private val func: () -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.changeAddress(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func)
    }
}
