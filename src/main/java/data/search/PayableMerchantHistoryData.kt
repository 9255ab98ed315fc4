/*
 * Holds the filters, paging values, optional location and found merchants of one merchant search,
 * and is serializable so it can be passed as a whole.
 */
package data.search

import com.dorletec.konamoney.data.payable.PayableMerchant

/**
 * kaId and payableMerchant have no defaults and must be given; the coordinates, list, count and
 * region and tag fields stay mutable.
 */
data class PayableMerchantHistoryData(
    val locationNm: String? = null,
    val kaId: String,
    val bizType: String? = null,
    val pageSize: Int? = null,
    val pageNum: Int? = null,
    val searchKey: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var payableMerchant: ArrayList<PayableMerchant>,
    var totalCnt: Int = 0,
    val enableGps: Boolean = false,
    var siGunGu: String = "",
    var tagIds: String = "",
    var siDoGunGuName: String = "",
) : java.io.Serializable
