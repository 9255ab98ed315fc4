/*
 * Holds one selectable search option: a name, a key and a selection flag.
 */
package data.search

data class SearchDetailData(
    val name: String,
    val key: String,
    var isSelect: Boolean = false,
    val siDoGunGuNm: String = ""
) : java.io.Serializable
