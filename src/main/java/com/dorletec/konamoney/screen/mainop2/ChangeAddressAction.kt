/*
 * Holds every address-change argument from construction so the change can run later, calling
 * presenter.changeAddress with them unchanged and in the same order.
 */
package com.dorletec.konamoney.screen.mainop2

internal class ChangeAddressAction(
    private val presenter: MainOp2HomePresenter,
    private val address: String,
    private val addressDetail: String,
    private val zipCode: String,
    private val isHomeAddress: Boolean,
    private val cardApplyNo: String,
    private val tryId: String,
    private val func: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.changeAddress(
            address, addressDetail, zipCode,
            isHomeAddress, cardApplyNo, tryId, func,
        )
    }
}
