/*
 * Keeps one stored basic card record and an in-memory copy of it, shared through a single
 * instance. getCardBasicInfo serves the copy while it has a non-empty par and otherwise reloads it
 * from the single stored row. saveBasicCard writes to that row but leaves the copy alone, so
 * clearCache must run before a reload sees the change.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.model.BasicCardModel;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.reactiveandroid.query.Select;

public class BasicCardDaoImpl {

    /**
     * Cached card, or null until the first successful read or after clearCache.
     */
    public CardBasicInfo cardBasicInfo = null;

    public static BasicCardDaoImpl getInstance() {
        return InnerBasicCardDaoImpl.getInstance();
    }

    public void clearCache() {
        cardBasicInfo = null;
    }

    public String getCardId() {
        CardBasicInfo cardBasicInfo = getCardBasicInfo();
        return cardBasicInfo == null ? null : cardBasicInfo.getCardId();
    }

    public CardBasicInfo getCardBasicInfo() {
        // A cached card with an empty or null par counts as missing, so each such call goes back
        // to storage.
        if (cardBasicInfo != null && !TextUtils.isEmpty(cardBasicInfo.getPar())) {
            return cardBasicInfo;
        }

        // Only one row is expected, so fetchSingle takes the first one found; with no row the
        // method returns null and the cache keeps its old value.
        BasicCardModel basicCardModel = Select.from(BasicCardModel.class).fetchSingle();
        if (basicCardModel == null) {
            return null;
        }

        this.cardBasicInfo = basicCardModel.getBasicCard();
        return cardBasicInfo;
    }

    public void saveBasicCard(CardBasicInfo cardBasicInfo) {
        // Updates the existing row when there is one, so repeated saves keep the table at one row
        // instead of adding more.
        BasicCardModel basicCardModel = Select.from(BasicCardModel.class).fetchSingle();
        if (basicCardModel == null) {
            basicCardModel = new BasicCardModel();
        }

        basicCardModel.setBasicCard(cardBasicInfo);
        basicCardModel.save();
    }

    /** Drops the cached card and reads the stored one again. */
    public void checkMigration() {
        clearCache();
        getCardBasicInfo();
    }

    public static class InnerBasicCardDaoImpl {
        /**
         * The JVM creates this instance once, when the holder class is first initialized on the
         * first getInstance call.
         */
        private static final BasicCardDaoImpl INSTANCE = new BasicCardDaoImpl();

        private InnerBasicCardDaoImpl() {
        }

        public static BasicCardDaoImpl getInstance() {
            return INSTANCE;
        }
    }
}
