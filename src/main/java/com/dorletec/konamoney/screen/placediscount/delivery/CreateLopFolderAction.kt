/*
 * A no-argument action that, when run, asks the presenter to create a folder with the ID and name
 * captured at construction.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

class CreateLopFolderAction(private val presenter: DeliveryMerchantDetailPresenter,
                            private val defaultKaId: String,
                            private val folderName: String): (() -> Unit) {
    override fun invoke() {
        presenter.createLopFolder(defaultKaId, folderName)
    }
}
