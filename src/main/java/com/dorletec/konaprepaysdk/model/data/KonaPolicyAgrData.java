/*
 * Carries one agreement record as agrmYn, agrmntCnId and agrmntId strings. The Y/N field is
 * written through a YnStatus but read back as the raw status string, so callers comparing it must
 * compare strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class KonaPolicyAgrData implements Serializable {

    private String agrmYn;
    private String agrmntCnId;
    private String agrmntId;



    public String getAgrmYn() {
        return agrmYn;
    }

    public String getAgrmntCnId() {
        return agrmntCnId;
    }

    public String getAgrmntId() {
        return agrmntId;
    }

    /**
     * Stores status.getStatus() rather than the enum; a null status throws NullPointerException
     * here.
     */
    public void setAgrmYn(YnStatus status) {
        this.agrmYn = status.getStatus();
    }

    public void setAgrmntCnId(String agrmntCnId) {
        this.agrmntCnId = agrmntCnId;
    }

    public void setAgrmntId(String agrmntId) {
        this.agrmntId = agrmntId;
    }
}
