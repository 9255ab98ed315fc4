/*
 * Holds a tag list, its total count and a scroll offset defaulting to zero.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class AppTagRoot(

    var tagInfos: List<AppTagData> = arrayListOf(),
    var totalCount: Int,
    var scrollX : Int = 0

) : Serializable {

}
