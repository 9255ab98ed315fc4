/*
 * Picks the ad creative for a ka popup from the returned list and shows it through the presenter's
 * view. Inventory ids are read from the ObjectRef holders at call time, so values set after
 * construction are used. The asp match is stored on the presenter, while the ka match stays local;
 * in both cases a later match overwrites an earlier one.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import kotlin.jvm.internal.Ref

internal class KaPopupCallback(
    private val isAspPopup: Boolean,
    private val presenter: MainOp2HomePresenter,
    private val kaId: String,
    private val aspDaInventoryIdInfo: Ref.ObjectRef<DaInventoryIdInfo>,
    private val kaDaInventoryIdInfo: Ref.ObjectRef<DaInventoryIdInfo>,
) : (List<DaCreativeData>) -> Unit {
    override fun invoke(it: List<DaCreativeData>) {
        var creativeOfKa = DaCreativeData()
        for (idx in it.indices) {
            val creative = it[idx]
            if (creative.inventoryId == aspDaInventoryIdInfo.element?.inventoryId) {
                MainOp2HomePresenter.setCreativeOf(presenter, creative)
            }
            if (creative.inventoryId == kaDaInventoryIdInfo.element?.inventoryId) {
                creativeOfKa = creative
            }
        }
        // The asp path shows the presenter's stored creative, which may come from an earlier call
        // if nothing matched now, or else an empty DaCreativeData. The ka path shows an empty one
        // when nothing matched.
        if (isAspPopup) {
            MainOp2HomePresenter.getView(presenter)
                .setKaPopup(MainOp2HomePresenter.getCreativeOf(presenter) ?: DaCreativeData(), kaId)
        } else {
            MainOp2HomePresenter.getView(presenter).setKaPopup(creativeOfKa, kaId)
        }
    }
}
