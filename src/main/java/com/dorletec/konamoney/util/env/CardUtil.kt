/*
 * Returns the favorite-card value saved under key.favorite.card in the name.card shared
 * preferences, or an empty string when none is stored.
 */
package com.dorletec.konamoney.util.env

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager

class CardUtil {
    // 자주 쓰는 카드 정보를 로컬 저장소에서 읽는다
    fun getFavoriteCard(): String {
        val favoriteCard = SharedPrefsManager.getString(
            KonaApplication.getContext(),
            "name.card",
            "key.favorite.card")!!
        return when (favoriteCard.isEmpty()) {
            true -> ""
            false -> favoriteCard
        }
    }
}
