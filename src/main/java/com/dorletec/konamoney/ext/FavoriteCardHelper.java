package com.dorletec.konamoney.ext;

import com.dorletec.konamoney.util.card.FavoriteCardManager;

/**
 *  즐겨찾는 카드 Helper 클래스
 */
public abstract class FavoriteCardHelper {
    /**
     *  즐겨찾는 카드ID 조회
     *
     * @return 카드ID
     */
    public static final String getFavoriteCardId() {
        // Returns whatever Ka ID the shared FavoriteCardManager currently holds as selected.
        FavoriteCardManager manager = FavoriteCardManager.Companion.getInstance();
        return manager.getSelectedKaId();
    }
}
