/*
 * Retry action that repeats the presenter's registered-folder-list request with the same default
 * ID each time it runs.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

class GetLopFolderRegisteredListRetry(private val presenter: DeliveryMerchantDetailPresenter,
                                      private val defaultKaId: String): (() -> Unit) {
    override fun invoke() {
        presenter.getLopFolderRegisteredList(defaultKaId)
    }
}
