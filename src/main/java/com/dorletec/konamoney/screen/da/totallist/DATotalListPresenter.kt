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
        // A null bundle or a missing key both leave the id empty.
        _kaId = savedInstanceState?.getString("DA_KA_ID", "") ?: ""

        val value = savedInstanceState?.getString("DA_INVENTORY_ID", "") ?: ""
        // An empty or unknown name makes valueOf throw, and runCatching turns that into NONE.
        _inventoryId = runCatching { DAInventoryId.valueOf(value) }.getOrElse { DAInventoryId.NONE }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("DA_KA_ID", _kaId)
        outState.putString("DA_INVENTORY_ID", inventoryId.inventoryId)
    }

    override fun detachView() {
    }

}
