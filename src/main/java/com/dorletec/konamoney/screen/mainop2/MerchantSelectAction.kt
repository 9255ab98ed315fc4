/*
 * Completes a merchant selection once its local detail data arrives. The detail is attached to a
 * copy of the merchant, the matching map cluster item is selected or a new one is created, and the
 * merchant is then shown again using the updated copy.
 */
package com.dorletec.konamoney.screen.mainop2

import app.merchant.map.MerchantClusterItem
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager

/** 로컬 상세 데이터 수신 후 가맹점 정보를 갱신하는 람다. */
internal class MerchantSelectAction(
    private val data: Op2PayableMerchant,
    private val fragment: MainOp2MerchantFragment,
    private val latLngData: MainOp2MerchantLatLngData,
    private val screenState: Op2MerchantStateManager.ScreenState,
    private val isMove: Boolean,
) : (LocalDetailDataRoot) -> Unit {
    override fun invoke(it: LocalDetailDataRoot) {
        // Works on a copy, so the merchant passed into the constructor does not get the extra
        // data.
        val merchantResponseData = data.copy()
        merchantResponseData.merchantExtraData = it

        // Matches by merchant id against the fragment's cluster list; an item that already exists
        // is reused and only selected.
        val clusterItem =
            fragment.clusterItems.find { clusterItem -> clusterItem.id == data.getId() }

        clusterItem?.let { clusterItem ->
            fragment.selectCluster(clusterItem, isMove)

        } ?: kotlin.run {
            // With no matching item, builds a selected one, placed at 0.0 for a missing latitude
            // or longitude, and adds it to both the fragment list and the cluster manager so later
            // lookups by id find it.
            val clusterItem = MerchantClusterItem(
                merchantResponseData.getId(),
                LatLng(
                    merchantResponseData.latitude ?: 0.0,
                    merchantResponseData.longitude ?: 0.0,
                ),
                isSelected = true,
                merchantData = merchantResponseData,
                reqData = latLngData
            )
            fragment.clusterItems.add(clusterItem)
            fragment.clusterManager.addItem(clusterItem)
            fragment.selectCluster(clusterItem, isMove)
        }

        // Show the merchant again now that its extra data is set
        fragment.setPayableMerchant(
            reqLatLng = latLngData,
            isNew = true,
            screenState = screenState,
            setData = merchantResponseData,
        )
    }
}
