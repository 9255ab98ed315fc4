/*
 * Draws merchant map pins and count bubbles for a Google Maps ClusterManager. Each merchant marker
 * is created hidden. Once the map adds it, updateMarkerIcon asks the merchant's business info for
 * a bitmap, lays that bitmap out with the shop name, renders the layout through IconGenerator and
 * only then shows the marker. The selection fields are written inside the icon callbacks, so they
 * change only after a selected pin's bitmap has arrived.
 */
package com.dorletec.konamoney.screen.mainop2.util

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.TextView
import app.binding.CustomClusterBinding
import app.binding.CustomMarkerBinding
import app.merchant.map.MerchantClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class Op2MerchantClusterRendererBackup(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MerchantClusterItem>,
) : DefaultClusterRenderer<MerchantClusterItem>(context, map, clusterManager) {

    // onClusterItemRendered 보다 먼저 실행됨.
    override fun onBeforeClusterItemRendered(item: MerchantClusterItem, options: MarkerOptions) {
        prepareMarkerOptions(item, options)
    }

    // 마커가 렌더링된 후 실행됨
    override fun onClusterItemRendered(item: MerchantClusterItem, marker: Marker) {
        renderClusterItem(item, marker)
    }

    // 최초로 렌더링 될 때는 동작하지 않음
    override fun onClusterItemUpdated(item: MerchantClusterItem, marker: Marker) {
        refreshClusterItem(item, marker)
    }

    /**
     * Last marker and item drawn with the selected icon; both are set only inside the
     * selected-icon callback.
     */
    private var selectedMarker: Marker? = null
    private var selectedItem: MerchantClusterItem? = null
    /**
     * An item whose id equals this value always takes the selected branch in updateMarkerIcon; the
     * selected callback resets it to an empty string.
     */
    private var selectedItemId = ""

    /**
     * Wraps a name onto at most two 10-character lines, and null becomes empty text. Names of 20
     * or more characters keep only the first 19 plus "...", e.g. 25 characters become 10, a
     * newline, then 9 and "...". Names of 11 to 19 characters split after the tenth, and shorter
     * names stay unchanged.
     */
    private fun setWrappedText(view: TextView, text: String?) {
        var wrappedText = text ?: ""
        if (wrappedText.length > FORMATTED_LIMIT) {
            val line1 = wrappedText.substring(0, FORMATTED_LINE)
            val line2 = wrappedText.substring(FORMATTED_LINE, FORMATTED_LINE + FORMATTED_LINE - 1)
            wrappedText = "$line1\n$line2..."
        } else if (wrappedText.length > FORMATTED_LINE) {
            val line1 = wrappedText.substring(0, FORMATTED_LINE)
            val line2 = wrappedText.substring(FORMATTED_LINE)
            wrappedText = "$line1\n$line2"
        }
        view.text = wrappedText
    }

    override fun getDescriptorForCluster(cluster: Cluster<MerchantClusterItem>): BitmapDescriptor {
        // 클러스터를 만든다.
        val binding = CustomClusterBinding.inflate(LayoutInflater.from(context))
        binding.tvMarker.text = "+" + cluster.size
        var iconGenerator = IconGenerator(context)
        // A null background makes IconGenerator draw only the inflated layout, without its default
        // bubble frame.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(binding.root)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    // 클러스터링을 할지 여부
    private var clusteringEnabled = true

    override fun shouldRenderAsCluster(cluster: Cluster<MerchantClusterItem>): Boolean {
        return clusteringEnabled && cluster.size > 1
    }


    // 처음 렌더링하기 직전에 마커에 대한 스타일(옵션)을 설정 -> onBeforeClusterItemRendered
    fun prepareMarkerOptions(item: MerchantClusterItem, markerOptions: MarkerOptions) {
        // Markers start hidden so no default pin shows while the custom icon loads; the icon
        // callbacks make them visible. If mctBizInfo is null, no callback runs and the marker
        // stays hidden.
        markerOptions.visible(false)
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    // 마커가 화면에 렌더링된 후 아이콘 설정 -> onClusterItemRendered
    open fun renderClusterItem(clusterItem: MerchantClusterItem, marker: Marker) {
        updateMarkerIcon(clusterItem, marker)
    }

    // 마커가 화면에 렌더링된 후 목록이 갱신될 때 -> onClusterItemUpdated
    open fun refreshClusterItem(item: MerchantClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
    }


    /**
     * With forceSelected false the pin keeps its state: unselected items get the getBizBfIcon
     * bitmap and selected ones the getBizAfIcon bitmap. With forceSelected true the state flips,
     * e.g. a selected item is redrawn unselected and isSelected becomes false. isSelected changes
     * only when the asynchronous callback runs.
     */
    fun updateMarkerIcon(clusterItem: MerchantClusterItem, marker: Marker, forceSelected: Boolean = false) {
        marker.tag = clusterItem.id
        // forceSelected 이면 선택된 마커를, 아니면 비선택 마커를 비선택 아이콘으로 그린다
        if ((if (forceSelected) clusterItem.isSelected else !clusterItem.isSelected) && clusterItem.id != selectedItemId) {

            //비선택 상태의 마커
            clusterItem.getMerchantData().mctBizInfo?.getBizBfIcon(context) { bitmap: Bitmap? ->
                val binding: CustomMarkerBinding = CustomMarkerBinding.inflate(
                    LayoutInflater.from(context)
                )
                clusterItem.isSelected = false


                binding.markerIcon.setImageBitmap(bitmap)
                setWrappedText(binding.tvMarker, clusterItem.getMerchantData().getMerchantNm())
                marker.isVisible = true

                var iconGenerator = IconGenerator(context)
                iconGenerator.setBackground(null)
                iconGenerator.setContentView(binding.root)

                marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            }

        } else {
            //선택됨 상태의 마커
            clusterItem.getMerchantData().mctBizInfo?.getBizAfIcon(context) { bitmap: Bitmap? ->
                val binding: CustomMarkerBinding = CustomMarkerBinding.inflate(
                    LayoutInflater.from(context)
                )
                clusterItem.isSelected = true


                binding.markerIcon.setImageBitmap(bitmap)
                setWrappedText(binding.tvMarker, clusterItem.getMerchantData().getMerchantNm())
                marker.isVisible = true

                val iconGenerator = IconGenerator(context)

                iconGenerator.setBackground(null)
                iconGenerator.setContentView(binding.root)


                marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))

                // Records the pin just drawn as selected and clears selectedItemId, so later
                // redraws of this item follow isSelected again.
                selectedMarker = marker
                selectedItem = clusterItem

                selectedItemId = ""
            }
        }
    }

    companion object {
        private const val FORMATTED_LINE = 10
        private const val FORMATTED_LIMIT = FORMATTED_LINE * 2 - 1
    }
}
