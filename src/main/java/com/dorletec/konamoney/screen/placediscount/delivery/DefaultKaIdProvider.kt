/*
 * Function object that returns FavoriteCardManager's singleton getKaIdAspYn value each time it is
 * invoked.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.util.card.FavoriteCardManager

private object DefaultKaIdProvider: () -> String {
    override fun invoke(): String {
        return FavoriteCardManager.getInstance().getKaIdAspYn()
    }
}
