/*
 * Holds the ka id and inventory id read from a bundle and writes them back under the same keys.
 * Until init runs they are an empty string and NONE.
 */
package com.dorletec.konamoney.screen.da.totallist

import android.os.Bundle
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.totallist.contract.DATotalListContract

class DATotalListPresenter(
    private var view: DATotalListContract.View,
) : DATotalListContract.Presenter {

    private var _kaId = ""
    override val kaId: String get() = _kaId

    private var _inventoryId = DAInventoryId.NONE
    override val inventoryId: DAInventoryId get() = _inventoryId

    override fun init(savedInstanceState: Bundle?) {
        // A missing key yields the default empty string, and a null bundle is covered by the
        // elvis, so _kaId is never null.
        _kaId = savedInstanceState?.getString("DA_KA_ID", "") ?: ""

        val value = savedInstanceState?.getString("DA_INVENTORY_ID", "") ?: ""
        // The extra holds the enum's inventoryId value (ActivityUtil.openDaTotalList,
        // onSaveInstanceState); an empty or unknown value gives NONE.
        _inventoryId = DAInventoryId.from(value)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("DA_KA_ID", _kaId)
        // The string form written here is the one init parses with DAInventoryId.from, so a save
        // followed by init restores the same value.
        outState.putString("DA_INVENTORY_ID", inventoryId.inventoryId)
    }

    override fun detachView() {
    }

}
