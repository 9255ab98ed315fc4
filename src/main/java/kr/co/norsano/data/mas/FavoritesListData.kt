/*
 * Wraps a mutable list of favorite addresses that starts empty, not null.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class FavoritesListData : Serializable {
    var favoriteAddrList: MutableList<FavoritesData>  = mutableListOf()
}
