/*
 * Stores and reads the card records used when moving cards to another device, one row per card
 * keyed by id or par. saveAllCardInfos replaces the whole table inside one database transaction,
 * saving each entry through saveCardInfo. saveCardInfo matches an entry to an existing row by id,
 * then by par, and writes the new row id back into the entry. The readers turn stored rows back
 * into data objects, either all of them or only those whose isDownloaded flag is false.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.ChangeDeviceCardInfoDao;

import com.dorletec.konaprepaysdk.model.dao.model.ApplicationDatabase;
import com.dorletec.konaprepaysdk.model.dao.model.ChangeDeviceCardInfoModel;
import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import com.reactiveandroid.ReActiveAndroid;
import com.reactiveandroid.query.Delete;
import com.reactiveandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class ChangeDeviceCardInfoDaoImpl implements ChangeDeviceCardInfoDao {

    public static ChangeDeviceCardInfoDaoImpl getInstance() {
        return InnerChangeDeviceCardInfoDaoImpl.getInstance();
    }

    public void saveAllCardInfos(List<ChangeDeviceCardInfoData> cardsChangeDevice) {
        // An empty or null list returns early, before the delete, so the stored cards are kept
        // rather than wiped.
        if (cardsChangeDevice == null || cardsChangeDevice.isEmpty()) {
            return;
        }

        try {
            // Delete and inserts share one transaction. If any save throws, endTransaction runs
            // without setTransactionSuccessful, so SQLite rolls back and the old rows stay.
            ReActiveAndroid.getDatabase(ApplicationDatabase.class).beginTransaction();

            Delete.from(ChangeDeviceCardInfoModel.class).execute();
            // The table is empty at this point, so saveCardInfo's lookups only find rows saved
            // earlier in this loop. Two entries with the same par, for example, end up as one row
            // holding the later entry.
            for (ChangeDeviceCardInfoData data : cardsChangeDevice) {
                saveCardInfo(data);
            }

            ReActiveAndroid.getDatabase(ApplicationDatabase.class).getWritableDatabase().setTransactionSuccessful();
        } finally {
            ReActiveAndroid.getDatabase(ApplicationDatabase.class).endTransaction();
        }
    }

    public void clearCardInfos() {
        // All rows are loaded just to test that there are any, and a failing delete is ignored so
        // the caller never sees it.
        if (Select.from(ChangeDeviceCardInfoModel.class).fetch().size() > 0) {
            try {
                Delete.from(ChangeDeviceCardInfoModel.class).execute();
            } catch (Exception ex) {
                //do nothing
            }
        }
    }

    public void saveCardInfo(ChangeDeviceCardInfoData changeDeviceCardInfoData) {
        // Entries without a par are skipped and get no id.
        if (TextUtils.isEmpty(changeDeviceCardInfoData.getPar())) {
            return;
        }

        ChangeDeviceCardInfoModel result = null;

        // Lookup order is id first, then par. An entry whose id no longer exists can still land on
        // the row with the same par.
        if (changeDeviceCardInfoData.getId() != null) {
            result = Select.from(ChangeDeviceCardInfoModel.class).where("Id=?", changeDeviceCardInfoData.getId()).fetchSingle();
        }

        if (result == null) {
            result = Select.from(ChangeDeviceCardInfoModel.class).where("par=?", changeDeviceCardInfoData.getPar()).fetchSingle();
        }

        if (result == null) {
            result = new ChangeDeviceCardInfoModel();
        }

        result.setChangeDeviceCardInfoData(changeDeviceCardInfoData);

        Long pk = result.save();

        // The saved row's primary key is written back into the caller's object, so a later save of
        // the same object updates that row.
        changeDeviceCardInfoData.setId(pk);
    }

    @Override
    public List<ChangeDeviceCardInfoData> getNotDownloadedCardInfos() {
        // Always returns a list, empty when nothing matches. Each element comes from the stored
        // row's data.
        List<ChangeDeviceCardInfoModel> result = Select.from(ChangeDeviceCardInfoModel.class).where("isDownloaded=?", false).fetch();
        List<ChangeDeviceCardInfoData> resultData = new ArrayList<>();

        if (result != null) {
            for (ChangeDeviceCardInfoModel model : result) {
                resultData.add(model.getChangeDeviceCardInfoData());
            }
        }

        return resultData;
    }

    /** Drops every stored change-device card. */
    public void removeDb() {
        Delete.from(ChangeDeviceCardInfoModel.class).execute();
    }

    /** Every stored change-device card, in storage order. */
    public List<ChangeDeviceCardInfoData> getCardInfos() {
        List<ChangeDeviceCardInfoData> cardInfos = new ArrayList<>();
        for (ChangeDeviceCardInfoModel model : Select.from(ChangeDeviceCardInfoModel.class).fetch()) {
            // Rows with no data object are left out, so the list can be shorter than the table.
            if (model.getChangeDeviceCardInfoData() != null) {
                cardInfos.add(model.getChangeDeviceCardInfoData());
            }
        }
        return cardInfos;
    }

    public static class InnerChangeDeviceCardInfoDaoImpl {
        /**
         * The JVM creates this instance once, when the holder class is first initialized.
         */
        private static final ChangeDeviceCardInfoDaoImpl INSTANCE = new ChangeDeviceCardInfoDaoImpl();

        private InnerChangeDeviceCardInfoDaoImpl() {
        }

        public static ChangeDeviceCardInfoDaoImpl getInstance() {
            return INSTANCE;
        }
    }
}
