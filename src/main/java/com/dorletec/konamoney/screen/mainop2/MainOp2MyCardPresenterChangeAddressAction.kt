/*
 * Holds every argument of an address change so that invoking it calls
 * presenter.changeAddressInternal with them unchanged; it can be stored and run later as a plain
 * function.
 */
package com.dorletec.konamoney.screen.mainop2

class MainOp2MyCardPresenterChangeAddressAction(
    private val presenter: MainOp2MyCardPresenter,
    private val address: String,
    private val addressDetail: String,
    private val zipCode: String,
    private val isHomeAddress: Boolean,
    private val cardApplyNo: String,
    private val tryId: String,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.changeAddressInternal(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func)
    }
}
