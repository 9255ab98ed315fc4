/*
 * Holds every argument of an address change so it can run later as a plain function.
 */
package com.dorletec.konamoney.screen.mainop

internal class ChangeAddressAction(
    private val presenter: MainOpHomePresenter,
    private val address: String,
    private val addressDetail: String,
    private val zipCode: String,
    private val isHomeAddress: Boolean,
    private val cardApplyNo: String,
    private val tryId: String,
    private val func: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Named arguments keep the same-typed address, addressDetail and zipCode strings from
        // being swapped.
        presenter.changeAddress(
            address = address,
            addressDetail = addressDetail,
            zipCode = zipCode,
            isHomeAddress = isHomeAddress,
            cardApplyNo = cardApplyNo,
            tryId = tryId,
            func = func)
    }
}
