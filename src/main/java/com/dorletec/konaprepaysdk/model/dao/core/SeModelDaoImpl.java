/*
 * Saves and reads the secure element records, with most reads aimed at the single HCE-type row.
 * saveSeData picks a row to update by id, or the existing HCE row when the data has no id and is
 * of HCE type, and otherwise inserts a new one. It writes the resulting primary key back into the
 * data object. The default card id lives on the HCE row and is read and written only through that
 * row.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import com.dorletec.konaprepaysdk.model.dao.SeModelDao;

import com.dorletec.konaprepaysdk.enums.SeType;
import com.dorletec.konaprepaysdk.model.dao.model.SeModel;
import com.dorletec.konaprepaysdk.model.data.SeData;
import com.reactiveandroid.query.Select;

public class SeModelDaoImpl implements SeModelDao {

    public static SeModelDaoImpl getInstance() {
        return InnerSeModelDaoImpl.getInstance();
    }

    public Long saveSeData(SeData seData) {
        SeModel result = null;
        if (seData == null) {
            // Null input is not saved, and -1 is returned in place of a primary key.
            return -1L;
        } else if (seData.getId() != null) {
            // A given id takes priority. If no row has that id, a new row is inserted and gets a
            // new key.
            result = findById(seData.getId());
        } else if (seData.getSeType().equals(SeType.HCE.getCode())) {
            // HCE data without an id reuses the stored HCE row instead of adding a second one.
            result = findHceModel();
        }

        if (result == null) {
            result = new SeModel();
        }

        result.setSeData(seData);

        Long pk = result.save();
        seData.setId(pk);

        return pk;
    }

    public final SeModel findHceModel() {
        return Select.from(SeModel.class).where("seType=?", SeType.HCE.getCode()).fetchSingle();
    }

    public final SeModel findById(Long id) {
        return Select.from(SeModel.class).where("Id = ?", id).fetchSingle();
    }

    public void saveDefaultCardId(String cardId) {
        // With no HCE row this does nothing, so the id is lost until saveSeData has created that
        // row. migration() runs before the update.
        SeModel seModel = Select.from(SeModel.class).where("seType=?", SeType.HCE.getCode()).fetchSingle();
        if (seModel != null) {
            seModel.migration();

            seModel.setDefaultCardId(cardId);
            seModel.save();
        }
    }

    @Override
    public String getDefaultCardId() {
        String result = null;
        // Only Id and defaultCardId are loaded, so the returned model has no other fields filled.
        // The result is null when no HCE row exists.
        SeModel seModel = Select.columns("Id", "defaultCardId").from(SeModel.class).where("seType=?", SeType.HCE.getCode()).fetchSingle();
        if (seModel != null) {
            result = seModel.getDefaultCardId();
        }

        return result;
    }

    public static class InnerSeModelDaoImpl {
        private static final SeModelDaoImpl INSTANCE = new SeModelDaoImpl();

        private InnerSeModelDaoImpl() {
        }

        public static SeModelDaoImpl getInstance() {
            return INSTANCE;
        }
    }
}
