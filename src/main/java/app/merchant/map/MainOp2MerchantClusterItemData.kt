/*
 * Marker item for map clustering: it exposes a fixed position, title and snippet, and carries
 * merchant data and a mutable selection flag. As a data class, its equality includes isSelected
 * and the merchant fields, so changing them changes equality.
 */
package app.merchant.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData

/**
 * GMS 지도 아이템 모델 클래스
 */
data class MainOp2MerchantClusterItemData(
    val id: String,
    private val position: LatLng,
    private val title: String = "",
    private val snippet: String = "",
    var isSelected: Boolean = false,
    var merchantData: Op2PayableMerchant,
    var merchantLatLngData: MainOp2MerchantLatLngData?
) : ClusterItem {

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet

    /**
     * Every item reports the same z-index, 0.
     */
    fun getZIndex(): Float = 0.0f

}
