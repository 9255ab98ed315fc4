/*
 * Serializable holder for one agreement id, with a plain getter and setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoPolicyAgrData implements Serializable {

    private String agrmntId;

    public String getAgrmntId() {
        return agrmntId;
    }

    public void setAgrmntId(String agrmntId) {
        this.agrmntId = agrmntId;
    }
}
