package app.merchant.map

import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A merchant marker of the Op2 merchant map: the merchant, where it is, whether it is the selected
 * one, and the location the list was requested for.
 */
class MerchantClusterItem(
    val id: String,
    private val position: LatLng,
    var isSelected: Boolean = false,
    @get:JvmName("merchantDataValue") val merchantData: Op2PayableMerchant,
    private val reqData: MainOp2MerchantLatLngData? = null
) : ClusterItem {

    fun getMerchantData(): Op2PayableMerchant = merchantData

    /** The requested location; without one, the merchant's own position (MERCHANT type). */
    fun getMerchantLatLngData(): MainOp2MerchantLatLngData =
        reqData ?: MainOp2MerchantLatLngData(MainOp2MerchantLatLngData.LatLngType.MERCHANT, position)

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""
}
