package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.SeData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class SeModel extends LdeCipher {
    private String defaultCardId;
    private SeData seData;
    /** The SE type of seData, the column the DAOs look the row up by ("seType=?"). */
    private String seType;
    private int version;

    public String getDefaultCardId() {
        return defaultCardId;
    }

    public void setDefaultCardId(String defaultCardId) {
        this.defaultCardId = defaultCardId;
    }

    public void setSeData(SeData seData) {
        this.seData = seData;
        this.seType = seData.getSeType();
    }

    /** Marks a loaded row as stored in the current form; these rows keep no encrypted fields. */
    public void migration() {
        version = ApplicationDatabase.version;
    }
}
