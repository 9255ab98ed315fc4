/*
 * Packs the arguments of a card delivery-address change into a no-argument function, so
 * presenter.changeAddress can be run later with the same values and completion func.
 */
package com.dorletec.konamoney.screen.main

class MainMyWalletPresenterChangeAddressAction(
    private val presenter: MainMyWalletPresenter,
    private val address: String,
    private val addressDetail: String,
    private val zipCode: String,
    private val isHomeAddress: Boolean,
    private val cardApplyNo: String,
    private val tryId: String,
    private val func: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // 카드 수령지 변경 호출
        presenter.changeAddress(
            address,
            addressDetail,
            zipCode,
            isHomeAddress,
            cardApplyNo,
            tryId,
            func
        )
    }
}
