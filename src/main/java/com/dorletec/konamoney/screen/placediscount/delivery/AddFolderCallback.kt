/*
 * Bottom-sheet callback that asks the detail activity's presenter to create a folder for the
 * activity's default KA id, named by the clicked data's string form; cancelling does nothing.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class AddFolderCallback(
    private val activity: DeliveryMerchantDetailActivity
): CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        // A null data value becomes the text "null" through Kotlin's toString on Any?, so it is
        // not rejected here.
        activity.presenter.createLopFolder(activity.defaultKaId, data.toString())
    }

    override fun onCancel() {}
}
