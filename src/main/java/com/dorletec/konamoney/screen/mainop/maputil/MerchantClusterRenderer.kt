/*
 * Draws merchant markers on a Google map through the clustering library. Groups of two or more
 * items become a count bubble built from a layout, and single items get their category icon.
 * Selection lives in three public mutable fields that rendering reads. A matching snippet picks
 * the selected item icon and records its marker, and a stored cluster with equal items gets the
 * highlighted bubble. These fields must be set before the map re-renders for a change to show.
 */
package com.dorletec.konamoney.screen.mainop.maputil

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.dorletec.konamoney.R

class MerchantClusterRenderer(
    private val context: Context,
    googleMap: GoogleMap,
    private val clusterManager: ClusterManager<MerchantClusterItem>
) : DefaultClusterRenderer<MerchantClusterItem>(context, googleMap, clusterManager) {

    var selectedSnippet: String? = null
    var selectedMarker: Marker? = null
    var cluster: Cluster<MerchantClusterItem>? = null

    // 선택된 클러스터와 같은 아이템이면 참조를 갱신하고 선택 아이콘으로 표시
    override fun getDescriptorForCluster(cluster: Cluster<MerchantClusterItem>): BitmapDescriptor {
        // Compares the item collections with equals, not object identity. A cluster rebuilt after
        // re-clustering with the same items therefore stays selected, and the stored reference
        // moves to the new object. With no stored cluster, every bubble is drawn unselected.
        val current = this.cluster
        var selected = false
        if (current != null && cluster.items == current.items) {
            this.cluster = cluster
            selected = true
        }
        return createClusterIcon(cluster.size, selected)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MerchantClusterItem>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
    }

    override fun onBeforeClusterItemRendered(item: MerchantClusterItem, markerOptions: MarkerOptions) {

        // Only an item whose snippet equals the selected snippet gets the selected icon. While
        // selectedSnippet is null, all items get the normal icon. If a callback yields null,
        // markerOptions keeps the icon it already had.
        if (selectedSnippet != null && selectedSnippet == item.snippet)  {
            val categoryTagData = item.categoryTagData
            categoryTagData.getAfIcon(context) { bitmapDes ->
                if (bitmapDes != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapDes))
                }
            }
        } else {
            item.categoryTagData.getBfIcon(context) { bitmapDes ->
                if (bitmapDes != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapDes))
                }
            }
        }
    }

    override fun onClusterItemRendered(item: MerchantClusterItem, marker: Marker) {

        // Uses the same snippet test as the icon choice, so the stored marker is the one drawn
        // with the selected icon.
        if (selectedSnippet != null && selectedSnippet == item.snippet) {
            // 선택 Marker 를 변수에 저장
            selectedMarker = marker
        }

        // Marker 에 아이템 접근용 변수 설정
        marker.tag = item


        // Every rendered marker carries its item in the tag, so a marker alone is enough to reach
        // its merchant data.
        super.onClusterItemRendered(item, marker)
    }

    override fun onClusterItemUpdated(item: MerchantClusterItem, marker: Marker) {
        // Reassigns the tag because an existing marker may now show a different item.
        marker.tag = item
        super.onClusterItemUpdated(item, marker)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MerchantClusterItem>): Boolean {
        // A cluster of two items draws a bubble reading 2, while a single item is drawn as its own
        // marker.
        return cluster.size > 1
    }

    override fun onClustersChanged(clusters: Set<Cluster<MerchantClusterItem>>?) {
        super.onClustersChanged(clusters)
    }

    // 클러스터 아이콘 생성
    fun createClusterIcon(count: Int, selected: Boolean): BitmapDescriptor {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_marker_layout, null)

        val textView = view.requireViewById<TextView>(R.id.tvMarker)
        textView.text = count.toString()

        // 선택 유무에 따라 백그라운드에 따른 색상 변경
        textView.setBackgroundResource(if (selected) R.drawable.bg_pin_num_sel else R.drawable.bg_pin_num_nor)

        val iconGenerator = IconGenerator(view.context)
        // Removes the generator's default frame, so the bitmap is only the inflated view with its
        // own background.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(view)

        val bitmap = iconGenerator.makeIcon()
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

}
