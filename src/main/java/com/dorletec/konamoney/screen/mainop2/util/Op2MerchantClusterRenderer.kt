/*
 * Draws merchant markers on a Google Map through the maps-utils clustering renderer. Each item
 * marker is a bitmap built from a layout holding a Glide-loaded icon and the merchant name.
 * Clusters show "+count". Icon bitmaps are cached by URL, and the selected item uses its "after"
 * icon URL and z-index 1, while others use the "before" URL and 0. zoom must be fed through
 * setZoom, because it decides both clustering and label visibility. Selection changes go through
 * setSelectedItem, updateSelectedItem or clearSelection, and the last two re-run setupMarker so
 * existing markers swap icons in place.
 */
package com.dorletec.konamoney.screen.mainop2.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.CustomClusterBinding
import app.binding.CustomMarkerBinding
import app.merchant.map.MerchantClusterItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.dorletec.konamoney.util.GlideUtil

class Op2MerchantClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<MerchantClusterItem>,
) : DefaultClusterRenderer<MerchantClusterItem>(context, map, clusterManager) {

    /**
     * Last value passed to setZoom; it starts at 0, so nothing clusters until a zoom of at least
     * 18 is set.
     */
    private var zoom = 0f
    private var zoomThreshold = 0f // marker title show threshold
    private var selectedItem: MerchantClusterItem? = null

    /**
     * Keyed by item and rewritten on every item render, so one item has at most one entry.
     */
    private val markerStates = mutableMapOf<MerchantClusterItem, MarkerState>()
    private val renderedMarkers = mutableSetOf<Marker>()

    /**
     * Filled only by loadIconBitmap and never emptied here, so each URL is fetched once for the
     * renderer's lifetime.
     */
    private val iconCache = mutableMapOf<String, Bitmap>()
    /**
     * A cache hit calls back synchronously, before this returns; a miss calls back later when
     * Glide delivers. If the load fails, the callback never runs.
     */
    fun loadIconBitmap(url: String, callback: (Bitmap) -> Unit) {
        val cachedBitmap = iconCache[url]
        if (cachedBitmap != null) {
            callback(cachedBitmap)
        } else {
            GlideUtil.displayImageSetTarget(context, url, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    iconCache[url] = resource
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MerchantClusterItem>): Boolean {
        // Groups only when zoomed in. Five nearby items at zoom 17 draw as five markers; at zoom
        // 18 they draw as one "+5" cluster. A single item never clusters.
        return cluster.size > 1 && zoom >= 18f
    }

    // 클러스터 변경 시 렌더링된 마커 목록 초기화
    override fun onClustersChanged(clusters: MutableSet<out Cluster<MerchantClusterItem>>?) {
        super.onClustersChanged(clusters)
        renderedMarkers.clear()
    }

    fun createClusterIcon(count: Int): BitmapDescriptor {
        // Every call inflates a fresh layout; a count of 7 yields the label "+7". The null
        // background makes the icon only the layout itself.
        val binding = CustomClusterBinding.inflate(LayoutInflater.from(context))
        binding.tvMarker.text = "+$count"
        val iconGenerator = IconGenerator(context).apply {
            setBackground(null)
            setContentView(binding.root)
        }
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    private fun setupMarker(item: MerchantClusterItem, markerOptions: MarkerOptions) {
        // Hidden until a cached icon is set, so no default pin flashes.
        markerOptions.visible(false)

        // Lifts the selected marker above its neighbours and gives it the after-selection icon.
        val zIndex = if (item == selectedItem) 1f else 0f
        val iconUrl =
            if (item == selectedItem) item.merchantData.mctBizInfo?.konaBizIconAfUrl else item.merchantData.mctBizInfo?.konaBizIconBfUrl

        // When called through renderItem or clearSelection, the MarkerOptions are fresh and never
        // added to the map. So only the getMarker branch changes what is shown there.
        val cachedBitmap = iconCache[iconUrl]
        if (cachedBitmap != null) {
            getMarker(item)?.apply {
                setIcon(createItemIcon(cachedBitmap, item))
                setZIndex(zIndex)
                setVisible(true)
            } ?: run {
                markerOptions.icon(createItemIcon(cachedBitmap, item))
                markerOptions.zIndex(zIndex)
                markerOptions.visible(true)
            }
        } else {
            // A null URL becomes the key "". The callback may run after the marker exists, so
            // getMarker is tried first. The marker is shown now so it appears even if no icon arrives.
            markerOptions.visible(true)
            loadIconBitmap(iconUrl ?: "") { bitmap ->
                getMarker(item)?.apply {
                    setIcon(createItemIcon(bitmap, item))
                    setZIndex(zIndex)
                    setVisible(true)
                } ?: run {
                    markerOptions.icon(createItemIcon(bitmap, item))
                    markerOptions.zIndex(zIndex)
                    markerOptions.visible(true)
                }
            }
        }
    }

    override fun onBeforeClusterItemRendered(item: MerchantClusterItem, markerOptions: MarkerOptions) {
        setupMarker(item, markerOptions)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<MerchantClusterItem>,
        markerOptions: MarkerOptions,
    ) {
        // Sets the icon before the cluster marker is created; onClusterRendered and
        // getDescriptorForCluster build the same icon again.
        markerOptions.icon(createClusterIcon(cluster.size))

    }

    override fun onClusterRendered(cluster: Cluster<MerchantClusterItem>, marker: Marker) {
        // 클러스터가 지도에 렌더링된 후 호출되는 메서드
        // 클러스터 아이콘이 렌더링된 상태를 추적할 수 있습니다
        val iconDescriptor = createClusterIcon(cluster.size)
        // Prefers the marker the renderer has on record for this cluster, falling back to the one
        // just passed in.
        getMarker(cluster)?.apply { setIcon(iconDescriptor)} ?: run { marker.setIcon(iconDescriptor) }
        renderedMarkers.add(marker) // 렌더링된 마커를 추적
    }

    /**
     * Returns the same "+count" icon, so every cluster icon comes from createClusterIcon.
     */
    override fun getDescriptorForCluster(cluster: Cluster<MerchantClusterItem>): BitmapDescriptor {
        return createClusterIcon(cluster.size)
    }

    override fun onClusterItemRendered(item: MerchantClusterItem, marker: Marker) {
        // 아이템이 렌더링된 후 호출되는 메서드
        super.onClusterItemRendered(item, marker)

        // MarkerState에 마커를 저장할 때 기존의 isTextVisible 값을 유지
        markerStates[item] = MarkerState(
            marker = marker,
            isTextVisible = markerStates[item]?.isTextVisible
        )
        renderedMarkers.add(marker)  // 렌더링된 클러스터 아이템 추적
    }

    fun renderItem(item: MerchantClusterItem?) {
        // Items whose marker is not yet on the map are left unchanged, since the options built
        // here are discarded.
        item?.let { setupMarker(it, MarkerOptions()) }  // 아이템이 null이 아닌 경우에만 setupMarker 호출
    }

    fun clearSelection() {
        // 현재 선택된 아이템을 null로 초기화하고, 해당 마커의 아이콘을 업데이트
        selectedItem?.let { item ->
            selectedItem = null
            // selectedItem is cleared first, so setupMarker picks the before-selection icon and
            // z-index 0; a later recluster then redraws everything. Does nothing when no item is
            // selected.
            setupMarker(item, MarkerOptions())  // 선택 해제된 아이템에 대해 마커 옵션을 업데이트
            clusterManager.cluster()  // 클러스터 업데이트
        }
    }

    fun setSelectedItem(item: MerchantClusterItem) {
        // 새로운 아이템을 선택
        selectedItem = item
    }

    fun updateSelectedItem(previousItem: MerchantClusterItem?, currentItem: MerchantClusterItem?) {
        // 선택된 아이템 업데이트
        selectedItem = currentItem

        // 선택 해제된 아이템 처리
        previousItem?.let {
            renderItem(it)  // 이전 선택 아이템 업데이트
        }

        // 새로 선택된 아이템 처리
        currentItem?.let {
            renderItem(it)  // 새로 선택된 아이템 업데이트
        }
    }

    fun createItemIcon(bitmap: Bitmap, item: MerchantClusterItem): BitmapDescriptor {
        // Each call inflates a new layout. With zoomThreshold still at 0, a zoom of 15 gives 15 >=
        // 0, so the name label is VISIBLE.
        val binding = CustomMarkerBinding.inflate(LayoutInflater.from(context))
        binding.markerIcon.setImageBitmap(bitmap)
        binding.tvMarker.apply {
            visibility = if (zoom >= zoomThreshold) View.VISIBLE else View.GONE
            setTruncatedText(this, item.merchantData.getMerchantNm())
        }

        return BitmapDescriptorFactory.fromBitmap(
            IconGenerator(context).apply {
                setBackground(null)
                setContentView(binding.root)
            }.makeIcon()
        )
    }

    fun setTruncatedText(textView: TextView, text: String?) {
        // Splits at 10 characters: a 15-character name becomes 10 + newline + 5. A 26-character
        // name becomes characters 0-9, a newline, characters 10-18 and "...". Null becomes an
        // empty label.
        val truncatedText = (text ?: "").let {
            when {
                it.length > 19 -> "${it.substring(0, 10)}\n${it.substring(10, 19)}..." // 19글자로 자르고 "..." 붙이기
                it.length > 10 -> "${it.substring(0, 10)}\n${it.substring(10)}"
                else -> it
            }
        }
        textView.text = truncatedText
    }

    /**
     * Ties an item to its live marker; isTextVisible stays null until something sets it.
     */
    data class MarkerState(
        val marker: Marker,
        var isTextVisible: Boolean?,
    )

    // 줌 값 설정 및 업데이트
    fun setZoom(newZoom: Float) {
        /**
         * Only stores the value; clustering and labels use it on the next render or recluster.
         */
        zoom = newZoom
    }
}
