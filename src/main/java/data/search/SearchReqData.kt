/*
 * Carries a search's keyword, business type, region and tag filters in serializable form.
 */
package data.search

data class SearchReqData(
    val searchKey: String,
    val bizType: String,
    var locationNm: String,
    var siGunGu: String,
    var tagIds: String,
    var siDoGunGuName: String
) : java.io.Serializable
