/*
 * Holds the parameters for a merchant list request: paging, search text, business type, distance
 * and coordinates, tag and sort filters, and an optional list of merchant ids. Every field is
 * mutable, and the class implements Serializable.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData

import java.io.Serializable

/**
 * Only kaData has no default value; paging starts at page 1 with 50 items, and totalPage starts at
 * -1.
 */
data class Op2PayableMerchantReqData(
    var kaData: KaList,
    var locationNm: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 50,
    var searchKey: String = "",
    var bizType: String = "",
    var distance: Double? = 0.0,
    var latLngData: MainOp2MerchantLatLngData? = null,
    var benefitMctYn: String = "",
    var newMctYn: String = "",
    var playerId: String = "",
    var tagIds: MutableList<String> = mutableListOf(),
    var sortValues: ArrayList<String> = arrayListOf(),
    var searchKeyFakeData: String = "",
    var totalPage: Long = -1,
    var extraData: String = "",
    var siDoGunGuName: String = "",
    var konaMctIds : ArrayList<String> = arrayListOf(), // 특정 가맹점만 검색해야 할때 사용하는 파리마리터
    var remoteTagId: String = "",
) : Serializable
