package com.dorletec.konamoney.screen.mainop.maputil

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.payable.PayableMerchant

/**
 * Equality covers every constructor field, including the mutable isSelect and categoryTagData, so
 * changing either changes equals and hashCode.
 */
data class MerchantClusterItem constructor(
    // 위치 (ClusterItem 인터페이스용)
    private val position: LatLng,
    // 제목 (마커의 제목 역할)
    private val title: String,
    //설명 (마커의 설명 역할)
    private val snippet: String,
    //아이템 선택 유무
    var isSelect: Boolean = false,
    //카테고리 태그 데이터
    var categoryTagData: PayableCategoryTagData,
    // Merchant 데이터
    val payableMerchantData: PayableMerchant

) : ClusterItem {

    override fun getPosition(): LatLng  = position
    override fun getTitle(): String = title
    override fun getSnippet(): String = snippet
    fun getZIndex(): Float = 0.0f
}
